/*
 * Shows a bottom-anchored dialog that asks a user who gave up on a recharge for a reason and some
 * free text, then sends both as feedback. When the view is created it loads a remote JSON config,
 * builds one checkbox-style row per feedback type and selects the first row. Tapping report shows
 * a loading dialog and passes the text to a background task. That task blocks on network calls,
 * may gzip and upload the current day's log file, and posts success or error back to the UI
 * thread. The selected type, the item map and the row views are shared state, and each config load
 * clears and rebuilds them.
 */
package com.welsabex.app_oversea.pay

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FixedDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.welsabex.app_oversea.R
import app.util.ToastUtils
import com.welsabex.app.log.Logger
import com.welsabex.app.ui.ext.DimenUtils
import com.welsabex.base.net.OssUploader
import com.teltavik.tars.idl.generated.novel.FeedbackReq
import com.teltavik.tars.idl.generated.novel.GetLatestConfigReq
import com.teltavik.tars.idl.generated.novel.UploadTokenReq
import com.welsabex.app.OasisApp
import com.welsabex.app.analytics.Event
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.common.CommonStateLayout
import com.welsabex.app.misc.FeedbackConfig
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app.utils.SignUtils
import com.welsabex.base.gson.GsonProvider
import lib.base.task.TaskExecutor
import lib.base.ui.thread.UiExecutor
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.apache.commons.io.FileUtils
import okio.GzipSink
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CancellationException

class RechargeGiveUpDialog : FixedDialogFragment() {
    companion object {
        /**
         * Matched against each config "where" entry: the entry with this value limits which item
         * ids are listed. If no entry matches, every item is shown.
         */
        private const val FEEDBACK_WHERE_PAY = 200

        /**
         * The callback is kept only in a field, not in the arguments bundle, and runs from
         * onDestroy. The page-show event is reported right after show() is called.
         */
        fun show(fm: FragmentManager, onDismiss: Runnable? = null): RechargeGiveUpDialog =
            RechargeGiveUpDialog().apply {
                arguments = Bundle()
                this.onDismiss = onDismiss
                show(fm, "RechargeGiveUpDialog")
            }.also {
                Event.sys_pageshow_recharge_feedback.report()
            }
    }

    private lateinit var stateLayout: CommonStateLayout

    /**
     * Holds the id of the selected row. It stays null until a config load yields at least one
     * type. sendFeedback asserts it is non-null inside its try, so a null here ends up in
     * onFeedbackError.
     */
    private var feedbackType: Int? = null
    /**
     * Maps item id to item. feedbackViews maps the same ids to their rows, and feedbackTypes keeps
     * the ids in display order.
     */
    private val feedbackItems = HashMap<Int, FeedbackConfig.Item>()
    private val feedbackViews = HashMap<Int, TextView>()
    private val feedbackTypes = ArrayList<Int>()

    private var onDismiss: Runnable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_recharge_giveup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 关闭按钮
        view.findViewById<View>(R.id.btn_close).setOnClickListener {
            onCloseClick(it)
        }

        stateLayout = view.findViewById(R.id.state_layout)
        stateLayout.onErrorRetryListener = Runnable {
            onRetryClick()
        }

        stateLayout.findViewById<View>(R.id.btn_report).setOnClickListener {
            onReportClick(it)
        }

        fetchConfigs()

