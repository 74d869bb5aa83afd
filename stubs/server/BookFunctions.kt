// Part of the stand-in server (see StandInServer.kt): the catalogue - book lists, subjects, rankings, categories and
// labels, search, book details, chapters and their lines. Books carry the asking user's shelf, subscription, progress
// and unlocked chapters (LibraryFunctions.kt).
package stubs.server

import com.teltavik.tars.idl.generated.novel.AppCategoryTab
import com.teltavik.tars.idl.generated.novel.AppCategoryTabList
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.teltavik.tars.idl.generated.novel.BookCategoryList
import com.teltavik.tars.idl.generated.novel.BookInteractiveData
import com.teltavik.tars.idl.generated.novel.BookList
import com.teltavik.tars.idl.generated.novel.BookListReq
import com.teltavik.tars.idl.generated.novel.BookSpecialSubject
import com.teltavik.tars.idl.generated.novel.BookSpecialSubjectWithBooksList
import com.teltavik.tars.idl.generated.novel.Chapter
import com.teltavik.tars.idl.generated.novel.ChapterLine
import com.teltavik.tars.idl.generated.novel.ChapterLines
import com.teltavik.tars.idl.generated.novel.ChapterList
import com.teltavik.tars.idl.generated.novel.GetBookByIdReq
import com.teltavik.tars.idl.generated.novel.GetBookChapterLinesReq
import com.teltavik.tars.idl.generated.novel.GetBookChapterListReq
import com.teltavik.tars.idl.generated.novel.GetRandomSubjectBooksReq
import com.teltavik.tars.idl.generated.novel.GoodsSku
import com.teltavik.tars.idl.generated.novel.GoodsSpu
import com.teltavik.tars.idl.generated.novel.HonorTag
import com.teltavik.tars.idl.generated.novel.ListAllBookCategoriesReq
import com.teltavik.tars.idl.generated.novel.ListAppCategoryTabListReq
import com.teltavik.tars.idl.generated.novel.ListBookByIdsReq
import com.teltavik.tars.idl.generated.novel.ListBookCategoriesBySubjectReq
import com.teltavik.tars.idl.generated.novel.ListBooksByCategoryReq
import com.teltavik.tars.idl.generated.novel.ListBooksByQualityReq
import com.teltavik.tars.idl.generated.novel.ListBooksBySubjectReq
import com.teltavik.tars.idl.generated.novel.ListBooksByTagsReq
import com.teltavik.tars.idl.generated.novel.ListBooksRankByCategoryReq
import com.teltavik.tars.idl.generated.novel.ListCategoryTabSubjectsWithBooksReq
import com.teltavik.tars.idl.generated.novel.ListRankCategoriesReq
import com.teltavik.tars.idl.generated.novel.ListSimilarBooksReq
import com.teltavik.tars.idl.generated.novel.ListTopicSubjectsWithBooksReq
import com.teltavik.tars.idl.generated.novel.SearchBooksCategoriesTagsRsp
import com.teltavik.tars.idl.generated.novel.SearchReq
import com.teltavik.tars.idl.generated.novel.UserId
import java.time.LocalDate
import java.util.Random

const val DAY_MS = 86_400_000L

