/*
 * Walks the user through deleting their account in three steps: a notice, a confirmation and a
 * result, each shown as its own layout. Every step change goes through setDeleteAccountState,
 * which swaps the title and layout visibility. The notice and confirm steps each need their own
 * agree toggle to be selected before moving on. The confirm step sends the release request in a
 * coroutine and, on success, logs the user out and shows the result step. Leaving the result step
 * clears the activity stack back to MainActivity and starts login there.
 */
package com.welsabex.app.misc

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welsabex.app.log.Logger
import app.util.ActivityStack
import app.util.ToastUtils
import com.teltavik.tars.idl.generated.novel.ReleaseAccountReq
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.common.CommonAppActivity
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.databinding.ActivityDeleteAccountBinding
import com.welsabex.app.main.MainActivity
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app.utils.SignUtils
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class DeleteAccountActivity : CommonAppActivity<ActivityDeleteAccountBinding>() {

    /**
     * Current step. It starts at NOTICE, so onCreate sets the first title itself, since the early
     * return in setDeleteAccountState skips a call with the state already held.
     */
    private var mDeleteAccountState = DELETE_ACCOUNT_STATE_NOTICE

    private fun setDeleteAccountState(newState: Int) {
        // Asking for the state already shown does nothing, so views and title are only touched on
        // a real change.
        if (mDeleteAccountState == newState) return
        mDeleteAccountState = newState
        when (newState) {
            DELETE_ACCOUNT_STATE_NOTICE -> {
                setTitle(getString(R.string.label_account_release_title))
                binding.layoutNotice.visibility = View.VISIBLE
                binding.layoutConfirm.visibility = View.INVISIBLE
                binding.layoutResult.visibility = View.INVISIBLE
            }
            DELETE_ACCOUNT_STATE_CONFIRM -> {
                setTitle(getString(R.string.label_account_release_confirm))
                binding.layoutNotice.visibility = View.INVISIBLE
                binding.layoutConfirm.visibility = View.VISIBLE
                binding.layoutResult.visibility = View.INVISIBLE
            }
            DELETE_ACCOUNT_STATE_RESULT -> {
                setTitle(getString(R.string.label_account_release_completed))
                // hide back button of title bar
                findViewById<View>(R.id.img_toolbar_back).visibility = View.INVISIBLE
                binding.layoutNotice.visibility = View.INVISIBLE
                binding.layoutConfirm.visibility = View.INVISIBLE
                binding.layoutResult.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The callback receives the activity found by the stack walk; when it is null, login is
     * skipped and only the logout remains.
     */
    private fun closeWithAccountDeleted() {
        UserModule.logout()
        ActivityStack.finishAllUntilTarget(MainActivity::class.java) {
            it ?: return@finishAllUntilTarget
            OasisApp.getInstance().getDelegate().login(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_delete_account

    /**
     * Once deletion has finished, back behaves like the close button instead of just finishing
     * this screen.
     */
    override fun onBackPressed() {
        when (mDeleteAccountState) {
            DELETE_ACCOUNT_STATE_RESULT -> closeWithAccountDeleted()
            else -> super.onBackPressed()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.label_account_release_title))
        // The view's selected flag acts as the agreement checkbox, and tapping either the box or
        // its label flips it.
        binding.noticeAgree.setOnClickListener { it.isSelected = !it.isSelected }
        binding.noticeAgreeText.setOnClickListener { binding.noticeAgree.isSelected = !binding.noticeAgree.isSelected }

        // open rule when state=DELETE_ACCOUNT_STATE_NOTICE
        binding.noticeRule.setOnClickListener { startActivity(Intent(this, DeleteAccountRuleActivity::class.java)) }
        binding.noticeCancel.setOnClickListener { finish() }
        // Without the first agreement, a toast is shown and the screen stays on the notice step.
        binding.noticeNext.setOnClickListener {
            if (!binding.noticeAgree.isSelected) {
                ToastUtils.showShort(this, R.string.msg_account_release_must_read)
                return@setOnClickListener
            }
            setDeleteAccountState(DELETE_ACCOUNT_STATE_CONFIRM)
        }

        binding.confirmAgree.setOnClickListener { it.isSelected = !it.isSelected }
        binding.confirmAgreeText.setOnClickListener { binding.confirmAgree.isSelected = !binding.confirmAgree.isSelected }

        // open rule when state=DELETE_ACCOUNT_STATE_CONFIRM
        binding.confirmRule.setOnClickListener { startActivity(Intent(this, DeleteAccountRuleActivity::class.java)) }
        binding.confirmCancel.setOnClickListener { finish() }
        // The second agreement is separate, so selecting the notice toggle does not satisfy this
        // one.
        binding.confirmRelease.setOnClickListener {
            if (!binding.confirmAgree.isSelected) {
                ToastUtils.showShort(this, R.string.msg_account_release_must_read)
                return@setOnClickListener
            }
            doRelease()
        }

        // close when state == DELETE_ACCOUNT_STATE_RESULT
        binding.resultClose.setOnClickListener { closeWithAccountDeleted() }
    }

    private fun doRelease() {
        CommonLoadingDialog.show(this)
        // lifecycleScope cancels this request if the activity is destroyed, which ends in the
        // CancellationException branch.
        lifecycleScope.launch {
            try {
                // Inside apply, tId is set before sign reads tId.guid, so the signature is built
                // from the current user's id.
                RetrofitProvider.create(OasisCApi::class.java).releaseAccount(ReleaseAccountReq().apply {
                    tId = UserModule.userId()
                    code = ""
                    sign = SignUtils.getSign(tId.guid)
                })

                // These lines run only after releaseAccount returns without throwing.
                CommonLoadingDialog.hide(this@DeleteAccountActivity)
                UserModule.logout()
                setDeleteAccountState(DELETE_ACCOUNT_STATE_RESULT)
            } catch (e: CancellationException) {
                // cancelled together with the screen; nothing to report
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.toastApiError(this@DeleteAccountActivity, e)
                CommonLoadingDialog.hide(this@DeleteAccountActivity)
                Logger.error("releaseAccount failed", e)
            }
        }
    }

    companion object {
        /**
         * State codes used by setDeleteAccountState and onBackPressed: 0 notice, 1 confirm, 2
         * result.
         */
        private const val DELETE_ACCOUNT_STATE_NOTICE = 0
        private const val DELETE_ACCOUNT_STATE_CONFIRM = 1
        private const val DELETE_ACCOUNT_STATE_RESULT = 2

        /**
         * Starts this screen from any context with no extras, so it always opens on the notice
         * step.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, DeleteAccountActivity::class.java))
        }
    }
}