        // rtl
        if (UserModule.isRtlLCID()) {
            stateLayout.findViewById<EditText>(R.id.edit_content).apply {
                textDirection = View.TEXT_DIRECTION_RTL
                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
        }

    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onRetryClick() {
        fetchConfigs()
    }

    private fun onReportClick(v: View) {
        doSend()
    }

    /**
     * Resets the previous row's icon to unchecked, then checks the new one. Passing null only
     * clears the selection. An id that has no cached view is skipped without error.
     */
    private fun selectType(type: Int?) {
        // 先取消旧选择
        feedbackType?.let {
            feedbackViews[it]?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_checkbox_grey,
                0,
                0,
                0
            )
        }
        this.feedbackType = type
        // 选择新的
        type?.let {
            feedbackViews[it]?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_checkbox_grey_s,
                0,
                0,
                0
            )
        }
    }

    // 刷新UI
    private fun updateWithConfig(funConfig: FeedbackConfig) {
        // 清空
        feedbackViews.clear()
        // All three collections are rebuilt from scratch. Because the view cache is already empty,
        // the old selection is not redrawn, and feedbackType keeps its old id until a new row is
        // selected below.
        feedbackItems.clear()
        feedbackTypes.clear()
        // 展开配置
        funConfig.items.forEach {
            feedbackItems[it.id] = it
        }
        // 过滤
        val where = funConfig.wheres.firstOrNull {
            it.where == FEEDBACK_WHERE_PAY
        }
        if (where == null) {
            // With no matching where entry, the row order and the default selection follow HashMap
            // key iteration, not the order of items in the config.
            feedbackTypes.addAll(feedbackItems.keys)
        } else {
            // Every id listed here is looked up with a non-null assertion further down. An id with
            // no matching item therefore throws inside fetchConfigs' try, and the error state is
            // shown.
            feedbackTypes.addAll(where.ids)
        }

        // 选择列表
        val llTypes = stateLayout.findViewById<LinearLayout>(R.id.ll_types)
        llTypes.removeAllViews()
        feedbackTypes.forEach {
            val item = feedbackItems[it]
            val tv = TextView(requireActivity())
            tv.text = item!!.name
            tv.typeface = Typeface.DEFAULT_BOLD
            tv.compoundDrawablePadding = DimenUtils.dp2px(4)
            tv.gravity = Gravity.CENTER_VERTICAL
            tv.setTextColor(Color.rgb(32, 32, 32))
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_checkbox_grey, 0, 0, 0)
            // Here `it` is the type id from the outer forEach, not the clicked view, so each row
            // selects its own id.
            tv.setOnClickListener { _ -> onTypeClick(it) }
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = DimenUtils.dp2px(10)
            tv.setPadding(tv.paddingLeft, padding, tv.paddingRight, padding)
            llTypes.addView(tv, lp)
            // 缓存
            feedbackViews[it] = tv
        }
        // If the list is empty, no row is selected and feedbackType keeps whatever value it had
        // before.
        if (feedbackTypes.isNotEmpty()) {
            selectType(feedbackTypes.first())
        }
    }

    private fun onTypeClick(type: Int) {
        selectType(type)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses a fullscreen bottom style and pins the window to the bottom of the screen.
        val dialog = Dialog(requireActivity(), R.style.AppDialogFullscreen_Bottom)
        dialog.window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs whenever the fragment is destroyed, whether the dialog closed by the close button,
        // by a successful send or by the system.
        onDismiss?.run()
    }


    /**
     * Runs on the worker thread and blocks it with runBlocking. The request type is fixed, and the
     * subtype is the selected item id. Any exception from the token fetch or the feedback call
     * propagates to sendFeedback.
     */
    @SuppressLint("CheckResult")
    @Throws(InterruptedException::class)
    private fun doFeedback(context: Context, subType: Int, content: String) {
        // 创建请求
        val req = FeedbackReq().also {
            it.tId = UserModule.userId()
            it.sign = SignUtils.getSign(it.tId.guid)
            it.type = 4
            it.subType = subType
            it.content = content
            it.contract = ""
        }

        // 上传日志
        if (UserModule.isLogin()) {
            // The log file is named after the current day in yyyy-MM-dd form, using the device
            // time zone. The token request is sent even when no file exists and the array is
            // empty.
            val resources = ArrayList<Int>()
            // 获取日志
            val timestamp = System.currentTimeMillis()
            val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            sdf.timeZone = TimeZone.getDefault()
            val fileName: String = sdf.format(Date(timestamp))
            val fileOriginal = File(OasisApp.getInstance().logDir(), fileName)
            if (fileOriginal.exists()) {
                // 添加日志zip
                resources.add(2)
            }
            // 生成认证
            val oss = runBlocking {
                // This call sits outside the try below. If it fails, doFeedback aborts before any
                // feedback is sent.
                val tokenReq = UploadTokenReq().apply {
                    tId = UserModule.userId()
                    contentTypes = resources.toIntArray()
                    sign = SignUtils.getSign(this.tId.guid)
                }
                val api = RetrofitProvider.create(OasisCApi::class.java)
                api.getFeedbackUploadToken(tokenReq)
            }
            // 处理日志
            if (fileOriginal.exists()) {
                try {
                    // A random UUID name keeps repeated sends from colliding in the cache
                    // directory.
                    val fileCompressed = File(context.cacheDir.toString() + "/" + UUID.randomUUID() + ".zip")
                    val sink = fileCompressed.sink()
                    val sinkGzip = GzipSink(sink).buffer()
                    sinkGzip.writeAll(fileOriginal.source())
                    // Closing flushes the buffered gzip data and writes the trailer, so the whole
                    // file exists before the upload reads it.
                    sinkGzip.close()
                    // 上传
                    OssUploader.uploadFile(oss.tokens.last().presignUrl, fileCompressed, "application/zip")
                    // 删除
                    FileUtils.deleteQuietly(fileCompressed)
                    // 记录
                    req.logs = oss.tokens.last().accessUrl
                    // Only the last token is used, both for the upload URL and the stored access
                    // URL. A failure in this block is only logged, so the feedback is still sent
                    // without a logs value.
                    Logger.log("upload log success: ${oss.tokens.last().accessUrl}")
                } catch (e: Exception) {
                    Logger.error("upload log error", e)
                }
            }
        }

        // 执行反馈
        runBlocking {
            // The feedback call runs last so it can carry the logs URL when the upload succeeded.
            RetrofitProvider.create(OasisCApi::class.java).feedback(req)
        }
    }

    private fun doSend() {
        // The text is read here on the UI thread, before the work moves to the executor, so the
        // worker never touches views.
        val text = stateLayout.findViewById<EditText>(R.id.edit_content).text.toString()
        // 显示Loading
        CommonLoadingDialog.show(this)
        TaskExecutor.getInstance().execute {
            sendFeedback(text)
        }
    }

    private fun sendFeedback(content: String) {
        try {
            // Uses the application context, so the compression step does not need the fragment to
            // still be attached.
            doFeedback(OasisApp.getInstance().applicationContext, feedbackType!!, content)
            Logger.log("doFeedback success")
            UiExecutor.getInstance().post {
                onFeedbackSuccess()
            }
        } catch (e: Exception) {
            Logger.error("doFeedback error", e)
            UiExecutor.getInstance().post {
                onFeedbackError()
            }
        }
    }

    private fun onFeedbackSuccess() {
        // The dialog may have been dismissed while the worker ran. Without this check,
        // requireActivity would throw.
        if (!isAdded) {
            return
        }
        CommonLoadingDialog.hide(this)
        ToastUtils.showShort(requireActivity(), R.string.msg_feedback_done)
        dismiss()
    }

    private fun onFeedbackError() {
        if (!isAdded) {
            return
        }
        CommonLoadingDialog.hide(this)
        // Unlike success, the error path leaves the dialog open so the user can tap report again.
        ToastUtils.showShort(requireActivity(), R.string.msg_feedback_error)
    }

    private fun fetchConfigs() {
        // lifecycleScope cancels this coroutine when the fragment is destroyed. The cancellation
        // catch below swallows that case silently, with no toast and no state change.
        lifecycleScope.launch {
            try {
                stateLayout.showLoading()
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val getReq = GetLatestConfigReq().also {
                    it.tId = UserModule.userId()
                    it.confKey = "feedback_conf"
                    it.configId = 0
                }
                val rsp = api.getLatestConfig(getReq).data
                // A missing response or config becomes an empty string. Gson returns null for
                // empty input, which leads to the error state below.
                val json = rsp?.config ?: ""
                Logger.tag("TAG").log("fetchConfig json:$json")
                val config = GsonProvider.get().fromJson(json, FeedbackConfig::class.java)
                if (config == null) {
                    stateLayout.showError()
                    return@launch
                }
                // Content is shown before the rows are built. If building them throws, the catch
                // switches the layout back to the error state.
                stateLayout.showContent()
                updateWithConfig(config)
            } catch (c: CancellationException) {
                // cancelled
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.toastApiError(requireActivity(), e)
                stateLayout.showError()
            }
        }
    }
}
