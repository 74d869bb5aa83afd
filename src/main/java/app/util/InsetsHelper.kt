package app.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.provider.Settings
import android.text.SpannableString
import android.text.TextPaint
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.welsabex.app.R
import java.io.File
import java.util.Calendar
import java.util.Date

/** Window insets, the keyboard, screen metrics and small view helpers used across the screens. */
object InsetsHelper {

    /**
     * toInt truncates. For example, 0.5dp at density 1.5 is 0.75, which becomes 0.
     */
    fun dp2px(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun color(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    fun getDrawable(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

    /**
     * Calls onInset with the top inset (status bar or display cutout, whichever is taller) now and
     * whenever it changes.
     */
    fun applyTopInset(view: View, onInset: (Int) -> Unit) {
        // A view has one insets listener, so this replaces any earlier one, including
        // observeKeyboardHeight's. The insets are returned unconsumed so children still get them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            onInset(insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()).top)
            insets
        }
        // Requests insets so the callback runs now, not only on the next change.
        ViewCompat.requestApplyInsets(view)
    }

    /** Calls onHeight with the keyboard's height (0 when hidden) now and whenever it changes. */
    fun observeKeyboardHeight(view: View, onHeight: (Int) -> Unit) {
        // Replaces applyTopInset's listener if set on the same view; use separate views for the
        // two.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            onHeight(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    fun showKeyboard(editText: EditText) {
        // The view must have focus for showSoftInput to open the keyboard. SHOW_IMPLICIT lets the
        // keyboard app decline.
        editText.requestFocus()
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(editText: EditText) {
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the edit text's window; a detached view has no window token.
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /** A light navigation bar gets dark buttons. */
    fun setLightNavigationBar(window: Window, light: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = light
    }

    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun openNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Same calendar day in the device's time zone. */
    fun isSameDay(a: Date, b: Date): Boolean {
        // Both calendars use the device's default time zone. Comparing year and day of year lets
        // the last day of one year and the first of the next differ.
        val ca = Calendar.getInstance().apply { time = a }
        val cb = Calendar.getInstance().apply { time = b }
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) &&
                ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR)
    }

    /** The text cut to at most max characters, never splitting a surrogate pair. */
    fun limitInput(text: String, max: Int): String {
        // Counts code points, not chars, so an emoji counts as one. For example, "a😀b" with max 2
        // gives "a😀" (3 chars).
        if (text.codePointCount(0, text.length) <= max) return text
        // offsetByCodePoints ends the cut after the last whole code point.
        return text.substring(0, text.offsetByCodePoints(0, max))
    }

    /** How many lines the text wraps into at width pixels with a text size of textSizeSp. */
    fun measureLineCount(context: Context, text: CharSequence, textSizeSp: Float, width: Int): Int {
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        // The size is in sp, so it follows the user's font scale.
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, context.resources.displayMetrics)
        return SpannableString(text).calculateLayoutLines(paint, width)
    }

    /** The pixel size a picked image is decoded at for its preview. */
    fun getPreviewSize(): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 100f, android.content.res.Resources.getSystem().displayMetrics).toInt()

    /** The url to load an image from; null becomes "". */
    @JvmStatic
    fun resolveImageUrl(url: String?): String = url ?: ""

    /** Copies the image file into the shared Pictures collection. Blocking. */
    fun saveImageToGallery(context: Context, file: File) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            // Any name not ending in ".png" (any case) is saved as image/jpeg.
            put(MediaStore.Images.Media.MIME_TYPE, if (file.name.endsWith(".png", true)) "image/png" else "image/jpeg")
        }
        val resolver = context.contentResolver
        // If the insert fails, it returns without saving.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        // Both streams are closed by use. A null output stream saves nothing.
        resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
    }

    /**
     * A QR code of text. errorCorrection is one of "L", "M", "Q", "H"; margin is the quiet zone in
     * modules.
     */
    fun createQrCode(
        text: String, width: Int, height: Int, charset: String, errorCorrection: String,
        margin: String, colorDark: Int, colorLight: Int
    ): Bitmap {
        // ErrorCorrectionLevel.valueOf throws IllegalArgumentException for anything but "L", "M",
        // "Q" or "H". ZXing reads the margin from its text form as a number.
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to charset,
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.valueOf(errorCorrection),
            EncodeHintType.MARGIN to margin
        )
        // ZXing scales the code to fill the requested size, centred within the quiet zone.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
        // Pixels are row-major: index i is x = i % width, y = i / width. For example, width 200
        // and i 401 give (1, 2).
        val pixels = IntArray(width * height) { matrix.get(it % width, it / width).let { dark -> if (dark) colorDark else colorLight } }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /** A share-dialog item that copies url to the clipboard, then calls onClick. */
    fun createCopyLinkView(activity: Activity, url: String, onClick: () -> Unit): View =
        createShareItem(activity, R.drawable.ic_share_copy_link, R.string.label_copy_link) {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip's label is the url as well.
            clipboard.setPrimaryClip(ClipData.newPlainText(url, url))
            ToastUtils.showShort(activity, R.string.msg_copied)
            onClick()
        }

    /** A share-dialog item that offers url to the system's share sheet, then calls onClick. */
    fun createSystemShareView(activity: Activity, url: String, onClick: () -> Unit): View =
        createShareItem(activity, R.drawable.ic_share_more, R.string.label_share_more) {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
            // A null title leaves the chooser with the system's default title.
            activity.startActivity(Intent.createChooser(send, null))
            onClick()
        }

    fun createSaveImageItem(activity: Activity, onClick: () -> Unit): View =
        createShareItem(activity, R.drawable.ic_share_save, R.string.label_save_image) { onClick() }

    fun createShareImageItem(activity: Activity, onClick: () -> Unit): View =
        createShareItem(activity, R.drawable.ic_share_more, R.string.label_share_more) { onClick() }

    private fun createShareItem(activity: Activity, iconRes: Int, labelRes: Int, onClick: () -> Unit): View =
        TextView(activity).apply {
            gravity = Gravity.CENTER
            // The icon sits above the label.
            setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0)
            compoundDrawablePadding = dp2px(activity, 8f)
            setText(labelRes)
            setOnClickListener { onClick() }
        }
}
