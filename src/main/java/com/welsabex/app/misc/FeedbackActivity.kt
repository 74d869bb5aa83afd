/*
 * Collects user feedback and submits it: a type picked from a server-fetched list, free text, a
 * contact field and up to three gallery images; companion helpers also send crash and payment
 * reports. On create the activity loads the "feedback_conf" config into mFeedbackItems and
 * mFeedbackTypes, which the bottom-sheet type chooser reads, while two BehaviorSubjects are
 * combined to enable the submit button. Submission moves to an io thread, where doFeedback blocks
 * on an upload-token request, uploads images and today's gzipped log to presigned URLs, then sends
 * the FeedbackReq. Results come back on the main thread. Both doFeedback variants keep that order:
 * tokens first, then uploads, then the report.
 */
package com.welsabex.app.misc

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.welsabex.app.log.Logger
import com.teltavik.tars.idl.generated.novel.FeedbackReq
import com.teltavik.tars.idl.generated.novel.GetLatestConfigReq
import com.teltavik.tars.idl.generated.novel.UploadTokenReq
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.databinding.ActivityFeedbackBinding
import app.util.InsetsHelper
import app.util.ToastUtils
import app.imageloader.glide.loadCenterCrop
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app.utils.SignUtils
import com.welsabex.app.widget.WrapContentLinearLayoutManager
import com.welsabex.base.activity.BaseBindingActivity
import com.welsabex.base.gson.GsonProvider
import com.welsabex.base.net.OssUploader
import base.ui.bindToEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CancellationException

import kotlin.math.min

import org.apache.commons.io.FileUtils

import okio.GzipSink
import okio.buffer
import okio.sink
import okio.source

class FeedbackActivity : BaseBindingActivity<ActivityFeedbackBinding>() {

    /**
     * Trailing "add image" tile. It stays the last child of llImages while fewer than three images
     * are attached and is detached at three, so whether it has a parent doubles as the "room for
     * more" flag that addImage and onImageRemoveClick check.
     */
    private lateinit var mImageAdd: View
    /**
     * Picked image URIs, kept in the same order as their tiles in llImages, so a tile's child
     * index is also its index here; the instance doFeedback reads images from this list by index.
     */
    private val mImages = ArrayList<Uri>()
    /**
     * Selected feedback item id, null until the user taps a chooser row; sent as subType and
     * force-unwrapped in submitFeedback, which is reached only from the submit button.
     */
    private var mFeedbackType: Int? = null

    /**
     * Fed by updateTypeLabel: true once the selected id exists in mFeedbackItems. Starting at
     * false gives combineLatest a value right away, so the button starts disabled.
     */
    private val mFeedbackContentAvailable = BehaviorSubject.createDefault(false)

    /**
     * Fed by the content TextWatcher: true while editContent is non-empty.
     */
    private val mFeedbackTypeAvailable = BehaviorSubject.createDefault(false)

    /**
     * These extras fall back to 0, FEEDBACK_FOR_READ or null when the launching intent lacks them;
     * mSubjectId is sent as subjectId with every in-app submission.
     */
    private val mSubjectId: Long by lazy {
        intent.getLongExtra(EXTRA_SUBJECT_ID, 0)
    }

    private val mParamType: Int by lazy {
        intent.getIntExtra(EXTRA_PARAM_TYPE, 0)
    }

    private val mSubjectIds: LongArray? by lazy {
        intent.getLongArrayExtra(EXTRA_SUBJECT_IDS)
    }

    /**
     * Matched against each config "where" entry in updateWithConfig to narrow the offered types.
     */
    private val mFeedbackFor: Int  by lazy {
        intent.getIntExtra(EXTRA_FEEDBACK_FOR, FEEDBACK_FOR_READ)
    }

    /**
     * Optional prefilled text; setting it in onCreate fires the TextWatcher, so the text half of
     * the submit condition starts true.
     */
    private val mFeedbackContent: String? by lazy {
        intent.getStringExtra(EXTRA_FEEDBACK_CONTENT)
    }

