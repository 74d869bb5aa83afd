/*
 * Builds and runs a full-screen dialog for writing a comment or a reply on one subject, collecting
 * text with @-mentions, at most one attached image and a 0–5 star rating. doComment creates the
 * dialog, wires its listeners, stores toUser and sendDialog, then creates the AtUserHelper and
 * restores any cached draft. The public publish and uidList accessors read the state that dialog
 * leaves behind, so doComment must run before them. While the dialog is open a timer saves the
 * draft every 3 seconds, and editComment reuses doComment before overwriting the stars and
 * content.
 */
package app.comment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.elvishew.xlog.XLog
import com.welsabex.app.ui.ext.DimenUtils
import app.at.AtContentCache
import app.at.AtUserHelper
import app.util.InsetsHelper
import app.util.ToastUtils
import app.imageloader.glide.loadCenterCrop
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.makeramen.roundedimageview.RoundedImageView
import com.teltavik.tars.idl.generated.novel.Comment
import com.teltavik.tars.idl.generated.novel.UserBase
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.comment.SubjectContext
import com.welsabex.app.pick.GlideImageLoader
import com.welsabex.app.user.UserModule
import com.welsabex.app.widget.CertifiableAvatarView
import com.welsabex.base.activity.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.apache.commons.io.FilenameUtils

/**
 * Using for Comment system, to send comment for one subject
 */