fun StandInServer.bookFunctions() {
    on<BookListReq>("bookList") { req -> bookList(req.tId, sorted(store.seed.books, req.sortType), req.excludeBooks, req.offset, req.size) }
    on<ListBookByIdsReq>("listBookByIds") { req -> bookList(req.tId, req.ids.orEmpty().toList().mapNotNull { findBook(it) }, null, 0, req.ids.orEmpty().size) }
    on<GetBookByIdReq>("getBookById") { req -> book(seedBook(req.bookId), store.reader(req.tId)) }
    on<ListBooksByCategoryReq>("listBooksByCategory") { req ->
        val ids = req.categoryIds.orEmpty()
        val books = store.seed.books.filter { b -> ids.isEmpty() || ids.any { it in b.categoryIds || it in b.tagIds } }
        bookList(req.tId, sorted(books.filter { req.completeState == 0 || it.completeState == req.completeState }, req.sortType), req.excludeBooks, req.offset, req.size)
    }
    on<ListBooksByTagsReq>("listBooksByTags") { req ->
        val books = store.seed.books.filter { b -> req.tagIds.orEmpty().any { it in b.tagIds } && (req.completeState == 0 || b.completeState == req.completeState) }
        bookList(req.tId, sorted(books, req.sortType), null, req.offset, req.size)
    }
    // Books sharing a category with the given one (related books, end-of-book recommendations), most read first.
    on<ListSimilarBooksReq>("listSimilarBooks") { req ->
        val book = seedBook(req.book)
        bookList(req.tId, sorted(store.seed.books.filter { b -> b !== book && b.categoryIds.any { it in book.categoryIds } }, 3), null, req.offset, req.size)
    }
    // scoreType: 0 every tier, 5 tiers 1 and 2, otherwise that tier; best scored first.
    on<ListBooksByQualityReq>("listBooksByQuality") { req ->
        val books = store.seed.books.filter { req.scoreType == 0 || it.quality == req.scoreType || (req.scoreType == 5 && it.quality in 1..2) }
        bookList(req.tId, sorted(books, 1), req.excludeBooks, req.offset, req.size)
    }
    on<ListBooksRankByCategoryReq>("listBooksRankByCategory") { req ->
        val books = store.seed.books.filter { req.categoryId == 0L || req.categoryId in it.categoryIds || req.categoryId in it.tagIds }
        bookList(req.tId, ranked(books, req.rankType), req.excludeBooks, req.offset, req.size)
    }
    // The categories that have rankings: all books (id 0), then each category.
    on<ListRankCategoriesReq>("listRankCategories") { req ->
        val categories = listOf(BookCategory(0, "All", "", 0, 0)) + store.seed.categories.filter { it.type == 0 }.map { category(it) }
        BookCategoryList(categories.drop(req.offset).take(req.size).toTypedArray(), req.offset + req.size < categories.size, null)
    }
    on<ListAllBookCategoriesReq>("listAllBookCategories") { req ->
        val categories = store.seed.categories.filter { it.type == req.type }.map { category(it) }
        BookCategoryList(categories.drop(req.offset).take(req.size).toTypedArray(), req.offset + req.size < categories.size, null)
    }
    on<ListAppCategoryTabListReq>("listAppCategoryTabList") {
        AppCategoryTabList(store.seed.categoryTabs.map { id ->
            AppCategoryTab().apply { category = id; name = store.seed.categories.first { it.id == id }.name }
        }.toTypedArray())
    }
    on<ListBooksBySubjectReq>("listBooksBySubject") { req -> subjectBooks(req.tId, subject(req.subjectId, 1), req.sortType, req.excludeBooks, req.offset, req.size) }
    on<GetRandomSubjectBooksReq>("getRandomSubjectBooks") { req ->
        val subject = store.seed.subjects.filter { it.subjectType == 1 && !it.topic && it.categoryId == 0L }.shuffled().firstOrNull() ?: throw Refused(10)
        subjectBooks(req.tId, subject, 0, null, req.offset, req.size)
    }
    on<ListBookCategoriesBySubjectReq>("listBookCategoriesBySubject") { req ->
        val subject = subject(req.subjectId, 2)
        val categories = subject.ids.map { id -> category(store.seed.categories.first { it.id == id }) }
        BookCategoryList(categories.drop(req.offset).take(req.size).toTypedArray(), req.offset + req.size < categories.size, subjectOf(subject))
    }
    on<ListTopicSubjectsWithBooksReq>("listTopicSubjectsWithBooks") { req ->
        subjectsWithBooks(req.tId, store.seed.subjects.filter { it.topic }, req.offset, req.size)
    }
    on<ListCategoryTabSubjectsWithBooksReq>("listCategoryTabSubjectsWithBooks") { req ->
        subjectsWithBooks(req.tId, store.seed.subjects.filter { it.categoryId == req.categoryId && it.subjectType == 1 }, req.offset, req.size)
    }
    // Books whose name or author holds the word (paged), and the categories and labels whose name does.
    on<SearchReq>("searchBooksCategoriesTags") { req ->
        val word = req.word.trim()
        val books = store.seed.books.filter { it.name.contains(word, true) || it.author.contains(word, true) }
        val categories = store.seed.categories.filter { it.name.contains(word, true) }.map { category(it) }
        SearchBooksCategoriesTagsRsp(bookList(req.tId, books, null, req.offset, req.size),
            BookCategoryList(categories.filter { it.type == 0 }.toTypedArray(), false, null),
            BookCategoryList(categories.filter { it.type == 1 }.toTypedArray(), false, null))
    }
    on<GetBookChapterListReq>("getBookChapterList") { req ->
        val book = seedBook(req.bookId)
        val library = store.reader(req.tId)?.let { store.library(it) }
        val indices = book.chapters.indices.toList().let { if (req.reverse == 1) it.reversed() else it }
        ChapterList(indices.drop(req.offset).take(req.size).map { chapter(book, it, library) }.toTypedArray(),
            req.offset + req.size < indices.size, indices.size)
    }
    // A paid chapter's lines go whole only to a user who has unlocked it: others get its first line, which the
    // reader shows under its pay overlay.
    on<GetBookChapterLinesReq>("getChapterLines") { req ->
        val chapter = seedBook(req.bookId).chapters.firstOrNull { it.id == req.chapterId } ?: throw Refused(10)
        val library = store.reader(req.tId)?.let { store.library(it) }
        val locked = chapter.price > 0 && library?.unlocked?.contains(chapter.id) != true
        val lines = chapter.lines.mapIndexed { pid, text -> ChapterLine(pid, text, 0) }.take(if (locked) 1 else chapter.lines.size)
        ChapterLines(req.offset + req.size < lines.size, lines.drop(req.offset).take(req.size).toTypedArray(), 0)
    }
}

