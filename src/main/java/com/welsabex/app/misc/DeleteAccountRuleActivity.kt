package com.welsabex.app.misc

import android.os.Bundle
import com.welsabex.app.R
import com.welsabex.app.common.CommonAppActivity
import com.welsabex.app.databinding.ActivityDeleteAccountRuleBinding

/**
 * The rules of releasing (deleting) an account, opened from the delete-account screen.
 */
class DeleteAccountRuleActivity : CommonAppActivity<ActivityDeleteAccountRuleBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_delete_account_rule

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnBack.setOnClickListener { finish() }
        binding.txtContent.setText(R.string.msg_account_release_rules)
    }
}
