/*
 * Shows a loading dialog fragment that cannot be cancelled, with at most one at a time per
 * fragment manager, found through TAG. The show overloads put the title into the arguments and add
 * the dialog at once with showNow. The hide overloads find the dialog by the same tag and dismiss
 * it even if state has been saved. The view reads the title back from the arguments and hides the
 * message text when there is none.
 */
package com.welsabex.app.common

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FixedDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsabex.app.R

class CommonLoadingDialog : FixedDialogFragment() {

    companion object {

        const val TAG = "CommonLoadingDialog"

        const val EXTRA_TITLE = "EXTRA_TITLE"

        const val MIN_DURATION_MS = 500

        fun show(fragment: Fragment, title: String = "") {
            // Returns without showing anything when the fragment is not attached to an activity.
            val fragmentManager = fragment.activity?.supportFragmentManager ?: return
            val dialog = fragmentManager.findFragmentByTag(TAG)
            if(dialog is CommonLoadingDialog) {
                return@show
            }
            val loadingDialog = CommonLoadingDialog()
            loadingDialog.arguments = Bundle().apply {
                putString(EXTRA_TITLE, title)
            }
            // showNow commits right away, so a show call straight after this one finds the dialog
            // by tag and returns instead of adding a second one.
            loadingDialog.showNow(fragmentManager, TAG)
        }

        fun hide(fragment: Fragment) {
            val fragmentManager = fragment.activity?.supportFragmentManager ?: return
            val dialog = fragmentManager.findFragmentByTag(TAG)
            if(dialog !is CommonLoadingDialog) {
                return@hide
            }
            // The elapsed time is computed but the dialog is dismissed right away
            val timeMs = System.currentTimeMillis() - dialog.mShowTimestamp
            // Dismissing with state loss allowed lets hide run even after the activity has saved
            // its state.
            dialog.dismissAllowingStateLoss()
        }

        fun show(activity: FragmentActivity, title: String = "") {
            val fragmentManager = activity.supportFragmentManager
            val dialog = fragmentManager.findFragmentByTag(TAG)
            if(dialog is CommonLoadingDialog) {
                return@show
            }
            val loadingDialog = CommonLoadingDialog()
            loadingDialog.arguments = Bundle().apply {
                putString(EXTRA_TITLE, title)
            }
            loadingDialog.showNow(fragmentManager, TAG)
        }

        fun hide(activity: FragmentActivity) {
            val fragmentManager = activity.supportFragmentManager
            val dialog = fragmentManager.findFragmentByTag(TAG)
            if(dialog !is CommonLoadingDialog) {
                return@hide
            }
            // The elapsed time is computed but the dialog is dismissed right away
            val timeMs = System.currentTimeMillis() - dialog.mShowTimestamp
            dialog.dismissAllowingStateLoss()
        }

    }

    /**
     * Set when the fragment is created; hide subtracts it from the current time.
     */
    private var mShowTimestamp: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.LoadingDialog)
        mShowTimestamp = System.currentTimeMillis()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and outside touches do not close the dialog; only hide removes it.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_common_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no title argument, or the default empty title from show, the message view is set to
        // GONE.
        val title = arguments?.getString(EXTRA_TITLE) ?: ""
        val messageTextView = view.findViewById<TextView>(R.id.txt_message)
        if(TextUtils.isEmpty(title)) {
            messageTextView.visibility = View.GONE
        } else {
            messageTextView.visibility = View.VISIBLE
            messageTextView.text = title
        }
    }

}