fun LongArray?.orEmpty(): LongArray = this ?: LongArray(0)

fun StandInServer.web(path: String) = if (path.isEmpty() || "://" in path) path else "$url/web/$path"

fun StandInServer.findBook(bookId: Long) = store.seed.books.firstOrNull { it.bookId == bookId }

/** The book of that id; an unknown one is refused with 10 (content not available). */
fun StandInServer.seedBook(bookId: Long) = findBook(bookId) ?: throw Refused(10)

private fun StandInServer.subject(id: String, type: Int) =
    store.seed.subjects.firstOrNull { it.id == id && it.subjectType == type } ?: throw Refused(2)

private fun subjectOf(s: SeedSubject) = BookSpecialSubject(s.id, s.title, s.subjectType, s.style)

private fun StandInServer.category(c: BookCategory) = BookCategory(c.id, c.name, web(c.cover), c.lcid, c.type)

/** One page of the books, after leaving out the excluded ones, each as the user sees it. */
fun StandInServer.bookList(tId: UserId?, books: List<SeedBook>, exclude: LongArray?, offset: Int, size: Int): BookList {
    val user = store.reader(tId)
    val shown = books.filter { exclude == null || it.bookId !in exclude }
    return BookList(shown.drop(offset).take(size).map { book(it, user) }.toTypedArray(), offset + size < shown.size, null)
}

/** The subject's books in the subject's order unless a sort is asked for. */
private fun StandInServer.subjectBooks(tId: UserId?, s: SeedSubject, sortType: Int, exclude: LongArray?, offset: Int, size: Int): BookList {
    val books = s.ids.mapNotNull { findBook(it) }
    return bookList(tId, if (sortType == 0) books else sorted(books, sortType), exclude, offset, size).also { it.subject = subjectOf(s) }
}

private fun StandInServer.subjectsWithBooks(tId: UserId?, subjects: List<SeedSubject>, offset: Int, size: Int) =
    BookSpecialSubjectWithBooksList(subjects.drop(offset).take(size).map { subjectBooks(tId, it, 0, null, 0, it.ids.size) }.toTypedArray(),
        offset + size < subjects.size)

