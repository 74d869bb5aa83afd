/*
 * Turns teen mode off. The code input stores the entered password once it is complete. Next asks
 * the controller to disable the mode with it, closing the screen on success or showing an
 * incorrect-password toast otherwise.
 */
package com.welsabex.app.welvomex

import android.os.Bundle
import app.util.ToastUtils
import app.welvomex.WelvoMexController
import com.welsabex.app.R
import com.welsabex.app.databinding.ActivityDisableWelvoMexBinding
import com.welsabex.base.activity.BaseBindingActivity

/**
 * Switches teen mode off with its password; a wrong one leaves it on.
 */
class DisableWelvoMexActivity : BaseBindingActivity<ActivityDisableWelvoMexBinding>() {

    /**
     * Stays empty until the input completes, so a tap on Next before that tries an empty password.
     */
    private var mPassword = ""

    override fun getLayoutId(): Int = R.layout.activity_disable_teen_mode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.verificationCodeInput.setOnCompleteListener { mPassword = it }
        binding.btnNext.setOnClickListener {
            if (WelvoMexController.disable(mPassword)) {
                finish()
            } else {
                ToastUtils.showShort(this, R.string.msg_login_incorrect_password)
            }
        }
    }
}
