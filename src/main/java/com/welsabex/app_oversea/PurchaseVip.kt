/*
 * Looks up the user's member products and opens a payment dialog for the one whose pid equals
 * vipProductId. The caller's cancelled, error and done callbacks are handed to the dialog, which
 * reports the purchase outcome. A missing product, or any exception during the lookup, is reported
 * through error.
 */
package com.welsabex.app_oversea

import app.util.ToastUtils
import com.teltavik.tars.idl.generated.novel.GetMemberProductsReq
import com.teltavik.tars.idl.generated.novel.MemberOrder
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app_oversea.pay.PayVipDialog
import com.welsabex.base.activity.BaseActivity
import io.reactivex.functions.Consumer

suspend fun payVip(
    error: Consumer<Throwable>,
    baseActivity: BaseActivity,
    cancelled: Runnable,
    done: Consumer<MemberOrder>,
    vipProductId: String
) {
    try {
        val chargeApi = RetrofitProvider.create(OasisCApi::class.java)
        val req = GetMemberProductsReq()
        req.tId = UserModule.userId()
        val vipRes = chargeApi.getMemberProducts(req)
        val vipProduct = vipRes.products.firstOrNull { vipProductId == it.pid }
        if (vipProduct == null) {
            // Unlike the exception path below, a missing product is neither printed nor toasted.
            error.accept(RuntimeException("No Product"))
        } else {
            PayVipDialog(baseActivity, vipProduct, cancelled, error, done).show()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ToastUtils.toastApiError(baseActivity, e)
        // The exception is printed and toasted before error is told.
        error.accept(e)
    }
}
