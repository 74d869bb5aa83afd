/*
 * Shows a recharge screen that loads the user's balance and the list of recharge packages in
 * lifecycle-scoped coroutines, then fills a RecyclerView with one row per package showing its
 * coins, bonus and price. Tapping a row or its pay button marks that package selected and passes
 * it to RechargeController to start the charge. On success the balance is fetched again and the
 * callback given to launch receives the package. The callback passes through a companion field
 * that onCreate moves into an instance field, so launch must run before the activity is created.
 * While a charge is pending, back press shows a give-up dialog instead of closing.
 */
package com.welsabex.app_oversea.pay

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.log.Logger
import com.welsabex.app.currency.CurrencyRatio
import com.welsabex.app.ui.ext.DimenUtils
import app.util.FormatUtils
import app.util.InsetsHelper
import app.util.ToastUtils
import com.teltavik.tars.idl.generated.novel.BalanceReq
import com.teltavik.tars.idl.generated.novel.CommonReq
import com.teltavik.tars.idl.generated.novel.RechargePackage
import com.welsabex.app.analytics.Event
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app.widget.WrapContentLinearLayoutManager
import com.welsabex.app_oversea.R
import com.welsabex.app_oversea.databinding.ActivityRechargeBinding
import com.welsabex.base.activity.BaseBindingActivity
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch
import java.math.BigDecimal

class RechargeActivity : BaseBindingActivity<ActivityRechargeBinding>() {

    // 从什么地方打开充值页？
    companion object {
        /**
         * Intent key for the entry point; mFrom reads it and onCreate reports it with the
         * page-show event.
         */
        const val EXTRA_FROM = "EXTRA_FROM"

        /**
         * Stores onComplete in the single companion slot before starting the activity, so a second
         * launch before the first activity's onCreate replaces the earlier callback.
         */
        fun launch(
            context: Context,
            from: Int = FROM_USER_CENTER,
            onComplete: Consumer<RechargePackage>? = null
        ) {
            val intent = Intent(context, RechargeActivity::class.java)
            intent.putExtra(EXTRA_FROM, from)
            sOnComplete = onComplete
            context.startActivity(intent)
        }

        /**
         * Holds the callback only from launch until onCreate, which copies it into mOnComplete and
         * clears it.
         */
        private var sOnComplete: Consumer<RechargePackage>? = null
        const val FROM_USER_CENTER = 0 // 用户中心
    }

    // 标记是否正在支付中，支付成功后才会置为false。
    private var mPopGiveUpOnClose: Boolean = false

    /**
     * Falls back to FROM_USER_CENTER when the intent carries no extra.
     */
    private val mFrom by lazy {
        intent.getIntExtra(EXTRA_FROM, FROM_USER_CENTER)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recharge
    }

    /**
     * The on-screen back button also routes here, so both paths ask before leaving while a charge
     * is pending; the dialog's runnable finishes the activity.
     */
    override fun onBackPressed() {
        if (mPopGiveUpOnClose) {
            RechargeGiveUpDialog.show(supportFragmentManager, Runnable {
                finish()
            })
        } else {
            super.onBackPressed()
        }
    }

    private var mRechargeController: RechargeController? = null
    private var mOnComplete: Consumer<RechargePackage>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clearing the static slot after copying keeps a later launch without a callback from
        // inheriting this one.
        mOnComplete = sOnComplete
        sOnComplete = null

