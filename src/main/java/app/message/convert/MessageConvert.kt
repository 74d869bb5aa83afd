/*
 * Converts generated comment, like and official messages into the app's BaseMessage list items,
 * returning null for any message the list cannot show. Comment and like messages become items only
 * when they carry a comment and one of two accepted subTypes, while official messages need content
 * and may gain an image size parsed from a JSON extra string. Each converter copies the id, the
 * time and the subType or publish time into a new item and leaves the other fields at their
 * defaults.
 */
package app.message.convert

import com.teltavik.tars.idl.generated.novel.CommentMessage
import com.teltavik.tars.idl.generated.novel.LikeMessage
import com.teltavik.tars.idl.generated.novel.OfficialMessage
import app.message.convert.Messages.BaseMessage
import app.message.convert.Messages.CommentReplyMessage
import app.message.convert.Messages.FeedComment
import app.message.convert.Messages.FeedSubComment
import app.message.convert.Messages.LikeMessage2
import app.message.convert.Messages.OfficialMessage2
import org.json.JSONObject

/**
 * Accepts only subType 100 or 101 with a comment present, and both branches build the same
 * CommentReplyMessage. The subType is kept because the view delegate later uses it to choose
 * between the book and read comment callbacks; any other subType, or a missing comment, yields
 * null.
 */
fun CommentMessage.asMessage(): BaseMessage? {
    val message: BaseMessage?
    if (comment != null && subType == 100) {
        val item = CommentReplyMessage()
        item.id = this.id
        item.time = createTime
        item.subType = subType
        // The replying user comes from the comment itself, which the branch test has already
        // checked for null.
        item.user = comment.user
        item.comment = comment
        item.toComment = toComment
        message = item
    } else if ((comment != null) && (subType == 101)) {
        val item = CommentReplyMessage()
        item.id = this.id
        item.time = createTime
        item.subType = subType
        item.user = comment.user
        item.comment = comment
        item.toComment = toComment
        message = item
    } else {
        message = null
    }

    return message
}

/**
 * For the message tab: a reply to my top-level comment is a FeedComment, a reply to my reply a
 * FeedSubComment quoting it; messages without a comment give null.
 */
fun CommentMessage.asFeedMessage(): BaseMessage? {
    if (comment == null) return null
    // A missing toComment or a parentId of 0 counts as top-level. For example, parentId 0 gives a
    // FeedComment and parentId 42 gives a FeedSubComment.
    val message = if (toComment == null || toComment.parentId == 0L) FeedComment().also { it.comment = comment }
        else FeedSubComment(comment, toComment)
    message.id = this.id
    message.time = createTime
    message.subType = subType
    return message
}

/**
 * Has the same shape as the comment converter: subType 200 or 201 with a comment gives a
 * LikeMessage2 carrying the liker's userBase, and anything else gives null.
 */
fun LikeMessage.asMessage(): BaseMessage? {
    val message: BaseMessage?
    if (comment != null && subType == 200) {
        val item = LikeMessage2()
        item.id = this.id
        item.time = createTime
        item.subType = subType
        item.userBase = userBase
        item.comment = comment
        message = item
    } else if (comment != null && subType == 201) {
        val item = LikeMessage2()
        item.id = this.id
        item.time = createTime
        item.subType = subType
        item.userBase = userBase
        item.comment = comment
        message = item
    } else {
        message = null
    }
    return message
}

fun OfficialMessage.asMessage(): BaseMessage? {
    val message: BaseMessage?
    if (content != null) {
        val item = OfficialMessage2()
        item.id = this.id.toLong()
        item.time = this.publishTime
        item.title = this.title
        item.content = this.content
        item.iconUrl = this.iconUrl
        item.redirectUrl = this.redirectUrl
        item.isRead = this.hasRead
        // The extra string is read as an object with an "image" object holding "width" and
        // "height". For example, 300 and 200 give an imageSize of "300:200".
        if (this.extra != null && extra.isNotEmpty()) {
            try {
                val extra = JSONObject(this.extra)
                val width = extra.getJSONObject("image").getInt("width")
                val height = extra.getJSONObject("image").getInt("height")
                // A zero or negative dimension leaves imageSize unset.
                if (width > 0 && height > 0) {
                    item.imageSize = "$width:$height"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        message = item
    } else {
        message = null
    }
    return message
}
