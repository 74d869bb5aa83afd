/*
 * Collects a phone number and dialing region, asks the server to send an SMS code for it, then
 * hands off to SmsLoginActivity to finish binding the number. The region starts at 86 and can be
 * replaced by the delegate's country code or by a pick from CountryAreaListActivity. mRegionCode
 * is the shared state that the length check, the SMS request and the handoff all read. Callers use
 * the companion launch, which maps RESULT_OK to completed and RESULT_CANCELED to cancelled. This
 * activity sets RESULT_OK only from SmsLoginActivity's callback, and sets RESULT_CANCELED on back
 * press.
 */
package com.welsabex.app.login

import android.annotation.SuppressLint
import android.app.Activity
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
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.welsabex.app.log.Logger
import app.util.InsetsHelper
import app.util.ToastUtils
import app.misc.CountryUtils
import com.teltavik.tars.idl.generated.novel.GetSmsCodeReq
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.common.CommonAppActivity
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.databinding.ActivityBindPhoneBinding
import com.welsabex.app.misc.CountryAreaListActivity
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app.utils.SignUtils
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.CancellationException

class BindPhoneActivity : CommonAppActivity<ActivityBindPhoneBinding>() {
    /**
     * Read lazily from the launching intent, and falls back to 0 when the extra is absent, which
     * matches the default in launch.
     */
    private val mSns by lazy { intent.getIntExtra(EXTRA_SNS, 0) }

    /**
     * Dialing code without the plus sign. It is the key for the length check and is sent as
     * nationalCode.
     */
    private var mRegionCode = "86"

    private lateinit var mCountryAreaLauncher: ActivityResultLauncher<Unit>


    override fun getLayoutId(): Int {
        return R.layout.activity_bind_phone
    }