class CommentSendHelper(private val fragmentActivity: androidx.fragment.app.FragmentActivity,
                        private val subjectContext: SubjectContext) {

    /**
     * Current rating from 0 to 5, written only by showStars; publishStar returns it after the
     * dialog closes.
     */
    private var star: Int = 0

    /**
     * Starts as the logged-in user at construction and is replaced by updateSelectedUser on every
     * doComment call.
     */
    private var selectedUser: UserBase = UserModule.userBaseInfo()

    /**
     * Non-null means reply mode, which changes the hint, the name label and the minimum text
     * length in updateSend.
     */
    private var toUser: com.teltavik.tars.idl.generated.novel.UserBase? = null
    /**
     * Created inside doComment; publishContent, uidList, doSaveContent and
     * tryCachedContentIfNeeded dereference it with !!, so calling them before doComment throws.
     */
    private var atUserHelper: AtUserHelper? = null
    private var sendDialog: Dialog? = null
    private var imagePicker: ImagePicker? = null
    /**
     * The single attached image; doComment and the delete button reset it to null, and updateImage
     * and updateSend read it.
     */
    private var imageUri: Uri? = null
    private var saveTimer: Disposable? = null

    /**
     * The picker is created and configured once, on the first call, and then reused.
     */
    private fun pickGallery(dialog: Dialog) {
        if (imagePicker == null) {
            imagePicker = ImagePicker.getInstance()
            imagePicker!!.setImageLoader(GlideImageLoader())
            imagePicker!!.setMultiMode(false)
        }

        // After this check the activity is smart-cast to BaseActivity, which is what allows the
        // pickImages call below.
        if (fragmentActivity !is BaseActivity) {
            XLog.e("comment activity" + fragmentActivity.javaClass.simpleName + " is NOT a BaseActivity!!!")
            return
        }

        imagePicker!!.setSelectLimit(1)
        val intent = Intent(fragmentActivity, ImageGridActivity::class.java)

        // The result list is read from the "extra_result_items" extra; a null or empty list
        // changes nothing, and only the first item is used.
        fragmentActivity.pickImages(intent, Consumer<Intent> { data ->
            val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>?
            if (!images.isNullOrEmpty()) {
                val item = images[0]
                // The limit is 10 * 1024 * 1024 = 10,485,760 bytes; an image of that size or
                // larger only shows a toast and leaves imageUri as it was.
                if (item.size >= 10 * 1024 * 1024) {
                    ToastUtils.showShort(fragmentActivity, R.string.msg_publish_image_too_large)
                } else {
                    // imageUri must be set before updateImage and updateSend because both read it;
                    // an attached image alone is enough to enable sending.
                    imageUri = Uri.fromFile(File(item.path))
                    updateImage(dialog)
                    updateSend(dialog)
                    // The keyboard is requested again after 300 ms, and only if the dialog is
                    // still showing by then.
                    AndroidSchedulers.mainThread().scheduleDirect({
                        if (dialog.isShowing) {
                            var editText = dialog.findViewById<EditText>(R.id.editContent)
                            InsetsHelper.showKeyboard(editText)
                        }
                    }, 300, TimeUnit.MILLISECONDS)
                }
            }
        })
    }

    /**
     * The rating is stored even when no dialog exists, but the icons are only updated once
     * sendDialog is set. For example, star = 3 turns indices 0–2 red and indices 3–4 grey.
     */
    private fun showStars(star: Int) {
        this.star = star
        val dialog = sendDialog
        if (dialog != null) {
            val stars = listOf(
                dialog.findViewById<ImageView>(R.id.img_star1),
                dialog.findViewById<ImageView>(R.id.img_star2),
                dialog.findViewById<ImageView>(R.id.img_star3),
                dialog.findViewById<ImageView>(R.id.img_star4),
                dialog.findViewById<ImageView>(R.id.img_star5)
            )
            stars.forEachIndexed { index, img ->
                img.setImageResource(if (index < this.star) R.drawable.ic_book_star_large_red else R.drawable.ic_book_star_large_grey)
            }
        }
    }

    /**
     * Trailing newlines and spaces are removed, so "hi \n" becomes "hi", while leading whitespace
     * is kept.
     */
    fun publishContent(): String {
        return atUserHelper!!.getContent().toString().trimEnd('\n', ' ')
    }

    fun publishImage(): Uri? {
        return imageUri
    }

    fun publishStar(): Int {
        return star
    }

    fun selectedUser(): UserBase {
        return selectedUser
    }

    fun uidList(): List<Long> {
        return atUserHelper!!.getUidList()
    }

    private fun tryCachedContentIfNeeded() {
        // The CACHE_TYPE_COMMENT slot holds the comment draft; doSaveContent and doClearContent use
        // the same slot.
        val atEntity = AtContentCache.get(AtContentCache.CACHE_TYPE_COMMENT) ?: return
        // Blank cached content is ignored, so an empty draft leaves the field as it is.
        var content = atEntity.content
        if (!content.isNullOrBlank()) {
            atUserHelper!!.setContent(fragmentActivity, content, atEntity.userList?.toList())
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCount(dialog: Dialog, count: Int, max: Int) {
        val txtCount = dialog.findViewById<TextView>(R.id.txt_count)
        // Shows the typed length against the limit, for example "37/500".
        txtCount.text = "$count/$max"
    }

    /**
     * With no image the preview is hidden and the text gets a 12dp left padding. With an image the
     * left padding becomes the field's own height plus 4dp, which is 0 plus 4dp if the field has
     * not been laid out yet.
     */
    private fun updateImage(dialog: Dialog) {
        if (imageUri == null) {
            dialog.findViewById<View>(R.id.flImageContainer).visibility = View.GONE

            val editText = dialog.findViewById<View>(R.id.editContent)
            editText.setPadding(InsetsHelper.dp2px(fragmentActivity, 12f), editText.paddingTop, editText.paddingRight, editText.paddingBottom)
        } else {
            dialog.findViewById<View>(R.id.flImageContainer).visibility = View.VISIBLE

            val editText = dialog.findViewById<View>(R.id.editContent)
            editText.setPadding(editText.height + InsetsHelper.dp2px(fragmentActivity, 4f), editText.paddingTop, editText.paddingRight,
                    editText.paddingBottom)

            val imageView = dialog.findViewById<RoundedImageView>(R.id.imgCover)
            // The preview is loaded as a bitmap with memory and disk caching turned off and
            // resized to a square of InsetsHelper.getPreviewSize().
            val requestBuilder = com.bumptech.glide.Glide.with(fragmentActivity).asBitmap().load(imageUri).centerCrop().skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
            requestBuilder.override(InsetsHelper.getPreviewSize(), InsetsHelper.getPreviewSize()).into(imageView)

            // The GIF indicator is shown only when the URI's last path segment passes through
            // FilenameUtils.getExtension and, lowercased, equals "gif". It stays INVISIBLE rather than GONE, so the
            // layout does not shift.
            dialog.findViewById<View>(R.id.txtIndicator).visibility =
                    if (FilenameUtils.getExtension(imageUri!!.lastPathSegment).lowercase(Locale.ROOT).let { it == "gif" })
                        View.VISIBLE
                    else
                        View.INVISIBLE
        }
    }

    /**
     * On the first doComment call atUserHelper is still null here, because the helper is created
     * later and receives fromUser directly in its constructor.
     */
    private fun updateSelectedUser(user: com.teltavik.tars.idl.generated.novel.UserBase) {
        this.selectedUser = user
        atUserHelper?.setUser(this.selectedUser)
        sendDialog?.apply {
            this.findViewById<CertifiableAvatarView>(R.id.avatarView)?.apply {
                setUserInfo(user)

                // The label is the author's nickname alone or, in reply mode, nickname, space,
                // reply label, space, target nickname and colon. For example, user "Ann" replying
                // to "Bo" gives "Ann <reply label> Bo:", each part with its own span.
                val spannableStringBuilder = SpannableStringBuilder()
                val nickName1 = SpannableString(user.nickName)
                spannableStringBuilder.append(nickName1)

                toUser?.also {
                    spannableStringBuilder.append(SpannableString(" "))
                    val replyLabel = SpannableString(fragmentActivity.getString(R.string.label_comment_reply))
                    replyLabel.setSpan(ReplyLabelSpan(), 0, replyLabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableStringBuilder.append(replyLabel)

                    spannableStringBuilder.append(SpannableString(" "))
                    val nickName2 = SpannableString(it.nickName)
                    nickName2.setSpan(ReplyNameSpan(), 0, nickName2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableStringBuilder.append(nickName2)

                    val colonString = SpannableString(":")
                    colonString.setSpan(ReplyColonSpan(), 0, colonString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableStringBuilder.append(colonString)
                }

                sendDialog!!.findViewById<TextView>(R.id.txtName).text = spannableStringBuilder
            }
        }
    }

    /**
     * Whatever subjectContext.type is, the minimum is TEXT_MIN_COUNT (10) for a new comment and 2
     * for a reply.
     */
    private fun updateSend(dialog: Dialog) {
        val min = if (subjectContext.type == 2) {
            if (toUser == null) {
                TEXT_MIN_COUNT
            } else {
                2
            }
        } else {
            if (toUser == null) {
                TEXT_MIN_COUNT
            } else {
                2
            }
        }
        val sendButton = dialog.findViewById<View>(R.id.btn_send)
        val editText = dialog.findViewById<EditText>(R.id.editContent)
        // Because && binds tighter than ||, an attached image enables the button whatever the
        // text. Without an image, 5 characters are too few for a new comment but enough for a
        // reply.
        sendButton.isEnabled = !TextUtils.isEmpty(editText.text) && editText.text.length >= min || imageUri != null
    }

    private fun doClearContent() {
        AtContentCache.clear(AtContentCache.CACHE_TYPE_COMMENT)
    }

    /**
     * star is the initial rating, starEnabled shows or hides the subject header, the stars and the
     * counter, and nightTheme picks the layout. callback receives the trimmed text on send, and
     * cancelled fires only when the user taps the root view.
     */
    fun doComment(fromUser: UserBase = UserModule.userBaseInfo(),
                  toUser: com.teltavik.tars.idl.generated.novel.UserBase? = null,
                  star: Int = 0,
                  starEnabled: Boolean = true,
                  nightTheme: Boolean = false,
                  callback: Consumer<String>,
                  cancelled: Consumer<Void>? = null) {

        // Clearing the image keeps an earlier dialog's attachment from carrying over. sent is read
        // later by the dismiss listener.
        imageUri = null
        var sent = false
        val dialog = Dialog(fragmentActivity, R.style.AppDialogFullscreen)
        dialog.setContentView(if (nightTheme) R.layout.dialog_send_comment_night else R.layout.dialog_send_comment)
        val rootView = dialog.findViewById<View>(R.id.container)
        val container = dialog.findViewById<View>(R.id.flEditContainer)
        val sendButton = dialog.findViewById<View>(R.id.btn_send)
        val editText = dialog.findViewById<EditText>(R.id.editContent)
        if (UserModule.isRtlLCID()) {
            editText.textDirection = View.TEXT_DIRECTION_RTL
            editText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }

        val flEditContainer = dialog.findViewById<View>(R.id.fl_edit_container)

        // Without the star row, the edit container's top margin is set to 14dp.
        if (!starEnabled) {
            val layoutParams = flEditContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = DimenUtils.dp2px(14)
            flEditContainer.layoutParams = layoutParams
        }

        dialog.findViewById<CertifiableAvatarView>(R.id.avatarView).setCertificationDisabled(true)

        dialog.findViewById<RoundedImageView>(R.id.img_cover).apply {
            if (starEnabled) {
                visibility = View.VISIBLE
                loadCenterCrop(fragmentActivity, subjectContext.cover)
            } else {
                visibility = View.GONE
            }
        }

        dialog.findViewById<TextView>(R.id.txt_title).apply {
            if (starEnabled) {
                visibility = View.VISIBLE
                text = subjectContext.title
            } else {
                visibility = View.GONE
            }
        }

        dialog.findViewById<TextView>(R.id.txt_author).apply {
            if (starEnabled) {
                visibility = View.VISIBLE
                text = subjectContext.author
            } else {
                visibility = View.GONE
            }
        }

        // Closing here does not call cancelled, but the dismiss listener still stops the timer and
        // saves the draft.
        dialog.findViewById<ImageView>(R.id.btn_close).setOnClickListener { dialog.dismiss() }

        dialog.findViewById<View>(R.id.imgGallery).setOnClickListener { pickGallery(dialog) }

        // Removing the image hides the preview and re-evaluates the send button, which may disable
        // it if the text is too short.
        dialog.findViewById<View>(R.id.txtDelete).setOnClickListener {
            imageUri = null
            updateImage(dialog)
            updateSend(dialog)
        }

        dialog.findViewById<View>(R.id.ll_stars).visibility = if (starEnabled) View.VISIBLE else View.GONE
        // Tapping the currently selected star lowers the rating by one, and tapping any other star
        // selects it. For example, with star == 3 tapping star 3 gives 2 and tapping star 5 gives
        // 5.
        dialog.findViewById<ImageView>(R.id.img_star1).setOnClickListener { showStars(if (this.star == 1) 0 else 1) }
        dialog.findViewById<ImageView>(R.id.img_star2).setOnClickListener { showStars(if (this.star == 2) 1 else 2) }
        dialog.findViewById<ImageView>(R.id.img_star3).setOnClickListener { showStars(if (this.star == 3) 2 else 3) }
        dialog.findViewById<ImageView>(R.id.img_star4).setOnClickListener { showStars(if (this.star == 4) 3 else 4) }
        dialog.findViewById<ImageView>(R.id.img_star5).setOnClickListener { showStars(if (this.star == 5) 4 else 5) }

        // INVISIBLE rather than GONE keeps the space these views take in the layout.
        dialog.findViewById<View>(R.id.txt_about_book).visibility = if (starEnabled) View.VISIBLE else View.INVISIBLE

        dialog.findViewById<View>(R.id.txt_count).visibility = if (starEnabled) View.VISIBLE else View.INVISIBLE

        // cancelled receives null before the dialog is dismissed.
        rootView.setOnClickListener { _ -> cancelled?.accept(null); dialog.dismiss() }

        // Each text change re-evaluates the send button and refreshes the counter; the
        // LengthFilter set below keeps the length at or under 500.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(chars: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSend(dialog)
                updateCount(dialog, s?.length ?: 0, TEXT_MAX_COUNT)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Setting the text runs the watcher once, so the button state and counter are filled in
        // before the dialog appears.
        editText.setText("")

        sendButton.setOnClickListener {
            // If the certification alert is shown, nothing is sent and the dialog stays open.
            if (OasisApp.getInstance().getDelegate().popCertificationAlertIfNeeded(fragmentActivity.supportFragmentManager)) {
                return@setOnClickListener
            }

            val content = editText.text.toString().trimEnd('\n', ' ')
            // Only the trimmed text is checked and handed to callback; the image is read
            // separately through publishImage.
            if (content.isEmpty()) {
                ToastUtils.showShort(fragmentActivity, R.string.label_input_content)
            } else {
                callback.accept(content)
                // sent must be true before dismiss, because the dismiss listener reads it to
                // choose between clearing and saving the draft.
                sent = true
                dialog.dismiss()
            }
        }

        InsetsHelper.showKeyboard(editText)

        // Shifts the edit area up by the current keyboard height so it stays above the keyboard.
        InsetsHelper.observeKeyboardHeight(rootView) { value ->
            container.translationY = -value.toFloat()
        }

        dialog.show()

        // These are assigned before showStars and updateSelectedUser, because both look up views
        // through sendDialog.
        this.toUser = toUser
        this.sendDialog = dialog

        showStars(star)

        if (this.toUser == null) {
            editText.hint = fragmentActivity.getString(R.string.label_comment_placeholder)
        } else {
           editText.hint = fragmentActivity.getString(R.string.label_comment_reply_someone, this.toUser!!.nickName)
        }

        updateSelectedUser(fromUser)
        // Assigning filters replaces any filters already on the field and caps the input at 500
        // characters.
        editText.filters = arrayOf(InputFilter.LengthFilter(TEXT_MAX_COUNT))

        // The helper is bound to the @ button and the text field, shares the 500 limit and starts
        // with fromUser.
        atUserHelper = AtUserHelper(fragmentActivity, dialog.findViewById(R.id.imgAt), editText, TEXT_MAX_COUNT, fromUser)
        atUserHelper?.setEnabled(true)

        // periodically save the draft while the dialog is open
        saveTimer?.dispose()
        // Every 3 seconds the draft is saved on the main-thread scheduler. Any timer left from an
        // earlier dialog is disposed first, so only one timer runs.
        saveTimer = Observable.interval(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({ doSaveContent() })
        // Dismissing stops the timer and saves one last time. After a successful send the
        // draft is cleared instead.
        dialog.setOnDismissListener {
            // Without disposing, the interval would keep saving after the dialog is gone.
            saveTimer?.dispose()
            if (sent) doClearContent() else doSaveContent()
        }

        // Restoring runs last, once the helper exists, so the cached text and mentions go through
        // it into the field.
        tryCachedContentIfNeeded()
    }

    /**
     * Stores both the text and the mentioned users in the shared comment slot; it throws if the
     * helper was never created.
     */
    private fun doSaveContent() {
        XLog.d("will doSaveContent for comment")
        AtContentCache.put(AtContentCache.CACHE_TYPE_COMMENT, atUserHelper!!.getContent(), atUserHelper!!.getAtUsers())
    }

    /**
     * The dialog opens with the defaults (current user, no reply target, stars shown), and then
     * the comment's star and content replace whatever draft was restored.
     */
    fun editComment(comment: com.teltavik.tars.idl.generated.novel.Comment, callback: Consumer<String>, cancelled: Consumer<Void>? = null) {
        doComment(callback = callback, cancelled = cancelled)
        sendDialog?.apply {
            showStars(comment.star)
            atUserHelper!!.setContent(fragmentActivity, comment.content, comment.atUsers?.toList())
        }
    }

    companion object {
        /**
         * Used for the length filter, the counter and the AtUserHelper limit; TEXT_MIN_COUNT is
         * the minimum length for a new, non-reply comment without an image.
         */
        private const val TEXT_MAX_COUNT = 500
        private const val TEXT_MIN_COUNT = 10
    }
}
