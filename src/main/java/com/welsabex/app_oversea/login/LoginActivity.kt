/*
 * Shows a phone-number login screen with a country-code picker and Facebook and Google sign-in,
 * and reports success to the caller through the activity result. The phone path encrypts the
 * number and dialling code into a GetSmsCodeReq, asks the server for an SMS code, then hands off
 * to SmsLoginActivity, whose callback finishes this screen with RESULT_OK. The social paths take a
 * token from SocialApi, send it as a LoginViaSNSReq, pass the response to UserModule and finish
 * the same way. mCode is shared state: it is seeded from the app's default country, replaced by
 * the picker, and read when the SMS request is built.
 */
package com.welsabex.app_oversea.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.welsabex.app.log.Logger
import app.share.AuthListener
import app.util.InsetsHelper
import app.util.ToastUtils
import app.misc.CountryUtils
import com.teltavik.tars.idl.generated.novel.GetSmsCodeReq
import com.teltavik.tars.idl.generated.novel.LoginViaSNSReq
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.login.SmsLoginActivity
import com.welsabex.app.misc.CountryAreaListActivity
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app.utils.SignUtils
import com.welsabex.app_oversea.OverseaApp
import com.welsabex.app_oversea.R
import com.welsabex.app_oversea.databinding.ActivityLoginOverseaBinding
import com.welsabex.app_oversea.social.SocialApi
import com.welsabex.app.OasisApp
import com.welsabex.base.activity.BaseBindingActivity
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.CancellationException

class LoginActivity : BaseBindingActivity<ActivityLoginOverseaBinding>() {
    companion object {
        /**
         * Registers directly on the caller's activityResultRegistry under a fresh UUID key with no
         * lifecycle owner, so it is not limited to being called before the caller is started;
         * onLoginCallback runs only when this screen finishes with RESULT_OK.
         */
        fun launch(activity: FragmentActivity, onLoginCallback: Runnable?) {
            activity.activityResultRegistry.register(
                UUID.randomUUID().toString(),
                ActivityResultContracts.StartActivityForResult(),
            ) { result ->
                runIfResultOk(onLoginCallback, result)
            }.launch(Intent(activity, LoginActivity::class.java))
        }

        /**
         * A null result or any other code, such as RESULT_CANCELED after backing out, skips the
         * runnable.
         */
        private fun runIfResultOk(runnable: Runnable?, result: ActivityResult?) {
            if (result != null && result.resultCode == RESULT_OK) {
                runnable?.run()
            }
        }
    }

    /**
     * Created in onCreate, so it exists before llCodeContainer can be clicked.
     */
    private lateinit var mCountryAreaLauncher: ActivityResultLauncher<Unit>
    /**
     * Dialling code without the leading "+"; "852" stays if the default country maps to an empty
     * mobile code.
     */
    private var mCode = "852"

    override fun getLayoutId(): Int {
        return R.layout.activity_login_oversea
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every legacy activity result, with its request code, is also handed to
        // SocialApi.deliverResult.
        SocialApi.deliverResult(requestCode, resultCode, data)
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        forceFullscreen()
        InsetsHelper.applyTopInset(binding.root) {
            binding.imgBack.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = it
            }
        }

        mCountryAreaLauncher = activityResultRegistry.register(
            UUID.randomUUID().toString(),
            object : ActivityResultContract<Unit, String?>() {
                // On RESULT_OK this yields EXTRA_CODE, which is null if the extra is absent;
                // otherwise it yields "". Both null and "" are rejected below, so cancelling the
                // picker leaves mCode unchanged.
                override fun parseResult(resultCode: Int, intent: Intent?): String? {
                    return if (resultCode == RESULT_OK) {
                        intent?.getStringExtra("EXTRA_CODE")
                    } else {
                        ""
                    }
                }

                override fun createIntent(context: Context, input: Unit): Intent {
                    return Intent(this@LoginActivity, CountryAreaListActivity::class.java)
                }
            }
        ) {
            if (!TextUtils.isEmpty(it)) {
                // TextUtils.isEmpty returns true for null, so it cannot be null at this point.
                mCode = it!!
                binding.txtCode.text = "+$mCode"
            }
        }

        // The app's default country code is mapped to a mobile code; an empty mapping keeps the
        // current mCode.
        val defaultCode = (application as OverseaApp).getDefaultCountryCode()
        val mobileCode = CountryUtils.mobileCodeFromCountryCode(defaultCode)

        if (mobileCode.isNotEmpty()) {
            mCode = mobileCode
        }

        binding.txtCode.text = "+$mCode"

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        binding.editMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Enables SMS login at four or more characters of any kind: "123" leaves it
                // disabled, "1234" enables it.
                binding.btnSmsLogin.isEnabled = binding.editMobile.text.length >= 4
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.txt2.text =
            getString(
                R.string.label_login_phone_tip2,
                OasisApp.getInstance().getDelegate().getMobileTip()
            )

