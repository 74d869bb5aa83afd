package com.welsabex.app.read

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.util.ToastUtils
import com.teltavik.tars.idl.generated.novel.FeedbackReq
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.databinding.ActivityReadReportBinding
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app.utils.SignUtils
import com.welsabex.base.activity.BaseBindingActivity
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Reports a problem with a book's text: the user picks a reason and may add words; it is sent as
 * feedback on the book, naming the chapter and the paragraphs reported.
 */
class ReadReportActivity : BaseBindingActivity<ActivityReadReportBinding>() {

    private var mReason = -1

    override fun getLayoutId(): Int = R.layout.activity_read_report

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imgBack.setOnClickListener { finish() }
        binding.txtBookContent.text = intent.getStringExtra(EXTRA_TEXT).orEmpty()
        binding.txtBookContent.visibility = if (binding.txtBookContent.text.isEmpty()) View.GONE else View.VISIBLE
        // picture attachments are not offered here
        listOf(binding.txtScreenshots, binding.txtScreenshotsCount, binding.flScreenshot1, binding.flScreenshot2,
            binding.flScreenshot3).forEach { it.visibility = View.GONE }
        resources.getStringArray(R.array.read_report_reasons).forEachIndexed { index, reason ->
            binding.llTypes.addView(TextView(this).also {
                it.text = reason
                it.setPadding(0, 24, 0, 24)
                it.setOnClickListener { pickReason(index) }
            })
        }
        binding.btnSend.setOnClickListener { send() }
        binding.stateLayout.showContent()
    }

    private fun pickReason(index: Int) {
        mReason = index
        for (i in 0 until binding.llTypes.childCount) {
            (binding.llTypes.getChildAt(i) as TextView).setTextColor(if (i == index) Color.RED else Color.DKGRAY)
        }
    }

    private fun send() {
        if (mReason < 0) {
            ToastUtils.showShort(this, R.string.msg_read_report_pick_reason)
            return
        }
        val req = FeedbackReq().apply {
            tId = UserModule.userId()
            sign = SignUtils.getSign(tId.guid)
            type = 1
            subType = mReason + 1
            subjectId = intent.getLongExtra(EXTRA_BOOK_ID, 0)
            content = binding.editContent.text.toString() + "\nchapter " + intent.getLongExtra(EXTRA_CHAPTER_ID, 0) +
                    ", paragraphs " + intent.getLongArrayExtra(EXTRA_PARAGRAPH_IDS)?.joinToString(",").orEmpty()
        }
        lifecycleScope.launch {
            try {
                RetrofitProvider.create(OasisCApi::class.java).feedback(req)
                ToastUtils.showShort(this@ReadReportActivity, R.string.msg_send_success)
                finish()
            } catch (e: CancellationException) {
                // not an error
            } catch (e: Exception) {
                ToastUtils.toastApiError(this@ReadReportActivity, e)
            }
        }
    }

    companion object {
        private const val EXTRA_BOOK_ID = "EXTRA_BOOK_ID"
        private const val EXTRA_CHAPTER_ID = "EXTRA_CHAPTER_ID"
        private const val EXTRA_PARAGRAPH_IDS = "EXTRA_PARAGRAPH_IDS"
        private const val EXTRA_TEXT = "EXTRA_TEXT"

        fun launch(context: Context, bookId: Long, chapterId: Long, paragraphIds: List<Long>, text: String = "") {
            context.startActivity(Intent(context, ReadReportActivity::class.java)
                .putExtra(EXTRA_BOOK_ID, bookId)
                .putExtra(EXTRA_CHAPTER_ID, chapterId)
                .putExtra(EXTRA_PARAGRAPH_IDS, paragraphIds.toLongArray())
                .putExtra(EXTRA_TEXT, text))
        }
    }
}
