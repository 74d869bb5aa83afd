/*
 * Runs an in-app purchase from the chosen package to its result. rechargeWithPackage stores the
 * purpose and callbacks and looks up the store product. It then either shows a bottom-sheet
 * confirmation or goes straight to startPay. startPay asks the server for an order: a VIP order
 * for the monthly card, otherwise a pay order that may return an earlier unpaid order instead.
 * doPay opens the Google Play flow tagged with the server order id, and outcomes come back through
 * the Listener overrides. init registers this object with GooglePayClient and destroy clears it;
 * payFor and the callbacks are single fields, so a new purchase replaces those of the previous
 * one.
 */
package com.welsabex.app_oversea.pay

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProductDetails
import com.teltavik.tars.idl.generated.novel.CancelPayOrderReq
import com.teltavik.tars.idl.generated.novel.GenPayOrderReq
import com.teltavik.tars.idl.generated.novel.GenVipOrderReq
import com.teltavik.tars.idl.generated.novel.PayOrder
import com.teltavik.tars.idl.generated.novel.RechargePackage
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.common.CommonLoadingDialog
import app.common.EventCenter
import com.welsabex.app.currency.CurrencyRatio
import com.welsabex.app.log.Logger
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import app.util.FormatUtils
import app.util.ToastUtils
import com.welsabex.app.utils.SignUtils
import com.welsabex.app_oversea.R
import com.welsabex.base.activity.BaseActivity
import app.rx.RxUtils
import base.ui.bindToEvent
import io.reactivex.functions.Consumer
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class RechargeController(private val activity: BaseActivity, ) : GooglePayClient.Listener {
    /**
     * Set only in rechargeWithPackage, to PAY_FOR_MONTHLY_CARD or PAY_FOR_RECHARGE. startPay reads
     * it to pick the order request, and onSuccess reads it to pick the event id.
     */
    private var payFor = 0
    /**
     * Stays set after it fires, so every later status-0 result reaches the same callback until the
     * next purchase or destroy replaces it.
     */
    private var onComplete: Consumer<PayOrder>? = null
    /**
     * Cleared by doTerminate after its first call, so each purchase reports termination at most
     * once; a null argument means the user backed out or the result carried no exception.
     */
    private var onTerminate: Consumer<Throwable?>? = null
    /**
     * Unregisters the listener and drops both callbacks, so late results cannot reach a closed
     * screen's consumers.
     */
    fun destroy() {
        GooglePayClient.setListener(null)
        onComplete = null
        onTerminate = null
    }

    fun init() {
        GooglePayClient.setListener(this)
    }

    /** Pays for a package through Google Play: coins, or the monthly card when isCards (PayPal is not offered). */
    fun startCharge(
        rechargePackage: RechargePackage,
        isCards: Boolean,
        isPaypal: Boolean,
        success: Consumer<PayOrder>? = null,
        error: Consumer<Throwable>? = null
    ) = rechargeWithPackage(rechargePackage, false, isCards, success, error as Consumer<Throwable?>?)

    /**
     * Shows the price as rp.currency divided by CURRENCY_RATIO; for example, with a ratio of 100,
     * a currency of 699 displays as 6.99 after formatMoney.
     */
    private fun popCharge(rp: RechargePackage, product: ProductDetails) {
        val amount = BigDecimal(rp.currency).divide(BigDecimal(CurrencyRatio.CURRENCY_RATIO))
        val strAmount = FormatUtils.formatMoney(amount)
        val dialog = Dialog(activity, R.style.AppDialogFullscreen_Bottom)
        dialog.setContentView(R.layout.dialog_recharge)

        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        // Back press or a tap outside reaches here and ends the purchase with a null error.
        dialog.setOnCancelListener { doTerminate(null) }
        dialog.findViewById<TextView>(R.id.goldCount).text = rp.coinAmount.toString()
        dialog.findViewById<TextView>(R.id.txtAmount).text = strAmount
        dialog.findViewById<View>(R.id.txt_cancel).setOnClickListener {
            // cancel() also fires the cancel listener above, so doTerminate runs twice; the second
            // call does nothing because the first set onTerminate to null.
            dialog.cancel()
            doTerminate(null)
        }

        // Uses dismiss rather than cancel, so the cancel listener does not fire and the purchase
        // continues into startPay.
        dialog.findViewById<View>(R.id.flGooglePay).setOnClickListener {
            //使用google pay充值
            startPay(rp.packageId, product, 5)
            dialog.dismiss()
        }

        dialog.show()
        // Pins the sheet to the bottom edge at full width, with an unpadded, transparent frame so
        // only the layout's own background shows.
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setPadding(0, 0, 0, 0)
            window.decorView.setBackgroundColor(Color.TRANSPARENT)
            val lp: WindowManager.LayoutParams = window.attributes
            lp.height = WRAP_CONTENT
            lp.width = MATCH_PARENT
            window.attributes = lp
        }
    }

    /**
     * With withChannelPopup true, the user confirms in popCharge first; otherwise payment starts
     * as soon as the product details arrive. If the lookup fails, the error is toasted and passed
     * to onTerminate.
     */
    fun rechargeWithPackage(
        rechargePackage: RechargePackage,
        withChannelPopup: Boolean = true,
        forMonthlyCard: Boolean = false,
        onComplete: Consumer<PayOrder>? = null,
        onTerminate: Consumer<Throwable?>? = null
    ) {
        Logger.tag("GooglePay")
            .info("startCharge package: ${rechargePackage.packageId}, prodId: ${rechargePackage.googleProdId}")
        this.payFor = if (forMonthlyCard) PAY_FOR_MONTHLY_CARD else PAY_FOR_RECHARGE
        this.onComplete = onComplete
        this.onTerminate = onTerminate
        // Binding to ON_DESTROY disposes the lookup when the activity is destroyed, so neither
        // callback runs against a dead activity.
        GooglePayClient.queryProductDetail(rechargePackage.googleProdId)
            .compose(RxUtils.applySchedulers())
            .`as`(activity.bindToEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe({
                if (withChannelPopup) {
                    popCharge(rechargePackage, it)
                } else {
                    startPay(rechargePackage.packageId, it, 5)
                }
            }, {
                Logger.tag("GooglePay").error("startCharge error it: $it")
                ToastUtils.toastApiError(activity, it)
                doTerminate(it)
            })
    }

    @SuppressLint("SetTextI18n")
    fun showPendingOrder(activity: BaseActivity, waitingPayOrder: PayOrder) {
        val rp: RechargePackage = waitingPayOrder.pkg
        val amount = BigDecimal(rp.currency).divide(BigDecimal(CurrencyRatio.CURRENCY_RATIO))
        val strAmount = FormatUtils.formatMoney(amount)
        val dialog = Dialog(activity, R.style.AppDialogFullscreen_Bottom)
        dialog.setContentView(R.layout.dialog_history_order_recharge)

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.findViewById<TextView>(R.id.goldCount).text = rp.coinAmount.toString()
        // Unlike popCharge, this prefixes the yen sign to the same derived amount.
        dialog.findViewById<TextView>(R.id.txtAmount).text = "¥ $strAmount"
        dialog.findViewById<View>(R.id.txt_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.btn_pay).setOnClickListener {
            dialog.dismiss()
            payPendingOrder(waitingPayOrder)
        }
        // Deletes the unpaid order on the server by its mcOrderId; no new purchase starts
        // afterwards.
        dialog.findViewById<View>(R.id.btn_delete).setOnClickListener {
            dialog.dismiss()
            cancelPay(waitingPayOrder.mcOrderId)
        }
        dialog.show()
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setPadding(0, 0, 0, 0)
            window.decorView.setBackgroundColor(Color.TRANSPARENT)
            val lp: WindowManager.LayoutParams = window.attributes
            lp.height = WRAP_CONTENT
            lp.width = MATCH_PARENT
            window.attributes = lp
        }
    }

    private fun startPay(packageId: Int, product: ProductDetails, type: Int) {
        // Returns before any request and without calling doTerminate, so the caller's onTerminate
        // is not invoked in this case.
        if (!UserModule.isLogin()) {
            ToastUtils.showShort(activity, "请先登录.")
            return
        }
        // Hidden on every path below: after the server reply, or in the generic catch.
        CommonLoadingDialog.show(activity)

        activity.lifecycleScope.launch {
            try {
                // The monthly-card path always pays the new order; only the recharge path checks
                // for an earlier unpaid order.
                if (payFor == PAY_FOR_MONTHLY_CARD) {
                    //使用OasisC 接口来初始化订单
                    val api: OasisCApi = RetrofitProvider.create(OasisCApi::class.java)
                    val req = GenVipOrderReq()
                    req.tId = UserModule.userId()
                    req.packageId = packageId
                    req.payChannel = 5
                    req.sign = SignUtils.getSign(UserModule.userId().guid)
                    val rsp = api.genVipOrder(req)
                    CommonLoadingDialog.hide(activity)
                    doPay(product, rsp.newOrder)
                } else {
                    //使用OasisC 接口来初始化订单
                    val api: OasisCApi = RetrofitProvider.create(OasisCApi::class.java)
                    val req = GenPayOrderReq()
                    req.tId = UserModule.userId()
                    req.packageId = packageId
                    req.payChannel = 5
                    req.sign = SignUtils.getSign(UserModule.userId().guid)
                    val rsp = api.genPayOrder(req)
                    CommonLoadingDialog.hide(activity)
                    val wo = rsp.waitingPayOrder
                    // An earlier order counts as pending only when it is present and its mcOrderId
                    // is not empty. In that case the user is offered it instead of the new order.
                    if (wo != null && wo.mcOrderId != "") {
                        showPendingOrder(activity, wo)
                    } else {
                        doPay(product, rsp.newOrder)
                    }
                }
            } catch (e: CancellationException) {
                // the scope was cancelled; nothing to report
            } catch (e: Exception) {
                e.printStackTrace()
                CommonLoadingDialog.hide(activity)
                ToastUtils.showShort(activity, activity.getString(R.string.msg_pay_error, e.toString()))
                doTerminate(e)
                Logger.error("genPayOrder,error:$e")
            }
        }
    }

    /**
     * A failure here is toasted and logged, but onTerminate is left untouched.
     */
    private fun cancelPay(mcOrderId: String) {
        CommonLoadingDialog.show(activity)
        activity.lifecycleScope.launch {
            try {
                val api: OasisCApi = RetrofitProvider.create(OasisCApi::class.java)
                val req = CancelPayOrderReq()
                req.tId = UserModule.userId()
                req.mcOrderId = mcOrderId
                req.sign = SignUtils.getSign(UserModule.userId().guid)
                api.cancelPayOrder(req)
                CommonLoadingDialog.hide(activity)
                ToastUtils.showShort(activity, activity.getString(R.string.msg_pay_cancelled))
            } catch (e: CancellationException) {
                // the scope was cancelled; nothing to report
            } catch (e: Exception) {
                e.printStackTrace()
                CommonLoadingDialog.hide(activity)
                ToastUtils.showShort(activity, activity.getString(R.string.msg_pay_error, e.toString()))
                Logger.error("cancelPayOrder,error:$e")
            }
        }
    }

    /**
     * Success of launchPayFlow only hides the loader; the purchase result arrives later through
     * onSuccess, onCancel or onError.
     */
    private fun doPay(prod: ProductDetails, order: PayOrder) {
        Logger.tag("GooglePay").info("doPay order: ${order.mcOrderId}, prodId: ${order.pkg.googleProdId}")
        CommonLoadingDialog.show(activity)
        GooglePayClient
            .launchPayFlow(activity, prod, order.mcOrderId)
            .compose(RxUtils.applySchedulers())
            .`as`(activity.bindToEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe({

               CommonLoadingDialog.hide(activity)
            }, {
               CommonLoadingDialog.hide(activity)
                // Only launch errors end the purchase here; the loader is hidden first so it never
                // stays on screen.
                doTerminate(it)
               Logger.tag("GooglePay").error("doPay, error:$it")
            })
    }

    /**
     * Fires the callback at most once per purchase, because it is cleared right after use.
     */
    private fun doTerminate(e: Throwable?) {
        onTerminate?.accept(e)
        onTerminate = null
    }

    /**
     * Reuses the existing order id instead of creating a new one; a failed product lookup is only
     * toasted, and onTerminate is not called.
     */
    private fun payPendingOrder(order: PayOrder) {
        Logger.tag("GooglePay").info("payPendingOrder order: ${order.mcOrderId}, prodId: ${order.pkg.googleProdId}")
        GooglePayClient.queryProductDetail(order.pkg.googleProdId)
            .compose(RxUtils.applySchedulers())
            .`as`(activity.bindToEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe({
                doPay(it, order)
            }, {
                ToastUtils.toastApiError(activity, it)
            })
    }

    /**
     * Lets GooglePayClient drive the same shared loading dialog used by the server requests.
     */
    override fun onLoading(loading: Boolean) {
        if (loading) {
            CommonLoadingDialog.show(activity)
        } else {
            CommonLoadingDialog.hide(activity)
        }
    }

    override fun onSuccess(order: Any) {
        // Results that are not a PayOrder are ignored.
        val payOrder = order as? PayOrder ?: return
        when (payOrder.status) {
            0 -> {
                // 购买成功，刷新个人信息
                ToastUtils.showShort(activity, R.string.msg_pay_succeed)
                //刷新用户虚拟货币
                UserModule.refreshUserInfo()
                // The event id depends on payFor as set by the most recent rechargeWithPackage
                // call.
                if (payFor == PAY_FOR_MONTHLY_CARD) {
                    EventCenter.post(16, null)
                } else {
                    EventCenter.post(10, null)
                }
                // Posts the paid package's currency value along with the event.
                EventCenter.post(13, payOrder.pkg.currency)
                onComplete?.accept(payOrder)
            }
            1 -> {
                ToastUtils.showShort(activity, activity.getString(R.string.msg_pay_error, ""))
                doTerminate(null)
            }
            // Shows the error toast but keeps onTerminate, so a later result can still end the
            // purchase; any status not listed here does nothing.
            2 -> {
                ToastUtils.showShort(activity, activity.getString(R.string.msg_pay_error, ""))
            }
            3 -> {//取消支付
                ToastUtils.showShort(activity, R.string.msg_pay_cancelled)
                doTerminate(null)
            }
            4 -> {//支付异常
                ToastUtils.showShort(activity, activity.getString(R.string.msg_pay_error, ""))
                doTerminate(null)
            }
            else -> {
            }
        }
    }

    override fun onCancel() {
        ToastUtils.showShort(activity, R.string.msg_pay_cancelled)
        doTerminate(null)
    }

    override fun onError(errCode: Int, errMsg: String) {
        ToastUtils.showShort(activity, activity.getString(R.string.msg_pay_error, "$errMsg, $errCode"))
        // Joins the message and code into one exception so onTerminate receives a non-null error;
        // for example, "timeout" with code 6 becomes "timeout: 6".
        doTerminate(java.lang.RuntimeException("$errMsg: $errCode"))
    }

    /**
     * Values of payFor; only PAY_FOR_MONTHLY_CARD changes behaviour, in startPay and onSuccess.
     */
    companion object {
        const val PAY_FOR_MONTHLY_CARD = 1
        const val PAY_FOR_RECHARGE = 0
        const val PAY_FOR_VIP = 2
    }
}
