/*
 * Shows a bottom-sheet dialog that loads recharge packages from the server, renders up to three
 * recommended ones and starts a purchase when one is tapped. show parks the caller's callback in a
 * companion field, and the instance takes it over in onViewCreated. onViewCreated configures the
 * sheet, wires clicks, creates the RechargeController and launches queryPackages, whose completion
 * fills mRechargePackages and then renders the slots and reports the page show. Purchases run
 * through the controller, and both outcomes report the same analytics event with a different
 * result value.
 */
package com.welsabex.app_oversea.pay

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FixedDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.util.FormatUtils
import com.welsabex.app.currency.CurrencyRatio
import com.welsabex.app.read.config.ThemeSettings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.teltavik.tars.idl.generated.novel.CommonReq
import com.teltavik.tars.idl.generated.novel.PayOrder
import com.teltavik.tars.idl.generated.novel.RechargePackage
import com.welsabex.app.OasisApp
import com.welsabex.app.analytics.Event
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app_oversea.R
import com.welsabex.base.activity.BaseActivity
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.concurrent.CancellationException

@SuppressLint("SetTextI18n")
class RechargePopup : FixedDialogFragment() {
    companion object {
        /**
         * The callback is passed through a static field rather than the arguments Bundle, so only
         * the most recent one is held until a popup reaches onViewCreated.
         */
        fun show(fm: FragmentManager, onComplete: Consumer<RechargePackage>? = null): RechargePopup {
            val ins = RechargePopup()
            ins.arguments = Bundle()

            sOnComplete = onComplete
            ins.show(fm, "RechargePopup")
            return ins
        }

        // handed over to the next created popup in onViewCreated
        private var sOnComplete: Consumer<RechargePackage>? = null
    }

