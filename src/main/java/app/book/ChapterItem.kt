/*
 * Pairs a Chapter with a mutable readIdx (default 0) and forwards its free and paid checks to
 * Chapter extensions.
 */
package app.book

import app.util.isFree
import app.util.isPayed
import com.teltavik.tars.idl.generated.novel.Chapter

class ChapterItem(val chapter: Chapter, var readIdx: Int = 0) {

  fun isFree(): Boolean {
    return chapter.isFree()
  }

  fun isPayed(): Boolean {
    return chapter.isPayed()
  }
}
