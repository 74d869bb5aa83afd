package com.welsabex.app_oversea.pay

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.teltavik.tars.idl.generated.novel.GooglePayPurchasesVerifyReq
import com.teltavik.tars.idl.generated.novel.QueryPayOrderReq
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.misc.FeedbackActivity
import com.welsabex.app.OasisApp
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app.utils.SignUtils
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A Kotlin object, so one billing connection, one listener and one product cache are shared by
 * every caller in the process.
 */
object GooglePayClient {
    private const val TAG = "GooglePay"

    /**
     * Assigned only in init; reading it earlier throws UninitializedPropertyAccessException, so
     * init must run before any other call.
     */
    private lateinit var mBillingClient: BillingClient
    /**
     * Set true on a successful setup and false on disconnect; launchPayFlow and queryProductDetail
     * return an error at once while it is false.
     */
    private var mServiceConnected = false
    /**
     * The delayed reconnect still waiting; it is disposed before a new one is scheduled and after
     * a successful setup, so at most one retry is pending.
     */
    private var mReconnectDisposable: Disposable? = null
    /**
     * Counts disconnects since the last successful setup; it sets both the retry delay and the cap
     * of seven retries.
     */
    private var mReconnectTimes = 0

    private lateinit var mPurchasesUpdatedListener: PurchasesUpdatedListener

    /**
     * Owned renewable subscriptions collected by handleSubsPurchasesResult; tryConsumePurchase
     * replaces the contents with the new purchase once a member order succeeds, and
     * launchBillingFlow reads the first entry as the subscription to replace.
     */
    private val mCurrentSubsPurchases = ArrayList<Purchase>()

    /**
     * Holds only one listener at a time; every call on it is null-safe, so results that arrive
     * while it is null are dropped.
     */
    private var mListener: Listener? = null

    /**
     * Product details keyed by product id, filled by onProductDetailsResult and never cleared, so
     * each id is fetched from Play at most once per process once a query succeeds.
     */
    private val mProductDetails = HashMap<String, ProductDetails>()

    // region Purchases

    private class SetupStateListener() : BillingClientStateListener {
        // Called by the billing library after startConnection; only an OK result marks the service
        // usable and resets the retry state.
        override fun onBillingSetupFinished(result: BillingResult) {
            Logger.t(TAG).d("onBillingSetupFinished result: $result")
            if (result.responseCode == BillingResponseCode.OK) {
                mServiceConnected = true
                mReconnectTimes = 0
                // Cancels a retry that is still waiting, so it cannot start a second connection
                // after this one has succeeded.
                mReconnectDisposable?.dispose()
                mReconnectDisposable = null

                // Both sweeps run right after connecting. The first collects renewable
                // subscriptions for later replacement. The second sends owned PURCHASED items
                // through tryConsumePurchase again, such as a purchase whose earlier server check
                // did not finish.
                querySubsPurchases()

                queryPurchases()
            }
        }

        // Marks the service unusable and schedules another connection attempt through the shared
        // setup path.
        override fun onBillingServiceDisconnected() {
            Logger.t(TAG).d("onBillingServiceDisconnected")
            mServiceConnected = false

            // retry
            mReconnectTimes += 1
            // The count is raised before this check, so counts 1 through 7 retry and the eighth
            // disconnect in a row gives up; only a successful setup resets it.
            if (mReconnectTimes > 7) {
                Logger.t(TAG).d("setupBillingService failed max times: $mReconnectTimes")
                return
            }

            // The delay grows by one second per attempt: the first retry waits 2 seconds and the
            // seventh waits 8.
            val delay = 1L + mReconnectTimes
            Logger.t(TAG).d("setupBillingService reconnect with delay: $delay")
            mReconnectDisposable?.dispose()
            // The retry runs on the main thread after the delay; keeping the disposable lets a
            // later disconnect or a successful setup cancel it.
            mReconnectDisposable = AndroidSchedulers.mainThread().scheduleDirect({
                retrySetup()
            }, delay, TimeUnit.SECONDS)
        }

