/*
 * Gathers RxJava 2 helpers: a transformer that runs work on one scheduler and delivers results on
 * another, a single-thread scheduler for database work, null- and dispose-checked emit and dispose
 * shortcuts, and two retry handlers in the shape that retryWhen takes. ThreadTransformer reads its
 * two optional schedulers on each apply and falls back to the io scheduler for subscription and
 * the Android main thread for delivery. The retry handlers keep their attempt count inside the
 * instance, and each factory call builds a new instance, so streams share a count only when they
 * share a handler.
 */
package app.rx

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@SuppressWarnings("unused")
object RxUtils{
    private const val TAG = "RxUtils"

    /**
     * Wraps sDbExecutor, so tasks scheduled through it run one after another on that executor's
     * single thread; both fields are var, and db() returns whatever sDbScheduler holds when it is
     * called.
     */
    var sDbScheduler: Scheduler
    var sDbExecutor: Executor

    /**
     * Runs once, on first access to the object; the executor is created first because
     * Schedulers.from needs it.
     */
    init {
        sDbExecutor = Executors.newSingleThreadExecutor()
        sDbScheduler = Schedulers.from(sDbExecutor)
    }

    /**
     * Both scheduler fields stay null, so upstream subscribes on Schedulers.io() and results
     * arrive on the Android main thread.
     */
    fun <T> applySchedulers():ThreadTransformer<T>{
        return ThreadTransformer()
    }

    /**
     * Either argument may be null, and a null one falls back to the same default as the
     * no-argument overload; for example, (db(), null) subscribes on the database thread and
     * delivers on the main thread.
     */
    fun <T> applySchedulers(subscribeOnScheduler: Scheduler?, observeOnScheduler: Scheduler?):ThreadTransformer<T>?{
        return ThreadTransformer(subscribeOnScheduler, observeOnScheduler)
    }

    fun db():Scheduler?{
        return sDbScheduler
    }

    /**
     * Does nothing for null or already disposed handles, so it can be called repeatedly on the
     * same field.
     */
    fun dispose(d: Disposable?){
        if(d != null && !d.isDisposed){
            d.dispose()
        }
    }

    /**
     * Sends the one item and then completes; nothing is sent when the emitter is null or its
     * downstream has already disposed.
     */
    fun <T : Any>emitAndComplete(emitter:ObservableEmitter<T>?, item:T){
        if(emitter != null && !emitter.isDisposed) {
            emitter.onNext(item)
            emitter.onComplete()
        }
    }

    fun emitComplete(emitter: CompletableEmitter?){
        if(emitter != null && !emitter.isDisposed){
            emitter.onComplete()
        }
    }

    /**
     * When the emitter is live, error must be non-null, because !! throws NullPointerException
     * before onError is reached; a null or disposed emitter skips the check entirely.
     */
    fun emitError(emitter:CompletableEmitter?, error:Throwable?){
        if(emitter != null && !emitter.isDisposed){
            emitter.onError(error!!)
        }
    }

    /**
     * Follows the same null and disposal rules as the Completable overload above.
     */
    fun <T> emitError(emitter:ObservableEmitter<T>?, error:Throwable?){
        if(emitter != null && !emitter.isDisposed){
            emitter.onError(error!!)
        }
    }