        mRechargeController = RechargeController(this)
        // The controller must exist before any row is bound, since the click handlers call it
        // through a non-null assertion.
        mRechargeController!!.init()
        forceFullscreen()
        // The top inset becomes the navigation bar's top margin so the bar sits below the status
        // bar once the window is made fullscreen.
        InsetsHelper.applyTopInset(binding.root) { top ->
            val layoutParams = binding.navigationBar.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = top
            binding.navigationBar.layoutParams = layoutParams
        }
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        // Both requests run concurrently in lifecycleScope; their coroutines are cancelled with
        // the activity, and the resulting CancellationException is swallowed without a message.
        queryBalance()
        queryPackage()
        Event.sys_pageshow_recharge.report("from", mFrom.toString())
    }

    private fun queryBalance() {
        // 查询余额，仅供展示
        lifecycleScope.launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val balanceReq = BalanceReq()
                balanceReq.tId = UserModule.userId()

                val v = api.balance(balanceReq)
                // Only the entry under key 1 of the balance map is shown, converted with toLong; a
                // missing key shows "0".
                val b = if (v.balance.containsKey(1)) {
                    v.balance[1]!!.toLong().toString()
                } else {
                    "0"
                }

                binding.balanceText.text = b
            } catch (e: kotlinx.coroutines.CancellationException) {
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure the exception text is both toasted and logged, and the balance text
                // keeps whatever it showed before.
                ToastUtils.showShort(this@RechargeActivity, "balance,error:$e")
                Logger.log("balance,error:$e")
            }
        }
    }

    /**
     * Filled only by queryPackage, which appends to it; the adapter reads this list directly.
     */
    private val rechargePackages = ArrayList<RechargePackage>()

    private fun queryPackage() {
        // 查询充值档位
        lifecycleScope.launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val commonReq = CommonReq()
                commonReq.tId = UserModule.userId()

                val v = api.rechargePackage(commonReq)
                // A null or empty response leaves the list empty and skips init, so the
                // RecyclerView gets no adapter.
                if (v?.data?.isNotEmpty() == true) {
                    rechargePackages.addAll(v.data)
                    init()
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var selectedPackage: RechargePackage? = null

    private fun init() {
        val recyclerView = binding.productsRecyclerView
        val layoutParams = recyclerView.layoutParams as LinearLayout.LayoutParams
        // Height is fixed at 92dp per package, for example 4 packages give 368dp, so every row is
        // laid out at full height.
        layoutParams.height = rechargePackages.size * DimenUtils.dp2px(92)
        recyclerView.layoutParams = layoutParams
        recyclerView.layoutManager =
            WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        recyclerView.adapter = object : RecyclerView.Adapter<VH>() {
            override fun getItemCount(): Int {
                return rechargePackages.size
            }

            @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
            override fun onBindViewHolder(holder: VH, position: Int) {
                val rp = rechargePackages[position]
                // Only the last row gets the larger "hot" badge style below.
                val isLast = position == rechargePackages.size - 1

                // The price is divided by CurrencyRatio.CURRENCY_RATIO with no scale or rounding mode, so a
                // quotient that doesn't terminate in decimal (for example dividing by 3) throws
                // ArithmeticException during binding.
                val money =
                    BigDecimal(rp.currency).divide(BigDecimal(CurrencyRatio.CURRENCY_RATIO))
                val m = FormatUtils.formatMoney(money)

                // The coin count is shown with a leading space.
                holder.amount.text = " ${rp.coinAmount}"

                holder.pay.text = "$ $m"
                holder.pay.setOnClickListener {
                    // Set before the charge starts so back press during payment prompts; only the
                    // success callback resets it, and the empty error callback leaves it true.
                    mPopGiveUpOnClose = true
                    doSelectPackage(rp)
                    mRechargeController!!.startCharge(
                        rp,
                        isCards = false,
                        isPaypal = false,
                        success = {
                            queryBalance()
                            mPopGiveUpOnClose = false
                            mOnComplete?.accept(rp)
                        },
                        error = {

                        })
                }

                // The bonus label is hidden when the package adds no extra coins.
                if (rp.extCoinAmount == 0) {
                    holder.bonus.visibility = View.GONE
                } else {
                    holder.bonus.visibility = View.VISIBLE
                    holder.bonus.text = getString(R.string.label_pay_extra, rp.extCoinAmount.toString())
                }

                // INVISIBLE rather than GONE keeps the badge's space in the row when there is no
                // bonus.
                holder.extra.visibility = if (rp.extCoinAmount > 0) View.VISIBLE else View.INVISIBLE
                // Integer percent of extra over base coins, truncated: extCoinAmount 50 and
                // coinAmount 300 give 5000 / 300 = 16, shown as "16%"; the text is set even when
                // the badge is invisible.
                holder.extra.text = "${rp.extCoinAmount * 100 / rp.coinAmount}%"

                // Both branches set every badge property because ViewHolders are recycled, so a
                // holder that once showed the last row must be reset when reused for another.
                if (isLast) {
                    val layoutParams = holder.extra.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.height = DimenUtils.dp2px(20)
                    holder.extra.layoutParams = layoutParams
                    holder.extra.setPadding(
                        DimenUtils.dp2px(5), holder.extra.paddingTop,
                        DimenUtils.dp2px(6), holder.extra.paddingBottom
                    )
                    holder.extra.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    holder.extra.setBackgroundResource(R.drawable.bg_pay_extra_hot)
                    holder.extra.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_pay_hot,
                        0,
                        0,
                        0
                    )
                    holder.extra.compoundDrawablePadding = DimenUtils.dp2px(3)
                } else {
                    val layoutParams = holder.extra.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.height = DimenUtils.dp2px(16)
                    holder.extra.layoutParams = layoutParams
                    holder.extra.setPadding(
                        DimenUtils.dp2px(10), holder.extra.paddingTop,
                        DimenUtils.dp2px(8), holder.extra.paddingBottom
                    )
                    holder.extra.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                    holder.extra.setBackgroundResource(R.drawable.bg_pay_extra)
                    holder.extra.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    holder.extra.compoundDrawablePadding = DimenUtils.dp2px(0)
                }

                // Tapping anywhere on the row does the same as the pay button.
                holder.itemView.setOnClickListener {
                    mPopGiveUpOnClose = true
                    doSelectPackage(rp)
                    mRechargeController!!.startCharge(
                        rp,
                        isCards = false,
                        isPaypal = false,
                        success = {
                            queryBalance()
                            mPopGiveUpOnClose = false
                            mOnComplete?.accept(rp)
                        },
                        error = {

                        })
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
                return VH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_recharge_list, parent, false)
                )
            }
        }
    }

    /**
     * Rebinds the previously selected row and then the newly selected one, so both positions
     * refresh after the selection changes; passing null only clears the old one.
     */
    private fun doSelectPackage(rechargePackage: RechargePackage?) {
        if (selectedPackage != null) {
            val oldIndex = rechargePackages.indexOf(selectedPackage)
            binding.productsRecyclerView.adapter?.notifyItemChanged(oldIndex)
        }
        selectedPackage = rechargePackage
        if (rechargePackage != null) {
            val index = rechargePackages.indexOf(rechargePackage)
            binding.productsRecyclerView.adapter?.notifyItemChanged(index)
        }
    }

    /**
     * Caches the four views of item_recharge_list so binding does not look them up again.
     */
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val amount: TextView = itemView.findViewById(R.id.txt_amount)
        val bonus: TextView = itemView.findViewById(R.id.txt_bonus)
        val extra: TextView = itemView.findViewById(R.id.txt_extra)
        val pay: TextView = itemView.findViewById(R.id.btn_pay)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the controller after the base class has handled its own teardown.
        mRechargeController?.destroy()
    }
}
