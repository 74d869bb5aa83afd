package com.welsabex.app.misc

import android.os.Bundle
import app.rx.AppProcessChecker
import com.welsabex.app.R
import com.welsabex.app.common.CommonAppActivity
import com.welsabex.app.databinding.ActivityAboutBinding

/**
 * About the app: its version.
 */
class AboutActivity : CommonAppActivity<ActivityAboutBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_about

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnBack.setOnClickListener { finish() }
        binding.txtVersion.text = "V${AppProcessChecker.versionName(this)}"
    }
}
