// Part of the stand-in server (see StandInServer.kt): a user's messages - replies to their comments, @-mentions, likes
// received (all made by other users' calls) and the official messages of the data file - with their unread counts.
package stubs.server

import com.teltavik.tars.idl.generated.novel.CommentMessage
import com.teltavik.tars.idl.generated.novel.CommentMessageList
import com.teltavik.tars.idl.generated.novel.CommonReq
import com.teltavik.tars.idl.generated.novel.GetOfficialMessageReq
import com.teltavik.tars.idl.generated.novel.GetPersonalMessageByTypeReq
import com.teltavik.tars.idl.generated.novel.LikeMessage
import com.teltavik.tars.idl.generated.novel.LikeMessageList
import com.teltavik.tars.idl.generated.novel.MarkMessageHasReadReq
import com.teltavik.tars.idl.generated.novel.OfficialMessage
import com.teltavik.tars.idl.generated.novel.OfficialMessageList
import com.teltavik.tars.idl.generated.novel.UnreadMessageCount

/** Unread-count keys, as the app's MessageUnreadController reads them: official, @-mentions, replies, likes. */
const val UNREAD_OFFICIAL = 0
const val UNREAD_ATS = 100
const val UNREAD_REPLIES = 101
const val UNREAD_LIKES = 102

fun StandInServer.messageFunctions() {
    val social = store.social
    // A page of comment messages (newest first, dropping those of deleted comments); reading the first page reads them all.
    fun commentMessages(req: GetPersonalMessageByTypeReq, kind: Int, pick: (Social.Mine) -> List<CommentMessage>): CommentMessageList {
        val uid = store.session(req.tId).info.baseInfo.uid
        val mine = social.of(uid)
        val all = pick(mine).filter { it.comment.deleted == 0 }
        if (req.offset == 0) mine.lastRead[kind] = all.firstOrNull()?.id ?: 0
        val (page, more) = all.page(req.offset, req.size)
        return CommentMessageList().apply {
            messages = page.map { m -> CommentMessage().apply {
                id = m.id; subType = m.subType; createTime = m.createTime
                comment = social.view(m.comment, uid); toComment = m.toComment?.let { social.view(it, uid) }
            } }.toTypedArray()
            hasMore = more
        }
    }
    on<GetPersonalMessageByTypeReq>("getCommentMessage") { req -> commentMessages(req, UNREAD_REPLIES) { it.replies } }
    on<GetPersonalMessageByTypeReq>("getAtMessage") { req -> commentMessages(req, UNREAD_ATS) { it.ats } }
    on<GetPersonalMessageByTypeReq>("getLikeMessage") { req ->
        val uid = store.session(req.tId).info.baseInfo.uid
        val mine = social.of(uid)
        val all = mine.likes.filter { it.comment.deleted == 0 }
        if (req.offset == 0) mine.lastRead[UNREAD_LIKES] = all.firstOrNull()?.id ?: 0
        val (page, more) = all.page(req.offset, req.size)
        LikeMessageList().apply {
            messages = page.map { m -> LikeMessage().apply {
                id = m.id; subType = m.subType; userBase = m.userBase; createTime = m.createTime; comment = social.view(m.comment, uid)
            } }.toTypedArray()
            hasMore = more
        }
    }
    // Official messages not yet expired, newest first, each saying whether this user has read it.
    on<GetOfficialMessageReq>("getOfficialMessage") { req ->
        val mine = social.of(store.session(req.tId).info.baseInfo.uid)
        val (page, more) = officialMessages(social).page(req.offset, req.size)
        OfficialMessageList().apply {
            messages = page.map { (it.clone() as OfficialMessage).apply { hasRead = id in mine.readOfficial } }.toTypedArray()
            hasMore = more
        }
    }
    on<MarkMessageHasReadReq>("markMessageHasRead") { req ->
        val mine = social.of(store.session(req.tId).info.baseInfo.uid)
        req.msgIds.orEmpty().forEach { mine.readOfficial.add(it.toString()) }
        null
    }
    on<CommonReq>("getUnreadMessageCount") { req ->
        val mine = social.of(store.session(req.tId).info.baseInfo.uid)
        fun after(kind: Int, ids: List<Long>) = ids.count { it > (mine.lastRead[kind] ?: 0) }
        UnreadMessageCount().apply {
            unreadCount = mapOf(
                UNREAD_OFFICIAL to officialMessages(social).count { it.id !in mine.readOfficial },
                UNREAD_REPLIES to after(UNREAD_REPLIES, mine.replies.filter { it.comment.deleted == 0 }.map { it.id }),
                UNREAD_LIKES to after(UNREAD_LIKES, mine.likes.filter { it.comment.deleted == 0 }.map { it.id }),
                UNREAD_ATS to after(UNREAD_ATS, mine.ats.filter { it.comment.deleted == 0 }.map { it.id }))
        }
    }
}

private fun officialMessages(social: Social): List<OfficialMessage> {
    val now = social.now()
    return social.seed.officialMessages.filter { it.publishTime <= now && (it.expireTime == 0L || it.expireTime > now) }
        .sortedByDescending { it.publishTime }
}
