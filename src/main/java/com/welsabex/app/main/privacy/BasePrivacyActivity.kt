/*
 * Gates an activity's startup on the privacy agreement, whose acceptance is stored as a persisted
 * flag under "privacy_agreement_is_accepted". onCreate first starts background signature
 * verification for users who are not logged in. If the flag is set, it calls onPrivacyReady at
 * once. Otherwise it goes through showPrivacyAgreement, and only after acceptance does it run
 * onPrivacyCompleted and then onPrivacyReady. Subclasses override those two hooks.
 */
package com.welsabex.app.main.privacy

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.privacy.dialog.PrivacyWebDialog
import app.signature.SignatureVerifier
import app.util.ActivityStack
import com.app.base.kv.KVUtils
import com.welsabex.app.OasisApp
import com.welsabex.app.user.UserModule
import com.welsabex.base.activity.BaseBindingActivity

abstract class BasePrivacyActivity<DataBindingT : ViewDataBinding>: BaseBindingActivity<DataBindingT>() {

    private var privacyWebDialog: PrivacyWebDialog? = null

    private fun shouldShowPrivacyAgreement() : Boolean {
        return !KVUtils.getBoolean("privacy_agreement_is_accepted", false)
    }

    private fun showPrivacyAgreement(runnable: Runnable) {
        // A logged-in user is treated as having accepted: the flag is written and the app is
        // notified without showing the dialog, so later starts skip this path entirely.
        if (UserModule.isLogin()) {
            KVUtils.putBoolean("privacy_agreement_is_accepted", true)
            OasisApp.getInstance().onPrivacyAgreementAccepted()
            runnable.run()
            return
        }
        privacyWebDialog = PrivacyWebDialog(this)
        privacyWebDialog!!.init()
        privacyWebDialog!!.show(
            onAcceptHandler = {
                KVUtils.putBoolean("privacy_agreement_is_accepted", true)
                OasisApp.getInstance().onPrivacyAgreementAccepted()
                runnable.run()
            },
            onExitHandler = {
                // 游客拒绝：关闭所有页面，退出应用
                ActivityStack.finishAll()
            }
        )
    }

    /**
     * Runs once the agreement is accepted, whether it was already stored or just given, and never
     * runs if the user exits the dialog.
     */
    protected open fun onPrivacyReady() { }

    protected open fun onPrivacyCompleted() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        // 登录用户跳过验签
        if (!UserModule.isLogin()) {
            SignatureVerifier.verifyInBackground(this)
        }
        if (!shouldShowPrivacyAgreement()) {
            onPrivacyReady()
        } else {
            showPrivacyAgreement(Runnable {
                onPrivacyCompleted()
                onPrivacyReady()
            })
        }
    }
}
