package com.welsabex.app.read

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.retrofit.annotations.CoroutineApi
import app.util.ToastUtils
import com.teltavik.tars.idl.generated.novel.BookContentFeedbackReq
import com.welsabex.app.R
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.databinding.ActivityReadReportBinding
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app.utils.SignUtils
import com.welsabex.base.activity.BaseBindingActivity
import kotlinx.coroutines.launch
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.concurrent.CancellationException

/**
 * Reports a problem in a book's content: the whole book (chapter 0), the paragraphs of a page, or
 * a selected text, which is shown above the form. The user picks what is wrong and may describe it.
 */
class ReadReportActivity : BaseBindingActivity<ActivityReadReportBinding>() {

    private interface ReportApi {
        @CoroutineApi
        @POST("bookContentFeedback")
        suspend fun bookContentFeedback(@Body req: BookContentFeedbackReq): Int
    }

    private val types = listOf(
        1 to R.string.label_report_typo,
        2 to R.string.label_report_missing,
        3 to R.string.label_report_offensive,
        4 to R.string.label_report_other
    )
    private var subType = 0

    override fun getLayoutId(): Int = R.layout.activity_read_report

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val selectedText = intent.getStringExtra(EXTRA_SELECTED_TEXT)
        binding.txtBookContent.text = selectedText
        binding.txtBookContent.visibility = if (selectedText.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Screenshots are not part of a content report.
        binding.txtScreenshots.visibility = View.GONE
        binding.txtScreenshotsCount.visibility = View.GONE
        listOf(binding.flScreenshot1, binding.flScreenshot2, binding.flScreenshot3).forEach { it.visibility = View.GONE }

        val typeViews = types.map { (_, label) ->
            TextView(this).also {
                it.setText(label)
                it.setPadding(36, 30, 36, 30)
                // chosen or not, told apart by its colours
                it.setBackgroundResource(R.drawable.bg_read_report_type)
                binding.llTypes.addView(it)
            }
        }
        typeViews.forEachIndexed { i, view ->
            view.setOnClickListener {
                subType = types[i].first
                typeViews.forEach { other -> other.isSelected = other === view }
            }
        }
        binding.imgBack.setOnClickListener { finish() }
        binding.btnSend.setOnClickListener { send() }
    }

    private fun send() {
        if (subType == 0) {
            ToastUtils.showShort(this, R.string.msg_report_choose_type)
            return
        }
        lifecycleScope.launch {
            try {
                CommonLoadingDialog.show(this@ReadReportActivity)
                RetrofitProvider.create(ReportApi::class.java).bookContentFeedback(BookContentFeedbackReq().also {
                    it.tId = UserModule.userId()
                    it.sign = SignUtils.getSign(UserModule.userId().guid)
                    it.subType = subType
                    it.content = binding.editContent.text.toString()
                    it.bookId = intent.getLongExtra(EXTRA_BOOK_ID, 0L)
                    it.chpaterId = intent.getLongExtra(EXTRA_CHAPTER_ID, 0L)
                    it.lines = intent.getLongArrayExtra(EXTRA_LINES)
                })
                CommonLoadingDialog.hide(this@ReadReportActivity)
                ToastUtils.showShort(this@ReadReportActivity, R.string.msg_report_sent)
                finish()
            } catch (e: CancellationException) {
                // cancelled: nothing to report
            } catch (e: Exception) {
                e.printStackTrace()
                CommonLoadingDialog.hide(this@ReadReportActivity)
                ToastUtils.toastApiError(this@ReadReportActivity, e)
            }
        }
    }

    companion object {
        private const val EXTRA_BOOK_ID = "EXTRA_BOOK_ID"
        private const val EXTRA_CHAPTER_ID = "EXTRA_CHAPTER_ID"
        private const val EXTRA_LINES = "EXTRA_LINES"
        private const val EXTRA_SELECTED_TEXT = "EXTRA_SELECTED_TEXT"

        fun launch(context: Context, bookId: Long, chapterId: Long, paraIds: List<Long>, selectedText: String? = null) {
            context.startActivity(Intent(context, ReadReportActivity::class.java).also {
                it.putExtra(EXTRA_BOOK_ID, bookId)
                it.putExtra(EXTRA_CHAPTER_ID, chapterId)
                it.putExtra(EXTRA_LINES, paraIds.toLongArray())
                it.putExtra(EXTRA_SELECTED_TEXT, selectedText)
            })
        }
    }
}
