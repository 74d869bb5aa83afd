/*
 * Shows the recharge web page in a transparent dialog fragment, loading a URL built from a cost
 * and passed as the EXTRA_URL argument. show parks the callback in a companion field, and
 * onViewCreated moves it onto the popup and clears it. A finished recharge package then goes to
 * that callback. Either the page or the back key can close the popup.
 */
package com.welsabex.app_oversea.pay

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import app.env.Env
import com.teltavik.tars.idl.generated.novel.RechargePackage
import com.welsabex.app.web.TransparentWebFragment
import io.reactivex.functions.Consumer

class RechargeH5Popup : TransparentWebFragment() {

    private var onComplete: Consumer<RechargePackage>? = null

    companion object {

        private fun handleBackKey(popup: RechargeH5Popup, di: DialogInterface, i: Int, event: KeyEvent): Boolean {
            // Only the key-up of back dismisses, so one press closes the popup once; any other key
            // or action returns false and the dialog handles it as usual.
            return if (i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                popup.dismiss()
                true
            } else {
                false
            }
        }

        // Handed over to the next shown popup in onViewCreated
        private var pendingOnComplete: Consumer<RechargePackage>? = null

        fun show(
            fm: FragmentManager,
            cost: Int = 0, onComplete: Consumer<RechargePackage>? = null
        ): RechargeH5Popup {
            val popup = RechargeH5Popup()
            popup.arguments = Bundle().also {
                it.putString("EXTRA_URL", Env.payPopUrl(cost))
            }

            // This is set before show because showing commits a fragment transaction, and
            // onViewCreated runs later; a second show made before then replaces this callback.
            pendingOnComplete = onComplete
            popup.show(fm, "RechargeH5Popup")
            return popup
        }
    }

    override fun onH5RechargePackageStart(productId: String) {
    }

    override fun onH5RechargePackageDone(rechargePackage: RechargePackage) {
        onComplete?.accept(rechargePackage)
    }

    override fun onRequestClose() {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.onComplete = pendingOnComplete
        pendingOnComplete = null
    }

    override fun dismiss() {
        // Any exception thrown by the superclass dismiss is printed and swallowed, so a close from
        // the page or the back key never propagates it.
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnKeyListener { di, i, event ->
            handleBackKey(this, di, i, event)
        }

        return dialog
    }
}
