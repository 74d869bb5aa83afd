// Part of the stand-in server (see StandInServer.kt): its state, seeded from the data file, then changed by the calls.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.teltavik.tars.idl.generated.novel.UserBase
import com.teltavik.tars.idl.generated.novel.UserId
import com.teltavik.tars.idl.generated.novel.UserInfo
import java.io.File
import java.util.UUID

class Store(val seed: Seed) {

    companion object {
        fun load(file: File): Store = Store(Gson().fromJson(file.readText(), Seed::class.java)).also {
            it.social = Social(Gson().fromJson(File(file.parentFile, SOCIAL_FILE).readText(), SocialSeed::class.java))
            it.seed.configs += it.social.seed.configs
        }

        const val SOCIAL_FILE = "data-social.json"
    }

    /** Comments, messages, settings, accounts, orders and tasks (Social.kt). */
    var social = Social(SocialSeed())

    class User(val info: UserInfo, val deviceId: String, var token: String, val balance: HashMap<Int, Long>)

    val users = LinkedHashMap<Long, User>()
    /** Each user's shelf, subscriptions, unlocked chapters and reading history, by uid (LibraryFunctions.kt). */
    val libraries = HashMap<Long, Library>()
    private var mNextUid = 10001L

    /** The user whose uid and token the request carries; an unknown user or a stale token is refused with 4 (token illegal). */
    fun session(tId: UserId?): User {
        val user = tId?.let { users[it.uid] }
        if (user == null || user.token != tId.token) throw Refused(4)
        return user
    }

    /** The user the request names with a valid token, or null: lists open to everyone still show this user's state. */
    fun reader(tId: UserId?): User? = tId?.let { users[it.uid] }?.takeIf { it.token == tId.token }

    /** Gives the user a new token; the one before stops working. */
    fun newToken(user: User): String {
        user.token = UUID.randomUUID().toString()
        return user.token
    }

    fun deviceUser(deviceId: String): User? = users.values.firstOrNull { it.deviceId == deviceId }

    fun addUser(deviceId: String, snsType: Int, tId: UserId): User {
        val base = UserBase()
        base.uid = mNextUid++
        base.nickName = "Reader${base.uid}"
        base.snsType = snsType
        base.countryCode = tId.countryCode
        base.lcid = tId.lcid
        base.regTime = System.currentTimeMillis() / 1000
        val info = UserInfo()
        info.baseInfo = base
        val user = User(info, deviceId, "", HashMap(seed.newUserBalance))
        users[base.uid] = user
        return user
    }
}

/**
 * The data file: config by key, the balance a new user starts with (by coin type), categories (type 0) and labels
 * (type 1), books, banners, the subjects (book or category groups of the home, topic and category-tab pages) and the
 * categories that have a home tab.
 */
class Seed {
    var configs: Map<String, SeedConfig> = emptyMap()
    var showPayerMax = false
    var newUserBalance: Map<Int, Long> = emptyMap()
    var categories: List<BookCategory> = emptyList()
    var books: List<SeedBook> = emptyList()
    var banners: List<SeedBanner> = emptyList()
    var subjects: List<SeedSubject> = emptyList()
    var categoryTabs: List<Long> = emptyList()
}

class SeedConfig {
    var id = 0
    var config = JsonObject()
}

class SeedBook {
    var bookId = 0L
    var name = ""
    var author = ""
    var description = ""
    var cover = ""
    var categoryIds: List<Long> = emptyList()
    var completeState = 0
    var tagIds: List<Long> = emptyList()
    /** Readers' score out of 100, quality tier (EBookQualityScoreType 1-4), reads in all and this week, first publish (ms). */
    var score = 0
    var quality = 0
    var reads = 0
    var weekReads = 0
    var publishTime = 0L
    var lcid = 0
    var chapters: List<SeedChapter> = emptyList()
}

class SeedChapter {
    var id = 0L
    var name = ""
    var lines: List<String> = emptyList()
    /** Coins to unlock the chapter; 0 is free. */
    var price = 0
}

/** A group of books (subjectType 1) or of categories (2), shown on the home page, the topic page or a category tab. */
class SeedSubject {
    var id = ""
    var title = ""
    var subjectType = 1
    var style = 0
    var topic = false
    var categoryId = 0L
    var ids: List<Long> = emptyList()
}

/** image is a path under the server's /web/ unless it is a full URL. */
class SeedBanner {
    var showAt = 0
    var categoryId = 0L
    var title = ""
    var image = ""
    var link = ""
}
