package com.welsabex.app.message

import com.teltavik.tars.idl.generated.novel.CommonReq
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The unread message counts by type (0 official, 100 @-mentions, 101 replies, 102 likes), as the
 * server last gave them; each subscription asks the server again.
 */
object MessageUnreadController {

    private val mCounts = HashMap<Int, Int>()

    private val mSubject = BehaviorSubject.createDefault<Map<Int, Int>>(emptyMap())

    fun unreadCountSubject(): Observable<Map<Int, Int>> {
        refresh()
        return mSubject
    }

    fun getTotal(types: Array<Int>): Int = types.sumOf { mCounts[it] ?: 0 }

    fun resetTypeCount(type: Int) {
        mCounts[type] = 0
        mSubject.onNext(HashMap(mCounts))
    }

    fun refresh() {
        if (!UserModule.isLogin()) return
        MainScope().launch {
            try {
                val req = CommonReq().apply { tId = UserModule.userId() }
                val rsp = RetrofitProvider.create(OasisCApi::class.java).getUnreadMessageCount(req)
                mCounts.clear()
                mCounts.putAll(rsp.unreadCount.orEmpty())
                mSubject.onNext(HashMap(mCounts))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
