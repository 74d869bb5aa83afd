/*
 * Shows a detail screen whose enable button sends logged-out users to the app delegate's login
 * flow and logged-in users to PasswordSettingActivity. All listeners and inset handling are set up
 * once in onCreate.
 */
package com.welsabex.app.welvomex

import android.content.Intent
import android.os.Bundle
import app.util.InsetsHelper
import com.welsabex.app.AppDelegate
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.databinding.ActivityWelvoMexDetailBinding
import com.welsabex.app.user.UserModule
import com.welsabex.base.activity.BaseBindingActivity

class WelvoMexDetailActivity : BaseBindingActivity<ActivityWelvoMexDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_teen_mode_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The back button reuses the activity's own back handling instead of finishing the screen
        // directly.
        binding.btnBack.setOnClickListener { onBackPressed() }

        binding.btnEnable.setOnClickListener {
            // Require login before opening the password settings
            if (!UserModule.isLogin()) {
                // The button does not continue after login, so the user must tap it again to reach
                // the password settings.
                OasisApp.getInstance().getDelegate().login(this)
            } else {
                startActivity(Intent(this, PasswordSettingActivity::class.java))
            }
        }

        // Edge-to-edge: draw behind the status bar and pad the nav bar by the top inset
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // The flag is added only when missing, and the OR below keeps any visibility flags
            // already set.
            if ((window.decorView.systemUiVisibility and android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == 0) {
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
        // Only the nav bar's top padding changes, and the other three paddings are kept. For
        // example, an inset of 24 gives a top padding of 24.
        InsetsHelper.applyTopInset(binding.root) { top ->
            binding.flNavBar.setPadding(binding.flNavBar.paddingLeft, top, binding.flNavBar.paddingRight, binding.flNavBar.paddingBottom)
        }
    }
}
