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
        }

        const val SOCIAL_FILE = "data-social.json"
    }

    /** Comments, messages, settings, accounts, orders and tasks (Social.kt). */
    var social = Social(SocialSeed())

    class User(val info: UserInfo, val deviceId: String, var token: String, val balance: HashMap<Int, Long>)

    val users = LinkedHashMap<Long, User>()
    private var mNextUid = 10001L

    /** The user whose uid and token the request carries; an unknown user or a stale token is refused with 4 (token illegal). */
    fun session(tId: UserId?): User {
        val user = tId?.let { users[it.uid] }
        if (user == null || user.token != tId.token) throw Refused(4)
        return user
    }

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

/** The data file: config by key, the balance a new user starts with (by coin type), categories, books, banners. */
class Seed {
    var configs: Map<String, SeedConfig> = emptyMap()
    var showPayerMax = false
    var newUserBalance: Map<Int, Long> = emptyMap()
    var categories: List<BookCategory> = emptyList()
    var books: List<SeedBook> = emptyList()
    var banners: List<SeedBanner> = emptyList()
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
    var chapters: List<SeedChapter> = emptyList()
}

class SeedChapter {
    var id = 0L
    var name = ""
    var lines: List<String> = emptyList()
}

/** image is a path under the server's /web/ unless it is a full URL. */
class SeedBanner {
    var showAt = 0
    var categoryId = 0L
    var title = ""
    var image = ""
    var link = ""
}
