/*
 * Collects a six-digit email verification code, shows it one character per box, and checks it with
 * the server before handing it back to the caller. A caller uses launch, which registers a one-off
 * result callback and starts the screen with the email. On a successful server call the screen
 * finishes with RESULT_OK and the code, and handleResult passes that code to the consumer. The
 * edit field holds the real text, while the six text views only mirror it and give focus back to
 * it when tapped.
 */
package com.welsabex.app.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.teltavik.tars.idl.generated.novel.ValidEmailCodeReq
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.databinding.ActivityEmailCodeBinding
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app.utils.SignUtils
import com.welsabex.base.activity.BaseBindingActivity
import app.util.InsetsHelper
import app.util.ToastUtils
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.CancellationException

class EmailCodeActivity : BaseBindingActivity<ActivityEmailCodeBinding>() {
    companion object {
        private const val EXTRA_EMAIL = "EXTRA_EMAIL"
        private const val EXTRA_CODE = "EXTRA_CODE"

        /**
         * A fresh random key gives each call its own registered callback, and the returned
         * launcher is started at once with the email in the intent.
         */
        fun launch(activity: FragmentActivity, email: String, runnable: Consumer<String>?) {
            activity.activityResultRegistry.register(
                UUID.randomUUID().toString(),
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                handleResult(runnable, result)
            }.launch(
                Intent(activity, EmailCodeActivity::class.java).apply {
                    putExtra(EXTRA_EMAIL, email)
                }
            )
        }

        /**
         * Only RESULT_OK delivers a code; a cancel or back press leaves the consumer uncalled.
         */
        private fun handleResult(runnable: Consumer<String>?, result: ActivityResult?) {
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                // The data intent is expected here because onNext always sets one alongside
                // RESULT_OK.
                val code = result.data!!.getStringExtra(EXTRA_CODE)
                runnable?.accept(code)
            }
        }
    }

    /**
     * Read on first use in onNext, so it is null if the extra was never put.
     */
    private val mEmail by lazy {
        intent.getStringExtra(EXTRA_EMAIL)
    }

    override fun getLayoutId(): Int = R.layout.activity_email_code

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forceFullscreen()

        // Only the top inset is applied, as top padding on the container, so the content clears
        // the status bar while the other paddings stay as they are.
        InsetsHelper.applyTopInset(binding.root) { top ->
            binding.clContainer.setPadding(
                binding.clContainer.paddingLeft,
                top,
                binding.clContainer.paddingRight,
                binding.clContainer.paddingBottom
            )
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled only at exactly six characters, so "12345" keeps it
                // disabled and "123456" enables it; this counts untrimmed text, while updateCodes
                // trims.
                binding.btnNext.isEnabled = binding.editCode.text.length == 6
                updateCodes()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Losing focus hides the keyboard for the whole window.
        binding.editCode.setOnFocusChangeListener { _, hp ->
            if (!hp) {
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(window.decorView.getWindowToken(), 0)
            }
        }
        listOf(
            binding.txtCode1,
            binding.txtCode2,
            binding.txtCode3,
            binding.txtCode4,
            binding.txtCode5,
            binding.txtCode6
        ).forEach { tv ->
            tv.setOnClickListener {
                // The boxes are display-only, so tapping any of them opens the keyboard for the
                // edit field.
                binding.editCode.apply {
                    InsetsHelper.showKeyboard(this)
                }
            }
        }
        binding.btnNext.setOnClickListener {
            onNext()
        }
        binding.editCode.apply {
            InsetsHelper.showKeyboard(this)
        }
    }

    private fun onNext() {
        // Tied to the activity lifecycle, so the request is cancelled if the screen is destroyed.
        lifecycleScope.launch {
            try {
                val code = binding.editCode.text.trim().toString()
                CommonLoadingDialog.show(this@EmailCodeActivity)
                val api = RetrofitProvider.create(OasisCApi::class.java)
                // A normal return counts as success because the response is not inspected; any
                // thrown error goes to the catch blocks.
                api.validEmailCode(
                    ValidEmailCodeReq().apply {
                        tId = UserModule.userId()
                        this.email = mEmail
                        this.code = code
                        // Inside this block, email resolves to the request field set just above,
                        // while code is the local trimmed value, so the cipher covers the same
                        // pair that is sent.
                        this.cipher = SignUtils.encrypt(JSONObject().apply {
                            put("email", email)
                            put("code", code)

                        }.toString())
                    }
                )
                CommonLoadingDialog.hide(this@EmailCodeActivity)
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(EXTRA_CODE, code)
                })
                finish()
            } catch (ce: CancellationException) {
                // Cancelled together with the lifecycle; nothing to report
            } catch (e: Exception) {
                // On failure the dialog is hidden and a toast is shown, and the screen stays open
                // for another try.
                e.printStackTrace()
                CommonLoadingDialog.hide(this@EmailCodeActivity)
                ToastUtils.toastApiError(this@EmailCodeActivity, e)
            }
        }
    }

    private fun updateCodes() {
        val editText = binding.editCode.text.trim().toString()
        val textViews = listOf(
            binding.txtCode1,
            binding.txtCode2,
            binding.txtCode3,
            binding.txtCode4,
            binding.txtCode5,
            binding.txtCode6
        )
        val charArray = editText.toCharArray()
        // With text "12", the boxes show "1", "2" and then four blanks; any characters past the
        // sixth are not shown.
        textViews.forEachIndexed { index, textView ->
            if (index < charArray.size) {
                textView.text = charArray[index].toString()
            } else {
                textView.text = ""
            }
        }
    }
}
