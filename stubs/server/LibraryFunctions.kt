// Part of the stand-in server (see StandInServer.kt): each user's library - the shelf, subscriptions, reading
// progress and history, chapters unlocked with coins - and what readers report about books.
package stubs.server

import com.teltavik.tars.idl.generated.novel.AddBookToShelfReq
import com.teltavik.tars.idl.generated.novel.BagGoods
import com.teltavik.tars.idl.generated.novel.BookContentFeedbackReq
import com.teltavik.tars.idl.generated.novel.ListMyBooksFromShelfReq
import com.teltavik.tars.idl.generated.novel.ListUserBookHistoryReq
import com.teltavik.tars.idl.generated.novel.OrderGoodsReq
import com.teltavik.tars.idl.generated.novel.OrderGoodsRsp
import com.teltavik.tars.idl.generated.novel.ReadProgress
import com.teltavik.tars.idl.generated.novel.RemoveBookReadHistoryReq
import com.teltavik.tars.idl.generated.novel.RemoveBookToShelfReq
import com.teltavik.tars.idl.generated.novel.ReportBookInteractiveDataReq
import com.teltavik.tars.idl.generated.novel.SubscribeReq
import com.teltavik.tars.idl.generated.novel.SyncBookReadProgressReq
import java.util.UUID

const val COIN = 1
const val GEM = 9
/** Ten chapters or more bought in one order cost 15% less. */
const val BULK_CHAPTERS = 10
const val BULK_PRICE = 0.85

/** One user's library: books on the shelf and subscribed (in the order added), unlocked chapter ids, progress by book (latest read last), content reports. */
class Library {
    val shelf = LinkedHashSet<Long>()
    val subscribed = LinkedHashSet<Long>()
    val unlocked = HashSet<Long>()
    val history = LinkedHashMap<Long, ReadProgress>()
    val reports = ArrayList<BookContentFeedbackReq>()
}

fun Store.library(user: Store.User): Library = libraries.getOrPut(user.info.baseInfo.uid) { Library() }

fun StandInServer.libraryFunctions() {
    // The shelf, the book added last first.
    on<ListMyBooksFromShelfReq>("listMyBooksFromShelf") { req ->
        val user = store.session(req.tId)
        bookList(req.tId, store.library(user).shelf.reversed().map { seedBook(it) }, null, req.offset, req.size)
    }
    on<AddBookToShelfReq>("addBookToShelf") { req ->
        val shelf = store.library(store.session(req.tId)).shelf
        req.bookIds.orEmpty().forEach { shelf.remove(seedBook(it).bookId); shelf.add(it) }
        null
    }
    on<RemoveBookToShelfReq>("removeBookFromShelf") { req ->
        store.library(store.session(req.tId)).shelf.removeAll(req.bookIds.orEmpty().toSet())
        null
    }
    // Subscribing to a book's updates (subType 2) also puts it on the shelf; unsubscribing leaves the shelf as it is.
    on<SubscribeReq>("subscribe") { req ->
        if (req.subType != 2) throw Refused(2)
        val library = store.library(store.session(req.tId))
        seedBook(req.tid)
        if (req.subAction) {
            library.subscribed.add(req.tid)
            library.shelf.add(req.tid)
        } else {
            library.subscribed.remove(req.tid)
        }
        null
    }
    // Where the user is in a book; the book moves to the top of the reading history.
    on<SyncBookReadProgressReq>("syncBookReadProgress") { req ->
        val library = store.library(store.session(req.tId))
        val book = seedBook(req.bookId)
        val idx = book.chapters.indexOfFirst { it.id == req.chapterId }
        if (idx < 0) throw Refused(10)
        library.history.remove(book.bookId)
        library.history[book.bookId] = ReadProgress(req.chapterId, chapter(book, idx, library), System.currentTimeMillis(), req.paragraph, req.offset)
        null
    }
    // The reading history, the book read last first, each with its progress.
    on<ListUserBookHistoryReq>("listUserBookHistory") { req ->
        val user = store.session(req.tId)
        bookList(req.tId, store.library(user).history.keys.reversed().map { seedBook(it) }, null, req.offset, req.size)
    }
    on<RemoveBookReadHistoryReq>("removeBookReadHistory") { req ->
        val history = store.library(store.session(req.tId)).history
        req.books.orEmpty().forEach { history.remove(it) }
        null
    }
    // A read of a book (type 1) counts in its reads and this week's.
    on<ReportBookInteractiveDataReq>("reportBookInteractiveData") { req ->
        val book = seedBook(req.bookId)
        if (req.type == 1) {
            book.reads++
            book.weekReads++
        }
        null
    }
    // Unlocks chapters (orderType 1; a chapter's sku id is its id) with the user's gems, then coins. Chapters the user
    // already owns are not charged again; too little balance is refused with 9000 and changes nothing. The books of
    // the chapters go on the shelf (the app then tells its screens so: event 6001).
    on<OrderGoodsReq>("orderGoods") { req ->
        val user = store.session(req.tId)
        val library = store.library(user)
        if (req.orderType != 1) throw Refused(2)
        val chapters = req.items.orEmpty().map { item ->
            store.seed.books.firstNotNullOfOrNull { b -> b.chapters.firstOrNull { it.id == item.skuId }?.let { b to it } } ?: throw Refused(8003)
        }.filter { it.second.id !in library.unlocked }.distinctBy { it.second.id }
        val total = chapters.sumOf { it.second.price }
        val price = if (chapters.size >= BULK_CHAPTERS) (total * BULK_PRICE).toInt() else total
        val gems = user.balance[GEM] ?: 0L
        val coins = user.balance[COIN] ?: 0L
        if (gems + coins < price) throw Refused(9000)
        user.balance[GEM] = gems - minOf(gems, price.toLong())
        user.balance[COIN] = coins - (price - minOf(gems, price.toLong()))
        chapters.forEach { library.unlocked.add(it.second.id); library.shelf.add(it.first.bookId) }
        OrderGoodsRsp(UUID.randomUUID().toString(), price, 1, chapters.map { (b, c) ->
            BagGoods(c.id, user.info.baseInfo.uid, chapter(b, b.chapters.indexOf(c), library).sku.goods, 1)
        }.toTypedArray())
    }
    // A reader's report of a problem in a book's content (the whole book, or lines of a chapter), kept for the user.
    on<BookContentFeedbackReq>("bookContentFeedback") { req ->
        val library = store.library(store.session(req.tId))
        seedBook(req.bookId)
        library.reports.add(req)
        null
    }
}
