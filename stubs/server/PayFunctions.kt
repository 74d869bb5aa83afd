// Part of the stand-in server (see StandInServer.kt): recharge packages, monthly cards and VIP products, their orders,
// and the delivery of an order once Google Play's record shows it paid. Nothing is paid by default: only an explicit
// purchase (Social.payOnPlay, beside the billing stand-in's paid flow) makes a purchase token good.
package stubs.server

import com.teltavik.tars.idl.generated.novel.CancelPayOrderReq
import com.teltavik.tars.idl.generated.novel.CommonReq
import com.teltavik.tars.idl.generated.novel.GenMemberPayOrderReq
import com.teltavik.tars.idl.generated.novel.GenMemberPayOrderRsp
import com.teltavik.tars.idl.generated.novel.GenPayOrderReq
import com.teltavik.tars.idl.generated.novel.GenPayOrderRsp
import com.teltavik.tars.idl.generated.novel.GenVipOrderReq
import com.teltavik.tars.idl.generated.novel.GenVipOrderRsp
import com.teltavik.tars.idl.generated.novel.GetMemberProductsReq
import com.teltavik.tars.idl.generated.novel.GooglePayPurchasesVerifyReq
import com.teltavik.tars.idl.generated.novel.MemberOrder
import com.teltavik.tars.idl.generated.novel.MemberProductList
import com.teltavik.tars.idl.generated.novel.PayOrder
import com.teltavik.tars.idl.generated.novel.QueryPayOrderReq
import com.teltavik.tars.idl.generated.novel.QueryPayOrderRsp
import com.teltavik.tars.idl.generated.novel.RechargePackage
import com.teltavik.tars.idl.generated.novel.RechargePackageRsp
import com.teltavik.tars.idl.generated.novel.UserBase

/** Order states (EBillStatus, as RechargeController reads them): waiting for payment, paid, cancelled by the user. */
const val ORDER_INIT = 2
const val ORDER_COMPLETE = 0
const val ORDER_SHUTDOWN = 3

fun UserBase.extendVip(svip: Boolean, days: Int, now: Long) {
    if (svip) svipExpireAt = maxOf(svipExpireAt, now) + days * DAY_MS
    else vipExpireAt = maxOf(vipExpireAt, now) + days * DAY_MS
}

fun StandInServer.payFunctions() {
    val social = store.social
    fun newOrderId() = "MC${social.now()}${social.nextId()}"
    fun order(uid: Long, pkg: RechargePackage, channel: Int) = PayOrder().apply {
        payChannel = channel; this.pkg = pkg; mcOrderId = newOrderId(); outOrderId = ""; status = ORDER_INIT
    }.also { social.orders[it.mcOrderId] = uid to it }
    on<CommonReq>("rechargePackage") { RechargePackageRsp(social.seed.rechargePackages.toTypedArray()) }
    on<CommonReq>("vipRechargePackage") { RechargePackageRsp(social.seed.vipPackages.toTypedArray()) }
    on<GetMemberProductsReq>("getMemberProducts") { MemberProductList().apply { products = social.seed.memberProducts.toTypedArray() } }
    // A coin order; while one is unpaid it is handed back as waiting, to be paid or cancelled first.
    on<GenPayOrderReq>("genPayOrder") { req ->
        val uid = store.session(req.tId).info.baseInfo.uid
        val waiting = social.orders.values.firstOrNull { it.first == uid && it.second.status == ORDER_INIT && it.second.pkg.type != 2 }?.second
        if (waiting != null) return@on GenPayOrderRsp().apply { waitingPayOrder = waiting }
        val pkg = social.seed.rechargePackages.firstOrNull { it.packageId == req.packageId } ?: throw Refused(8003)
        GenPayOrderRsp().apply { newOrder = order(uid, pkg, req.payChannel) }
    }
    on<GenVipOrderReq>("genVipOrder") { req ->
        val uid = store.session(req.tId).info.baseInfo.uid
        val pkg = social.seed.vipPackages.firstOrNull { it.packageId == req.packageId } ?: throw Refused(8003)
        GenVipOrderRsp().apply { newOrder = order(uid, pkg, req.payChannel) }
    }
    on<GenMemberPayOrderReq>("genMemberPayOrder") { req ->
        val uid = store.session(req.tId).info.baseInfo.uid
        val waiting = social.memberOrders.values.firstOrNull { it.first == uid && it.second.status == ORDER_INIT }?.second
        if (waiting != null) return@on GenMemberPayOrderRsp().apply { waitingOrder = waiting }
        val product = social.seed.memberProducts.firstOrNull { it.pid == req.memberProductId } ?: throw Refused(8003)
        val order = MemberOrder().apply {
            payChannel = req.payChannel; pkg = product; mcOrderId = newOrderId(); outOrderId = ""; status = ORDER_INIT; prePayId = ""; contractId = ""
        }
        social.memberOrders[order.mcOrderId] = uid to order
        GenMemberPayOrderRsp().apply { newOrder = order }
    }
    on<CancelPayOrderReq>("cancelPayOrder") { req ->
        val uid = store.session(req.tId).info.baseInfo.uid
        val order = social.orders[req.mcOrderId]?.takeIf { it.first == uid }?.second
        val member = social.memberOrders[req.mcOrderId]?.takeIf { it.first == uid }?.second
        if ((order?.status ?: member?.status) != ORDER_INIT) throw Refused(2)
        order?.status = ORDER_SHUTDOWN
        member?.status = ORDER_SHUTDOWN
        null
    }
    // Checks the purchase token with Google Play's record: paid for the order's product, the order completes and is
    // delivered (coins and bonus to the balance, or card and VIP days); otherwise the order stays unpaid (8002).
    on<GooglePayPurchasesVerifyReq>("googlePayPurchasesVerify") { req ->
        val user = store.session(req.tId)
        val uid = user.info.baseInfo.uid
        val order = social.orders[req.mcOrderId]?.takeIf { it.first == uid }?.second
        val member = social.memberOrders[req.mcOrderId]?.takeIf { it.first == uid }?.second
        val status = order?.status ?: member?.status ?: throw Refused(2)
        if (status == ORDER_COMPLETE) return@on null
        val productId = order?.pkg?.googleProdId ?: member!!.pkg.googlePid
        if (status != ORDER_INIT || social.playPurchases[req.token] != productId) throw Refused(8002)
        social.playPurchases.remove(req.token)
        val now = social.now()
        if (order != null) {
            order.status = ORDER_COMPLETE
            order.outOrderId = req.token
            val pkg = order.pkg
            user.balance.merge(COIN, (pkg.coinAmount + pkg.extCoinAmount).toLong(), Long::plus)
            user.balance.merge(GEM, (pkg.extGemAmount + pkg.totalGem).toLong(), Long::plus)
            if (pkg.type == 2) user.info.baseInfo.extendVip(pkg.vipType == 1, pkg.days, now)
        } else {
            member!!.status = ORDER_COMPLETE
            member.outOrderId = req.token
            user.info.baseInfo.extendVip(false, member.pkg.days, now)
        }
        null
    }
    on<QueryPayOrderReq>("queryPayOrder") { req ->
        val uid = store.session(req.tId).info.baseInfo.uid
        QueryPayOrderRsp().apply {
            order = social.orders[req.mcOrderId]?.takeIf { it.first == uid }?.second
            memberOrder = social.memberOrders[req.mcOrderId]?.takeIf { it.first == uid }?.second
            if (order == null && memberOrder == null) throw Refused(2)
        }
    }
}
