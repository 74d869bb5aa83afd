/*
 * Builds a settings screen whose rows open other screens or web pages, log the user out, show and
 * clear the cache size, and flip debug-only switches stored through Env. Cache work runs in
 * lifecycleScope coroutines on Dispatchers.Default. Each result comes back on the main thread
 * through a Consumer callback that writes the formatted size into txtCacheValue. Each switch is
 * given its stored value before its listener is attached.
 */
package com.welsabex.app.misc

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.env.Env
import app.misc.CacheController
import app.rx.AppProcessChecker
import app.util.ActivityStack
import app.util.FormatUtils
import app.util.ToastUtils
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.common.CommonAppActivity
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.databinding.ActivitySettingsBinding
import com.welsabex.app.main.MainActivity
import com.welsabex.app.welvomex.WelvoMexDetailActivity
import com.welsabex.app.user.UserModule
import com.welsabex.app.web.CommonWebActivity
import io.reactivex.functions.Consumer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsActivity : CommonAppActivity<ActivitySettingsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.label_common_settings)

        // The logout row is shown only while UserModule reports a logged-in user, and it is set
        // once in onCreate.
        binding.flLogout.isVisible = UserModule.isLogin()

        // After logging out, activities above MainActivity are finished. The callback gets the
        // activity it stopped at, or null, and only a non-null activity is passed to the
        // delegate's login flow.
        binding.flLogout.setOnClickListener {
            UserModule.logout()
            ActivityStack.finishAllUntilTarget(MainActivity::class.java) {
                if (it != null) {
                    OasisApp.getInstance().getDelegate().login(it)
                }
            }
        }
        binding.flAccountCenter.setOnClickListener {
            onAccountAction(it)
        }
        binding.flWelvoMex.setOnClickListener {
            openWelvoMex(it)
        }
        binding.flPrivacySetting.setOnClickListener {
            openPrivacySettings(it)
        }
        binding.flUserAgreement.setOnClickListener {
            openUserAgreement(it)
        }
        binding.flPrivacyAgreement.setOnClickListener {
            openPrivacyAgreement(it)
        }
        binding.flFeedback.setOnClickListener {
            openFeedback(it)
        }
        binding.flCleanCache.setOnClickListener { onCleanCacheAction(it) }
        binding.txtAboutName.text = getString(R.string.label_about_us, OasisApp.getInstance().getDelegate().appName())
        binding.flAbout.setOnClickListener { onAboutAction(it) }

        binding.txtAboutName.text =
            getString(R.string.label_about_us, OasisApp.getInstance().getDelegate().appName())

        // The environment row appears only in debuggable builds whose channel is not exactly
        // "test".
        binding.flEnv.isVisible =
            AppProcessChecker.isDebuggable(this) && !TextUtils.equals(AppProcessChecker.channel(this), "test")

        // The stored value is applied before the listener is attached, so restoring the checkbox
        // does not call Env.setTest again.
        binding.cbTestEnv.isChecked = Env.getTest()
        binding.cbTestEnv.setOnCheckedChangeListener { buttonView, isChecked ->
            onTestEnvCheckedChange(buttonView, isChecked)
        }

        // A debuggable build shows name and code, such as V1.2.0-15 for versionName 1.2.0 and
        // versionCode 15; other builds show only V1.2.0.
        binding.txtAboutValue.text = if (AppProcessChecker.isDebuggable(this)) {
            "V${AppProcessChecker.versionName(this)}-${AppProcessChecker.versionCode(this)}"
        } else {
            "V${AppProcessChecker.versionName(this)}"
        }
        // The size is computed in the background, so the cache label keeps its layout text until
        // the callback runs.
        calculateCacheSize {
            onCacheSizeCalculated(it)
        }

        binding.flTestSocket.isVisible =
            AppProcessChecker.isDebuggable(this)
        // As with the test-env switch, the stored state is set before the listener so that
        // initialisation is not written back.
        binding.cbTestSocketService.isChecked = Env.getSocketEnabled()
        binding.cbTestSocketService.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChangeForSocketServer(buttonView, isChecked)
        }
    }

    private fun openWelvoMex(it: View) {
        startActivity(Intent(this, WelvoMexDetailActivity::class.java))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_settings
    }

    private fun onAccountAction(it: View) {
        OasisApp.getInstance().getDelegate().openAccountCenter(this)
    }

    private fun openPrivacySettings(it: View) {
        startActivity(Intent(this, PrivacySettingsActivity::class.java))
    }

    private fun openUserAgreement(v: View) {
        startActivity(Intent(this, CommonWebActivity::class.java).apply {
            data = Uri.parse("${Env.htmlDirectory()}/user.html")
        })
    }

    private fun openPrivacyAgreement(v: View) {
        startActivity(Intent(this, CommonWebActivity::class.java).apply {
            data = Uri.parse("${Env.htmlDirectory()}/privacy.html")
        })
    }

    private fun openFeedback(v: View) {
        FeedbackActivity.launch(this, FeedbackActivity.FEEDBACK_FOR_READ)
    }

    private fun onCleanCacheAction(it: View) {
        clearCache {
            showClearedCacheSize(it)
        }
    }

    private fun onCacheSizeCalculated(it: Long) {
        binding.txtCacheValue.text = FormatUtils.formatSize(it)
    }

    private fun onAboutAction(v: View) {
        startActivity(Intent(this, AboutActivity::class.java))
    }

    private fun onTestEnvCheckedChange(buttonView: CompoundButton, isChecked: Boolean) {
        Env.setTest(this, isChecked)
    }

    /**
     * Sizes the cache off the main thread, then calls onFinish back in lifecycleScope's context.
     * On cancellation or any other exception, onFinish is not called and the label stays
     * unchanged.
     */
    private fun calculateCacheSize(onFinish: Consumer<Long>) {
        lifecycleScope.launch {
            try {
                val size = withContext(Dispatchers.Default) {
                    CacheController.calculateCacheSize()
                }
                // CancellationException is caught before Exception, so a coroutine cancelled when
                // the activity is destroyed is ignored instead of having its stack trace printed.
                onFinish.accept(size)
            } catch (ex: CancellationException) {
                // cancelled together with the activity, nothing to report
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Shows the loading dialog before the coroutine starts, so it is visible for the whole clear.
     */
    private fun clearCache(onFinish: Consumer<Long>) {
        CommonLoadingDialog.show(this)
        lifecycleScope.launch {
            try {
                // Clearing and re-measuring happen in one background block, so the size passed to
                // onFinish is whatever remains after the clear, not the size before it.
                val size = withContext(Dispatchers.Default) {
                    CacheController.clearCache()
                    CacheController.calculateCacheSize()
                }
                // The dialog is hidden before the toast and callback on success, and also in the
                // generic failure branch.
                CommonLoadingDialog.hide(this@SettingsActivity)
                ToastUtils.showShort(this@SettingsActivity, R.string.msg_cache_cleaned)
                onFinish.accept(size)
            } catch (ex: CancellationException) {
                // cancelled together with the activity, nothing to report
            } catch (ex: Exception) {
                CommonLoadingDialog.hide(this@SettingsActivity)
                ex.printStackTrace()
            }
        }
    }

    private fun showClearedCacheSize(size: Long) {
        binding.txtCacheValue.text = FormatUtils.formatSize(size)
    }

    private fun onCheckedChangeForSocketServer(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // The flag is stored first, then a different warning toast is shown for the enabled and
        // the disabled state.
        Env.setSocketEnabled(this, isChecked)
        if (isChecked) {
            ToastUtils.showShort(this, "开启socketServer后，消息将传递给Unity Editor,本地Unity将无法正常工作！！！ 重启APP生效！！！")
        } else {
            ToastUtils.showShort(this, "已关闭socketServer 重启APP生效！！！")
        }
    }

}
