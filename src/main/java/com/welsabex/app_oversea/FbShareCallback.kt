/*
 * Turns share outcomes into a toast plus a three-argument callback. The code argument is always 0,
 * and the two flags distinguish cancel, success and failure.
 */
package com.welsabex.app_oversea

import androidx.fragment.app.FragmentActivity
import app.share.ShareListener
import app.util.ToastUtils
import com.welsabex.app_oversea.R
import io.reactivex.functions.Function3

// The callback receives (code, cancelled, succeeded).
class FbShareCallback(
    private val activity: FragmentActivity,
    private val callback: Function3<Int, Boolean, Boolean, Unit>?
) : ShareListener {
    override fun onSuccess() {
        ToastUtils.showShort(activity, R.string.label_share_success)
        callback?.apply(0, false, true)
    }

    override fun onError(errCode: Int, errMsg: String) {
        ToastUtils.showShort(activity, R.string.label_share_failed)
        // The error code and message are dropped, so the caller only learns that the share failed.
        callback?.apply(0, false, false)
    }

    override fun onCancel() {
        // A cancelled share shows no toast.
        callback?.apply(0, true, false)
    }
}
