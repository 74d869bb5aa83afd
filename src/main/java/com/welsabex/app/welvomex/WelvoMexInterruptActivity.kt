package com.welsabex.app.welvomex

import android.content.Intent
import android.os.Bundle
import app.util.ToastUtils
import app.welvomex.WelvoMexController
import com.welsabex.app.R
import com.welsabex.app.databinding.ActivityWelvoMexInterruptBinding
import com.welsabex.base.activity.BaseBindingActivity

/**
 * Covers the app when the daily time is used up or the curfew starts; the password unlocks a new budget.
 */
class WelvoMexInterruptActivity : BaseBindingActivity<ActivityWelvoMexInterruptBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_teen_mode_interrupt

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnForgetPwd.setOnClickListener { startActivity(Intent(this, WelvoMexForgetPwdActivity::class.java)) }
        binding.verificationCodeInput.setOnCompleteListener {
            // A correct password closes the cover and resets the usage in one step. A wrong one
            // keeps the cover up and shows a toast.
            if (WelvoMexController.verifyAndResetUsage(it)) {
                finish()
            } else {
                ToastUtils.showShort(this, R.string.msg_login_incorrect_password)
            }
        }
    }

    override fun onBackPressed() {
        // the app stays covered until the password is given
    }
}
