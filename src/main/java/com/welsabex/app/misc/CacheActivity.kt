/*
 * Shows the sizes of two caches and lets the user clear each one. On create, two coroutines on the
 * activity's lifecycle scope measure both caches on the IO dispatcher and write the formatted
 * sizes into their labels. Each clear button clears that cache through CacheController, measures
 * it again, shows the new size and reports an analytics event. Clearing downloaded books first
 * needs confirmation in a dialog.
 */
package com.welsabex.app.misc

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.misc.CacheController
import app.util.FormatUtils
import app.util.InsetsHelper
import app.util.ToastUtils
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.databinding.ActivityCacheBinding
import com.welsabex.base.activity.BaseBindingActivity
import io.reactivex.functions.Consumer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CacheActivity : BaseBindingActivity<ActivityCacheBinding>() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, CacheActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.activity_cache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forceFullscreen()
        // The callback gets the top inset and puts it into the top bar's top padding, keeping its
        // other three paddings, so the bar's content is pushed down by that inset.
        InsetsHelper.applyTopInset(binding.root) {
            binding.topBar.setPadding(binding.topBar.paddingLeft, it, binding.topBar.paddingRight, binding.topBar.paddingBottom)
        }

        // cache type 1: system cache, 2: downloaded books
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnClearSystemCache.setOnClickListener {
            // The callback receives the size measured after clearing, so the label shows what is
            // left, not an assumed zero.
            clearCache(1) {
                binding.tvSystemCacheSize.text = FormatUtils.formatSize(it)
                Event.user_click_clearcache.report("type", "system")
            }
        }

        binding.btnClearBookCache.setOnClickListener {
            // The book cache is cleared only after the user taps OK; cancel just closes the
            // dialog.
            askClearDownloaded {
                clearCache(2) {
                    binding.tvBookCacheSize.text = FormatUtils.formatSize(it)
                    Event.user_click_clearcache.report("type", "book")
                }
            }
        }

        calculateCacheSize(1) {
            binding.tvSystemCacheSize.text = FormatUtils.formatSize(it)
        }
        calculateCacheSize(2) {
            binding.tvBookCacheSize.text = FormatUtils.formatSize(it)
        }
    }

    private fun askClearDownloaded(onNext: Runnable) {
        val dialog = Dialog(this, R.style.AppDialogFullscreen)
        dialog.setContentView(R.layout.dialog_clear_cache)
        dialog.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            // onNext runs before dismiss, so the loading dialog and the clearing coroutine have
            // started by the time this dialog closes.
            onNext.run()
            dialog.dismiss()
        }
        // With both flags off, back presses and outside taps do nothing, so the user must pick one
        // of the two buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun calculateCacheSize(cache: Int, onSize: Consumer<Long>) {
        // lifecycleScope resumes on the main thread after withContext, so onSize can update views
        // safely. Errors other than cancellation are only printed and leave the label as it was.
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    CacheController.calculateCacheSize(cache)
                }.let {
                    onSize.accept(it)
                }
            } catch (e: CancellationException) { // 已取消 不需要处理
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun clearCache(cache: Int, onSize: Consumer<Long>) {
        CommonLoadingDialog.show(this)
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    CacheController.clearCache(cache)
                    // The size is taken after clearing, so a cache that empties completely yields
                    // 0 for the label.
                    CacheController.calculateCacheSize(cache)
                }.let {
                    // The loading dialog is hidden here on success; if clearCache or
                    // calculateCacheSize throws, the catch below hides it.
                    CommonLoadingDialog.hide(this@CacheActivity)
                    ToastUtils.showShort(this@CacheActivity, R.string.msg_cache_cleaned)
                    onSize.accept(it)
                }
            } catch (e: CancellationException) { // 已取消 不需要处理
            } catch (e: Exception) {
                e.printStackTrace()
                CommonLoadingDialog.hide(this@CacheActivity)
            }
        }
    }
}
