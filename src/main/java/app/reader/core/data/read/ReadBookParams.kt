package app.reader.core.data.read

import com.teltavik.tars.idl.generated.novel.Book

/** The book being read and where the reader is in it: chapter index and character position in that chapter. */
class ReadBookParams(val book: Book) {
    /**
     * Both start at 0, the beginning of the first chapter.
     */
    var durChapterIndex = 0
    var durChapterPos = 0
    /**
     * Null until a charset is set.
     */
    var charset: String? = null
}
