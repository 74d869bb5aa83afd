/*
 * Buys the given chapters of a book with one signed order request, run on the activity's lifecycle
 * scope behind a loading dialog. On success it marks each chapter as owned locally, hands the
 * chapter ids to the caller, shows a toast, posts events, and refreshes user info. A failure with
 * code 9000 triggers the balance callback and a recharge popup priced at the chapters still
 * locked. Any other error is shown as an API error toast.
 */
package com.welsabex.app.read

import androidx.lifecycle.lifecycleScope
import app.common.EventCenter
import app.util.isFree
import app.util.isUnlocked
import app.util.ToastUtils
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.Chapter
import com.teltavik.tars.idl.generated.novel.OrderGoodsItem
import com.teltavik.tars.idl.generated.novel.OrderGoodsReq
import com.teltavik.tars.idl.generated.novel.RechargePackage
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.retrofit.ex.TarsException
import com.welsabex.app.user.UserModule
import com.welsabex.app.utils.SignUtils
import com.welsabex.base.activity.BaseActivity
import io.reactivex.functions.Consumer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

object ReadUnlockController {

    /**
     * 尝试解锁章节
     *
     * @param chapters 待解锁的章节列表，支持单章，支持多章
     * @param onBalanceNotEnough 余额不足
     * @param onUnlocked 解锁成功回调， 返回已解锁的章节 id 列表
     */
    fun tryUnlock(
        activity: BaseActivity,
        book: Book,
        chapters: List<Chapter>,
        onBalanceNotEnough: Runnable? = null,
        onUnlocked: Consumer<List<Long>>? = null
    ) {
        // The coroutine is tied to the activity's lifecycle, and cancellation ends up in the
        // CancellationException branch, which does nothing.
        activity.lifecycleScope.launch {
            try {
                val items = ArrayList<OrderGoodsItem>()
                // Each chapter becomes its own item with quantity 1, so a chapter listed twice is
                // ordered twice.
                for (it in chapters) {
                    val item = OrderGoodsItem()
                    item.skuId = it.sku.id
                    item.quantity = 1
                    items.add(item)
                }
                CommonLoadingDialog.show(activity)
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = OrderGoodsReq().also {
                    it.tId = UserModule.userId()
                    it.sign = SignUtils.getSign(UserModule.userId().guid)
                    it.orderType = 1
                    it.items = items.toTypedArray()
                }
                // Suspends until the order returns. A thrown error skips every step below, so
                // chapters are marked owned only after the order succeeds.
                api.orderGoods(req)

                CommonLoadingDialog.hide(activity)

                // 设置章节解锁（已拥有）
                chapters.forEach {
                    // Updates the shared Chapter objects in place, so code holding them sees the
                    // chapters as owned without reloading.
                    it.sku.goods.ownNum = 1
                }
                onUnlocked?.accept(chapters.map { it.id })

                // For example, one chapter shows the single-chapter message, while three chapters
                // show the all-chapters message.
                if (chapters.size == 1) {
                    ToastUtils.showShort(activity, R.string.msg_book_chapter_unlocked)
                } else {
                    ToastUtils.showShort(activity, R.string.msg_book_all_chapters_unlocked)
                }

                // The payload pairs the book id with the ids of the chapters just bought.
                EventCenter.post(
                    6005,
                    Pair(book.bookId, chapters.map {
                        it.id
                    })
                )

                // 把这个书籍添加到书架
                if (!book.inShelf) {
                    EventCenter.post(6001, book.bookId)
                }
                // 刷新用户信息
                UserModule.refreshUserInfo()
                EventCenter.post(11, null)
            } catch (e: CancellationException) {
                // ignore
            } catch (e: Exception) {
                e.printStackTrace()
                //出错,关闭loading
                CommonLoadingDialog.hide(activity)
                // Code 9000 is handled as an insufficient balance. The caller's callback runs
                // before the popup opens.
                if (e is TarsException && e.code == 9000) {
                    onBalanceNotEnough?.run()

                    // 计算未免费且未解锁章节的价格
                    val price = chapters
                        .filter { !it.isFree() && !it.isUnlocked() }
                        .sumOf { it.sku?.price ?: 0 }

                    OasisApp.getInstance().getDelegate().showRechargePopup(
                        activity,
                        price
                    ) { rechargePackage ->
                        reportRechargeClick(book, rechargePackage)
                    }
                } else {
                    // Every other failure, including network errors, goes to a toast.
                    ToastUtils.toastApiError(activity, e)
                }
            }
        }
    }

    private fun reportRechargeClick(book: Book, rp: RechargePackage) {
        // Reports the book id together with the currency of the recharge package the user picked
        // in the popup.
        Event.user_click_reader_recharge.report("bookid", book.bookId, "currency", rp.currency)
    }
}
