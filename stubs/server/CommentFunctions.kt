// Part of the stand-in server (see StandInServer.kt): book and paragraph comments, their replies and likes (a report
// of a comment is feedback, ProfileFunctions.kt).
package stubs.server

import com.teltavik.tars.idl.generated.novel.Comment
import com.teltavik.tars.idl.generated.novel.CommentListReq
import com.teltavik.tars.idl.generated.novel.CommentListRsp
import com.teltavik.tars.idl.generated.novel.CommentMessage
import com.teltavik.tars.idl.generated.novel.CommentReq
import com.teltavik.tars.idl.generated.novel.CountParagraphCommentsReq
import com.teltavik.tars.idl.generated.novel.EditCommentReq
import com.teltavik.tars.idl.generated.novel.GetCommentByIdReq
import com.teltavik.tars.idl.generated.novel.HasLikedReq
import com.teltavik.tars.idl.generated.novel.HasLikedRsp
import com.teltavik.tars.idl.generated.novel.LikeMessage
import com.teltavik.tars.idl.generated.novel.LikeReq
import com.teltavik.tars.idl.generated.novel.ListUserCommentsReq
import com.teltavik.tars.idl.generated.novel.ParagraphCommentsCount
import com.teltavik.tars.idl.generated.novel.SubComment
import com.teltavik.tars.idl.generated.novel.SubCommentList
import com.teltavik.tars.idl.generated.novel.UserId

const val COMMENT_PARAGRAPH = 2

/** A comment's like type (ELikeType): 2 for book comments, 3 for paragraph comments. */
fun Comment.likeType() = if (commentType == COMMENT_PARAGRAPH) 3 else 2

/** The uid, or 0 for a guest or a stale token (who can still read). */
fun Store.viewer(tId: UserId?): Long = reader(tId)?.info?.baseInfo?.uid ?: 0L

/** A comment as [viewer] sees it: whether they liked it, its reply count and the first two replies. */
fun Social.view(c: Comment, viewer: Long): Comment = (c.clone() as Comment).also { v ->
    val subs = replies(c.id, viewer)
    v.liked = "$viewer/${c.likeType()}/${c.id}" in likes
    v.subCommentCnt = subs.size
    v.subComments = subs.take(2).map { subView(it, viewer) }.toTypedArray()
    v.atUsers = c.atUsers ?: arrayOf()
}

fun Social.subView(c: Comment, viewer: Long) = SubComment().also { s ->
    s.id = c.id; s.idstr = c.idstr; s.user = c.user; s.toUser = c.toUser; s.content = c.content; s.likeCnt = c.likeCnt
    s.createTime = c.createTime; s.deleted = c.deleted; s.parentId = c.parentId; s.commentType = c.commentType
    s.liked = "$viewer/${c.likeType()}/${c.id}" in likes
    s.atUsers = c.atUsers ?: arrayOf()
}

/** Whether [viewer] has put [uid] (or the comment's writer) on a blacklist or shield list: they see nothing of theirs. */
fun Social.banned(viewer: Long, uid: Long) = of(viewer).bans.any { it.user.uid == uid }
fun Social.hidden(c: Comment, viewer: Long) = banned(viewer, c.user.uid)

fun Social.replies(parentId: Long, viewer: Long) =
    comments.values.filter { it.parentId == parentId && it.deleted == 0 && !hidden(it, viewer) }

fun <T> List<T>.page(offset: Int, size: Int): Pair<List<T>, Boolean> =
    drop(offset).take(if (size > 0) size else 20).let { it to (offset + it.size < this.size) }

