/*
 * Lets a guest pick a login and reports the outcome to the caller as an activity result. launch
 * registers a one-off result callback and starts the screen. Every successful path ends in
 * afterLogin, which sets RESULT_OK, so skip or back leave the default cancelled result and the
 * caller's callback never fires. Facebook and Google pass an auth code to an AuthListener, which
 * wraps it in a LoginViaSNSReq for loginThird.
 */
package com.welsabex.app_oversea.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.share.AuthListener
import app.util.ToastUtils
import com.teltavik.tars.idl.generated.novel.LoginViaSNSReq
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.login.EmailLoginActivity
import com.welsabex.app.user.UserModule
import com.welsabex.app.utils.SignUtils
import com.welsabex.app_oversea.R
import com.welsabex.app_oversea.databinding.ActivityLogoLoginBinding
import com.welsabex.app_oversea.social.SocialApi
import com.welsabex.base.activity.BaseBindingActivity
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The screen where a guest links a login to their account: the app's logo, a welcome and the bind
 * tips, then Facebook (Meta), Google or e-mail (bound to the guest's account), or skip. It finishes
 * with RESULT_OK once logged in.
 */
class LogoLoginActivity : BaseBindingActivity<ActivityLogoLoginBinding>() {
    companion object {
        /**
         * The binding entry of AppDelegate.login: onLoginCallback runs once it finishes with RESULT_OK.
         */
        fun launch(activity: FragmentActivity, onLoginCallback: Runnable?) {
            // Each call registers under a fresh random key, so two pending launches never share a
            // callback; any result code other than RESULT_OK is ignored.
            activity.activityResultRegistry.register(
                UUID.randomUUID().toString(),
                ActivityResultContracts.StartActivityForResult(),
            ) { result ->
                if (result.resultCode == RESULT_OK) onLoginCallback?.run()
            }.launch(Intent(activity, LogoLoginActivity::class.java))
        }

        fun afterLogin(activity: LogoLoginActivity) {
            activity.setResult(RESULT_OK)
            ToastUtils.showShort(activity, R.string.msg_login_done)
            activity.finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_logo_login
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result reaches this line after BaseActivity has checked its own pick request
        // codes.
        SocialApi.deliverResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate because BaseBindingActivity assigns the lateinit binding
        // there, and the listeners below read it.
        forceFullscreen()
        binding.backButton.setOnClickListener { onBackPressed() }
        // Finishing without setResult leaves the cancelled result, so the caller's callback does
        // not run.
        binding.skipButton.setOnClickListener { finish() }
        // 8 and 7 are the snsType values sent for Facebook and Google respectively.
        binding.metaButton.setOnClickListener { SocialApi.fbAuth(this, authListener(8)) }
        binding.googleButton.setOnClickListener { SocialApi.googleAuth(this, authListener(7)) }
        binding.mailButton.setOnClickListener {
            EmailLoginActivity.launch(this, true) { afterLogin(this) }
        }
    }

    private fun authListener(type: Int) = object : AuthListener {
        override fun onSuccess(code: String) {
            // The dialog goes up before the request. loginThird runs in lifecycleScope, so it is
            // cancelled if this screen is destroyed.
            CommonLoadingDialog.show(this@LogoLoginActivity)
            val req = LoginViaSNSReq().also {
                it.snsType = type
                it.token = code
                it.tId = UserModule.userId()
                it.sign = SignUtils.getSign(UserModule.userId().guid)
            }
            lifecycleScope.launch { loginThird(req, this@LogoLoginActivity, type) }
        }

        // A cancelled SDK login leaves the user on this screen with no message.
        override fun onCancel() {
        }

        // errorCode and errMsg are dropped; the user sees only the generic failure toast.
        override fun onError(errorCode: Int, errMsg: String) {
            ToastUtils.showShort(this@LogoLoginActivity, R.string.msg_login_failed)
        }
    }
}