    /**
     * Config items keyed by id, rebuilt from scratch on every successful fetch.
     */
    private val mFeedbackItems = HashMap<Int, FeedbackConfig.Item>()
    /**
     * Ids offered in the chooser, in display order; adapter positions index this list.
     */
    private val mFeedbackTypes = ArrayList<Int>()

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.imgToolbarBack.setOnClickListener(this::onBackClick)

        // 初始化图片入口的宽度
        val width = (InsetsHelper.screenWidth(this) -
                InsetsHelper.dp2px(this, 60f)) / 3

        // Tile side example: a 1080px screen at density 3 gives (1080 - 180) / 3 = 300px, so three
        // square tiles plus 60dp of spacing fill the width; the row height below is set to the
        // same value.
        mImageAdd = LayoutInflater.from(this)
            .inflate(R.layout.item_feedback_image_add, binding.llImages, false)
        val lp = mImageAdd.layoutParams
        lp.width = width
        lp.height = width

        mImageAdd.layoutParams = lp

        binding.llImages.also {
            val container = it.layoutParams
            container.height = width

            it.layoutParams = container
            it.addView(mImageAdd)
        }.let {
            // The listener is attached once and the same tile view is re-added later, so it keeps
            // working after removal.
            mImageAdd.setOnClickListener(this::onAddImageClick)
        }

        binding.flFeedbackType.setOnClickListener(this::onTypeClick)