fun StandInServer.commentFunctions() {
    val social = store.social
    // Writes a comment, or a reply where parentId names one; a user writes one review per book (7010).
    on<CommentReq>("comment") { req ->
        val me = store.session(req.tId).info.baseInfo
        if (req.content.isNullOrBlank()) throw Refused(2)
        val parent = if (req.parentId != 0L) social.comments[req.parentId]?.takeIf { it.deleted == 0 } ?: throw Refused(10) else null
        val toComment = social.comments[if (req.toCommentId != 0L) req.toCommentId else req.parentId]
        if (parent == null && req.commentType != COMMENT_PARAGRAPH && social.comments.values.any {
                it.parentId == 0L && it.deleted == 0 && it.user.uid == me.uid && it.subjectId == req.subjectId && it.commentType == req.commentType })
            throw Refused(7010)
        val c = Comment().apply {
            id = social.nextId(); idstr = id.toString(); user = me; content = req.content; createTime = social.now()
            parentId = req.parentId; commentType = req.commentType; subjectId = req.subjectId; bookId = req.bookId
            paragraph = req.paragraph; star = if (parent == null) req.star.coerceIn(0, 5) else 0; toCmtId = toComment?.id ?: 0
            toUser = toComment?.user ?: store.users[req.toUid]?.info?.baseInfo
            atUsers = req.atUids.orEmpty().distinct().mapNotNull { store.users[it]?.info?.baseInfo }.toTypedArray()
            deleted = 0
        }
        social.comments[c.id] = c
        social.of(me.uid).comments.merge(social.today(), 1, Int::plus)
        val subType = if (c.commentType == COMMENT_PARAGRAPH) 101 else 100
        toComment?.user?.uid?.takeIf { it != me.uid && !social.banned(it, me.uid) }?.let {
            social.of(it).replies.add(0, CommentMessage().apply { id = social.nextId(); this.subType = subType; comment = c; this.toComment = toComment; createTime = c.createTime })
        }
        c.atUsers.map { it.uid }.filter { it != me.uid && !social.banned(it, me.uid) }.forEach {
            social.of(it).ats.add(0, CommentMessage().apply { id = social.nextId(); this.subType = 301; comment = c; this.toComment = toComment; createTime = c.createTime })
        }
        social.view(c, me.uid)
    }
    on<EditCommentReq>("editComment") { req ->
        val uid = store.session(req.tId).info.baseInfo.uid
        val c = social.comments[req.commentId]?.takeIf { it.deleted == 0 } ?: throw Refused(10)
        if (c.user.uid != uid) throw Refused(11)
        if (req.content.isNullOrBlank()) throw Refused(2)
        c.content = req.content
        if (c.parentId == 0L) c.star = req.star.coerceIn(0, 5)
        social.view(c, uid)
    }
    on<GetCommentByIdReq>("deleteComment") { req ->
        val uid = store.session(req.tId).info.baseInfo.uid
        val c = social.comments[req.id]?.takeIf { it.deleted == 0 } ?: throw Refused(10)
        if (c.user.uid != uid) throw Refused(11)
        c.deleted = 1
        null
    }
    on<GetCommentByIdReq>("getCommentById") { req ->
        social.view(social.comments[req.id] ?: throw Refused(10), store.viewer(req.tId))
    }
    // Top-level comments of a subject (of one paragraph for paragraph comments): orderType 1 hot first, else newest first.
    on<CommentListReq>("commentList") { req ->
        val viewer = store.viewer(req.tId)
        val all = social.comments.values.filter {
            it.parentId == 0L && it.deleted == 0 && it.commentType == req.commentType && it.subjectId == req.subjectId &&
                (req.commentType != COMMENT_PARAGRAPH || it.paragraph == req.paragraph) && !social.hidden(it, viewer)
        }.sortedWith(if (req.orderType == 1) compareByDescending<Comment> { it.likeCnt }.thenByDescending { it.id } else compareByDescending { it.id })
        val (page, more) = all.page(req.offset, req.size)
        CommentListRsp().apply { data = page.map { social.view(it, viewer) }.toTypedArray(); hasMore = more }
    }
    on<CommentListReq>("subCommentList") { req ->
        val viewer = store.viewer(req.tId)
        val (page, more) = social.replies(req.parentId, viewer).page(req.offset, req.size)
        SubCommentList().apply { data = page.map { social.subView(it, viewer) }.toTypedArray(); hasMore = more }
    }
    // My own comments on a subject, newest first (the review pinned at the top of the list).
    on<ListUserCommentsReq>("listUserComments") { req ->
        val uid = store.session(req.tId).info.baseInfo.uid
        val all = social.comments.values.filter {
            it.parentId == 0L && it.deleted == 0 && it.user.uid == uid && it.subjectId == req.subjectId && it.commentType == req.commentType
        }.reversed()
        val (page, more) = all.page(req.offset, req.size)
        CommentListRsp().apply { data = page.map { social.view(it, uid) }.toTypedArray(); hasMore = more }
    }
    // The number of comments on each paragraph of a chapter (of the paragraphs asked for, or all).
    on<CountParagraphCommentsReq>("countParagraphComments") { req ->
        val viewer = store.viewer(req.tId)
        ParagraphCommentsCount().apply {
            paragraphCommentsCount = social.comments.values.filter {
                it.parentId == 0L && it.deleted == 0 && it.commentType == COMMENT_PARAGRAPH && it.bookId == req.bookId &&
                    it.subjectId == req.chapterId && (req.pids == null || req.pids.isEmpty() || it.paragraph in req.pids) && !social.hidden(it, viewer)
            }.groupingBy { it.paragraph }.eachCount()
        }
    }
    // Likes or unlikes a comment (subjectId); the writer finds the like among their messages until it is taken back.
    on<LikeReq>("like") { req ->
        val me = store.session(req.tId).info.baseInfo
        val key = "${me.uid}/${req.likeType}/${req.subjectId}"
        val c = social.comments[req.subjectId]?.takeIf { req.likeType != 1 }
        if (req.like && social.likes.add(key)) {
            c?.likeCnt = (c?.likeCnt ?: 0) + 1
            if (c != null && c.user.uid != me.uid && !social.banned(c.user.uid, me.uid)) social.of(c.user.uid).likes.add(0, LikeMessage().apply {
                id = social.nextId(); subType = if (req.likeType == 3) 201 else 200; userBase = me; createTime = social.now(); comment = c
            })
        } else if (!req.like && social.likes.remove(key)) {
            c?.likeCnt = ((c?.likeCnt ?: 1) - 1).coerceAtLeast(0)
            if (c != null) social.of(c.user.uid).likes.removeAll { it.userBase === me && it.comment === c }
        }
        null
    }
    on<HasLikedReq>("hasLike") { req ->
        val uid = store.viewer(req.tId)
        HasLikedRsp().apply { data = req.subjectIds.orEmpty().associateWith { "$uid/${req.likeType}/$it" in social.likes } }
    }
}
