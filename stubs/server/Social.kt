// Part of the stand-in server (see StandInServer.kt): the state of comments, likes, messages, settings, accounts,
// orders and tasks, kept per user beside Store's users, seeded from stubs/server/data-social.json.
package stubs.server

import com.teltavik.tars.idl.generated.novel.BanInfo
import com.teltavik.tars.idl.generated.novel.BindingAccount
import com.teltavik.tars.idl.generated.novel.Comment
import com.teltavik.tars.idl.generated.novel.CommentMessage
import com.teltavik.tars.idl.generated.novel.FeedbackReq
import com.teltavik.tars.idl.generated.novel.GoodsSpu
import com.teltavik.tars.idl.generated.novel.LikeMessage
import com.teltavik.tars.idl.generated.novel.MemberOrder
import com.teltavik.tars.idl.generated.novel.MemberProduct
import com.teltavik.tars.idl.generated.novel.OfficialMessage
import com.teltavik.tars.idl.generated.novel.PayOrder
import com.teltavik.tars.idl.generated.novel.RechargePackage
import com.teltavik.tars.idl.generated.novel.UserTaskReward

class Social(val seed: SocialSeed) {

    /** The clock; a test may move it to another day. */
    var now: () -> Long = System::currentTimeMillis
    fun today(): Long = now() / DAY_MS

    /** What one user has: inbox, lists, settings, accounts, orders, tasks. */
    class Mine {
        val replies = ArrayList<CommentMessage>()
        val ats = ArrayList<CommentMessage>()
        val likes = ArrayList<LikeMessage>()
        val readOfficial = HashSet<String>()
        /** The last message id read, by kind (100 replies, 200 likes, 300 @-mentions). */
        val lastRead = HashMap<Int, Long>()
        val bans = ArrayList<BanInfo>()
        val privacy = HashMap<Int, Int>()
        val bindings = LinkedHashMap<Int, BindingAccount>()
        var password = ""
        var pushToken = ""
        /** The days signed in, and by day the task ids drawn, the reading minutes and the shares. */
        val signInDays = ArrayList<Long>()
        val drawn = HashMap<Long, HashSet<Int>>()
        val readingMinutes = HashMap<Long, Int>()
        val shares = HashMap<Long, Int>()
        val comments = HashMap<Long, Int>()
    }

    val mine = HashMap<Long, Mine>()
    fun of(uid: Long) = mine.getOrPut(uid) { Mine() }

    val comments = LinkedHashMap<Long, Comment>()
    /** Likes as "uid/likeType/subjectId". */
    val likes = HashSet<String>()
    /** Accounts by "snsType/value" (e-mail, phone, open id): the uid that owns it. */
    val accounts = HashMap<String, Long>()
    val released = HashSet<Long>()
    /** Codes sent, by e-mail or by "+nationalCode phoneNum". */
    val codes = HashMap<String, String>()
    val orders = LinkedHashMap<String, Pair<Long, PayOrder>>()
    val memberOrders = LinkedHashMap<String, Pair<Long, MemberOrder>>()
    val feedbacks = ArrayList<FeedbackReq>()
    /** Files put to the upload URLs, by path. */
    val uploads = HashMap<String, ByteArray>()
    /** Google Play's own record of paid purchases: purchase token to product id. Nothing writes it but an explicit purchase. */
    val playPurchases = HashMap<String, String>()
    private var mNextId = 1L
    fun nextId() = mNextId++

    fun payOnPlay(purchaseToken: String, productId: String) {
        playPurchases[purchaseToken] = productId
    }
}

/** The data file: config (feedback types), packages, member products, task rewards and official messages. */
class SocialSeed {
    var configs: Map<String, SeedConfig> = emptyMap()
    var rechargePackages: List<RechargePackage> = emptyList()
    var vipPackages: List<RechargePackage> = emptyList()
    var memberProducts: List<MemberProduct> = emptyList()
    var spus: List<GoodsSpu> = emptyList()
    var signInRewards: List<SeedReward> = emptyList()
    var dailyTasks: List<SeedTask> = emptyList()
    var officialMessages: List<OfficialMessage> = emptyList()
}

/** category: EGoodsCategory (3 coins, 5 bonus). */
class SeedReward {
    var category = 3
    var quantity = 0
}

/** type: EUserTaskType; finishCount is the count (or the reading minutes) that finishes it. */
class SeedTask {
    var id = 0
    var type = 0
    var finishCount = 1
    var rewards: List<SeedReward> = emptyList()
}

fun SeedReward.toReward(spus: List<GoodsSpu>) = UserTaskReward().also { r ->
    r.spu = spus.firstOrNull { it.category == category }
    r.quantity = quantity
}
