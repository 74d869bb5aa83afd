/*
 * Runs a card payment for a monthly package. It fetches the user's VIP recharge packages and picks
 * the one whose id matches productId. It then creates and initialises a controller in the caller's
 * holder and starts a card-only charge. Results reach the caller through done, cancelled or error.
 * The controller is destroyed on success, on a reported failure, on an exception, or when the
 * activity is destroyed.
 */
package com.welsabex.app_oversea

import app.util.ActivityStack
import app.util.ToastUtils
import com.teltavik.tars.idl.generated.novel.CommonReq
import com.teltavik.tars.idl.generated.novel.PayOrder
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app_oversea.pay.RechargeController
import com.welsabex.base.activity.BaseActivity
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

suspend fun payMonthlyCard(
    error: Consumer<Throwable>,
    rechargeController: Ref.ObjectRef<RechargeController>,
    baseActivity: BaseActivity,
    productId: String,
    done: Consumer<PayOrder>,
    cancelled: Runnable
) {
    try {
        val chargeApi = RetrofitProvider.create(OasisCApi::class.java)
        val req = CommonReq()
        req.tId = UserModule.userId()
        val vipRes = chargeApi.vipRechargePackage(req)
        // Ids are compared as strings, so productId must be the decimal text of packageId; for
        // example, "12" matches 12.
        val rp = vipRes.data.firstOrNull { productId == it.packageId.toString() }

        if (rp == null) {
            error.accept(RuntimeException("No Product"))
            return
        }

        // The controller lives in the caller's holder so the success and error callbacks, the
        // listener and the catch block can all reach and destroy it.
        rechargeController.element = RechargeController(baseActivity)
        rechargeController.element!!.init()
        rechargeController.element!!.startCharge(
            rp,
            isPaypal = false,
            isCards = true,
            success = { order ->
                rechargeController.element?.destroy()
                done.accept(order)
            },
            error = { ex ->
                rechargeController.element?.destroy()
                // A null error means the user cancelled the payment.
                if (ex == null) {
                    cancelled.run()
                } else {
                    error.accept(ex)
                }
            }
        )
        // This is registered only after startCharge returns, so the controller is also released if
        // the activity is destroyed before any result arrives.
        ActivityStack.addActivityEventListener(
            CardPayEventListener(
                activity = baseActivity,
                rechargeController = rechargeController
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception from the request or the setup is toasted. The controller is destroyed if
        // one was already created, and then error is told.
        ToastUtils.toastApiError(baseActivity, e)
        rechargeController.element?.destroy()
        error.accept(e)
    }
}
