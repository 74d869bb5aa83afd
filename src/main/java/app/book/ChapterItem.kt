package app.book

import app.util.BookUtils
import com.teltavik.tars.idl.generated.novel.Chapter

/**
 * Wraps a chapter with a mutable read index that defaults to 0. The free and paid checks delegate
 * to BookUtils.
 */
class ChapterItem(val chapter: Chapter, var readIdx: Int = 0) {

  fun isFree(): Boolean {
    return BookUtils.isFree(chapter)
  }

  fun isPayed(): Boolean {
    return BookUtils.isPayed(chapter)
  }
}
