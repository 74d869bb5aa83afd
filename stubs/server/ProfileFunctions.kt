// Part of the stand-in server (see StandInServer.kt): profile, uploads, privacy, blacklist and shield list,
// push token, feedback (reports and give-up reasons too) and the release of an account.
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.teltavik.tars.idl.generated.novel.AddBanListReq
import com.teltavik.tars.idl.generated.novel.AliOSSToken
import com.teltavik.tars.idl.generated.novel.BanInfo
import com.teltavik.tars.idl.generated.novel.BanList
import com.teltavik.tars.idl.generated.novel.DelBanListReq
import com.teltavik.tars.idl.generated.novel.FeedbackReq
import com.teltavik.tars.idl.generated.novel.GetBanListReq
import com.teltavik.tars.idl.generated.novel.GetUserPrivacySettingReq
import com.teltavik.tars.idl.generated.novel.OSSTokenRsp
import com.teltavik.tars.idl.generated.novel.RegistryClientFCMTokenReq
import com.teltavik.tars.idl.generated.novel.ReleaseAccountReq
import com.teltavik.tars.idl.generated.novel.UpdateUserInfoReq
import com.teltavik.tars.idl.generated.novel.UpdateUserPrivacySettingReq
import com.teltavik.tars.idl.generated.novel.UploadTokenReq
import com.teltavik.tars.idl.generated.novel.UserPrivacySettings

/** Answers the upload URLs: PUT keeps the file, GET gives it back. */
fun StandInServer.upload(exchange: HttpExchange) {
    val path = exchange.requestURI.path
    val bytes = synchronized(store) {
        if (exchange.requestMethod == "PUT") { store.social.uploads[path] = exchange.requestBody.readBytes(); ByteArray(0) } else store.social.uploads[path]
    }
    if (bytes == null) exchange.sendResponseHeaders(404, -1) else exchange.sendResponseHeaders(200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
    bytes?.takeIf { it.isNotEmpty() }?.let { b -> exchange.responseBody.use { it.write(b) } }
    exchange.close()
}

fun StandInServer.profileFunctions() {
    val social = store.social
    // One upload URL for each content type asked for; the file is then read at the same URL.
    fun tokens(req: UploadTokenReq, kind: String): OSSTokenRsp {
        val uid = store.session(req.tId).info.baseInfo.uid
        return OSSTokenRsp().apply {
            tokens = (req.contentTypes ?: intArrayOf()).map {
                val u = "$url/oss/$kind/$uid/${social.nextId()}"
                AliOSSToken().apply { presignUrl = u; accessUrl = u }
            }.toTypedArray()
        }
    }
    on<UploadTokenReq>("getUserProfileUploadToken") { req -> tokens(req, "profile") }
    on<UploadTokenReq>("getFeedbackUploadToken") { req -> tokens(req, "feedback") }
    // Sets the nickname (never empty) and, where one is sent, the avatar.
    on<UpdateUserInfoReq>("updateUserInfo") { req ->
        val base = store.session(req.tId).info.baseInfo
        if (req.nickName.isNullOrBlank()) throw Refused(2)
        base.nickName = req.nickName.trim()
        if (!req.avatarUrl.isNullOrEmpty()) base.avatarUrl = req.avatarUrl
        null
    }
    // A user's privacy settings (EPrivacyType to EPrivacyState, 0 = open where never set); uid 0 is oneself.
    on<GetUserPrivacySettingReq>("getUserPrivacySetting") { req ->
        val me = store.session(req.tId).info.baseInfo.uid
        val privacy = social.of(if (req.uid != 0L) req.uid else me).privacy
        UserPrivacySettings(HashMap((req.types?.takeIf { it.isNotEmpty() } ?: intArrayOf(0)).associateWith { privacy[it] ?: 0 }))
    }
    on<UpdateUserPrivacySettingReq>("updateUserPrivacySetting") { req ->
        val mine = social.of(store.session(req.tId).info.baseInfo.uid)
        if (req.privacyValue !in 0..2) throw Refused(2)
        mine.privacy[req.privacyType] = req.privacyValue
        null
    }
    // The blacklist (type 0) or shield list (type 1): their comments are hidden from this user.
    on<AddBanListReq>("addBanList") { req ->
        val mine = social.of(store.session(req.tId).info.baseInfo.uid)
        val user = store.users[req.tid]?.info?.baseInfo ?: throw Refused(2)
        if (mine.bans.none { it.user.uid == req.tid && it.type == req.type }) mine.bans.add(0, BanInfo(user, social.now(), req.type))
        null
    }
    on<DelBanListReq>("delBanList") { req ->
        social.of(store.session(req.tId).info.baseInfo.uid).bans.removeAll { it.user.uid == req.tid && it.type == req.type }
        null
    }
    on<GetBanListReq>("getBanList") { req ->
        val (page, more) = social.of(store.session(req.tId).info.baseInfo.uid).bans.filter { it.type == req.type }.page(req.offset, req.size)
        BanList().apply { list = page.toTypedArray(); hasMore = more }
    }
    on<RegistryClientFCMTokenReq>("registryClientFCMToken") { req ->
        social.of(store.session(req.tId).info.baseInfo.uid).pushToken = req.newToken ?: ""
        null
    }
    // Feedback, a comment report (type 2, subjectId the comment) or why a recharge was given up (type 4): kept for the team.
    on<FeedbackReq>("feedback") { req ->
        if (req.content.isNullOrBlank() && req.imgs.isNullOrEmpty() && req.logs.isNullOrEmpty()) throw Refused(2)
        social.feedbacks.add(req)
        null
    }
    // Releases (deletes) the account: the session ends, its accounts can't log in again (1005), the device gets a new user.
    on<ReleaseAccountReq>("releaseAccount") { req ->
        val uid = store.session(req.tId).info.baseInfo.uid
        store.users.remove(uid)
        social.released.add(uid)
        null
    }
}
