package com.welsabex.app_oversea

import androidx.fragment.app.FragmentActivity
import app.share.ShareListener
import app.util.ToastUtils
import com.welsabex.app_oversea.R
import e.a.v0.h_2

// The callback receives (code, cancelled, succeeded).
class FbShareCallback(
    private val activity: FragmentActivity,
    private val callback: h_2<Int, Boolean, Boolean, Unit>?
) : ShareListener {
    /**
     * The first argument is always 0 here; only the two flags tell success, failure and cancel
     * apart.
     */
    override fun onSuccess() {
        ToastUtils.showShort(activity, R.string.label_share_success)
        callback?.a(0, false, true)
    }

    override fun onError(errCode: Int, errMsg: String) {
        ToastUtils.showShort(activity, R.string.label_share_failed)
        callback?.a(0, false, false)
    }

    /**
     * Cancelling shows no toast, unlike success and failure.
     */
    override fun onCancel() {
        callback?.a(0, true, false)
    }
}