        private fun retrySetup() {
            setupBillingService()
        }
    }

    /**
     * Receives purchase outcomes from onPurchasesUpdated and tryConsumePurchase; onLoading(true)
     * is sent when server checking starts, and that path sends onLoading(false) before its success
     * or error.
     */
    interface Listener {
        fun onLoading(loading: Boolean)

        fun onSuccess(order: Any)

        fun onCancel()

        fun onError(errCode: Int, errMsg: String)
    }

    /**
     * Case-insensitive substring test; together with isSubsProduct it decides which owned
     * subscriptions are kept in mCurrentSubsPurchases.
     */
    private fun isRenewableProduct(productId: String): Boolean {
        return productId.contains("renew", true)
    }

    /**
     * The product type is decided purely from the id: one containing _vip_ or zvip, in any letter
     * case, is a subscription. For example gold_vip_month counts as SUBS, while coins_100 counts
     * as INAPP.
     */
    private fun isSubsProduct(productId: String): Boolean {
        return productId.contains("_vip_", true) || productId.contains("zvip", true)
    }

    // endregion

    // region Api

    fun launchPayFlow(
        activity: FragmentActivity,
        productDetails: ProductDetails,
        bizOrderId: String,
        contractId: String = "",
        tag: String = ""
    ): Observable<Boolean> {
        // Returns a cold Observable: the purchase screen opens only on subscription. A true value
        // means the screen was launched; the payment result itself comes later through the
        // Listener.
        return if (!mServiceConnected) {
            Observable.error(RuntimeException("Service Unavailable!"))
        } else {
            Observable.create { emitter ->
                launchBillingFlow(productDetails, tag, bizOrderId, contractId, activity, emitter)
            }
        }
    }

    /**
     * The id is sent with the SUBS or INAPP type chosen by isSubsProduct; a product queried under
     * the other type comes back as an empty list, which ends in NO Product Error.
     */
    fun queryProductDetail(productId: String): Observable<ProductDetails> {
        val productType: String = if (isSubsProduct(productId)) {
            BillingClient.ProductType.SUBS
        } else {
            BillingClient.ProductType.INAPP
        }

        Logger.t(TAG).d("queryProductDetail productId:$productId, productType:$productType")
        // Fails at once while disconnected instead of waiting for a reconnect.
        return if (!mServiceConnected) {
            Observable.error(RuntimeException("Service Unavailable!"))
        } else {
            Observable.create { emitter ->
                queryProductDetailEmit(productId, productType, emitter)
            }
        }
    }

    /**
     * Must be called before any other method; it wires purchase updates to onPurchasesUpdated and
     * starts the first connection.
     */
    fun init(context: Context) {
        mPurchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
            onPurchasesUpdated(billingResult, purchases)
        }

        // enablePendingPurchases lets Play return PENDING purchases; handlePurchase and the sweeps
        // act only on PURCHASED ones, so pending ones wait until Play reports them paid.
        mBillingClient = BillingClient.newBuilder(context)
            .setListener(mPurchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        // The connection is asynchronous; mServiceConnected stays false until SetupStateListener
        // gets OK.
        setupBillingService()
    }

    /**
     * Asks Play for owned subscriptions and passes them to handleSubsPurchasesResult; it needs
     * init to have run.
     */
    fun querySubsPurchases() {
        mBillingClient.isReady

        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        mBillingClient.queryPurchasesAsync(params) { billingResult, purchaseList ->
            handleSubsPurchasesResult(billingResult, purchaseList)
        }
    }

    /**
     * Pass null to stop receiving callbacks, for example when the screen that set it goes away.
     */
    fun setListener(listener: Listener?) {
        mListener = listener
    }

    // endregion

    // region Private Fun

