/*
 * Keeps a process-wide set of like listeners and talks to the like API. It queries liked flags for
 * many ids at once and sends like or unlike requests. After a request returns, every listener
 * hears the change, and notifyLiked sends the same event without any request.
 */
package com.welsabex.app.like

import com.teltavik.tars.idl.generated.novel.HasLikedReq
import com.teltavik.tars.idl.generated.novel.LikeReq
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import java.util.concurrent.CopyOnWriteArrayList

object LikeManager {

    /**
     * Copy-on-write lets listeners be added or removed while an event loops over them.
     */
    private val mListeners = CopyOnWriteArrayList<Listener>()

    fun addListener(l: Listener) {
        mListeners.add(l)
    }

    fun removeListener(l: Listener) {
        mListeners.remove(l)
    }

    suspend fun getLikeState(
        likeType: Int,
        objectIds: List<Long>,
    ): List<Boolean> {
        val api = RetrofitProvider.create(OasisCApi::class.java)
        val req = HasLikedReq().apply {
            tId = UserModule.userId()
            subjectIds = objectIds.toLongArray()
            this.likeType = likeType
        }
        val rsp = api.hasLike(req)
        val result = mutableListOf<Boolean>()
        // Results follow the order of objectIds, and an id missing from the response counts as not
        // liked, so ids [7, 9] with only 7 marked true give [true, false].
        objectIds.forEach {
            val value = rsp.data[it] ?: false
            result.add(value)
        }
        return result
    }

    suspend fun toggleLikeState(
        subjectType: Int,
        subjectId: Long,
        subjectUid: Long,
        objectId: Long,
        liked: Boolean,
    ) {
        val api = RetrofitProvider.create(OasisCApi::class.java)
        val req = LikeReq().apply {
            tId = UserModule.userId()
            this.subjectId = subjectId
            this.subjectUid = subjectUid
            this.likeType = subjectType
            this.objectId = objectId
            this.like = liked
        }
        api.like(req)
        // Listeners run only if api.like returns, so an exception skips them.
        mListeners.forEach {
            it.onLikeChanged(subjectType, subjectId, objectId, liked)
        }
    }

    fun notifyLiked(
        subjectType: Int,
        subjectId: Long,
        objectId: Long,
        liked: Boolean,
    ) {
        mListeners.forEach {
            it.onLikeChanged(subjectType, subjectId, objectId, liked)
        }
    }


    interface Listener {

        fun onLikeChanged(
            subjectType: Int,
            subjectId: Long,
            objectId: Long,
            liked: Boolean,
        )

    }
}
