/*
 * Screen where the user enters a four-character SMS code for a phone number passed in the intent,
 * then either logs in with it or binds the number to the current account, depending on the purpose
 * extra. Callers start it through launch, which registers a one-off result callback that runs the
 * given Runnable only if the screen finishes with RESULT_OK. Two BehaviorSubjects drive the UI:
 * one says whether exactly four characters are typed and enables the submit button, the other
 * holds the seconds left before a resend and sets the resend button's text, colour and enabled
 * state. An interval timer feeds that countdown on create and is restarted after each successful
 * resend. Each network call runs in a lifecycleScope coroutine, with the loading dialog shown
 * before the call and hidden on success or on a non-cancellation error.
 */
package com.welsabex.app.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.util.InsetsHelper
import app.util.ToastUtils
import app.rx.RxUtils
import base.ui.bindToEvent
import com.welsabex.app.log.Logger
import com.teltavik.tars.idl.generated.novel.Binding3rdAccountReq
import com.teltavik.tars.idl.generated.novel.GetSmsCodeReq
import com.teltavik.tars.idl.generated.novel.LoginViaSmsCodeReq
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.databinding.ActivitySmsLoginBinding
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.retrofit.ex.TarsException
import com.welsabex.app.user.UserModule
import com.welsabex.app.utils.SignUtils
import com.welsabex.base.activity.BaseBindingActivity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class SmsLoginActivity : BaseBindingActivity<ActivitySmsLoginBinding>() {

    /**
     * Holds the current countdown subscription so sendSms can dispose it before starting a new
     * one.
     */
    private var mCountDownTimer: Disposable? = null
    private val mMobile by lazy {
        intent.getStringExtra(EXTRA_MOBILE)
    }
    private val mPurpose by lazy {
        // Defaults to SMS_PURPOSE_LOGIN, so any value other than SMS_PURPOSE_BIND takes the login
        // path in onNextClick.
        intent.getIntExtra(EXTRA_PURPOSE, SMS_PURPOSE_LOGIN)
    }
    private val mRegionCode by lazy {
        intent.getStringExtra(EXTRA_REGION_CODE)
    }
    /**
     * Keeps this default unless onCreate finds EXTRA_FROM in the intent.
     */
    private var mFrom = "00"
    /**
     * Starts false, so the submit button is disabled until four characters are entered.
     */
    private val mSmsEditAvailableSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)
    /**
     * Seconds left before a resend is allowed; 0 means resend is enabled. Being a BehaviorSubject,
     * it replays the latest value to each new subscriber.
     */
    private val mCountDownSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)


    companion object {

        const val SMS_PURPOSE_LOGIN = 0
        const val SMS_PURPOSE_BIND = 1
        const val EXTRA_REGION_CODE = "EXTRA_REGION_CODE"
        const val EXTRA_MOBILE = "EXTRA_MOBILE"
        const val EXTRA_FROM = "EXTRA_FROM"

        const val EXTRA_PURPOSE = "EXTRA_PURPOSE"

        fun launch(
            activity: AppCompatActivity,
            regionCode: String,
            mobile: String,
            from: String,
            purpose: Int = SMS_PURPOSE_LOGIN,
            runnable: Runnable?
        ) {
            // Registering on the registry under a fresh random key gives each launch call its own
            // callback, so the result reaches the Runnable passed to this call.
            val resultLauncher =
                activity.activityResultRegistry.register(
                    UUID.randomUUID().toString(), ActivityResultContracts.StartActivityForResult()
                ) {
                    handleResult(runnable, it)
                }
            val intent = Intent(activity, SmsLoginActivity::class.java)
            intent.putExtra(EXTRA_REGION_CODE, regionCode)
            intent.putExtra(EXTRA_MOBILE, mobile)
            intent.putExtra(EXTRA_FROM, from)
            intent.putExtra(EXTRA_PURPOSE, purpose)
            resultLauncher.launch(intent)
        }

        private fun handleResult(runnable: Runnable?, result: ActivityResult?) {
            // A null result or any code other than RESULT_OK, such as the RESULT_CANCELED set on
            // back, skips the Runnable.
            if (result?.resultCode == Activity.RESULT_OK) {
                runnable?.run()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sms_login
    }

    override fun onBackPressed() {
        // Sets the cancel result explicitly, so the caller's Runnable does not run when the user
        // leaves this way.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forceFullscreen()
        val root = binding.root
        // The top inset goes to applyTopMargin, which moves the back button below the status bar.
        InsetsHelper.applyTopInset(root, ::applyTopMargin)
        intent.getStringExtra(EXTRA_FROM)?.let {
            mFrom = it
        }
        binding.imgBack.setOnClickListener(::onBackClick)
        binding.btnResendSms.setOnClickListener(::onResendClick)
        binding.btnLogin.setOnClickListener(::onNextClick)
        binding.editSms.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enabled only at exactly four characters; three or five both disable submit.
                // updateCodes then mirrors the text into the four boxes.
                mSmsEditAvailableSubject.onNext(binding.editSms.text.length == 4)
                updateCodes()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.editSms.setOnFocusChangeListener(::onEditFocusChange)
        binding.txt2.text =
            getString(
                R.string.label_login_sms_sent,
                "+${mRegionCode} $mMobile"
            )
        binding.txtCode1.setOnClickListener(::onCodeBoxOneClick)
        binding.txtCode2.setOnClickListener(::onCodeBoxTwoClick)
        binding.txtCode3.setOnClickListener(::onCodeBoxThreeClick)
        binding.txtCode4.setOnClickListener(::onCodeBoxFourClick)

        // All three subscriptions last until ON_DESTROY. The countdown subject drives both the
        // resend label and the resend button's enabled state.
        mCountDownSubject.`as`(bindToEvent(this, Lifecycle.Event.ON_DESTROY))
            .subscribe(::updateRetryText)
        mSmsEditAvailableSubject.`as`(bindToEvent(this, Lifecycle.Event.ON_DESTROY))
            .subscribe(::updateSendEnabled)
        mCountDownSubject.`as`(bindToEvent(this, Lifecycle.Event.ON_DESTROY))
            .subscribe(::updateRetryEnabled)
        // Emits 1 through 60, one per second, with no initial delay. onCountDownTick maps these to
        // 59 down to 0, so resend stays disabled for about a minute after the screen opens.
        mCountDownTimer = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
            .compose(RxUtils.applySchedulers())
            .`as`(bindToEvent(this, Lifecycle.Event.ON_DESTROY))
            .subscribe(::onCountDownTick)
        InsetsHelper.showKeyboard(binding.editSms)
    }

    /**
     * Copies the layout params, changes the top margin, and assigns them back so the new margin is
     * applied.
     */
    private fun applyTopMargin(topMargin: Int) {
        val layoutParams = binding.imgBack.layoutParams
                as ConstraintLayout.LayoutParams
        layoutParams.topMargin = topMargin
        binding.imgBack.layoutParams = layoutParams
    }


    private fun onCodeBoxFourClick(view: View) {
        InsetsHelper.showKeyboard(binding.editSms)
    }

    /**
     * A positive count shows the retry-in-seconds text in grey; 0 shows the plain retry text in
     * dark grey.
     */
    private fun updateRetryText(countDown: Int) {
        if (countDown > 0) {
            binding.btnResendSms.text =
                getString(R.string.label_login_sms_retry_seconds, countDown.toString())
            binding.btnResendSms.setTextColor(Color.rgb(0xBB, 0xBB, 0xBB))
        } else {
            binding.btnResendSms.text = getString(R.string.label_login_sms_retry)
            binding.btnResendSms.setTextColor(Color.rgb(0x20, 0x20, 0x20))
        }
    }

    private fun updateSendEnabled(visible: Boolean) {
        binding.btnLogin.isEnabled = visible
    }

    private fun updateRetryEnabled(countDown: Int) {
        binding.btnResendSms.isEnabled = countDown == 0
    }

    /**
     * Worked example: the first tick, 1, gives 59 and the last, 60, gives 0, which makes
     * updateRetryEnabled enable the resend button.
     */
    private fun onCountDownTick(count: Long) {
        mCountDownSubject.onNext(60 - count.toInt())
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onResendClick(view: View) {
        sendSms()
    }

    /**
     * Bind mode calls doBind, and every other purpose calls doLogin.
     */
    private fun onNextClick(view: View) {
        if (mPurpose == SMS_PURPOSE_BIND) {
            doBind()
        } else {
            doLogin()
        }
    }

    private fun onEditFocusChange(view: View, hasFocus: Boolean) {
        // Hides the soft keyboard when the code field loses focus.
        if (!hasFocus) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }
    }

    /**
     * The code boxes only display characters; tapping any of them reopens the keyboard on the
     * single edit field.
     */
    private fun onCodeBoxOneClick(view: View) {
        InsetsHelper.showKeyboard(binding.editSms)
    }

    private fun onCodeBoxTwoClick(view: View) {
        InsetsHelper.showKeyboard(binding.editSms)
    }

    private fun onCodeBoxThreeClick(view: View) {
        InsetsHelper.showKeyboard(binding.editSms)
    }

    /**
     * Sends the user id, a sign built from the user's guid, and an encrypted JSON body with the
     * phone number and region code. The countdown restarts only after getSmsCode returns. On
     * failure the old timer is left alone, so a finished countdown keeps resend enabled.
     */
    private fun sendSms() {
        CommonLoadingDialog.show(this@SmsLoginActivity)
        lifecycleScope.launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = GetSmsCodeReq().apply {
                    tId = UserModule.userId()
                    sign = SignUtils.getSign(UserModule.userId().guid)
                    cipher =
                        SignUtils.encrypt(JSONObject().apply {
                            put("phoneNum", mMobile)
                            put("nationalCode", mRegionCode)
                        }.toString())
                }
                api.getSmsCode(req)
                CommonLoadingDialog.hide(this@SmsLoginActivity)
                // Disposes the previous timer first; otherwise two timers would push interleaved
                // values into the countdown subject.
                mCountDownTimer?.dispose()
                mCountDownTimer = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                    .compose(RxUtils.applySchedulers())
                    .`as`(bindToEvent(this@SmsLoginActivity, Lifecycle.Event.ON_DESTROY))
                    .subscribe(::onCountDownTick)
            } catch (e: CancellationException) {
                // ignore
            } catch (e: Exception) {
                e.printStackTrace()
                CommonLoadingDialog.hide(this@SmsLoginActivity)
                ToastUtils.toastApiError(
                    this@SmsLoginActivity,
                    e
                )
                Logger.error("getSmsCode failed", e)
            }
        }
    }

    /**
     * Trims the typed text and fills the four boxes by index. Worked example: "12" puts 1 and 2 in
     * the first two boxes with the dark background, and the last two stay blank with the light
     * background.
     */
    private fun updateCodes() {
        val sms = binding.editSms.text.toString().trim()
        val chars = sms.toCharArray()
        listOf(binding.txtCode1, binding.txtCode2, binding.txtCode3, binding.txtCode4).forEachIndexed { index, textView ->
            if (index < chars.size) {
                textView.text = chars[index].toString()
                textView.background = InsetsHelper.getDrawable(this@SmsLoginActivity, R.drawable.oval_202020)
            } else {
                textView.text = ""
                textView.background = InsetsHelper.getDrawable(this@SmsLoginActivity, R.drawable.oval_0d000000)
            }
        }
        // The tip image switches to the SMS tip once any non-space character is entered, and back
        // to the phone tip when the field is empty.
        binding.imgTip.setImageResource(
            if (sms.isEmpty()) {
                R.drawable.ic_login_phone_tip
            } else {
                R.drawable.ic_login_sms_tip
            }
        )
    }

    /**
     * Reads the code before the coroutine starts and sends it, encrypted with the phone number and
     * region code, as a type-3 binding. Unlike the other two requests, this one sets no sign.
     */
    private fun doBind() {
        val sms = binding.editSms.text.toString()
        CommonLoadingDialog.show(this@SmsLoginActivity)
        lifecycleScope.launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = Binding3rdAccountReq().apply {
                    tId = UserModule.userId()
                    snsType = 3
                    cipher =
                        SignUtils.encrypt(JSONObject().apply {
                            put("phoneNum", mMobile)
                            put("nationalCode", mRegionCode)
                            put("code", sms)
                        }.toString())
                }
                api.binding3rdAccount(req)
                CommonLoadingDialog.hide(this@SmsLoginActivity)
                ToastUtils.showShort(
                    this@SmsLoginActivity,
                    R.string.msg_account_bind_success
                )
                // RESULT_OK makes the launcher's callback run the caller's Runnable after this
                // screen finishes.
                setResult(Activity.RESULT_OK)
                finish()
            } catch (e: CancellationException) {
                // ignore
            } catch (e: Exception) {
                e.printStackTrace()
                CommonLoadingDialog.hide(this@SmsLoginActivity)
                ToastUtils.toastApiError(
                    this@SmsLoginActivity,
                    e
                )
                Logger.error("binding3rdAccount failed", e)
            }
        }
    }

    private fun doLogin() {
        CommonLoadingDialog.show(this@SmsLoginActivity)
        // Hides any error label left from a previous attempt before a new login request.
        binding.txtSmsError.visibility = View.INVISIBLE
        lifecycleScope.launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = LoginViaSmsCodeReq().apply {
                    tId = UserModule.userId()
                    sign = SignUtils.getSign(UserModule.userId().guid)
                    cipher =
                        SignUtils.encrypt(JSONObject().apply {
                            put("phoneNum", mMobile)
                            // Reads the code inside the coroutine, untrimmed, whereas updateCodes
                            // trims it for display.
                            put("code", binding.editSms.text.toString())
                            put("nationalCode", mRegionCode)
                        }.toString())
                }
                val rsp = api.loginViaSmsCode(req)
                CommonLoadingDialog.hide(this@SmsLoginActivity)
                // Passes the login response to UserModule before returning RESULT_OK, so the
                // caller's Runnable runs after the login state is updated.
                UserModule.onLoginSuccess(rsp)
                setResult(Activity.RESULT_OK)
                finish()
            } catch (e: CancellationException) {
                // ignore
            } catch (e: Exception) {
                e.printStackTrace()
                CommonLoadingDialog.hide(this@SmsLoginActivity)
                Logger.error("loginSms error", e)
                // TarsException code 1002 shows the inline SMS error label and returns with no
                // toast. Code 1005 shows the account-released message. Any other TarsException
                // shows a toast with its code appended after a space. Every other exception shows
                // the generic login-failed message.
                when {
                    (e is TarsException && e.code == 1002) -> {
                        binding.txtSmsError.visibility = View.VISIBLE
                        return@launch
                    }
                    (e is TarsException && e.code == 1005) -> {
                        ToastUtils.showShort(
                            this@SmsLoginActivity,
                            R.string.msg_login_failed_account_released
                        )
                    }
                    e is TarsException -> {
                        ToastUtils.showShort(
                            this@SmsLoginActivity,
                            getString(R.string.msg_login_failed_with_code, " ${e.code}")
                        )
                    }
                    else -> {
                        ToastUtils.showShort(
                            this@SmsLoginActivity,
                            R.string.msg_login_failed
                        )
                    }
                }
            }
        }
    }
}
