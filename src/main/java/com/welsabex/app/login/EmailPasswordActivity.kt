/*
 * Collects a new password twice on a full-screen form and returns it to the caller as an activity
 * result. The companion's launch() registers a one-off result callback and starts the screen with
 * an email and a set/reset mode in the intent. The confirmed password then goes to the Consumer it
 * was given. Inside the screen, Next is enabled only while both fields hold at least six
 * characters. Tapping it compares the trimmed texts, then either shows a toast or sets RESULT_OK
 * with the password and finishes. The reset mode only swaps labels and hints.
 */
package com.welsabex.app.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentActivity
import app.util.InsetsHelper
import app.util.ToastUtils
import com.welsabex.app.R
import com.welsabex.app.databinding.ActivityEmailPasswordBinding
import com.welsabex.app.user.UserModule
import com.welsabex.base.activity.BaseBindingActivity
import io.reactivex.functions.Consumer
import java.util.UUID

class EmailPasswordActivity : BaseBindingActivity<ActivityEmailPasswordBinding>() {

    override fun getLayoutId() = R.layout.activity_email_password

    // PASSWORD_TYPE_SET or PASSWORD_TYPE_RESET, passed in by launch()
    private val passwordType by lazy { intent.getIntExtra(EXTRA_TYPE_KEY, PASSWORD_TYPE_SET) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        forceFullscreen()

        // Keep the content below the status bar
        InsetsHelper.applyTopInset(binding.root) {
            binding.clContainer.updatePadding(
                top = it
            )
        }

        binding.btnBack.setOnClickListener { onBackPressed() }

        binding.btnNext.setOnClickListener { onNext() }

        // Both fields get the same watcher, so editing either one re-checks the button against the
        // current text of both.
        listOf(binding.editPassword1, binding.editPassword2).forEach { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val password1 = binding.editPassword1.getText()
                    val password2 = binding.editPassword2.getText()
                    // Length is counted before trimming, so "   123" counts as six characters
                    // here, while onNext compares trimmed text.
                    binding.btnNext.isEnabled = password1.length >= 6 && password2.length >= 6
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

        // Each tap flips the selected state. Only editPassword2 switches between visible and
        // hidden input, and editPassword1 keeps its own input type.
        binding.imgShowPassword.setOnClickListener {
            binding.imgShowPassword.isSelected = !binding.imgShowPassword.isSelected
            if (binding.imgShowPassword.isSelected) {
                binding.editPassword2.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.imgShowPassword.setImageResource(R.drawable.ic_password_shown)
            } else {
                binding.editPassword2.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.imgShowPassword.setImageResource(R.drawable.ic_password_hidden)
            }
        }
        // Any value other than PASSWORD_TYPE_RESET keeps the texts set by the layout.
        if (passwordType == PASSWORD_TYPE_RESET) {
            binding.txtReset.text = getString(R.string.label_reset_password)
            binding.txtTips.text = getString(R.string.msg_reset_password)
            binding.editPassword1.hint = getString(R.string.msg_reset_password_new)
            binding.editPassword2.hint = getString(R.string.msg_reset_password_repeat)
        }

        // When UserModule.isRtlLCID() is true, both fields are forced to right-to-left text, and
        // start alignment then follows the view's direction.
        if (UserModule.isRtlLCID()) {
            binding.editPassword1.run {
                textDirection = View.TEXT_DIRECTION_RTL
                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
            binding.editPassword2.run {
                textDirection = View.TEXT_DIRECTION_RTL
                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
        }
    }

    private fun onNext() {
        // Because of trimming, " abcdef" and "abcdef " match, and "abcdef" is the value returned.
        val password1 = binding.editPassword1.getText().trim().toString()
        val password2 = binding.editPassword2.getText().trim().toString()
        if (password1 != password2) {
            ToastUtils.showShort(
                this, R.string.msg_login_passwords_not_same
            )
            // On a mismatch the screen stays open and no result is set.
            return
        }
        val intent = Intent()
        intent.putExtra(EXTRA_PASSWORD_KEY, password1)
        // The password travels back under EXTRA_PASSWORD_KEY, which onActivityResult reads.
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        private const val EXTRA_EMAIL_KEY = "EXTRA_EMAIL"
        private const val EXTRA_TYPE_KEY = "EXTRA_TYPE"
        private const val EXTRA_PASSWORD_KEY = "EXTRA_PASSWORD"
        const val PASSWORD_TYPE_SET = 0
        const val PASSWORD_TYPE_RESET = 1

        fun launch(
            activity: FragmentActivity,
            email: String? = "",
            passwordType: Int = PASSWORD_TYPE_SET,
            onPassword: Consumer<String>? = null
        ) {
            // Each call registers a fresh entry keyed by a new UUID, so separate launches never
            // share a callback.
            val launcher = activity.activityResultRegistry.register(
                UUID.randomUUID().toString(),
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                onActivityResult(onPassword, result)
            }
            val intent = Intent(activity, EmailPasswordActivity::class.java)
            intent.putExtra(EXTRA_EMAIL_KEY, email)
            intent.putExtra(EXTRA_TYPE_KEY, passwordType)
            launcher.launch(intent)
        }

        // Hands the confirmed password back to the caller
        private fun onActivityResult(
            onPassword: Consumer<String>?,
            result: ActivityResult?
        ) {
            // Cancel, back press or any other non-OK code ends here without calling onPassword.
            if (result == null || result.resultCode != RESULT_OK) {
                return
            }
            // Only RESULT_OK gets this far, and onNext always attaches an intent holding the
            // password when it sets that code.
            val password = result.data!!.getStringExtra(EXTRA_PASSWORD_KEY)
            onPassword?.accept(password)
        }
    }
}
