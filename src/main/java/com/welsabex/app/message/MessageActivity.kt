/*
 * The message centre screen shows a back button above MessageTabFragment in its container.
 */
package com.welsabex.app.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welsabex.app.R
import com.welsabex.app.databinding.ActivityMessageBinding
import com.welsabex.base.activity.BaseBindingActivity

/**
 * The message centre: the message tab under a back button.
 */
class MessageActivity : BaseBindingActivity<ActivityMessageBinding>() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, MessageActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.activity_message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnBack.setOnClickListener { finish() }
        // After recreation the fragment manager restores the tab fragment itself, so it is added
        // only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, MessageTabFragment()).commitNow()
        }
    }
}
