package com.welsabex.app_oversea.pay

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.env.Env
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.QueryPurchasesParams
import com.welsabex.app.main.MainActivity
import com.welsabex.app.main.MainFragment
import com.welsabex.app.mine.MineTabFragment
import com.welsabex.app.user.UserModule
import com.welsabex.app_oversea.R
import com.teltavik.tars.idl.generated.novel.MemberOrder
import com.teltavik.tars.idl.generated.novel.PayOrder
import com.teltavik.tars.idl.generated.novel.RechargePackage
import com.welsabex.app.web.CommonWebActivity
import org.robolectric.Shadows.shadowOf
import com.welsabex.app.OasisApp
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.COIN
import stubs.server.GEM
import stubs.server.ORDER_INIT
import stubs.server.ORDER_SHUTDOWN
import testing.*

@RunWith(RobolectricTestRunner::class)
class PayJobsTest {

    // The products are registered once for the class, inside the server's set-up, before any test
    // runs.
    companion object {
        @JvmField
        @ClassRule
        val own = OwnServer {
            // coins_500 and card_month are registered as one-time products, and novel_vip_month
            // below as a subscription; these are the product ids later passed to payOnPlay.
            listOf("coins_500", "card_month").forEach { BillingClient.addProductForTest("""{"productId":"$it","type":"inapp","name":"$it"}""") }
            BillingClient.addProductForTest("""{"productId":"novel_vip_month","type":"subs","name":"VIP"}""")
        }
        private val server get() = own.server
    }

    private val social get() = server.store.social