    private fun launchBillingFlow(
        productDetails: ProductDetails,
        tag: String,
        bizOrderId: String,
        contractId: String,
        activity: FragmentActivity,
        emitter: ObservableEmitter<Boolean>
    ) {
        // Builds the billing parameters, opens the Play purchase screen and tells the emitter only
        // whether the screen could be launched.
        Logger.t(TAG).d(
            "launchBillingFlow productId:${productDetails.productId}, tag:$tag, bizOrderId:$bizOrderId, contractId:$contractId"
        )

        val billingParams = when {
            !isSubsProduct(productDetails.productId) -> {
                // 内购 productId

                BillingFlowParams.newBuilder().setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setOfferToken("")
                            .setProductDetails(productDetails)
                            .build()
                    )
                ).setObfuscatedAccountId(bizOrderId).build()
            }

            isSubsProduct(productDetails.productId) -> {
                // 自动续订 productId
                BillingFlowParams.newBuilder().setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken("")
                            .build()
                    )
                ).setObfuscatedAccountId(bizOrderId).setObfuscatedProfileId(contractId).build()
            }

            else -> {
                // 自动续订 offerToken
                val leastPricedOfferToken =
                    productDetails.subscriptionOfferDetails?.retrieveEligibleOffers(tag.lowercase())
                        ?.leastPricedOfferToken()

                if (mCurrentSubsPurchases.size == 0) {
                    Logger.t(TAG)
                        .d("launchBillingFlow new subscribe \nproductId:${productDetails.productId}, \nofferToken:$leastPricedOfferToken")

                    leastPricedOfferToken?.let {
                        BillingFlowParams.newBuilder().setProductDetailsParamsList(
                            listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails)
                                    .setOfferToken(leastPricedOfferToken)
                                    .build()
                            )
                        ).setObfuscatedAccountId(bizOrderId).setObfuscatedProfileId(contractId)
                            .build()
                    }
                } else {
                    val purchase = mCurrentSubsPurchases.first()
                    val oldPurchaseToken = purchase.purchaseToken

                    Logger.t(TAG)
                        .d("launchBillingFlow resubscribe \nproductId:${productDetails.productId}, \nofferToken:$leastPricedOfferToken, \ncurrent purchase:${purchase.originalJson}")

                    leastPricedOfferToken?.let {
                        BillingFlowParams.newBuilder().setProductDetailsParamsList(
                            listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails)
                                    .setOfferToken(leastPricedOfferToken)
                                    .build()
                            )
                        )
                            .setSubscriptionUpdateParams(
                                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                    .setOldPurchaseToken(oldPurchaseToken)
                                    .setSubscriptionReplacementMode(
                                        BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE
                                    )
                                    .build()
                            )
                            .setObfuscatedAccountId(bizOrderId)
                            .setObfuscatedProfileId(contractId).build()
                    }
                }
            }
        }

        Logger.t(TAG).d("launchBillingFlow billingParams:$billingParams")

        // A null set of parameters ends the flow with the same error as a failed launch.
        if (billingParams != null) {

            val result = mBillingClient.launchBillingFlow(activity, billingParams)
            Logger.t(TAG).d("launchBillingFlow result:$result")

            // OK only means the Play screen was shown; whether the user paid, cancelled or failed
            // is sent to onPurchasesUpdated.
            if (result.responseCode == BillingResponseCode.OK) {
                // The isDisposed checks stop emissions to a subscriber that has already
                // unsubscribed.
                if (!emitter.isDisposed) {
                    emitter.onNext(true)
                    emitter.onComplete()
                }
            } else {
                if (!emitter.isDisposed) {
                    emitter.onError(RuntimeException("Launch Billing Flow Error"))
                }
            }
        } else {
            if (!emitter.isDisposed) {
                emitter.onError(RuntimeException("Launch Billing Flow Error"))
            }
        }
    }

    /**
     * Keeps the offers whose tag list contains the tag exactly. The caller lowercases the tag,
     * while offer tags are compared as Play returns them. An empty result makes
     * leastPricedOfferToken return an empty token.
     */
    private fun List<ProductDetails.SubscriptionOfferDetails>.retrieveEligibleOffers(tag: String): List<ProductDetails.SubscriptionOfferDetails> {
        val eligibleOffers = mutableListOf<ProductDetails.SubscriptionOfferDetails>()

        forEach { offerDetails ->
            if (offerDetails.offerTags.contains(tag)) {
                eligibleOffers += offerDetails
            }
        }

        return eligibleOffers
    }

    /**
     * Scans every pricing phase of every offer and returns the token of the offer with the single
     * cheapest phase; an empty list gives an empty string. For example, offer A with phases of 0
     * and 4,990,000 micros against offer B with one 2,990,000 phase picks A, because its free
     * phase is the lowest price.
     */
    private fun List<ProductDetails.SubscriptionOfferDetails>.leastPricedOfferToken(): String {
        var offerToken = ""
        var leastPricedOffer: ProductDetails.SubscriptionOfferDetails
        // Starts at the largest Int, so any ordinary phase price replaces it on the first
        // comparison.
        var lowestPrice = Int.MAX_VALUE

        Logger.t(TAG).d("leastPricedOfferToken offerDetails size:${size}")

        if (isNotEmpty()) {
            for (offerDetails in this) {
                Logger.t(TAG).d(
                    "leastPricedOfferToken offerId:${offerDetails.offerId}, token:${offerDetails.offerToken}, tags:${offerDetails.offerTags.size}"
                )

                for (price in offerDetails.pricingPhases.pricingPhaseList) {
                    // The strict comparison keeps the earlier offer when two phases tie on price.
                    if (price.priceAmountMicros < lowestPrice) {
                        lowestPrice = price.priceAmountMicros.toInt()
                        leastPricedOffer = offerDetails
                        offerToken = leastPricedOffer.offerToken
                    }
                }
            }
        }

        return offerToken
    }

    private fun queryProductDetailEmit(
        productId: String,
        productType: String,
        emitter: ObservableEmitter<ProductDetails>
    ) {
        // A cached entry is emitted at once during subscription; otherwise the query below emits
        // later from the billing callback.
        mProductDetails[productId]?.let { productDetails ->
            if (!emitter.isDisposed) {
                Logger.t(TAG)
                    .d("queryProductDetail cached product id: ${productDetails.productId}, name: ${productDetails.name}, more: ${productDetails}")
                emitter.onNext(productDetails)
                emitter.onComplete()
            }
        } ?: run {

            // Only one product is asked for per query, so the callback deals with at most one
            // result.
            val productList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId).setProductType(productType).build()
            )

            val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

            mBillingClient.queryProductDetailsAsync(params) { billingResult, products ->
                onProductDetailsResult(emitter, billingResult, products)
            }
        }
    }

    private fun onProductDetailsResult(
        emitter: ObservableEmitter<ProductDetails>,
        billingResult: BillingResult,
        products: MutableList<ProductDetails>
    ) {
        Logger.t(TAG).d("queryProductDetail billingResult:$billingResult")
        // An OK result with an empty list, such as an unknown id or the wrong product type, is
        // also sent to the emitter as NO Product Error.
        if (billingResult.responseCode == BillingResponseCode.OK && products.size > 0) {
            val productDetails = products.first()

            Logger.t(TAG)
                .d("queryProductDetail product id: ${productDetails.productId}, name: ${productDetails.name}, more: ${productDetails}")
            // Cached under the id Play returns, which later queryProductDetail calls look up
            // first.
            mProductDetails[productDetails.productId] = productDetails

            if (!emitter.isDisposed) {
                emitter.onNext(products.first())
                emitter.onComplete()
            }
        } else {
            if (!emitter.isDisposed) {
                emitter.onError(RuntimeException("NO Product Error"))
            }
        }
    }

    /**
     * Acknowledges or consumes first, then notifies the listener once the billing call returns,
     * whatever its result.
     */
    private fun completePurchase(purchase: Purchase, order: Any, vip: Boolean) {
        ackPurchase(purchase, vip) {
            notifySuccessAsync(order)
        }
    }

    /**
     * The single entry point for results of launchBillingFlow, wired as the client's listener in
     * init.
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Logger.t(TAG).d("onPurchasesUpdated result: $billingResult, purchases: $purchases")

        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                // Each purchase is settled on its own; a null list is ignored.
                purchases?.forEach { purchase ->
                    handlePurchase(purchase)
                }
            }

            BillingResponseCode.USER_CANCELED -> {
                handleCanceled(purchases)
            }

            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // The item is still owned, so all owned purchases are fetched again and every
                // PURCHASED one goes through tryConsumePurchase, which can consume it and free it
                // for another purchase.
                queryPurchases()
            }

            else -> {
                handleError(billingResult)
            }
        }
    }

    /**
     * Adds owned subscriptions that are also renewable to mCurrentSubsPurchases; a purchase whose
     * first product id fails either test is ignored.
     */
    private fun handleSubsPurchasesResult(
        billingResult: BillingResult,
        purchaseList: MutableList<Purchase>
    ) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            if (purchaseList.isNotEmpty()) {

                purchaseList.forEach { purchase ->
                    val productId = purchase.products.first()
                    Logger.t(TAG)
                        .d("querySubsPurchases purchase size:${purchaseList.size} productId:${productId}, json:${purchase.originalJson}")
                    if (isSubsProduct(productId) && isRenewableProduct(productId)) {
                        mCurrentSubsPurchases.add(purchase)
                    }
                }
            }
        } else {
            billingResult.debugMessage
        }
    }

    /**
     * Sends a fixed cancel event through FeedbackActivity.reportPay; a failure of the report
     * itself is only logged.
     */
    private fun reportCanceled() {
        val context = OasisApp.getInstance().applicationContext
        FeedbackActivity.reportPay(context, "GooglePay: Canceled") {
            Logger.t(TAG).d("reportCanceled error: $it")
        }
    }

    /**
     * The report carries the whole BillingResult text, including the response code.
     */
    private fun reportError(billingResult: BillingResult) {
        val context = OasisApp.getInstance().applicationContext
        FeedbackActivity.reportPay(context, "GooglePay: Error: $billingResult") {
            Logger.t(TAG).d("reportError error: $it")
        }
    }

    /**
     * Uses the Play order id, or an empty string when Play supplies none.
     */
    private fun reportPurchase(purchase: Purchase) {
        val extra = purchase.orderId ?: ""
        val context = OasisApp.getInstance().applicationContext
        FeedbackActivity.reportPay(context, "GooglePay: $extra") {
            Logger.t(TAG).d("reportPurchase error: $it")
        }
    }

    /**
     * Logs any purchases delivered with the cancel, then reports and notifies; nothing is consumed
     * or acknowledged here.
     */
    private fun handleCanceled(purchases: MutableList<Purchase>?) {
        purchases?.forEach { purchase ->
            Logger.t(TAG).d("handleCanceled purchase: ${purchase.originalJson}")
        }

        reportCanceled()
        mListener?.onCancel()
    }

    /**
     * Passes Play's response code and debug message to the listener unchanged.
     */
    private fun handleError(billingResult: BillingResult) {
        reportError(billingResult)
        mListener?.onError(billingResult.responseCode, billingResult.debugMessage)
    }

    /**
     * A fresh SetupStateListener is made each time; its state lives in this object's fields, so
     * all attempts share one counter.
     */
    private fun setupBillingService() {
        Logger.t(TAG).d("setupBillingService reconnect times: $mReconnectTimes")
        mBillingClient.startConnection(SetupStateListener())
    }

    /**
     * Two separate async queries, for in-app and for subscription purchases. Both handlers send
     * every PURCHASED entry to tryConsumePurchase, so purchases paid but not yet settled are
     * checked again on each connect.
     */
    private fun queryPurchases() {
        val paramsInapp = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()

        mBillingClient.queryPurchasesAsync(paramsInapp) { billingResult, purchaseList ->
            handleInappPendingPurchases(billingResult, purchaseList)
        }

        val paramsSubs = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()

        mBillingClient.queryPurchasesAsync(paramsSubs) { billingResult, purchaseList ->
            handleSubsPendingPurchases(billingResult, purchaseList)
        }

    }

    /**
     * Only PURCHASED entries are handled; a PENDING purchase waits for a later update or sweep.
     */
    private fun handleInappPendingPurchases(
        billingResult: BillingResult,
        purchaseList: MutableList<Purchase>
    ) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            if (purchaseList.isNotEmpty()) {

                purchaseList.forEach { purchase ->
                    val productId = purchase.products.first()
                    Logger.t(TAG)
                        .d("handlePendingConsumed purchase size:${purchaseList.size} productId:${productId}, json:${purchase.originalJson}")
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        tryConsumePurchase(purchase)
                    }
                }
            }
        } else {
            billingResult.debugMessage
        }
    }

    /**
     * Handles the subscription list the same way. tryConsumePurchase picks acknowledge or consume
     * from the product ids, not from which query returned the purchase.
     */
    private fun handleSubsPendingPurchases(
        billingResult: BillingResult,
        purchaseList: MutableList<Purchase>
    ) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            if (purchaseList.isNotEmpty()) {

                purchaseList.forEach { purchase ->
                    val productId = purchase.products.first()
                    Logger.t(TAG)
                        .d("handlePendingConsumed purchase size:${purchaseList.size} productId:${productId}, json:${purchase.originalJson}")
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        tryConsumePurchase(purchase)
                    }
                }
            }
        } else {
            billingResult.debugMessage
        }
    }

    /**
     * Subscriptions are acknowledged, which keeps them owned; in-app products are consumed, so
     * they can be bought again. The callback runs once the billing call returns, on success or
     * failure alike.
     */
    private fun ackPurchase(purchase: Purchase, subs: Boolean, callback: (() -> Unit)?) {
        if (subs) {
            // Acknowledging a purchase that is already acknowledged is only logged as an error;
            // the request is still sent.
            if (purchase.isAcknowledged) {
                Logger.t(TAG).e("ackPurchase for ack-ed purchase")
            }
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                    .build()
            mBillingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->

                Logger.t(TAG)
                    .d("ackPurchase for vip result: $billingResult, ")

                callback?.invoke()
            }
        } else {
            val consumeParams =
                ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            mBillingClient.consumeAsync(consumeParams) { billingResult, outToken ->

                Logger.t(TAG)
                    .d("ackPurchase result: $billingResult, token: $outToken, ")

                callback?.invoke()
            }
        }
    }

    /**
     * Posts to the main thread so listener callbacks run there, whichever thread the billing
     * callback used.
     */
    private fun notifySuccessAsync(order: Any) {
        AndroidSchedulers.mainThread().scheduleDirect {
            notifySuccess(order)
        }
    }

    /**
     * Clears the loading state before success, ending the onLoading(true) sent when server
     * checking began.
     */
    private fun notifySuccess(order: Any) {
        if (mListener != null) {
            mListener!!.onLoading(false)
            mListener!!.onSuccess(order)
        }
    }

    /**
     * Called for each purchase in an OK update; only PURCHASED ones go on, and PENDING ones are
     * picked up by the sweeps after a later connect.
     */
    private fun handlePurchase(purchase: Purchase) {
        val purchaseToken = purchase.purchaseToken
        val purchaseOrder = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""

        Logger.t(TAG)
            .d("purchase success token: $purchaseToken, order: $purchaseOrder, json: ${purchase.originalJson}")

        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            tryConsumePurchase(purchase)
        }
    }

    /**
     * Settles one paid purchase: checks it with the server, then acknowledges or consumes it and
     * notifies the listener.
     */
    @SuppressLint("CheckResult")
    private fun tryConsumePurchase(purchase: Purchase) {
        // A purchase counts as a subscription when any of its products passes isSubsProduct; this
        // picks acknowledge or consume and which order fields are checked.
        var subs = false

        purchase.products.forEach {
            Logger.t(TAG).d("tryConsumePurchase, product: $it")
            if (isSubsProduct(it)) {
                subs = true
            }
        }

        val purchaseOrder = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
        // Without an order id the server cannot be asked, so the purchase is still acknowledged or
        // consumed, the listener gets Invalid Order, and the purchase is reported.
        if (purchaseOrder.isEmpty()) {
            Logger.t(TAG).d("tryConsumePurchase invalid order, purchase: ${purchase.originalJson}")
            ackPurchase(purchase, subs) {
                notifyInvalidOrder()
            }

            reportPurchase(purchase)
        } else {
            // The server calls run inside this coroutine on the main dispatcher; an exception from
            // either call ends the loop in the catch below.
            MainScope().launch {
                try {
                    val purchaseToken = purchase.purchaseToken
                    mListener?.onLoading(true)

                    var order: Any? = null
                    val OrderStatusSuccess = 0
                    // Verify on the server, then poll the order status with exponential backoff
                    for (times in 0..4) {
                        Logger.t(TAG).d("googlePayPurchasesVerify, times: $times")

                        RetrofitProvider.create(OasisCApi::class.java)
                            .googlePayPurchasesVerify(
                                GooglePayPurchasesVerifyReq().also {
                                    it.tId = UserModule.userId()
                                    it.mcOrderId = purchaseOrder
                                    it.token = purchaseToken
                                    it.sign = SignUtils.getSign(UserModule.userId().guid)
                                }
                            )

                        val queryPayOrderResult = RetrofitProvider.create(OasisCApi::class.java)
                            .queryPayOrder(
                                QueryPayOrderReq().also {
                                    it.tId = UserModule.userId()
                                    it.mcOrderId = purchaseOrder
                                    it.sign = SignUtils.getSign(UserModule.userId().guid)
                                }
                            )
                        Logger.t(TAG).d("queryPayOrder, result: $queryPayOrderResult")

                        // A subscription counts as complete when either the regular order or the
                        // member order reaches status 0. The regular order is checked first.
                        if (subs) {
                            order = queryPayOrderResult.order

                            if (order != null && order.status == OrderStatusSuccess) {
                                completePurchase(purchase, order, true)
                                reportPurchase(purchase)
                                break
                            }

                            order = queryPayOrderResult.memberOrder

                            if (order != null && order.status == OrderStatusSuccess) {
                                completePurchase(purchase, order, true)
                                val productId = purchase.products.first()
                                // Only a renewable subscription becomes the tracked current
                                // subscription, replacing whatever the list held.
                                if (isSubsProduct(productId) && isRenewableProduct(productId)) {
                                    mCurrentSubsPurchases.clear()
                                    mCurrentSubsPurchases.add(purchase)
                                }
                                reportPurchase(purchase)

                                break
                            }
                        } else {
                            order = queryPayOrderResult.order

                            // In-app purchases are judged only by the regular order.
                            if (order.status == OrderStatusSuccess) {
                                completePurchase(purchase, order, false)
                                reportPurchase(purchase)

                                break
                            }
                        }

                        // After the last attempt, index 4, there is no wait; the loop throws,
                        // which reaches the catch and reports an error.
                        if (times < 4) {
                            // For times 0 to 3 this gives 1000, 2000, 4000 and 8000 ms.
                            val milliSeconds = 1000L * (2.0.pow(times.toDouble())).toLong()
                            delay(milliSeconds)
                        } else {
                            throw RuntimeException("Invalid Order Status")
                        }
                    }
                } catch (e: Exception) {
                    // Any failure, including an order that never reaches status 0, clears loading
                    // and sends error -1 with the exception message. The purchase is neither
                    // consumed nor acknowledged here, so the sweep on the next connection tries it
                    // again.
                    e.printStackTrace()
                    Logger.t(TAG).e("googlePayPurchasesVerify, error: $e")

                    mListener?.onLoading(false)
                    mListener?.onError(-1, e.message ?: "Pay Error")

                    reportPurchase(purchase)
                }
            }
        }
    }

    /**
     * Used when a purchase carries no order id; clears loading before sending the error.
     */
    private fun notifyInvalidOrder() {
        mListener?.onLoading(false)
        mListener?.onError(-1, "Invalid Order")
    }

    // endregion

}
