/*
 * Shows which phone, Facebook and Google logins are linked to the current user, and lets the user
 * link one, unlink one, or start account deletion. onCreate wires the row clicks and calls
 * loadAccounts, which fetches the bindings for the three row types and refills mBoundAccounts
 * through updateBoundAccounts. The toggle methods read that map to choose between starting a bind,
 * refusing to unlink the last remaining binding, or asking before an unlink. bindThird and
 * unbindThird reload the list after the server accepts, so the map and rows change only from
 * server data. Each network call runs in lifecycleScope, with the shared loading dialog shown
 * first and hidden on both the success and error paths.
 */
package com.welsabex.app_oversea.login

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.teltavik.tars.idl.generated.novel.Binding3rdAccountReq
import com.teltavik.tars.idl.generated.novel.BindingAccount
import com.teltavik.tars.idl.generated.novel.ListBinding3rdAccountReq
import com.teltavik.tars.idl.generated.novel.Unbinding3rdAccountReq
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.common.CommonAppActivity
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.login.BindPhoneActivity
import com.welsabex.app.misc.DeleteAccountActivity
import com.welsabex.app.retrofit.RetrofitProvider
import app.share.AuthListener
import com.welsabex.app.user.UserModule
import app.util.ToastUtils
import com.welsabex.app_oversea.R
import com.welsabex.app_oversea.databinding.ActivityAccountCenterBinding
import com.welsabex.app_oversea.social.SocialApi
import io.reactivex.functions.Consumer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class AccountCenterActivity : CommonAppActivity<ActivityAccountCenterBinding>() {

    // Account types in row order: phone, Facebook, Google
    private val mBoundTypes = intArrayOf(3, 8, 7)
    /**
     * Keyed by account type, it holds only the types returned by the last successful list call.
     * Its size serves as the count of bindings. It is empty until the first load finishes, so an
     * early tap treats every row as unbound.
     */
    private val mBoundAccounts = HashMap<Int, BindingAccount>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.label_account_center))
        binding.flRelease.setOnClickListener { tryDeleteAccount() }
        binding.flPhone.setOnClickListener { togglePhone() }
        binding.flFb.setOnClickListener { toggleFB() }
        binding.flGg.setOnClickListener { toggleGG() }
        loadAccounts()
    }

    private fun loadAccounts() {
        CommonLoadingDialog.show(this)
        // A cancelled coroutine lands in the empty CancellationException branch, which shows no
        // toast and makes no hide call. Any other failure is printed, the dialog is hidden and the
        // error is toasted.
        lifecycleScope.launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = ListBinding3rdAccountReq().also {
                    it.tId = UserModule.userId()
                    // Only the three row types are requested, so the map can never hold any other
                    // type.
                    it.types = mBoundTypes
                }
                val rsp = api.listBinding3rdAccount(req)
                CommonLoadingDialog.hide(this@AccountCenterActivity)
                updateBoundAccounts(rsp.bindings)
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                e.printStackTrace()
                CommonLoadingDialog.hide(this@AccountCenterActivity)
                ToastUtils.toastApiError(this@AccountCenterActivity, e)
            }
        }
    }

    /**
     * The map is refilled from the server's list, by type. A type missing from it shows the "unbound" label
     * in its row.
     */
    private fun updateBoundAccounts(accounts: Array<BindingAccount>) {
        // The order must match mBoundTypes index by index. For example, idx 1 is type 8, whose
        // text goes to txtFbValue.
        val txtViews = arrayOf(
            binding.txtPhoneValue,
            binding.txtFbValue,
            binding.txtGgValue
        )
        // Clearing first drops any type the server no longer reports. If the list holds two
        // entries of one type, the later one wins.
        mBoundAccounts.clear()
        accounts.forEach { mBoundAccounts[it.type] = it }
        mBoundTypes.forEachIndexed { idx, type ->
            val account = mBoundAccounts[type]
            txtViews[idx].text =
                if (account == null) getString(R.string.label_account_unbound) else account.bindingName
        }
    }

    /**
     * The code argument is the token from a successful social login, and it is sent as the
     * request's token with snsType set to the given type.
     */
    private fun bindThird(type: Int, code: String) {
        CommonLoadingDialog.show(this)
        lifecycleScope.launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = Binding3rdAccountReq().also {
                    it.tId = UserModule.userId()
                    it.snsType = type
                    it.token = code
                }
                api.binding3rdAccount(req)
                CommonLoadingDialog.hide(this@AccountCenterActivity)
                ToastUtils.showShort(
                    this@AccountCenterActivity, R.string.msg_account_bind_success
                )
                // Reloads instead of editing the map locally. This shows the loading dialog again
                // and refreshes every row.
                loadAccounts()
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                e.printStackTrace()
                CommonLoadingDialog.hide(this@AccountCenterActivity)
                ToastUtils.toastApiError(this@AccountCenterActivity, e)
            }
        }
    }

    /**
     * Unbinds the given type on the server. On success it toasts and reloads, and on failure it
     * keeps the current map and rows.
     */
    private fun unbindThird(type: Int) {
        CommonLoadingDialog.show(this)
        lifecycleScope.launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = Unbinding3rdAccountReq().also {
                    it.tId = UserModule.userId()
                    it.snsType = type
                }
                api.unbinding3rdAccount(req)
                CommonLoadingDialog.hide(this@AccountCenterActivity)
                ToastUtils.showShort(
                    this@AccountCenterActivity, R.string.msg_account_unbind_success
                )
                loadAccounts()
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                e.printStackTrace()
                CommonLoadingDialog.hide(this@AccountCenterActivity)
                ToastUtils.toastApiError(this@AccountCenterActivity, e)
            }
        }
    }

    private fun tryDeleteAccount() {
        // A size of 0 also takes this branch, as before loading finishes or with no bindings, and
        // it goes straight to deletion. With two or more bindings the guide dialog comes first,
        // and its continue button launches deletion.
        if (mBoundAccounts.size <= 1) {
            DeleteAccountActivity.launch(this)
        } else {
            popMultipleAccounts { DeleteAccountActivity.launch(this) }
        }
    }

    private fun togglePhone() {
        // Phone is type 3. If only Google is bound (size 1) and phone is tapped, account is null,
        // so binding starts. Unlinking is refused only when the tapped row is itself the single
        // binding.
        val account = mBoundAccounts[3]
        // An unbound phone opens the phone-binding screen. Its first callback reloads the list,
        // and the second does nothing.
        if (account == null) {
            // 未绑定过
            BindPhoneActivity.launch(this, 0, { loadAccounts() }, {})
        } else if (mBoundAccounts.size == 1) {
            // 只绑定过一个
            popOnly(account)
        } else {
            // The unbind request is sent only after the user confirms in the dialog.
            popUnbind(account) { unbindThird(3) }
        }
    }

    private fun toggleFB() {
        // Facebook is type 8. The branches are the same as for the phone row, but binding goes
        // through the social login flow.
        val account = mBoundAccounts[8]
        if (account == null) {
            // 未绑定过FB
            tryFB { code -> bindThird(8, code) }
        } else if (mBoundAccounts.size == 1) {
            // 只绑定过一个
            popOnly(account)
        } else {
            popUnbind(account) { unbindThird(8) }
        }
    }

    private fun toggleGG() {
        // Google is type 7. A successful login passes its code to bindThird with that type.
        val account = mBoundAccounts[7]
        if (account == null) {
            // 未绑定过GG
            tryGG { code -> bindThird(7, code) }
        } else if (mBoundAccounts.size == 1) {
            // 只绑定过一个
            popOnly(account)
        } else {
            popUnbind(account) { unbindThird(7) }
        }
    }

    /**
     * A notice only: its single button dismisses the dialog and no request is made.
     */
    private fun popOnly(account: BindingAccount) {
        val dialog = Dialog(this, R.style.AppDialogFullscreen)
        dialog.setContentView(R.layout.dialog_confirm_alert)
        dialog.findViewById<TextView>(R.id.txt_title)!!.text =
            getString(R.string.label_account_unbind_failed)
        dialog.findViewById<TextView>(R.id.txt_confirm)!!.also {
            it.setText(R.string.label_confirm)
            it.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.findViewById<TextView>(R.id.txt_msg)!!.setText(R.string.msg_account_unbind_failed)
        // Outside taps and the back key are both disabled, so the button is the only way out.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * The title names the bound account through its bindingName. Cancel only dismisses, while
     * confirm runs onNext and then dismisses.
     */
    private fun popUnbind(account: BindingAccount, onNext: Runnable) {
        val dialog = Dialog(this, R.style.AppDialogFullscreen)
        dialog.setContentView(R.layout.dialog_confirm_cancel_alert)
        dialog.findViewById<TextView>(R.id.txt_title)!!.text =
            getString(R.string.msg_account_ask_unbind, account.bindingName)
        dialog.findViewById<TextView>(R.id.txt_cancel)!!.setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.txt_confirm)!!.also {
            it.setText(R.string.label_confirm)
            it.setOnClickListener {
                // Here onNext is the unbind call, which shows its own loading dialog before this
                // one closes.
                onNext.run()
                dialog.dismiss()
            }
        }
        dialog.findViewById<TextView>(R.id.txt_msg)!!.setText(R.string.msg_account_unbind_msg)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Shown before deletion when more than one login is linked. Confirm, labelled to continue,
     * runs onNext, and cancel only dismisses.
     */
    private fun popMultipleAccounts(onNext: Runnable) {
        val dialog = Dialog(this, R.style.AppDialogFullscreen)
        dialog.setContentView(R.layout.dialog_confirm_cancel_alert)
        dialog.findViewById<TextView>(R.id.txt_title)!!.setText(R.string.label_account_release_guide)
        dialog.findViewById<TextView>(R.id.txt_cancel)!!.setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.txt_confirm)!!.also {
            it.setText(R.string.label_got_continue)
            it.setOnClickListener {
                onNext.run()
                dialog.dismiss()
            }
        }
        dialog.findViewById<TextView>(R.id.txt_msg)!!.setText(R.string.msg_account_release_guide)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Success passes the code to onCode, an error toasts errMsg inside the bind-error text, and
     * cancellation does nothing.
     */
    private fun tryFB(onCode: Consumer<String>) {
        SocialApi.fbAuth(this, object : AuthListener {
            override fun onSuccess(code: String) {
                onCode.accept(code)
            }

            override fun onError(errCode: Int, errMsg: String) {
                ToastUtils.showShort(
                    this@AccountCenterActivity,
                    getString(R.string.msg_account_bind_error, errMsg)
                )
            }

            override fun onCancel() {

            }
        })
    }

    /**
     * The same flow through Google's login. It passes its code to onCode on success, toasts the
     * error message on failure, and ignores cancellation.
     */
    fun tryGG(onCode: Consumer<String>) {
        SocialApi.googleAuth(this, object : AuthListener {
            override fun onSuccess(code: String) {
                onCode.accept(code)
            }

            override fun onError(errCode: Int, errMsg: String) {
                ToastUtils.showShort(
                    this@AccountCenterActivity,
                    getString(R.string.msg_account_bind_error, errMsg)
                )
            }

            override fun onCancel() {

            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_account_center

    /** Facebook's login hands its result here, for tryFB's listener. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        SocialApi.deliverResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * No extras are passed, because the screen loads its data itself using
         * UserModule.userId().
         */
        fun launch(context: Context) {
            val intent = Intent(context, AccountCenterActivity::class.java)
            context.startActivity(intent)
        }
    }
}
