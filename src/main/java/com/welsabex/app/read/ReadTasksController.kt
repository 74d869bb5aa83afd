/*
 * Tracks a logged-in user's daily reading time, reports the 5- and 30-minute reading milestones to
 * the server, and exposes the claimable reward ids and coin totals. Login status drives the flow:
 * login loads the per-user saved state, rolls it over to a new day if needed, schedules a
 * day-boundary timer and fetches server tasks, while logout resets everything. While reading is
 * resumed, a one-second ticker calls doStep, which adds the elapsed time, publishes, saves and
 * starts milestone reporting. All state lives in the single mDailyTasks instance and is pushed to
 * a BehaviorSubject and key-value storage; async callbacks compare against that instance before
 * publishing.
 */
package com.welsabex.app.read

import android.annotation.SuppressLint
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import com.elvishew.xlog.XLog
import com.google.gson.reflect.TypeToken
import com.teltavik.tars.idl.generated.novel.DrawRewardByTaskReq
import com.teltavik.tars.idl.generated.novel.DrawRewardByTaskRsp
import com.teltavik.tars.idl.generated.novel.ListDailyTaskReq
import com.teltavik.tars.idl.generated.novel.ReportReadingDurationReq
import com.teltavik.tars.idl.generated.novel.UserTask
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.base.activity.BaseActivity
import com.welsabex.base.gson.GsonProvider
import app.common.EventCenter
import app.util.ToastUtils
import com.app.base.kv.KVUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * 阅读任务控制器。
 */
@SuppressLint("CheckResult")
object ReadTasksController {

    private const val TAG = "ReadTasks"

    /**
     * 86,400,000 ms; day starts are found by integer division by this value, so they fall on
     * multiples of it since the epoch, which is UTC midnight.
     */
    private const val DAILY_MILLISECONDS = 24 * 60 * 60 * 1000L

    @Keep
    class DailyTasks {
        /**
         * Start of the day this state belongs to, as a multiple of DAILY_MILLISECONDS; setup
         * compares it with the current day to decide on a rollover.
         */
        var dailyTimestamp = 0L
        /**
         * Reading milliseconds accumulated for that day by doStep.
         */
        var dailyDuration = 0L

        /**
         *  阅读时长任务。
         *  是否正在上报读取时间消耗状态。
         */
        var task5Reporting = false

        /**
         *  阅读任务5分钟是否已经上报过，已经上报过，不再上报。
         */
        var task5Reported = false

        /**
         * Non-zero only while the server reports the 5-minute reward as claimable (drawState 2);
         * drawTask matches its taskId against this.
         */
        var task5ClaimId = 0
        /**
         * Sum of the reward quantities for the claimable 5-minute task.
         */
        var task5ClaimCoins = 0
        /**
         * The 30-minute fields mirror the 5-minute ones and follow the same rules.
         */
        var task30Reporting = false
        var task30Reported = false
        var task30ClaimId = 0
        var task30ClaimCoins = 0
    }

    /**
     * Null while logged out; the public entry points do nothing in that state.
     */
    private var mDailyTasks: DailyTasks? = null
    /**
     * Starts with an empty object so new subscribers get a value at once, and reset pushes an
     * empty object because RxJava subjects reject null.
     */
    private val mDailyTasksSubject: BehaviorSubject<DailyTasks> = BehaviorSubject.createDefault(DailyTasks())

    /**
     * Wall-clock time from which the next doStep measures; it is moved forward on resume, on each
     * tick and at the day boundary.
     */
    private var mReadResumedTimestamp = 0L
    private var mReadDisposable: Disposable? = null
    private var mNextDayDisposable: Disposable? = null

    init {
        // Each login emission runs setup and each logout runs reset; this subscription is made
        // when the object is first accessed.
        UserModule.loginStatusSubject().subscribe(::onLoginStateChanged)
    }

    private fun onDayChanged(day: Long) {
        // A fresh object resets the duration and flags to zero, and because it is a new instance,
        // callbacks still holding the old one no longer publish.
        val newDailyTasks = DailyTasks()
        newDailyTasks.dailyTimestamp = day
        mDailyTasks = newDailyTasks
        mDailyTasksSubject.onNext(mDailyTasks!!)
        save()
        XLog.tag(TAG).d("onDayChanged day: $day")
    }