        binding.editMobile.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Hides the soft keyboard whenever the mobile field loses focus.
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            }
        }

        // Starts disabled until the watcher sees at least four characters.
        binding.btnSmsLogin.isEnabled = false
        binding.btnSmsLogin.setOnClickListener {
            CommonLoadingDialog.show(this)
            // The number is read once on the click; mCode is read later, when the request is built
            // inside the coroutine.
            val mobile = binding.editMobile.text.toString()
            lifecycleScope.launch {
                try {
                    val api = RetrofitProvider.create(OasisCApi::class.java)
                    // tId and sign come from the current user id and its guid; the phone number
                    // and national code go into a JSON object that is encrypted with
                    // SignUtils.encrypt and sent only as the cipher.
                    val req = GetSmsCodeReq().also {
                        it.tId = UserModule.userId()
                        it.sign = SignUtils.getSign(UserModule.userId().guid)
                        val numObj = JSONObject()
                        numObj.put("phoneNum", mobile)
                        numObj.put("nationalCode", mCode)
                        val cipherStr = numObj.toString()
                        it.cipher = SignUtils.encrypt(cipherStr)
                    }

                    api.getSmsCode(req)

                    // Reached only if getSmsCode returns without throwing; SmsLoginActivity
                    // receives the code, the number and an empty fourth argument, and its callback
                    // ends this screen through onLoginSuccess.
                    CommonLoadingDialog.hide(this@LoginActivity)
                    SmsLoginActivity.launch(
                        this@LoginActivity,
                        mCode,
                        mobile,
                        ""
                    ) {
                        onLoginSuccess()
                    }
                } catch (e: CancellationException) {
                    // Ignore cancellation exception
                } catch (e: Exception) {
                    // A CancellationException, for example when lifecycleScope is cancelled, is
                    // caught first and ignored; any other failure hides the dialog, shows the API
                    // error and logs it.
                    e.printStackTrace()

                    CommonLoadingDialog.hide(this@LoginActivity)
                    ToastUtils.toastApiError(this@LoginActivity, e)
                    Logger.error("getSmsCode failed", e)
                }
            }
        }

        binding.imgFb.setOnClickListener {
            SocialApi.fbAuth(this, object : AuthListener {
                override fun onSuccess(code: String) {
                    // The Facebook token is sent with snsType 8.
                    loginThird(8, code)
                }

                // Cancelling social sign-in does nothing, so the user stays on this screen.
                override fun onCancel() {
                }

                override fun onError(errorCode: Int, errMsg: String) {
                    ToastUtils.showShort(this@LoginActivity, R.string.msg_login_failed)
                }
            })
        }

        binding.imgGoogle.setOnClickListener {
            SocialApi.googleAuth(this, object : AuthListener {
                override fun onSuccess(code: String) {
                    // The Google token is sent with snsType 7.
                    loginThird(7, code)
                }

                override fun onCancel() {
                }

                override fun onError(errorCode: Int, errMsg: String) {
                    ToastUtils.showShort(this@LoginActivity, R.string.msg_login_failed)
                }
            })
        }

        binding.llCodeContainer.setOnClickListener {
            mCountryAreaLauncher.launch(Unit)
        }
    }

    /**
     * RESULT_OK is what lets the callback registered by launch run; finish then closes the screen.
     */
    private fun onLoginSuccess() {
        setResult(RESULT_OK)
        ToastUtils.showShort(this, R.string.msg_login_done)
        finish()
    }

    /**
     * Builds the request on the main thread before the coroutine starts, using the same user id
     * and guid signing as the SMS request.
     */
    private fun loginThird(type: Int, accessToken: String) {
        CommonLoadingDialog.show(this)

        val req = LoginViaSNSReq().also {
            it.snsType = type
            it.token = accessToken
            it.tId = UserModule.userId()
            it.sign = SignUtils.getSign(UserModule.userId().guid)
        }

        lifecycleScope.launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val rsp = api.loginViaSNS(req)

                CommonLoadingDialog.hide(this@LoginActivity)
                // The response goes to UserModule before this screen finishes, so the caller's
                // callback runs only after that call has returned.
                UserModule.onLoginSuccess(rsp)
                onLoginSuccess()
            } catch (e: CancellationException) {
                // Ignore cancellation exception
            } catch (e: Exception) {
                // Failures hide the dialog, log the error and show a generic login-failed toast
                // rather than the API error.
                e.printStackTrace()

                CommonLoadingDialog.hide(this@LoginActivity)
                Logger.error("loginThird error", e)
                ToastUtils.showShort(this@LoginActivity, R.string.msg_login_failed)
            }
        }
    }
}
