package com.welsabex.app.welvomex

import com.welsabex.app.R
import com.welsabex.app.databinding.ActivityWelvoMexForgetPwdBinding
import com.welsabex.base.activity.BaseBindingActivity

/**
 * Tells how to recover a forgotten teen-mode password; opened from the interrupt screen.
 */
class WelvoMexForgetPwdActivity : BaseBindingActivity<ActivityWelvoMexForgetPwdBinding>() {

    /**
     * This screen only shows its layout; it has no logic of its own.
     */
    override fun getLayoutId(): Int = R.layout.activity_teen_mode_forget_pwd
}