    private fun onReadingTick(tick: Long?) {
        doStep()
    }

    /**
     * 从服务器刷新阅读任务。没有5分钟任务时，不回调onTask5。
     */
    private fun refreshReadingTasks(task: DailyTasks, onTask5: Consumer<UserTask>? = null, onTask30: Consumer<UserTask>? = null, onRefreshed: Consumer<DailyTasks>) {
        // The passed task is mutated when the response arrives even if it has since been replaced;
        // only onRefreshed checks whether it is still current.
        MainScope().launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val request = ListDailyTaskReq()
                request.tId = UserModule.userId()
                val response = api.listDailyTask(request)
                response.list.list.forEach { item ->
                    if (item.type == 3) {
                        if (item.readingMinutes == 5) {
                            if (item.drawState == 2) {
                                task.task5ClaimId = item.id
                                // Example: rewards with quantities 20 and 30 give 50 coins.
                                var taskCoins = 0
                                item.rewards.forEach {
                                    taskCoins += it.quantity
                                }
                                task.task5ClaimCoins = taskCoins
                            } else {
                                task.task5ClaimId = 0
                                task.task5ClaimCoins = 0
                            }
                            onTask5?.accept(item)
                        } else if (item.readingMinutes == 30) {
                            if (item.drawState == 2) {
                                task.task30ClaimId = item.id
                                var taskCoins = 0
                                item.rewards.forEach {
                                    taskCoins += it.quantity
                                }
                                task.task30ClaimCoins = taskCoins
                            } else {
                                task.task30ClaimId = 0
                                task.task30ClaimCoins = 0
                            }
                            onTask30?.accept(item)
                        }
                    }
                }
                // Not reached on failure; the exception is only printed and nothing is published.
                onRefreshed.accept(task)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun doStep() {
        // 累加自上次记录以来的阅读时长，并检查阅读任务是否完成
        mDailyTasks?.let { tasks ->
            val currentTimestamp = System.currentTimeMillis()
            // Example: resumed at 10,000 and ticked at 11,002 adds 1,002 ms, and moving the base
            // to 11,002 keeps any time from being counted twice.
            val duration = currentTimestamp - mReadResumedTimestamp
            mReadResumedTimestamp = currentTimestamp

            val newDuration = tasks.dailyDuration + duration
            tasks.dailyDuration = newDuration
            mDailyTasksSubject.onNext(mDailyTasks!!)
            save()

            // Both checks run on every tick; the flags inside them keep the requests from
            // repeating.
            finish5MinutesTaskIfNeeded(tasks) { onTask5Finished(it) }
            finish30MinutesTaskIfNeeded(tasks) { onTask30Finished(it) }
        }
    }

    private fun onTask5Finished(tasks: DailyTasks) {
        // DailyTasks has no equals override, so this is an identity check; after a day rollover or
        // logout, nothing is published.
        if (tasks == mDailyTasks) {
            mDailyTasksSubject.onNext(mDailyTasks!!)
            save()
            // Re-fetching brings in the now-claimable reward id and coins; event 14 carries the
            // milestone's minutes.
            refreshReadingTasks()
            EventCenter.post(14, 5)
        }
    }

    private fun onTask30Finished(tasks: DailyTasks) {
        if (tasks == mDailyTasks) {
            mDailyTasksSubject.onNext(mDailyTasks!!)
            save()
            refreshReadingTasks()
            EventCenter.post(14, 30)
        }
    }

    /**
     * 领取任务的奖励。
     */
    fun drawTask(activity: BaseActivity, taskId: Int, onReward: Consumer<DrawRewardByTaskRsp>? = null) {
        // Runs in the activity's scope, so cancellation when the activity is destroyed is ignored
        // silently.
        activity.lifecycleScope.launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val request = DrawRewardByTaskReq()
                request.tId = UserModule.userId()
                request.taskId = taskId
                val response = api.drawRewardByTask(request)

                val dailyTasks = mDailyTasks
                if (dailyTasks != null) {
                    // Only the slot whose id matches is cleared.
                    if (taskId == dailyTasks.task5ClaimId) {
                        dailyTasks.task5ClaimId = 0
                        dailyTasks.task5ClaimCoins = 0
                        mDailyTasksSubject.onNext(dailyTasks)
                        save()
                    } else if (taskId == dailyTasks.task30ClaimId) {
                        dailyTasks.task30ClaimId = 0
                        dailyTasks.task30ClaimCoins = 0
                        mDailyTasksSubject.onNext(dailyTasks)
                        save()
                    }
                }

                onReward?.accept(response)
                // Posted after every successful claim, even when the id matched neither slot.
                EventCenter.post(15, null)
            } catch (e: CancellationException) {
                //忽略
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.toastApiError(activity, e)
            }
        }
    }

    private fun finish30MinutesTaskIfNeeded(task: DailyTasks, onFinished: Consumer<DailyTasks>) {
        // The reporting flag stops a second request while one is in flight, and the reported flag
        // limits the report to once per DailyTasks instance, which means once per day.
        if (task.task30Reporting) return
        if (task.task30Reported) return

        // 1,800,000 ms of reading.
        if (task.dailyDuration >= 30 * 60 * 1000) {
            task.task30Reporting = true
            tryFinishTask(30, Runnable {
                task.task30Reporting = false
                task.task30Reported = true
                onFinished.accept(task)
            }, Runnable {
                // A failure clears only the in-flight flag, so the next tick, about a second
                // later, retries while reading continues.
                task.task30Reporting = false
            })
        }
    }

    private fun finish5MinutesTaskIfNeeded(task: DailyTasks, onFinished: Consumer<DailyTasks>) {
        if (task.task5Reporting) return
        if (task.task5Reported) return

        // 300,000 ms of reading.
        if (task.dailyDuration >= 5 * 60 * 1000) {
            task.task5Reporting = true
            tryFinishTask(5, {
                task.task5Reporting = false
                task.task5Reported = true
                onFinished.accept(task)
            }, {
                task.task5Reporting = false
            })
        }
    }

    /**
     * The done or error callback runs on the main dispatcher after the request completes.
     */
    private fun tryFinishTask(minutes: Int, done: Runnable, error: Runnable) {
        // 错误只记录日志，不弹出toast提示。
        MainScope().launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val request = ReportReadingDurationReq()
                request.tId = UserModule.userId()
                request.readingMinutes = minutes
                api.reportReadingDuration(request)

                done.run()
                XLog.tag(TAG).d("tryFinishTask minutes: $minutes done!")
            } catch (e: Exception) {
                error.run()
                XLog.tag(TAG).d("tryFinishTask minutes: $minutes error:$e")
            }
        }
    }

    private fun onLoginStateChanged(isLogin: Boolean) {
        if (isLogin) {
            setup()
        } else {
            reset()
        }
    }

    /**
     * 获取当前的阅读任务。
     */
    fun dailyTasks(): DailyTasks? {
        return mDailyTasks
    }

    fun dailyTasksSubject(): BehaviorSubject<DailyTasks> {
        return mDailyTasksSubject
    }

    /**
     * 阅读暂停，用于阅读时长统计。
     */
    fun onReadingPaused() {
        // doStep runs only when a ticker is active, so pausing without a prior resume does not
        // count time from a stale base.
        if (mDailyTasks != null) {
            if (mReadDisposable != null) doStep()
            mReadDisposable?.dispose()
            mReadDisposable = null
        }
    }

    fun onReadingResumed() {
        if (mDailyTasks != null) {
            // Resetting the base keeps paused time out of the total.
            mReadResumedTimestamp = System.currentTimeMillis()
            mReadDisposable?.dispose()
            // Any previous ticker is disposed first so repeated resumes do not double-count, and
            // ticks are delivered on the main thread.
            mReadDisposable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(::onReadingTick)
            XLog.tag(TAG).d("onReadingResumed mReadResumedTimestamp: $mReadResumedTimestamp")
        }
    }

    /**
     * Does nothing while logged out.
     */
    fun refreshReadingTasks(onTask5: Consumer<UserTask>? = null, onTask30: Consumer<UserTask>? = null) {
        mDailyTasks?.let { tasks ->
            refreshReadingTasks(tasks, onTask5, onTask30) {
                onRefreshed(it)
            }
        }
    }

    private fun onRefreshed(tasks: DailyTasks) {
        if (tasks == mDailyTasks) {
            mDailyTasksSubject.onNext(mDailyTasks!!)
            save()
        }
    }

    private fun reset() {
        // Cleared first so in-flight callbacks fail their identity check; the saved state is kept
        // for the next login.
        mDailyTasks = null
        mDailyTasksSubject.onNext(DailyTasks())
        mReadDisposable?.dispose()
        mReadDisposable = null
        mNextDayDisposable?.dispose()
        mNextDayDisposable = null
    }

    private fun save() {
        // Serializes whatever mDailyTasks holds when the background coroutine runs, under a key
        // that includes the uid.
        GlobalScope.launch {
            try {
                val uid = UserModule.userId().uid
                val json = GsonProvider.get().toJson(mDailyTasks)
                KVUtils.putString("key_read_tasks_${uid}", json)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setup() {
        // Any exception while reading or parsing falls back to a fresh object.
        val tasks: DailyTasks = try {
            val uid = UserModule.userId().uid
            val json = KVUtils.getString("key_read_tasks_${uid}", "")
            val type = object : TypeToken<DailyTasks>() {}.type
            GsonProvider.get().fromJson(json, type)
        } catch (e: Exception) {
            DailyTasks()
        }
        mDailyTasks = tasks

        // 检查是否今天。
        // 今天零点0毫秒到24小时0毫秒表示一天时间。
        val currentTimestamp = System.currentTimeMillis()

        // 今天零点0分0秒0毫秒
        val dailyTimestamp = currentTimestamp / DAILY_MILLISECONDS * DAILY_MILLISECONDS

        // 明天0点0分0秒0毫秒
        val nextDailyTimestamp = dailyTimestamp + DAILY_MILLISECONDS

        // 24小时0分0秒0毫秒-现在，表示时长剩下的时间。
        val nextDayDelay = nextDailyTimestamp - currentTimestamp

        // Example: at 1,700,000,000,000 the day start is 1,699,920,000,000 and nextDayDelay is
        // 6,400,000 ms; a stored timestamp different from the day start triggers a rollover.
        if (dailyTimestamp != mDailyTasks!!.dailyTimestamp) {
            onDayChanged(dailyTimestamp)
        } else {
            mDailyTasksSubject.onNext(mDailyTasks!!)
        }

        // 从服务器拉取数据，刷新UI。
        refreshReadingTasks()

        XLog.tag(TAG).d("setup daily task day: ${mDailyTasks!!.dailyTimestamp}, duration: ${mDailyTasks!!.dailyDuration}, task5Reported: ${mDailyTasks!!.task5Reported}, task30Reported: ${mDailyTasks!!.task30Reported}, next day delay: $nextDayDelay")
        mNextDayDisposable?.dispose()
        // Replaces any earlier timer, so repeated logins leave only one.
        mNextDayDisposable = Observable.timer(nextDayDelay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(::onNextDay)
    }

    private fun onNextDay(tick: Long?) {
        // Moving the base means the next tick counts only time after the boundary toward the new
        // day.
        mReadResumedTimestamp = System.currentTimeMillis()
        val day = mReadResumedTimestamp / DAILY_MILLISECONDS * DAILY_MILLISECONDS
        XLog.tag(TAG).d("mNextDayDisposable day: $day")
        onDayChanged(day)
        // Reschedules for the following boundary; for example, firing 5 ms late gives a delay of
        // 86,399,995 ms.
        mNextDayDisposable = Observable.timer(day + DAILY_MILLISECONDS - mReadResumedTimestamp, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(::onNextDay)
    }

}