// Shuffles use java.util's Random: kotlin.random's first use reads android.os.Build, which breaks later Robolectric tests.
/** EBookSortType: 1 best scored, 2 newest, 3 most read, 4 quality tier then score, 5 unread books in a daily random order, 0 latest updated. */
fun sorted(books: List<SeedBook>, sortType: Int): List<SeedBook> = when (sortType) {
    1 -> books.sortedByDescending { it.score }
    2 -> books.sortedByDescending { it.publishTime }
    3 -> books.sortedByDescending { it.reads }
    4 -> books.sortedWith(compareBy<SeedBook> { it.quality }.thenByDescending { it.score })
    5 -> books.filter { it.reads == 0 }.shuffled(Random(LocalDate.now().toEpochDay()))
    else -> books.sortedByDescending { lastUpdate(it) }
}

/** EBooksRankType: 1 most read, 2 best scored, 3 newest, 4 completed and 5 ongoing by reads, 6 most read this week. */
private fun ranked(books: List<SeedBook>, rankType: Int): List<SeedBook> = when (rankType) {
    2 -> sorted(books, 1)
    3 -> sorted(books, 2)
    4 -> sorted(books.filter { it.completeState == 1 }, 3)
    5 -> sorted(books.filter { it.completeState == 2 }, 3)
    6 -> books.sortedByDescending { it.weekReads }
    else -> sorted(books, 3)
}

private fun lastUpdate(b: SeedBook) = b.publishTime + (b.chapters.size - 1).coerceAtLeast(0) * DAY_MS

/** The book with the user's shelf, subscription and progress (none without a user). */
fun StandInServer.book(b: SeedBook, user: Store.User?): Book {
    val library = user?.let { store.library(it) }
    return Book().apply {
        bookId = b.bookId
        name = b.name
        description = b.description
        author = b.author
        cover = web(b.cover)
        score = b.score
        categories = b.categoryIds.mapNotNull { id -> store.seed.categories.firstOrNull { it.id == id }?.let { category(it) } }.toTypedArray()
        tags = b.tagIds.mapNotNull { id -> store.seed.categories.firstOrNull { it.id == id }?.let { category(it) } }.toTypedArray()
        // its reviews: the top-level book comments not deleted
        val reviews = store.social.comments.values.count { it.commentType == 1 && it.subjectId == b.bookId && it.parentId == 0L && it.deleted == 0 }
        idata = BookInteractiveData(b.reads, reviews, 0, reviews)
        chapterCount = b.chapters.size
        if (b.chapters.isNotEmpty()) {
            firstChapter = chapter(b, 0, library)
            firstChapterId = firstChapter.id
            lastUpdateChapter = chapter(b, b.chapters.size - 1, library)
        }
        completeState = b.completeState
        wordCount = b.chapters.sumOf { c -> c.lines.sumOf { it.split(' ').size } }
        lcid = b.lcid
        subscribed = library?.subscribed?.contains(b.bookId) == true
        inShelf = library?.shelf?.contains(b.bookId) == true
        progress = library?.history?.get(b.bookId)
        honorTag = honorTag(b)
    }
}

/** A book among the ten most read of its first category gets the top-read honor tag. */
private fun StandInServer.honorTag(b: SeedBook): HonorTag? {
    val category = store.seed.categories.firstOrNull { it.id == b.categoryIds.firstOrNull() } ?: return null
    val rank = sorted(store.seed.books.filter { category.id in it.categoryIds }, 3).indexOf(b) + 1
    if (b.reads == 0 || rank > 10) return null
    return HonorTag().apply { type = 1; title = "No.$rank in ${category.name}"; icon = web("honor/top-read.png"); textColor = "#FFFFFF"; backColor = "#F5A623" }
}

/** The chapter at idx (0-based) with its price as a sku, owned (ownNum 1) when the user has unlocked it; one a day from the book's first publish. */
fun chapter(b: SeedBook, idx: Int, library: Library?): Chapter {
    val c = b.chapters[idx]
    return Chapter().apply {
        id = c.id
        name = c.name
        this.idx = idx
        lineCount = c.lines.size
        publishTime = b.publishTime + idx * DAY_MS
        updateTime = publishTime
        sku = GoodsSku().apply {
            id = c.id
            name = c.name
            price = c.price
            currency = 1
            goods = GoodsSpu().apply { id = c.id; name = c.name; bookId = b.bookId; chapterId = c.id; ownNum = if (library?.unlocked?.contains(c.id) == true) 1 else 0 }
        }
    }
}