    // Observer that ignores every event
    fun <T : Any> emptyObserver():Observer<T>{
        return object : Observer<T> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: T) {
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        }
    }

    /**
     * Each accepted failure is retried after a fixed retryDelayMillis wait; RetryWithDelay shows
     * how maxRetries bounds the count.
     */
    fun retryWithDelay(maxRetries: Int, retryDelayMillis: Int): Function<Observable<out Throwable>, Observable<*>>{
        return RetryWithDelay(maxRetries, retryDelayMillis)
    }

    fun retryWithDelay(maxRetries: Int, retryDelayMillis: Int, predicate: Predicate<Throwable>?): Function<Observable<out Throwable>, Observable<*>>{
        return RetryWithDelay(maxRetries,retryDelayMillis, predicate)
    }

    /**
     * Works like retryWithDelay, except that the wait starts at retryDelayMillis and doubles after
     * each retry.
     */
    fun retryWithDelayEx(maxRetries: Int, retryDelayMillis: Int): Function<Observable<out Throwable>, Observable<*>>{
        return RetryWithDelayEx(maxRetries, retryDelayMillis)
    }

    fun retryWithDelayEx(maxRetries: Int, retryDelayMillis: Int, predicate: Predicate<Throwable>?): Function<Observable<out Throwable>, Observable<*>>{
        return RetryWithDelayEx(maxRetries,retryDelayMillis,predicate)
    }

    /**
     * Implements all five transformer interfaces, so one instance can be passed to compose on
     * Observable, Flowable, Single, Maybe or Completable; each apply adds subscribeOn before
     * observeOn, so work runs on the first scheduler and downstream events arrive on the second.
     */
    class ThreadTransformer<T>: ObservableTransformer<T, T>, FlowableTransformer<T,T>, SingleTransformer<T,T>, MaybeTransformer<T,T>, CompletableTransformer {
        private var subscribeOn:Scheduler? = null
        private var observeOn:Scheduler? = null

        constructor()

        constructor(subscribeOn:Scheduler?, observeOn:Scheduler?) {
            this.subscribeOn = subscribeOn
            this.observeOn = observeOn
        }

        override fun apply(upstream: Flowable<T>): Publisher<T> {
            return upstream.subscribeOn(subscribeOn ?: Schedulers.io())
                .observeOn(observeOn ?: AndroidSchedulers.mainThread())
        }

        override fun apply(upstream: Completable): CompletableSource {
            return upstream.subscribeOn(subscribeOn ?: Schedulers.io())
                .observeOn(observeOn ?: AndroidSchedulers.mainThread())
        }

        override fun apply(upstream: Single<T>): SingleSource<T> {
            return upstream.subscribeOn(subscribeOn ?: Schedulers.io())
                .observeOn(observeOn ?: AndroidSchedulers.mainThread())
        }

        override fun apply(upstream: Maybe<T>): MaybeSource<T> {
            return upstream.subscribeOn(subscribeOn ?: Schedulers.io())
                .observeOn(observeOn ?: AndroidSchedulers.mainThread())
        }

        override fun apply(upstream: Observable<T>): ObservableSource<T> {
            return upstream.subscribeOn(subscribeOn ?: Schedulers.io())
                .observeOn(observeOn ?: AndroidSchedulers.mainThread())
        }
    }

    internal class RetryWithDelay : Function<Observable<out Throwable>, Observable<*>> {
        private val maxRetries: Int
        private val retryDelayMillis: Int
        /**
         * Counts failures for the whole life of this instance and is never reset, so a reused
         * instance carries its count into later subscriptions.
         */
        private var retryCount: Int = 0
        private var predicate: Predicate<Throwable>? = null

        constructor(maxRetries: Int, retryDelayMillis: Int){
            this.maxRetries = maxRetries
            this.retryDelayMillis = retryDelayMillis
        }

        constructor(maxRetries: Int, retryDelayMillis: Int, predicate: Predicate<Throwable>?):this(maxRetries,retryDelayMillis){
            this.predicate = predicate
        }

        // A failing predicate counts as "do not retry"
        private fun retryOrError(throwable: Throwable):Observable<*>{
            val skipRetry = predicate !=null &&
                    try{
                        predicate!!.test(throwable)
                    }catch (e:Exception){
                        true
                    }
            // With maxRetries 3, the first and second errors raise the count to 1 and 2 and get a
            // timer; the third raises it to 3, which is not below 3, so the error passes through.
            // That allows at most maxRetries minus 1 resubscriptions, and none when maxRetries is
            // 0 or 1.
            return if (!skipRetry) {
                if (++retryCount < maxRetries) {
                    // The timer's single emission tells retryWhen to resubscribe upstream after
                    // the delay, while an error Observable ends the retry chain with the original
                    // throwable.
                    Observable.timer(retryDelayMillis.toLong(), TimeUnit.MILLISECONDS)
                }else {
                    Observable.error<Any>(throwable)
                }
            }else{
                // When the predicate returns true, the original error goes downstream, and because
                // this branch skips the increment, no attempt is counted.
                Observable.error<Any>(throwable)
            }
        }

        /**
         * flatMap maps each upstream failure, in the order it arrives, to either a delay or a
         * terminal error.
         */
        override fun apply(attempts: Observable<out Throwable>): Observable<*> {
            return attempts.flatMap { throwable -> retryOrError(throwable) }
        }
    }

    internal class RetryWithDelayEx: Function<Observable<out Throwable>, Observable<*>> {
        private val maxRetries: Int
        private val initDelayMills: Int
        private var retryCount: Int = 0
        /**
         * apply resets this to initDelayMills, but it leaves retryCount alone.
         */
        private var nextDelayMills:Int = 0
        private var predicate: Predicate<Throwable>? = null

        constructor(maxRetries: Int, initDelayMills: Int){
            this.maxRetries = maxRetries
            this.initDelayMills = initDelayMills
        }

        constructor(maxRetries: Int, initDelayMills: Int, predicate: Predicate<Throwable>?):this(maxRetries,initDelayMills){
            this.predicate = predicate
        }

        // Doubles the delay after every retry; a failing predicate counts as "do not retry"
        private fun retryOrError(throwable: Throwable):Observable<*>{
            val skipRetry = predicate !=null &&
                    try{
                        predicate!!.test(throwable)
                    }catch (e:Exception){
                        true
                    }
            return if (!skipRetry) {
                if (++retryCount < maxRetries) {
                    // The timer uses the current delay before it doubles, so with initDelayMills
                    // 100 the waits are 100, then 200, then 400 ms.
                    val o = Observable.timer(nextDelayMills.toLong(), TimeUnit.MILLISECONDS)
                    nextDelayMills *= 2
                    o
                }else {
                    Observable.error<Any>(throwable)
                }
            }else{
                Observable.error<Any>(throwable)
            }
        }

        override fun apply(attempts: Observable<out Throwable>): Observable<*> {
            // Resetting here restarts the delay sequence each time a retryWhen subscription calls
            // this function, while the retry count carries on from its earlier value.
            nextDelayMills = initDelayMills
            return attempts.flatMap {
                throwable -> retryOrError(throwable)
            }
        }
    }
}
