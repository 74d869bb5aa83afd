/*
 * Turns generated Book models into list item wrappers and turns a HonorTag's colour strings into
 * drawing values. Each colour string goes through the platform's colour parser. An empty or
 * unparseable string falls back to a fixed default, so a tag from the server always renders with
 * some colour and never throws while binding.
 */
package app.book

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.welsabex.app.ui.ext.DimenUtils
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.HonorTag

/**
 * Each call wraps the same Book in a new AllRankBookItem, so two calls give two distinct items.
 */
fun Book.asAllRankBook() = Books.AllRankBookItem(this)

/**
 * Same wrapping as above, but for the plain ranked list item type.
 */
fun Book.asRankBook() = Books.BookListItem(this)

/*
 * 标签背景
 * @param radius dp
 * @return GradientDrawable
 */
fun HonorTag.backgroundDrawable(radius:Int = 8): Drawable {
  // Builds a fresh drawable on every call, so each tag view gets its own instance. The radius is
  // in dp and is converted to pixels below.
  val drawable = GradientDrawable()
  drawable.shape = GradientDrawable.RECTANGLE
  drawable.setColor(
    if (backColor.isEmpty()) {
      Color.parseColor("#FFEFDA")
    } else {
      // The try covers strings that are not empty but are still not a colour, such as "red-ish",
      // which Color.parseColor rejects with an exception.
      try {
        Color.parseColor(backColor)
      } catch (e: Exception) {
        Color.parseColor("#FFEFDA")
      }
    }
  )
  drawable.cornerRadius = DimenUtils.dp2px(radius).toFloat()
  return drawable
}

/*
 * 标签文字颜色
 * @return Int
 */
fun HonorTag.textColor(): Int {
  // Same fallback rule as the background: an empty or invalid colour string yields the default
  // text colour.
  return if (textColor.isEmpty()) {
    // The default used both for an empty field and, below, for one that fails to parse.
    Color.parseColor("#E2942F")
  } else {
    try {
      Color.parseColor(textColor)
    } catch (e: Exception) {
      Color.parseColor("#E2942F")
    }
  }
}
