package com.app.base.util

import com.elvishew.xlog.XLog
import io.reactivex.Observable
import io.reactivex.observables.ConnectableObservable

class RXAction<T>(observable: Observable<T>) {
    private var mSource: Observable<T> = observable
    private var mSubject: ConnectableObservable<T>? = null

    // Shares one replayed run of the source; an error clears it so the next call starts over.
    fun execute(): Observable<T> {
        val cur = mSubject
        if (cur != null) return cur
        // replay(1) hands the latest item to late subscribers.
        val created = mSource.replay(1)
        mSubject = created
        // Subscribed before connect so a source error is always seen and clears the cache.
        created.subscribe(
            {},
            { e ->
                XLog.tag("RXAction").d("execute error: ${e.message}")
                mSubject = null
            }
        )
        // Starts the source now, whether or not a caller subscribes.
        created.connect()
        return created
    }
}