    /**
     * Sets RESULT_CANCELED before finishing, so the launcher registered in launch runs the
     * cancelled callback.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forceFullscreen()
        InsetsHelper.applyTopInset(binding.root) {
            binding.containerLayout.apply {
                setPadding(paddingLeft, it, paddingRight, paddingBottom)
            }
        }

        title = getString(R.string.label_account_bind_phone)


        // Registered under a random key. The contract returns the EXTRA_CODE extra on RESULT_OK
        // and an empty string otherwise, so the isEmpty check drops a cancelled pick and the
        // current code is kept.
        mCountryAreaLauncher = activityResultRegistry.register(
            UUID.randomUUID().toString(),
            object : ActivityResultContract<Unit, String>() {
                override fun createIntent(context: Context, input: Unit?): Intent =
                    Intent(this@BindPhoneActivity, CountryAreaListActivity::class.java)

                override fun parseResult(resultCode: Int, intent: Intent?): String? {
                    return if (resultCode == Activity.RESULT_OK) {
                        intent?.getStringExtra("EXTRA_CODE")
                    } else ""
                }
            }
        ) { code: String? ->
            if (!TextUtils.isEmpty(code)) {
                mRegionCode = code!!
                binding.codeText.text = "+$mRegionCode"
            }
        }

        // Overrides the default 86 only when the delegate has a country code and CountryUtils maps
        // it to a non-empty dialing code.
        if (OasisApp.getInstance().getDelegate().hasCountryCode()) {
            val c = OasisApp.getInstance().getDelegate().getCountryCode()
            val code = CountryUtils.mobileCodeFromCountryCode(c)
            if (code.isNotEmpty()) {
                mRegionCode = code
            }
        }

        // Shown with a leading plus, so a region of 852 displays as +852.
        binding.codeText.text = "+$mRegionCode"

        binding.mobileEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // the send button is enabled once the number is long enough for the region
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only 86 requires an exact length, so 11 characters enable the button and 12
                // disable it again. 852 and 853 need at least 8, 886 needs at least 9, and any
                // other region needs at least 4.
                binding.sendSmsButton.isEnabled = when (mRegionCode) {
                    "86" -> {
                        binding.mobileEdit.text.length == 11
                    }

                    "852" -> {
                        binding.mobileEdit.text.length >= 8
                    }

                    "853" -> {
                        binding.mobileEdit.text.length >= 8
                    }

                    "886" -> {
                        binding.mobileEdit.text.length >= 9
                    }

                    else -> {
                        binding.mobileEdit.text.length >= 4
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })



        // Hides the soft keyboard when the field loses focus, using the decor view's window token.
        binding.mobileEdit.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
                imm.hideSoftInputFromWindow(window.decorView.windowToken, 0);
            }
        }

        // Starts disabled because the text watcher has not yet run for the empty field.
        binding.sendSmsButton.isEnabled = false
        binding.sendSmsButton.setOnClickListener {
            // Runs only after the SMS request succeeds. It passes the region and the trimmed
            // number to SmsLoginActivity along with "0" and 1. Only SmsLoginActivity's completion
            // callback shows the success toast and returns RESULT_OK.
            sendSms {
                SmsLoginActivity.launch(this,
                    mRegionCode,
                    binding.mobileEdit.text.toString().trim(),
                    "0",
                    1) {
                    ToastUtils.showShort(this, R.string.msg_account_bind_success)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }


        binding.codeContainer.setOnClickListener {
            chooseMobileCode()
        }
    }

    private fun sendSms(onNext: Runnable) {

        // Read untrimmed here, while the handoff to SmsLoginActivity trims it.
        val phone = binding.mobileEdit.text.toString()

        // Hidden again in both the success branch and the general error branch below.
        CommonLoadingDialog.show(this)

        // Runs in lifecycleScope, so the request is cancelled when the activity is destroyed.
        // onNext runs only if getSmsCode returns without throwing.
        lifecycleScope.launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                // tId is the current user id and sign is derived from its guid. The phone number
                // and region travel only inside the encrypted JSON cipher.
                val req = GetSmsCodeReq().apply {
                    tId = UserModule.userId()
                    sign = SignUtils.getSign(tId.guid)
                    cipher = SignUtils.encrypt(JSONObject().apply {
                        put("phoneNum", phone)
                        put("nationalCode", mRegionCode)
                    }.toString())
                }
                api.getSmsCode(req)
                CommonLoadingDialog.hide(this@BindPhoneActivity)
                onNext.run()
            } catch (e: CancellationException) {
                // cancelled with the lifecycle, nothing to report
            } catch (e: Exception) {
                // Any other failure, whether building the request or making the call, hides the
                // dialog, shows the API error toast and logs it. onNext does not run.
                e.printStackTrace()
                CommonLoadingDialog.hide(this@BindPhoneActivity)
                ToastUtils.toastApiError(this@BindPhoneActivity, e)
                Logger.log("getSmsCode failed", e)
            }
        }
    }

    private fun chooseMobileCode() {
        mCountryAreaLauncher.launch(Unit)
    }

    companion object {
        private const val EXTRA_SNS = "EXTRA_SNS"

        /**
         * Registers a fresh launcher under a random key on the caller's registry and starts this
         * activity at once. Result codes other than OK and CANCELED invoke neither callback, and
         * either callback may be null.
         */
        fun launch(activity: FragmentActivity,
                   sns: Int = 0,
                   completed: Runnable?,
                   cancelled: Runnable?) {
            val launcher = activity.activityResultRegistry.register(
                UUID.randomUUID().toString(),
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult? ->
                if (result != null) {
                    if (result.resultCode == Activity.RESULT_OK) {
                        completed?.run()
                    } else if (result.resultCode == Activity.RESULT_CANCELED) {
                        cancelled?.run()
                    }
                }
            }

            val intent = Intent(activity, BindPhoneActivity::class.java)
            intent.putExtra(EXTRA_SNS, sns)
            launcher.launch(intent)

        }

    }
}
