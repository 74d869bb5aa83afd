/*
 * Runs the VIP purchase dialog and the Google Play purchase flow. Tapping the Google option asks
 * the server for a member order. If the server reports an order still waiting for payment, a
 * second sheet offers to pay it or cancel it; otherwise the new order's product details are
 * queried and the billing flow is launched. Purchase results arrive later through the
 * GooglePayClient.Listener callbacks, which this object receives only while the sheet from show()
 * is open. The shared loading dialog is shown and hidden across these async steps.
 */
package com.welsabex.app_oversea.pay

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import base.ui.bindToEvent
import com.welsabex.app.log.Logger
import app.util.FormatUtils
import app.util.ToastUtils
import app.common.EventCenter
import com.welsabex.app.currency.CurrencyRatio
import app.rx.RxUtils
import com.android.billingclient.api.ProductDetails
import com.teltavik.tars.idl.generated.novel.CancelPayOrderReq
import com.teltavik.tars.idl.generated.novel.GenMemberPayOrderReq
import com.teltavik.tars.idl.generated.novel.MemberOrder
import com.teltavik.tars.idl.generated.novel.MemberProduct
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app.utils.SignUtils
import com.welsabex.app_oversea.R
import com.welsabex.base.activity.BaseActivity
import io.reactivex.functions.Consumer
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * The three callbacks report the outcome to the caller: cancelled on user cancel, error on server
 * or billing failure, and done with the confirmed order.
 */
