package com.welsabex.app.misc

import android.os.Bundle
import com.welsabex.app.R
import com.welsabex.app.databinding.ActivityDeleteAccountRuleBinding
import com.welsabex.base.activity.BaseBindingActivity

/**
 * The rules of deleting an account, opened from both steps of DeleteAccountActivity.
 */
class DeleteAccountRuleActivity : BaseBindingActivity<ActivityDeleteAccountRuleBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_delete_account_rule

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.txtContent.setText(R.string.label_account_release_rule)
        binding.btnBack.setOnClickListener { finish() }
    }
}