    /**
     * Each test is a new device and user, so it starts with a Play account that owns nothing: a purchase an earlier test
     * left owned (a subscription, or one whose test ended before it was consumed) is verified again at the next start,
     * before that test's login, and the server's answer (no session) logs out the user the test has just logged in.
     */
    @After
    fun emptyThePlayAccount() {
        // The listener ignores purchase updates; this client only queries and consumes.
        val client = BillingClient.newBuilder(app).setListener { _, _ -> }.build()
        // Both types are emptied, as a subscription would otherwise stay owned across tests.
        for (type in listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)) {
            // Every purchase still owned is consumed by its token; the results of the calls are
            // ignored.
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { _, owned ->
                owned.forEach { client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(it.purchaseToken).build()) { _, _ -> } }
            }
        }
        // settle(20) is a single 20 ms step of real time with the main looper drained, giving the
        // asynchronous callbacks a turn.
        settle(20)
    }

    // Same as the login tests' helper: taps Mine's tab, lets it switch, then finds the Mine
    // fragment.
    private fun mine(main: MainActivity): MineTabFragment {
        click(main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().binding!!.tabMine)
        run(300)
        return mineTab(main)
    }

    /** Mine > wallet: the recharge page, its packages listed; the pay button of the 500-coin package. */
    private fun payButtonOf500(main: MainActivity): Pair<RechargeActivity, View> {
        // The wallet row opens the recharge page.
        click(mine(main).binding!!.clWallet)
        val recharge = next(main, RechargeActivity::class.java)
        // The rows bind after the packages load, so this waits until the row at adapter position 1
        // exists.
        until { (recharge.binding.productsRecyclerView.findViewHolderForAdapterPosition(1)) != null }
        val row = recharge.binding.productsRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        // Row 1 must be the 500-coin package; trim drops blanks around the amount before
        // comparing.
        assertEquals("500", row.findViewById<TextView>(R.id.txt_amount).text.trim())
        // Returns the page with that row's pay button, which each test taps itself after arranging
        // the payment.
        return recharge to row.findViewById(R.id.btn_pay)
    }

    // paid on Google Play, the order is verified by the server, which credits the coins
    @Test
    fun coinsPaidOnGooglePlayAreCreditedAndShown() {
        login()
        val main = launchToMain()
        val (recharge, pay) = payButtonOf500(main)
        // A new user may have no COIN entry yet, which counts as 0.
        val before = server.store.users.getValue(UserModule.userId().uid).balance[COIN] ?: 0L
        assertEquals("$before", recharge.binding.balanceText.text.toString())

        // The next billing flow succeeds with order GPA.500 and token token-500, and the server is
        // told that token paid for coins_500.
        BillingClient.payNextFlowForTest("GPA.500", "token-500")
        social.payOnPlay("token-500", "coins_500")
        click(pay)
        // The balance is expected to rise by 550: starting at 0 it would show 550.
        until { recharge.binding.balanceText.text.toString() == "${before + 550}" }

        // The server's balance, not only the screen, holds the credit.
        assertEquals(before + 550, server.store.users.getValue(UserModule.userId().uid).balance[COIN])
    }

    // paid on Play while the server had no record of it, the purchase is reported (the diagnostics) and
    // left unfinished; at the next start the billing client finds it again and has it verified, so the coins arrive
    @Test
    fun aPurchaseLeftUnverifiedIsReportedAndVerifiedAtTheNextStart() {
        login()
        val main = launchToMain()
        // Only the pay button is used.
        val (_, pay) = payButtonOf500(main)
        val uid = UserModule.userId().uid
        val before = server.store.users.getValue(uid).balance[COIN] ?: 0L
        // The flow pays, but payOnPlay is not called yet, so the server cannot verify this token.
        BillingClient.payNextFlowForTest("GPA.late", "token-late")
        click(pay)
        // Waits for the report the app sends: type 99, its content naming the order id, and the
        // user's uid.
        until { social.feedbacks.any { it.type == 99 && it.content == "GooglePay: GPA.late" && it.tId.uid == uid } }
        // No coins while the server has no record.
        assertEquals(before, server.store.users.getValue(uid).balance[COIN] ?: 0L)

        // The server now knows the token, and init starts the billing client again, which finds
        // the purchase still owned and has it verified.
        social.payOnPlay("token-late", "coins_500")
        GooglePayClient.init(main.application)
        until { server.store.users.getValue(uid).balance[COIN] == before + 550 }
    }

    // an order left unpaid (Play could not pay) comes back on the next try; deleting it cancels it
    @Test
    fun anUnpaidOrderIsOfferedAgainAndCanBeDeleted() {
        login()
        val main = launchToMain()
        val (recharge, pay) = payButtonOf500(main)
        val uid = UserModule.userId().uid
        val before = server.store.users.getValue(uid).balance[COIN] ?: 0L
        // No flow result is arranged, so the billing flow does not pay and the order stays open.
        click(pay)
        run(1000)
        // The user's latest order on the server; its status is read again after the delete.
        val order = social.orders.values.last { it.first == uid }.second
        assertEquals(ORDER_INIT, order.status)

        // the list was bound anew: the button the user taps again is the one shown now
        click(recharge.binding.productsRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.btn_pay))
        // The second tap on the same package finds the open order and offers it in a dialog with a
        // delete button.
        until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_delete) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        run(500)

        // Deleting shuts the order, and neither the screen nor the server balance changes.
        assertEquals(ORDER_SHUTDOWN, order.status)
        assertEquals("$before", recharge.binding.balanceText.text.toString())
        assertEquals(before, server.store.users.getValue(uid).balance[COIN] ?: 0L)
    }

    // the VIP offer's Google button; paid on Play, the server makes the user a VIP
    @Test
    fun aVipMembershipPaidOnGooglePlayMakesTheUserAVip() {
        login()
        val main = launchToMain()
        var done: MemberOrder? = null
        // The two ignored callbacks are left empty; the last one receives the MemberOrder when the
        // payment completes.
        OasisApp.getInstance().getDelegate().payVip(main, "vip_month", {}, {}) { done = it }
        // Waits for the choice of payment with its Google button.
        until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.google) != null }

        BillingClient.payNextFlowForTest("GPA.vip", "token-vip")
        social.payOnPlay("token-vip", "novel_vip_month")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.google).performClick()
        until { done != null }

        // The user counts as a VIP while vipExpireAt lies in the future.
        assertTrue(server.store.users.getValue(UserModule.userId().uid).info.baseInfo.vipExpireAt > System.currentTimeMillis())
    }

    // the monthly card (package 11), paid on Play: 30 days of the card and its gems
    @Test
    fun aMonthlyCardPaidOnGooglePlayIsDelivered() {
        login()
        val main = launchToMain()
        var done: PayOrder? = null
        var failed: Throwable? = null
        // Called with "99" and no payment arranged, the call is expected to reach its failure
        // callback first.
        OasisApp.getInstance().getDelegate().payMonthlyCard(main, "99", {}, { failed = it }) { done = it }
        until { failed != null }

        BillingClient.payNextFlowForTest("GPA.card", "token-card")
        social.payOnPlay("token-card", "card_month")
        // Called again with "11" once the flow and the server's record are arranged; done is set
        // by the success callback.
        OasisApp.getInstance().getDelegate().payMonthlyCard(main, "11", {}, {}) { done = it }
        until { done != null }

        val user = server.store.users.getValue(UserModule.userId().uid)
        // The card both sets a future vipExpireAt and credits exactly 300 gems.
        assertTrue(user.info.baseInfo.vipExpireAt > System.currentTimeMillis())
        assertEquals(300L, user.balance[GEM])
    }

    // the quick-recharge pop-up (as the reader's unlock opens it) offers the recommended packages; one is bought
    @Test
    fun theQuickRechargePopupBuysARecommendedPackage() {
        login()
        val main = launchToMain()
        var chosen: RechargePackage? = null
        // The value 60 is passed as the reader's unlock passes it; the last callback receives the
        // package bought.
        OasisApp.getInstance().getDelegate().showRechargePopup(main, 60) { chosen = it }
        run(500)
        // The pop-up is a fragment of main's; single fails unless exactly one is shown.
        val popup = main.supportFragmentManager.fragments.filterIsInstance<RechargePopup>().single().requireView()
        // Waits until the first package shows 500.
        until { popup.findViewById<TextView>(R.id.txt_amount1).text.trim() == "500" }

        BillingClient.payNextFlowForTest("GPA.pop", "token-pop")
        social.payOnPlay("token-pop", "coins_500")
        popup.findViewById<View>(R.id.cl_package1).performClick()
        until { chosen != null }

        // The package the pop-up reports has id 2.
        assertEquals(2, chosen!!.packageId)
        // The check is exact, so it relies on the fresh guest starting with no coins.
        assertEquals(550L, server.store.users.getValue(UserModule.userId().uid).balance[COIN])
    }

    // Mine's monthly-card entry opens the web page at Env.monthlyCardUrl(), checked as the URL
    // last loaded into the page's WebView.
    @Test
    fun theMonthlyCardOfMineOpensTheVipPage() {
        login()
        val main = launchToMain()
        click(mine(main).binding!!.clMonthlyCard)

        val page = next(main, CommonWebActivity::class.java)
        assertEquals(Env.monthlyCardUrl(), shadowOf(page.binding.webView).lastLoadedUrl)
    }

    // leaving the recharge page with a payment unfinished asks why; the reason reaches the server
    @Test
    fun leavingAnUnfinishedRechargeSendsTheReasonGiven() {
        login()
        val main = launchToMain()
        val (recharge, pay) = payButtonOf500(main)
        // No payment is arranged, so the flow leaves the recharge unfinished.
        click(pay)
        run(1000)

        // Going back with the payment open shows the give-up dialog.
        recharge.onBackPressed()
        run(500)
        val dialog = recharge.supportFragmentManager.fragments.filterIsInstance<RechargeGiveUpDialog>().single().requireView()
        // Waits until the dialog's reason types have been filled in.
        until { dialog.findViewById<LinearLayout>(R.id.ll_types).childCount > 0 }
        dialog.findViewById<EditText>(R.id.edit_content).setText("Too dear for me")
        click(dialog.findViewById(R.id.btn_report))

        // The typed reason reaches the server as part of a feedback's content.
        until { social.feedbacks.any { it.content.contains("Too dear for me") } }
    }
}