class PayVipDialog(
    private val activity: BaseActivity,
    private val vipProduct: MemberProduct,
    private val cancelled: Runnable,
    private val error: Consumer<Throwable>,
    private val done: Consumer<MemberOrder>
) : GooglePayClient.Listener {

    /**
     * Set only when the server returns no waiting order, just before that new order goes to doPay.
     */
    private var vipOrder: MemberOrder? = null
    /**
     * Holds only the sheet built by show(); the waiting-order sheet is never stored here.
     */
    private var dialog: Dialog? = null

    /**
     * Launches the billing flow for an order whose product details are already loaded, passing the
     * server's order and contract ids along with it.
     */
    private fun startPay(productDetails: ProductDetails, vipOrder: MemberOrder) {
        Logger.tag("GooglePay").debug("doPay order: ${vipOrder.mcOrderId}, contractId: ${vipOrder.contractId}, prodId: ${vipOrder.pkg.googlePid}")
        CommonLoadingDialog.show(activity)
        GooglePayClient.launchPayFlow(activity, productDetails, vipOrder.mcOrderId, vipOrder.contractId)
            .compose(RxUtils.applySchedulers())
            .`as`(activity.bindToEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe({
                // Hides the loading dialog once the flow is launched; the purchase result itself
                // comes back through the listener callbacks.
                CommonLoadingDialog.hide(activity)
            }, { e ->
                CommonLoadingDialog.hide(activity)
                ToastUtils.showShort(activity, activity.getString(R.string.msg_pay_error, e.toString()))
                Logger.tag("GooglePay").error("doPay, error:" + e)
            })
    }

    /**
     * Requires a logged-in user, because the request is keyed and signed with the user's id.
     */
    private fun callPay(productId: String, type: Int) {
        if (!UserModule.isLogin()) {
            ToastUtils.showShort(activity, "请先登录.")
            return
        }
        Logger.tag("Pay").info("callPay productId: $productId")
        CommonLoadingDialog.show(activity)
        activity.lifecycleScope.launch {
            try {
                // Suspends on the server call inside the activity's lifecycleScope, so it is
                // cancelled when the activity is destroyed.
                val ret = RetrofitProvider.create(OasisCApi::class.java).genMemberPayOrder(GenMemberPayOrderReq().apply {
                    tId = UserModule.userId()
                    memberProductId = productId
                    payChannel = type
                    sign = SignUtils.getSign(UserModule.userId().guid)
                })
                CommonLoadingDialog.hide(activity)
                val waitingOrder = ret.waitingOrder
                // A waiting order counts only when it is non-null and has a non-empty order id;
                // any other reply falls through to the new order.
                if (waitingOrder == null || waitingOrder.mcOrderId == "") {
                    vipOrder = ret.newOrder
                    // If newOrder is null, the non-null assertion throws inside the try, and the
                    // catch passes that exception to error.
                    doPay(type, this@PayVipDialog.vipOrder!!)
                } else {
                    showWaitPayOrder(waitingOrder)
                }
            } catch (e: CancellationException) {
            } catch (t: Exception) {
                // CancellationException is caught first, so lifecycle cancellation is dropped
                // silently and reaches neither error nor the log; in that case the loading dialog
                // is not hidden here.
                t.printStackTrace()
                CommonLoadingDialog.hide(activity)
                error.accept(t)
                Logger.error("genMemberPayOrder,error:$t")
            }
        }
    }

    /**
     * Asks the server to cancel a waiting order and reports the result only as a toast; cancelled
     * and error are not called.
     */
    @SuppressLint("StringFormatInvalid")
    private fun cancelPay(mcOrderId: String) {
        CommonLoadingDialog.show(activity)
        activity.lifecycleScope.launch {
            try {
                RetrofitProvider.create(OasisCApi::class.java).cancelPayOrder(CancelPayOrderReq().apply {
                    tId = UserModule.userId()
                    this.mcOrderId = mcOrderId
                    sign = SignUtils.getSign(UserModule.userId().guid)
                })
                CommonLoadingDialog.hide(activity)
                ToastUtils.showShort(activity, activity.getString(R.string.msg_pay_cancelled))
            } catch (e: CancellationException) {
            } catch (t: Exception) {
                t.printStackTrace()
                CommonLoadingDialog.hide(activity)
                ToastUtils.showShort(activity, activity.getString(R.string.msg_pay_error, t.toString()))
                Logger.error("cancelPayOrder,error:$t")
            }
        }
    }

    /**
     * Fetches the Play product details for the order's Google product id, then hands them to
     * startPay. A failure here shows an API error toast but does not call error.
     */
    private fun doPay(type: Int, vipOrder: MemberOrder) {
        Logger.tag("GooglePay").debug("doPay order: ${vipOrder.mcOrderId}, prodId: ${vipOrder.pkg.googlePid}")
        GooglePayClient.queryProductDetail(vipOrder.pkg.googlePid)
            .compose(RxUtils.applySchedulers())
            .`as`(activity.bindToEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe({
                startPay(it, vipOrder)
            }, { e ->
                Logger.tag("GooglePay").error("startCharge error it: $e")
                ToastUtils.toastApiError(activity, e)
            })
    }

    /**
     * Shows an undismissable bottom sheet for an unpaid earlier order, so the user must close, pay
     * or delete it. The user reaches it through callPay.
     */
    @SuppressLint("SetTextI18n")
    fun showWaitPayOrder(waitingVipOrder: MemberOrder) {
        val pkg = waitingVipOrder.pkg
        val priceFee = BigDecimal(pkg.priceFee)
        val ratio = BigDecimal(CurrencyRatio.CURRENCY_RATIO)
        // Converts the stored fee into display units. For instance, with a ratio of 100, a
        // priceFee of 600 gives 6.
        val price = priceFee.divide(ratio)
        val priceStr = FormatUtils.formatMoney(price)
        val dialog = Dialog(activity, R.style.AppDialogFullscreen_Bottom)
        dialog.setContentView(R.layout.dialog_history_order_vip)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.findViewById<TextView>(R.id.txtAmount).text = "¥ $priceStr"
        dialog.findViewById<TextView>(R.id.txt_package).text = waitingVipOrder.pkg.name
        dialog.findViewById<View>(R.id.txt_cancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.btn_pay).setOnClickListener {
            dialog.dismiss()
            // Pays the waiting order through the channel it was created with, skipping a new
            // server order.
            doPay(waitingVipOrder.payChannel, waitingVipOrder)
        }
        dialog.findViewById<View>(R.id.btn_delete).setOnClickListener {
            dialog.dismiss()
            // Deleting cancels the waiting order on the server but does not start a new one.
            cancelPay(waitingVipOrder.mcOrderId)
        }
        dialog.show()
        // Window changes come after show(), because they make the sheet a full-width bottom sheet
        // with no padding.
        dialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.decorView.setPadding(0, 0, 0, 0)
            it.decorView.setBackgroundColor(Color.TRANSPARENT)
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
    }

    /**
     * Lets the billing client drive the shared loading dialog.
     */
    override fun onLoading(loading: Boolean) {
        if (loading) {
            CommonLoadingDialog.show(activity)
        } else {
            CommonLoadingDialog.hide(activity)
        }
    }

    /**
     * Clears the reference so a later call does nothing.
     */
    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    override fun onCancel() {
        CommonLoadingDialog.hide(activity)
        cancelled.run()
    }

    override fun onError(errCode: Int, errMsg: String) {
        CommonLoadingDialog.hide(activity)
        error.accept(RuntimeException("$errMsg-$errCode"))
    }

    /**
     * Ignores results that are not MemberOrder. The order is treated as paid only when status is
     * 0; other statuses just hide the loading dialog.
     */
    override fun onSuccess(order: Any) {
        val order = order as? MemberOrder ?: return
        CommonLoadingDialog.hide(activity)
        if (order.status == 0) {
            dismiss()
            done.accept(order)
            // Posts the two app events, the second carrying the package fee, then refreshes user
            // info to pick up the new membership.
            EventCenter.post(12, null)
            EventCenter.post(13, order.pkg.priceFee)
            UserModule.refreshUserInfo()
        }
    }

    /**
     * Builds and shows the main purchase sheet and registers this object as the billing listener
     * while the sheet is open.
     */
    @SuppressLint("SetTextI18n")
    fun show() {
        val priceFee = BigDecimal(vipProduct.priceFee)
        val ratio = BigDecimal(CurrencyRatio.CURRENCY_RATIO)
        val price = priceFee.divide(ratio)
        val priceStr = FormatUtils.formatMoney(price)
        val dialog = Dialog(activity, R.style.AppDialogFullscreen_Bottom)
        dialog.setContentView(R.layout.dialog_vip)
        dialog.setCanceledOnTouchOutside(false)
        // Unlike the waiting-order sheet, this one can be closed with the back button.
        dialog.setCancelable(true)
        dialog.findViewById<TextView>(R.id.txtAmount).text = priceStr
        dialog.findViewById<TextView>(R.id.txt_title).text = activity.getString(R.string.label_pay_vip_product) + ": " + vipProduct.name
        dialog.findViewById<View>(R.id.txt_cancel).setOnClickListener { dialog.cancel() }
        dialog.findViewById<View>(R.id.google).setOnClickListener {
            // 5: Google 支付渠道
            callPay(vipProduct.pid, 5)
        }
        // Stored before showing so dismiss() and onSuccess can close it.
        this.dialog = dialog
        dialog.show()
        GooglePayClient.setListener(this)
        // Unregisters on any dismissal, including onSuccess's dismiss(), so a closed dialog stops
        // receiving billing callbacks.
        this.dialog!!.setOnDismissListener {
            GooglePayClient.setListener(null)
        }
        this.dialog!!.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.decorView.setPadding(0, 0, 0, 0)
            it.decorView.setBackgroundColor(Color.TRANSPARENT)
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
    }
}