        binding.editContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only emptiness is checked, so whitespace-only text counts as filled.
                mFeedbackTypeAvailable.onNext(!TextUtils.isEmpty(binding.editContent.text.toString()))
            }
        })

        // 判断反馈内容是否选择、反馈内容是否填写，来控制反馈提交按钮是否可用
        Observable.combineLatest(
            mFeedbackContentAvailable,
            mFeedbackTypeAvailable,
            BiFunction<Boolean, Boolean, Boolean>(this::and))
            .distinctUntilChanged()
            .`as`(bindToEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe(this::onSubmitEnabledChanged)

        binding.btnFeedback.setOnClickListener(this::onSubmitClick)

        // When the config load fails, the state layout's retry action runs fetchConfigs again.
        binding.stateLayout.onErrorRetryListener = Runnable(this::onFetchRetry)

        // Until this fetch succeeds, mFeedbackTypes is empty and a chooser opened earlier shows no
        // rows.
        fetchConfigs()

        if (mFeedbackContent != null) {
            binding.editContent.setText(mFeedbackContent)
        }

        // For right-to-left locales, both inputs are forced to RTL, with text starting at the
        // view's start edge.
        if (UserModule.isRtlLCID()) {
            binding.editContent.textDirection = View.TEXT_DIRECTION_RTL
            binding.editContent.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

            binding.editContact.textDirection = View.TEXT_DIRECTION_RTL
            binding.editContact.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onSubmitClick(view: View) {
        // 执行反馈
        val content = binding.editContent.text.toString()
        // Both values are read here on the main thread, before the hand-off, because views must
        // not be touched from the io thread.
        val contract = binding.editContact.text.toString()

        CommonLoadingDialog.show(this)

        // doFeedback blocks on network calls and Glide, so it runs on the io scheduler; the
        // loading dialog stays up until a main-thread callback hides it.
        Schedulers.io().scheduleDirect { submitFeedback(content, contract) }
    }

    private fun submitFeedback(content: String, contract: String) {
        // Only failures that escape doFeedback reach the catch: the token request and the final
        // feedback call. Per-image and log upload errors are caught inside and only logged.
        try {
            doFeedback(
                applicationContext,
                mFeedbackType!!,
                content,
                contract,
                mImages
            )
            Logger.info("doFeedback success")

            // Results hop back to the main thread because they touch the dialog, toasts and
            // finish().
            AndroidSchedulers.mainThread().scheduleDirect { onFeedbackSuccess() }
        } catch (e: Exception) {
            Logger.error("doFeedback error", e)

            AndroidSchedulers.mainThread().scheduleDirect { onFeedbackError() }
        }
    }

    /**
     * The screen closes only on success; after an error it stays open with the inputs intact, so
     * the user can resubmit.
     */
    private fun onFeedbackSuccess() {
        CommonLoadingDialog.hide(this)

        ToastUtils.showShort(this, R.string.msg_feedback_done)

        finish()
    }

    private fun onFeedbackError() {
        CommonLoadingDialog.hide(this)

        ToastUtils.showShort(this, R.string.msg_feedback_error)
    }

    private fun onFetchRetry() {
        fetchConfigs()
    }

    private fun onAddImageClick(view: View) {
        chooseImage()
    }

    private fun onTypeClick(view: View) {
        chooseFeedbackType()
    }

    /**
     * Combiner for the two availability flags: the button is enabled only when both are true.
     */
    private fun and(t1: Boolean, t2: Boolean): Boolean {
        return t1 && t2
    }

    private fun onSubmitEnabledChanged(enabled: Boolean) {
        binding.btnFeedback.isEnabled = enabled
    }

    private fun chooseImage() {
        pickGallery()
    }

    private fun onImagePicked(uri: Uri) {
        addImage(uri)
    }

    private fun onStorageUnauthorized() {
        ToastUtils.showShort(this, R.string.msg_storage_unauthorized)
    }

    /**
     * Rebuilds the lookup and the offered ids. If a "where" entry matches mFeedbackFor, its ids
     * are offered in config order; otherwise every item id is offered, in the map's iteration
     * order. For example, with mFeedbackFor 1 and wheres [{where:1, ids:[3,5]}], only types 3 and
     * 5 appear.
     */
    private fun updateWithConfig(config: FeedbackConfig) {
        mFeedbackItems.clear()
        mFeedbackTypes.clear()

        config.items.forEach { item ->
            mFeedbackItems[item.id] = item
        }

        val where = config.wheres.firstOrNull { where ->
            where.where == mFeedbackFor
        }

        if (where == null) {
            mFeedbackTypes.addAll(mFeedbackItems.keys)
        } else {
            mFeedbackTypes.addAll(where.ids)
        }
    }

    /**
     * The new tile copies the add tile's size and is inserted just before it, which keeps the add
     * tile last and child order matching mImages. With the add tile detached (three images
     * already), the pick is dropped and the inflated view is discarded.
     */
    private fun addImage(image: Uri) {
        val child = LayoutInflater.from(this)
            .inflate(R.layout.item_feedback_image, binding.llImages, false)
        val lp = child.layoutParams
        lp.width = mImageAdd.layoutParams.width
        lp.height = mImageAdd.layoutParams.height
        child.layoutParams = lp

        child.findViewById<View>(R.id.delete)
            .setOnClickListener { v ->
                onImageRemoveClick(child, v)
            }

        val img = child.findViewById<ImageView>(R.id.img)
        img.loadCenterCrop(this, image.toString())

        if (mImageAdd.parent != null) {
            mImages.add(image)

            binding.llImages.addView(
                child, binding.llImages.indexOfChild(mImageAdd)
            )

            // The third image fills the row: counts 1 and 2 keep the add tile, and reaching 3
            // removes it.
            if (mImages.size >= 3) {
                binding.llImages.removeView(mImageAdd)
            }
        }
    }

    private fun onImageRemoveClick(image: View, button: View) {
        // The child index maps straight to mImages because the image tiles come first and the add
        // tile, when present, sits after them all.
        var index = binding.llImages.indexOfChild(image)
        if (index >= 0) {
            mImages.removeAt(index)
            binding.llImages.removeView(image)

            // Re-attach the add tile at the end once there is room again, for example when going
            // from 3 images to 2.
            if (mImageAdd.parent == null && mImages.size < 3) {
                binding.llImages.addView(mImageAdd)
            }
        }
    }

    private fun chooseFeedbackType() {
        val update = Runnable {
            updateTypeLabel()
        }

        // Refreshes the label and the type flag before the chooser opens.
        update.run()

        val dialog = Dialog(this, R.style.AppDialogFullscreen_Bottom)
        dialog.setContentView(R.layout.dialog_feedback_type_chooser)

        val content = dialog.findViewById<View>(R.id.llContent)

        var itemCount = mFeedbackTypes.size
        // Sheet height grows with the row count: 76dp of chrome plus 54dp per item. For example, 4
        // items at density 3 give 228 + 4 * 162 = 876px, so on a 2340px-tall screen the top margin
        // is 1464px, which pins the sheet to the bottom.
        val bottom = InsetsHelper.dp2px(this, 76f) +   // 底部非item区域
            InsetsHelper.dp2px(this, 54f) *            // item高度
                    itemCount

        val screenHeight = InsetsHelper.screenHeight(this)

        (content.layoutParams as FrameLayout.LayoutParams).also { lp ->
            lp.topMargin = screenHeight - bottom

            content.layoutParams = lp
        }

        dialog.findViewById<RecyclerView>(R.id.recyclerView).also { list ->
            list.layoutManager = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        }.adapter = object : RecyclerView.Adapter<VH>() {
            override fun getItemCount(): Int {
                return mFeedbackTypes.size
            }

            override fun onBindViewHolder(holder: VH, position: Int) {
                val itemId = mFeedbackTypes[position]

                // The current choice gets the check icon and a bold title; INVISIBLE rather than
                // GONE keeps every row's layout the same.
                val checked = itemId == mFeedbackType

                holder.selector.visibility = if (checked) View.VISIBLE else View.INVISIBLE

                holder.title.also { title ->
                    title.text = mFeedbackItems[itemId]!!.name
                    title.typeface = if (checked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                }

                // Picking a row stores the id, updates the label and the submit flag, and closes
                // the sheet.
                holder.itemView.setOnClickListener {
                    mFeedbackType = itemId

                    update.run()
                    dialog.dismiss()
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
                val holder = LayoutInflater.from(this@FeedbackActivity)
                    .inflate(R.layout.item_feedback_type, parent, false).let {
                        VH(it)
                    }

                return holder
            }
        }

        // Tapping outside the content dismisses the sheet without changing the selection.
        dialog.findViewById<View>(R.id.container).setOnClickListener {
            onChooserContainerClick(dialog, it)
        }

        dialog.findViewById<View>(R.id.txtCancel).setOnClickListener {
            onChooserCancelClick(dialog, it)
        }

        dialog.show()
    }

    /**
     * Shows the chosen type's name, or the hint. This is the only writer of
     * mFeedbackContentAvailable, so an id missing from the current config keeps submit disabled.
     */
    private fun updateTypeLabel() {
        val feedbackType = mFeedbackType

        if (feedbackType == null || mFeedbackItems[feedbackType] == null) {
            binding.txtFeedbackType.text = getString(R.string.label_feedback_type_hint)

            binding.txtFeedbackType.setTextColor(
                InsetsHelper.color(this, R.color.text_hint)
            )

            mFeedbackContentAvailable.onNext(false)
        } else {
            val type = mFeedbackItems[feedbackType]!!

            binding.txtFeedbackType.text = type.name

            binding.txtFeedbackType.setTextColor(
                InsetsHelper.color(this, R.color.text_title)
            )

            mFeedbackContentAvailable.onNext(true)
        }
    }

    private fun onChooserContainerClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun onChooserCancelClick(dialog: Dialog, view: View) {
        dialog.cancel()
    }

    private fun pickGallery() {
        pickImage({ uri ->
            onImagePicked(uri)
        }, {
            onStorageUnauthorized()
        })
    }

    /**
     * Runs on lifecycleScope, so the request is cancelled with the activity and the resulting
     * cancellation is ignored. A missing config string becomes empty, which Gson parses to null
     * and so leads to the error state; any other failure shows an API error toast plus the error
     * state with retry.
     */
    private fun fetchConfigs() {
        binding.stateLayout.showLoading()

        lifecycleScope.launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val request = GetLatestConfigReq().apply {
                    tId = UserModule.userId()
                    confKey = "feedback_conf"
                    configId = 0
                }

                val json = api.getLatestConfig(request).data?.config.orEmpty()

                Logger.tag("TAG").debug("fetchConfig json:$json")

                val config = GsonProvider.get().fromJson(json, FeedbackConfig::class.java)
                if (config == null) {
                    binding.stateLayout.showError()
                } else {
                    binding.stateLayout.showContent()
                    updateWithConfig(config)
                }
            } catch (e: CancellationException) {
                // ignored
            } catch (e: Exception) {
                e.printStackTrace()

                ToastUtils.toastApiError(this@FeedbackActivity, e)
                binding.stateLayout.showError()
            }
        }
    }

    /**
     * Chooser row holder, holding the title text and the selected-state icon.
     */
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val title: TextView = itemView.findViewById(R.id.txtTitle)
        val selector: ImageView = itemView.findViewById(R.id.imgSelected)
    }

    companion object {
        /**
         * Default feedbackFor when the intent carries none.
         */
        const val FEEDBACK_FOR_READ = 1

        private const val EXTRA_SUBJECT_ID = "EXTRA_SUBJECT_ID"
        private const val EXTRA_PARAM_TYPE = "EXTRA_PARAM_TYPE"
        private const val EXTRA_SUBJECT_IDS = "EXTRA_SUBJECT_IDS"
        private const val EXTRA_FEEDBACK_FOR = "EXTRA_FEEDBACK_FOR"
        private const val EXTRA_FEEDBACK_CONTENT = "EXTRA_FEEDBACK_CONTENT"

        const val FEEDBACK_FOR_NONE = 100

        /**
         * Every launch helper sets feedbackFor; the other two also pass a subject id and a param
         * type.
         */
        fun launch(context: Context, feedbackFor: Int) {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra(EXTRA_FEEDBACK_FOR, feedbackFor)

            context.startActivity(intent)
        }

        fun launchBySubjectId(context: Context, feedbackFor: Int,  paramType :Int, subjectId: Long) {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra(EXTRA_SUBJECT_ID, subjectId)
            intent.putExtra(EXTRA_PARAM_TYPE,paramType)
            intent.putExtra(EXTRA_FEEDBACK_FOR, feedbackFor)

            context.startActivity(intent)
        }

        fun launchForComment(context: Context, commentId: Long) {
            val intent = Intent(context, FeedbackActivity::class.java).apply {
                putExtra(EXTRA_SUBJECT_ID, commentId)
                putExtra(EXTRA_PARAM_TYPE, 5)
                putExtra(EXTRA_FEEDBACK_FOR, FEEDBACK_FOR_READ)
            }

            context.startActivity(intent)
        }


        /**
         * Sends a crash report on the io scheduler and answers on the main thread: the consumer
         * gets null on success, or the thrown exception.
         */
        fun reportCrash(context: Context, consumer: Consumer<Exception?>) {
            Schedulers.io().scheduleDirect { reportCrashTask(context, consumer) }
        }

        private fun reportCrashTask(context: Context, callback: Consumer<Exception?>) {
            try {
                doFeedback(context)
                AndroidSchedulers.mainThread().scheduleDirect { notifyCrashSuccess(callback) }
            } catch (e: Exception) {
                AndroidSchedulers.mainThread().scheduleDirect { notifyCrashFailure(callback, e) }
            }
        }

        private fun notifyCrashSuccess(callback: Consumer<Exception?>) {
            callback.accept(null)
        }

        private fun notifyCrashFailure(callback: Consumer<Exception?>, e: Exception) {
            callback.accept(e)
        }

        /**
         * Same flow as reportCrash, with the given text as the report content.
         */
        fun reportPay(context: Context, content: String, consumer: Consumer<Exception?>) {
            Schedulers.io().scheduleDirect { reportPayTask(context, content, consumer) }
        }

        private fun reportPayTask(context: Context, info: String, callback: Consumer<Exception?>) {
            try {
                doFeedback(context, info)
                AndroidSchedulers.mainThread().scheduleDirect { notifyPaySuccess(callback) }
            } catch (e: Exception) {
                AndroidSchedulers.mainThread().scheduleDirect { notifyPayFailure(callback, e) }
            }
        }

        private fun notifyPaySuccess(callback: Consumer<Exception?>) {
            callback.accept(null)
        }

        private fun notifyPayFailure(callback: Consumer<Exception?>, e: Exception) {
            callback.accept(e)
        }

        /**
         * Report without user input: type 99, content defaulting to "Crash", and an empty contact.
         * When logged in, it requests upload tokens for today's log only (content type 2, if the
         * file exists) and attaches the gzipped log; otherwise only the bare report is sent. It
         * blocks the calling thread throughout.
         */
        @SuppressLint("CheckResult")
        private fun doFeedback(context: Context,
                               content: String = "Crash") {
            val feedback = FeedbackReq().apply {
                tId = UserModule.userId()
                sign = SignUtils.getSign(tId.guid)
                type = 99
                this.content = content
                contract = ""
                subType = 0
            }

            if (UserModule.isLogin()) {
                val contentTypes = ArrayList<Int>()

                // upload log
                val now = System.currentTimeMillis()
                val date = with(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)) {
                    this.timeZone = TimeZone.getDefault()
                    this.format(Date(now))
                }

                // The log file for today is named by the local date in yyyy-MM-dd form inside the
                // app's log directory.
                var logFile = File(OasisApp.getInstance().logDir(), date)
                if (logFile.exists()) {
                    contentTypes.add(2) // log
                }

                // Tokens are requested even when contentTypes is empty. The log is the last
                // requested type, so the last token is the one used for it.
                val uploadTokenRsp = runBlocking {
                    val api = RetrofitProvider.create(OasisCApi::class.java)
                    val uploadTokenReq = UploadTokenReq().apply {
                        tId = UserModule.userId()
                        this.contentTypes = contentTypes.toIntArray()
                        sign = SignUtils.getSign(tId.guid)
                    }

                    api.getFeedbackUploadToken(uploadTokenReq)
                }


                if (logFile.exists()) {
                    try {
                        // The log is gzip-compressed into a randomly named cache file, uploaded
                        // and then deleted. Any failure here is only logged, and the report goes
                        // out without logs.
                        val out = File(context.cacheDir, "${UUID.randomUUID()}.zip")

                        val fileOut = out.sink()
                        val gzipOut = GzipSink(fileOut).buffer()
                        gzipOut.writeAll(logFile.source())
                        gzipOut.close()

                        OssUploader.uploadFile(
                            uploadTokenRsp.tokens.last().presignUrl,
                            out,
                            "application/zip"
                        )

                        FileUtils.deleteQuietly(out)

                        feedback.logs = uploadTokenRsp.tokens.last().accessUrl

                        Logger.info("upload log success: ${uploadTokenRsp.tokens.last().accessUrl}")
                    } catch (e: Exception) {
                        Logger.error("upload log error", e)
                    }
                }
            }

            // The report call runs whether or not the user is logged in; if it fails, the
            // exception reaches the caller's catch.
            runBlocking {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                api.feedback(feedback)
            }
        }
    }

    /**
     * User feedback: type 0 with the chosen subtype, text, contact and subject id. contentTypes
     * holds one 0 per image, then 2 for the log. For example, two images plus a log give [0, 0,
     * 2], so tokens[0] and tokens[1] serve the images and the last token serves the log.
     */
    @SuppressLint("CheckResult")
    private fun doFeedback(context: Context,
                           subType: Int, content: String,
                           contract: String,
                           images: List<Uri>) {
        val feedback = FeedbackReq().apply {
            tId = UserModule.userId()
            sign = SignUtils.getSign(tId.guid)
            type = 0
            this.subType = subType
            this.content = content
            this.contract = contract
            subjectId = mSubjectId
        }

        if (UserModule.isLogin()) {
            val contentTypes = ArrayList<Int>()

            if (!images.isEmpty()) {
                contentTypes.addAll(Array(size = images.size, init = { 0 /* type:image*/ }))
            }

            // upload log
            val now = System.currentTimeMillis()
            val date = with(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)) {
                this.timeZone = TimeZone.getDefault()
                this.format(Date(now))
            }

            var logFile = File(OasisApp.getInstance().logDir(), date)
            if (logFile.exists()) {
                contentTypes.add(2) // log
            }

            val uploadTokenRsp = runBlocking {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val uploadTokenReq = UploadTokenReq().apply {
                    tId = UserModule.userId()
                    this.contentTypes = contentTypes.toIntArray()
                    sign = SignUtils.getSign(tId.guid)
                }

                api.getFeedbackUploadToken(uploadTokenReq)
            }

            if (!images.isEmpty()) {
                val imageUrls = ArrayList<String>()

                // The loop is bounded by both counts, so a short token list is never indexed past
                // its end. Each image is loaded by Glide as a bitmap, downsampled with AT_MOST,
                // blocking until decoded, and then uploaded as JPEG.
                for (i in 0 until min(images.size, uploadTokenRsp.tokens.size)) {
                    try {
                        val image = Glide.with(context)
                            .asBitmap()
                            .load(mImages[i])
                            .downsample(DownsampleStrategy.AT_MOST)
                            .submit()
                            .get()
                        OssUploader.uploadImage(
                            uploadTokenRsp.tokens[i].presignUrl,
                            image,
                            "image/jpeg"
                        )

                        Logger.info("upload image ${mImages[i].toString()} success: ${uploadTokenRsp.tokens[i].accessUrl}")

                        imageUrls.add(uploadTokenRsp.tokens[i].accessUrl)
                    } catch (e: Exception) {
                        // A failed image is skipped, so imgs holds only the successful URLs, in
                        // pick order.
                        Logger.error("upload image ${mImages[i].toString()} error", e)
                    }
                }

                feedback.imgs = imageUrls.toTypedArray()
            }

            // Same log step as the crash report: gzip into the cache, upload to the last token,
            // delete, and leave logs unset on failure.
            if (logFile.exists()) {
                try {
                    val out = File(context.cacheDir, "${UUID.randomUUID()}.zip")

                    val fileOut = out.sink()
                    val gzipOut = GzipSink(fileOut).buffer()
                    gzipOut.writeAll(logFile.source())
                    gzipOut.close()

                    OssUploader.uploadFile(
                        uploadTokenRsp.tokens.last().presignUrl,
                        out,
                        "application/zip"
                    )

                    FileUtils.deleteQuietly(out)

                    feedback.logs = uploadTokenRsp.tokens.last().accessUrl

                    Logger.info("upload log success: ${uploadTokenRsp.tokens.last().accessUrl}")
                } catch (e: Exception) {
                    Logger.error("upload log error", e)
                }
            }
        }

        // Sent in every case; a failure propagates to submitFeedback, which shows the error toast.
        runBlocking {
            val api = RetrofitProvider.create(OasisCApi::class.java)
            api.feedback(feedback)
        }
    }
}
