package app.message.convert

import com.teltavik.tars.idl.generated.novel.Comment
import com.teltavik.tars.idl.generated.novel.UserBase

/**
 * The items of the message lists, converted from the server's messages (MessageConvert).
 */
interface Messages {

    /**
     * The open callbacks may each be null. subType tells which kind of message a row is, as the
     * subclasses list.
     */
    abstract class BaseMessage {
        var id: Long = 0L
        var time: Long = 0L
        var subType: Int = 0
        var isRead: Boolean = false
        var onOpenBook: ((Long, Long) -> Unit)? = null
        var onOpenRead: ((Long, Long, Int, Long) -> Unit)? = null
        var onOpenBookComment: ((Long, Long) -> Unit)? = null
        var onOpenReadComment: ((Long, Long) -> Unit)? = null
    }

    /**
     * A reply to my comment (subType 100 on a book, 101 on a paragraph).
     */
    class CommentReplyMessage : BaseMessage() {
        var user: UserBase? = null
        var comment: Comment? = null
        var toComment: Comment? = null
    }

    /**
     * A comment that mentions me (subType 301); user is who wrote it.
     */
    class FeedAtMessage : BaseMessage() {
        var user: UserBase? = null
        var comment: Comment? = null
    }

    /**
     * A comment on my comment (a reply to my top-level comment), on the message tab.
     */
    class FeedComment : BaseMessage() {
        var comment: Comment? = null
    }

    /**
     * A reply to my reply, quoting it, on the message tab.
     */
    class FeedSubComment(private val comment: Comment?, private val quotedComment: Comment?) : BaseMessage() {
        /**
         * Returns the inherited time, which the converter sets.
         */
        fun time() = time
        fun comment() = comment
        fun quotedComment() = quotedComment
    }

    /**
     * A like of my comment (subType 200 on a book, 201 on a paragraph).
     */
    class LikeMessage2 : BaseMessage() {
        var userBase: UserBase? = null
        var comment: Comment? = null
    }

    /**
     * What the official message row shows; readCallback marks the message read on the server and
     * then runs the Runnable.
     */
    interface OfficialMessage {
        /**
         * Mutable so the row can show the message as read once readCallback has run.
         */
        var isRead: Boolean
        fun title(): String?
        fun time(): Long
        fun content(): String?
        fun imageRatio(): String?
        fun imageUrl(): String?
        fun url(): String?
        fun detailText(): String?
        fun readCallback(): ((Any?, Runnable) -> Unit)?
        fun callbackArg(): Any?
    }

    /**
     * The server fields map onto the row as follows: imageRatio is imageSize, imageUrl is iconUrl,
     * url is redirectUrl. There is no detail text.
     */
    class OfficialMessage2 : BaseMessage(), OfficialMessage {
        var title: String? = null
        var content: String? = null
        var iconUrl: String? = null
        var redirectUrl: String? = null
        var imageSize: String? = null
        /**
         * When null, there is no read callback to run.
         */
        var onRead: ((Any?, Runnable) -> Unit)? = null

        override fun title() = title
        override fun time() = time
        override fun content() = content
        override fun imageRatio() = imageSize
        override fun imageUrl() = iconUrl
        override fun url() = redirectUrl
        override fun detailText(): String? = null
        override fun readCallback() = onRead
        /**
         * Passes the message itself, so readCallback receives this OfficialMessage2.
         */
        override fun callbackArg(): Any? = this
    }
}
