/*
 * Opens the account-deletion and WelvoMex screens from their rows, and on creation asks the server
 * for the account bound to the current user so it can label the bind-phone row. refreshBoundPhone
 * runs the request in lifecycleScope and passes the returned account to updateBoundPhone. Unless
 * called quietly, it also moves the state layout between loading, content and error. The error
 * view's retry calls refreshBoundPhone again.
 */
package com.welsabex.app.misc

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.welsabex.app.log.Logger

import com.teltavik.tars.idl.generated.novel.Query3rdAccountReq
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.common.CommonAppActivity
import com.welsabex.app.databinding.ActivitySecuritySettingsBinding
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.welvomex.WelvoMexDetailActivity
import com.welsabex.app.user.UserModule

import kotlinx.coroutines.launch

import java.util.concurrent.CancellationException

class SecuritySettingsActivity : CommonAppActivity<ActivitySecuritySettingsBinding>() {
    /**
     * Holds the latest account string passed to updateBoundPhone.
     */
    private var boundPhone: String? = null

    override fun getLayoutId(): Int = R.layout.activity_security_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.label_security_centre)
        binding.flBindPhone.setOnClickListener { onPlaceholderClick(it) }
        binding.flDeleteAccount.setOnClickListener { onDeleteAccountClick(it) }
        binding.flWelvoMex.setOnClickListener { onWelvoMexClick(it) }
        binding.stateLayout.onErrorRetryListener = Runnable { onRetryBoundPhone() }
        refreshBoundPhone(false)
    }

    private fun onDeleteAccountClick(view: View) {
        DeleteAccountActivity.launch(this)
    }

    private fun onWelvoMexClick(view: View) {
        startActivity(Intent(this, WelvoMexDetailActivity::class.java))
    }

    private fun onRetryBoundPhone() {
        refreshBoundPhone(false)
    }

    /**
     * An empty account leaves the row with the bare title. Otherwise the account is appended after
     * a space, and only that tail is greyed and shrunk to 0.8 of the text size.
     */
    @SuppressLint("SetTextI18n")
    private fun updateBoundPhone(account: String) {
        boundPhone = account
        if (TextUtils.isEmpty(account)) {
            binding.bindPhoneTitle.text = "绑定手机号"
            return
        }
        val fullText = "绑定手机号 $account" // "Bind Phone Number 123456789"
        val spannable = SpannableString(fullText)
        // "绑定手机号 " is 6 chars, account starts at index 6
        val start = 6
        // For example, account "12345" gives start 6 and end 11, so both spans cover exactly its
        // five characters.
        val end = start + account.length
        // First: set color #9C9EA2
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#9c9ea2")),
            start, end,
            17
        )
        // Then: scale to 0.8 for the account part
        spannable.setSpan(
            RelativeSizeSpan(0.8f),
            start, end,
            17
        )
        binding.bindPhoneTitle.text = spannable
    }

    /**
     * When quietly is true, every state-layout change is skipped so the current view stays in
     * place; each call shown here passes false.
     */
    private fun refreshBoundPhone(quietly: Boolean) {
        if (!quietly) {
            binding.stateLayout.showLoading()
        }
        // lifecycleScope cancels the request when the activity is destroyed, and the code after
        // the suspending call runs on the main thread, where views may be touched.
        lifecycleScope.launch {
            try {
                val oasisCApi = RetrofitProvider.create(OasisCApi::class.java)
                val req = Query3rdAccountReq()
                // The query is keyed by the signed-in user's id from UserModule.
                req.tId = UserModule.userId()
                req.snsType = 3
                val query3rdAccountRsp =
                    oasisCApi.query3rdAccount(req)
                updateBoundPhone(query3rdAccountRsp.account)
                if (!quietly) {
                    binding.stateLayout.showContent()
                }
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                // Cancellation is caught first and ignored, so leaving the screen does not show
                // the error view. Any other failure is logged and, unless quiet, shows the error
                // state with its retry.
                e.printStackTrace()
                Logger.error("query3rdAccount failed", e)
                if (!quietly) {
                    binding.stateLayout.showError()
                }
            }
        }
    }

    private fun onPlaceholderClick(view: View) {
    }
}