    /**
     * Invoked after a successful purchase here, or when a package is chosen on the full recharge
     * screen opened by onMoreClick.
     */
    private var mOnComplete: Consumer<RechargePackage>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AppDialogFullscreen_Bottom)
        dialog.window?.setGravity(Gravity.BOTTOM)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both layouts must contain every id looked up in onViewCreated and updatePackages, or
        // findViewById returns null and the calls on it fail.
        return if (ThemeSettings.isNightMode()) inflater.inflate(
            R.layout.dialog_recharge_popup_night,
            container,
            false
        ) else
            inflater.inflate(R.layout.dialog_recharge_popup, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Null if onViewCreated never ran, hence the safe call.
        mRechargeController?.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clearing the static field right after taking it keeps a later popup from picking up this
        // caller's callback.
        mOnComplete = sOnComplete
        sOnComplete = null

        // setup bottom sheets
        val sheet = view.findViewById<View>(R.id.cl_container)
        // cl_container must be a direct CoordinatorLayout child with a BottomSheetBehavior,
        // otherwise either cast throws.
        val lp = sheet.layoutParams as CoordinatorLayout.LayoutParams
        (lp.behavior as BottomSheetBehavior<View>).apply {
            // A zero peek height and a near-zero half-expanded ratio give the sheet no useful
            // resting point below expanded, so a downward drag ends in collapsed or hidden, which
            // dismisses the dialog.
            setPeekHeight(0)
            setHalfExpandedRatio(0.001f)
            setState(BottomSheetBehavior.STATE_EXPANDED)
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // The dim follows the drag: at slideOffset 1 the window keeps its original
                    // dim, at 0.5 half of it. mDimAmount is read lazily on the first call, before
                    // any dim has been changed.
                    dialog?.window?.setDimAmount(slideOffset * mDimAmount)
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN)
                        dismiss()
                }
            })
        }

        // listeners
        view.setOnClickListener { onBackgroundClick(it) }
        view.findViewById<View>(R.id.btn_close)
            .setOnClickListener { onCloseClick(it) }
        view.findViewById<View>(R.id.txt_more)
            .setOnClickListener { onMoreClick(it) }

        // init recharge controller
        mRechargeController = RechargeController((requireActivity() as BaseActivity))
            .apply { init() }

        // query recharge package data
        queryPackages { showPackagesAndReport(view) }
    }

    /**
     * Set in onViewCreated; purchasePackage relies on it being non-null.
     */
    private var mRechargeController: RechargeController? = null

    /**
     * Holds the filtered, sorted packages, of which updatePackages shows at most the first three.
     */
    private val mRechargePackages = ArrayList<RechargePackage>()

    @SuppressLint("NotifyDataSetChanged")
    private fun queryPackages(complete: Runnable) {
        // The coroutine is tied to the fragment lifecycle, so a destroyed popup cancels the
        // request and the cancellation is ignored silently.
        lifecycleScope.launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = CommonReq()
                req.tId = UserModule.userId()
                val rsp = api.rechargePackage(req)

                // only show recommended packages
                rsp.data?.let { datas ->
                    if (datas.isNotEmpty()) {
                        // The list is replaced only when the server returns non-empty data; on
                        // null or empty data the previous contents stay and complete still runs,
                        // which on a first load leaves all slots invisible.
                        mRechargePackages.clear()
                        mRechargePackages.addAll(datas.filter { it.recommended >= 1 })
                        if (mRechargePackages.size > 1) {
                            // Ascending by coins, e.g. 500, 100, 1000 becomes 100, 500, 1000, so
                            // slot one holds the smallest recommended package.
                            mRechargePackages.sortWith(compareBy { it.coinAmount })
                        }
                    }
                }
                // Any exception from the request or from rendering is caught and printed, so a
                // failure leaves the slots unrendered and skips the page-show report.
                complete.run()
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun updatePackages(view: View) {
        val layPacks = listOf(
            view.findViewById<View>(R.id.cl_package1),
            view.findViewById<View>(R.id.cl_package2),
            view.findViewById<View>(R.id.cl_package3))
        val txtCoins = listOf(
            view.findViewById<TextView>(R.id.txt_amount1),
            view.findViewById<TextView>(R.id.txt_amount2),
            view.findViewById<TextView>(R.id.txt_amount3))
        val txtBonus = listOf(
            view.findViewById<TextView>(R.id.txt_bonus1),
            view.findViewById<TextView>(R.id.txt_bonus2),
            view.findViewById<TextView>(R.id.txt_bonus3))
        val txtPrice = listOf(
            view.findViewById<TextView>(R.id.btn_pay1),
            view.findViewById<TextView>(R.id.btn_pay2),
            view.findViewById<TextView>(R.id.btn_pay3)
        )
        val txtRate = listOf(
            view.findViewById<TextView>(R.id.txt_extra1),
            view.findViewById<TextView>(R.id.txt_extra2),
            view.findViewById<TextView>(R.id.txt_extra3))
        // Exactly three slots: extra packages are ignored and empty slots become INVISIBLE,
        // keeping their layout space.
        for (i in 0 until layPacks.size) {
            if (i >= mRechargePackages.size) {
                layPacks[i].visibility = View.INVISIBLE
                continue
            }

            layPacks[i].visibility = View.VISIBLE
            val pkg = mRechargePackages[i]
            // The price is currency divided by CURRENCY_RATIO and then formatted; with a ratio of
            // 100, for instance, 499 would show as 4.99.
            val price = BigDecimal(pkg.currency)
                .divide(BigDecimal(CurrencyRatio.CURRENCY_RATIO))
                .let { FormatUtils.formatMoney(it) }
            txtCoins[i].text = " ${pkg.coinAmount}"
            txtPrice[i].text = "$ $price"
            if (pkg.extCoinAmount == 0) {
                txtBonus[i].visibility = View.GONE
            } else {
                txtBonus[i].visibility = View.VISIBLE
                txtBonus[i].text = getString(R.string.label_coin_bonus, pkg.extCoinAmount.toString())
            }
            txtRate[i].apply {
                visibility = if (pkg.extCoinAmount > 0) View.VISIBLE else View.INVISIBLE
                // Integer percentage of bonus over base coins, e.g. 50 extra on 200 gives 25%.
                text = "${pkg.extCoinAmount * 100 / pkg.coinAmount}%"
            }

            // Slot one is always labelled popular, and its rate text is replaced even when it has
            // a bonus.
            if (i == 0) {
                // the first package shows the popular badge instead of the bonus rate
                txtRate[i].text = getString(R.string.label_rank_popular)
                txtRate[i].setBackgroundResource(R.drawable.bg_recharge_popular)
            } else {
                txtRate[i].setBackgroundResource(R.drawable.bg_recharge_discount)
            }
            // Each listener captures its own pkg, so a tap buys the package rendered in that slot.
            layPacks[i].setOnClickListener { purchasePackage(pkg, it) }
        }
    }

    private fun purchasePackage(pkg: RechargePackage, view: View) {
        // Success and failure are routed to separate handlers that each report the outcome.
        mRechargeController!!.startCharge(
            pkg,
            false, false,
            { order -> onPurchaseSuccess(pkg, order) },
            { err -> onPurchaseFailure(pkg, err) })
    }

    private fun onPurchaseSuccess(pkg: RechargePackage, order: PayOrder) {
        // The caller is notified before the analytics event is sent.
        mOnComplete?.accept(pkg)
        // log "user_click_rechargepackages_package"
        Event.user_click_rechargepackages_package
            .report(
                "packageid", pkg.packageId,
                "result", "1",
                "orderid", order.mcOrderId,
                "from", "0"
            )
    }

    /**
     * Unlike the success report, this one carries no order id.
     */
    private fun onPurchaseFailure(pkg: RechargePackage, err: Throwable) {
        // log "user_click_rechargepackages_package"
        Event.user_click_rechargepackages_package
            .report(
                "packageid", pkg.packageId,
                "result", "0",
                "from", "0"
            )
    }

    /**
     * Read once and then cached, so later dim changes in onSlide never feed back into it.
     */
    private val mDimAmount : Float by lazy { dialog!!.window!!.attributes.dimAmount }

    private fun onBackgroundClick(view: View) = dismiss()

    private fun onCloseClick(view: View) = dismiss()

    private fun onMoreClick(view: View) {
        // The callback outlives this dismissal because the lambda holds the fragment, so a package
        // chosen on the full screen still reaches mOnComplete.
        OasisApp.getInstance().getDelegate().openRechargeActivity(requireActivity(), 2
        ) { onPackageChosen(it) }
        dismiss()
        // log "user_click_rechargepackages_more"
        Event.user_click_rechargepackages_more.report()
    }

    private fun onPackageChosen(pkg: RechargePackage) = mOnComplete?.accept(pkg)

    /**
     * Runs only from queryPackages' completion path, so the page-show event is reported only when
     * the query did not throw.
     */
    private fun showPackagesAndReport(view: View) {
        updatePackages(view)
        // log "sys_pageshow_reader_rechargepackages"
        Event.sys_pageshow_reader_rechargepackages.report()
    }
}
