/*
 * Sets a teen-mode password and turns the mode on. The completed code is kept, and Next enables
 * teen mode with it and closes the screen.
 */
package com.welsabex.app.welvomex

import android.os.Bundle
import app.welvomex.WelvoMexController
import com.welsabex.app.R
import com.welsabex.app.databinding.ActivityPasswordSettingBinding
import com.welsabex.base.activity.BaseBindingActivity

/**
 * Sets the teen-mode password; Next switches teen mode on with it.
 */
class PasswordSettingActivity : BaseBindingActivity<ActivityPasswordSettingBinding>() {

    /**
     * Empty until the code input reports a complete code.
     */
    private var mPassword = ""

    override fun getLayoutId(): Int = R.layout.activity_password_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.verificationCodeInput.setOnCompleteListener { mPassword = it }
        binding.btnNext.setOnClickListener {
            // Next does nothing until a full code has been entered, so the mode is never enabled
            // with an empty password.
            if (mPassword.isNotEmpty()) {
                WelvoMexController.enable(mPassword)
                finish()
            }
        }
    }
}
