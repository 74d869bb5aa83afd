/*
 * Keeps an in-memory copy of the user's sign-in and daily task lists, refreshes them from the
 * server, and shows a reward dialog after login rewards are drawn. update() starts a daily-task
 * fetch and a sign-in fetch side by side, and a successful sign-in fetch schedules the next full
 * refresh at the following UTC day boundary. Results are published through BehaviorSubjects, so a
 * new subscriber gets the current state at once. init() must run once so that login changes and
 * EventCenter events can trigger refreshes or a reset. tryDrawAllPendingSignInTasks draws the VIP
 * login rewards, may show the dialog, and then calls update().
 */
package com.welsabex.app.signin

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.common.EventCenter
import app.util.ActivityStack
import com.elvishew.xlog.XLog
import com.teltavik.tars.idl.generated.novel.DrawAnyVipLoginTaskRewardReq
import com.teltavik.tars.idl.generated.novel.DrawRewardByTaskReq
import com.teltavik.tars.idl.generated.novel.DrawRewardByTaskRsp
import com.teltavik.tars.idl.generated.novel.GetDailyTasksReq
import com.teltavik.tars.idl.generated.novel.GetSignInTasksReq
import com.teltavik.tars.idl.generated.novel.UserTask
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.main.MainActivity
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * A singleton, so every field below is shared by the whole process and lasts until the process
 * ends.
 */
@SuppressLint("CheckResult")
object SignInController {
    /**
     * Handle for the one-shot day-boundary timer; it is disposed before a new one is set and in
     * reset, so at most one such refresh is pending.
     */
    private var mSignInNextDisposable: Disposable? = null

    /**
     * One-based position of today in mSignInTasks; it is set to the server's day plus one, so a
     * server day of 0 makes hasPendingSignInTask read index 0.
     */
    private var mSignInContinuedDay: Int = 1
    private val mSignInTasks = ArrayList<UserTask>()
    /**
     * The same list instance is emitted every time, so subscribers hold the live list and can see
     * later changes without a new emission.
     */
    private val mSignInTasksSubject = BehaviorSubject.createDefault(mSignInTasks)
    private var mUpdateTimerDisposable: Disposable? = null
    /**
     * Set by updateDailyTasks when a fetch starts; startPolling uses it to skip an immediate fetch
     * if one ran within the polling interval.
     */
    private var mSignInTasksTimestamp = 0L

    /**
     * The daily-task fetch in flight; it is cancelled when a new one starts, so an older response
     * cannot overwrite a newer one.
     */
    private var mPendingUpdate: Job? = null

    private val mDailyTasks = ArrayList<UserTask>()
    private val mDailyHasPendingTaskSubject = BehaviorSubject.createDefault(false)

    /**
     * Time of the last successful sign-in fetch, which is the base for scheduleDailyUpdate.
     */
    private var mLastUpdateTimestamp: Long = 0
    private val mEventDisposables = CompositeDisposable()

    /**
     * Each of these four factories returns a fresh lambda that runs a full refresh; init registers
     * them with EventCenter under their event ids.
     */
    private fun onEvent14(): () -> Unit = {
        update()
    }

    private fun onEvent15(): () -> Unit = {
        update()
    }

    private fun onEvent16(): () -> Unit = {
        update()
    }

    private fun onEvent2(): () -> Unit = {
        update()
    }

    /**
     * init feeds this with the login status, so true refreshes everything and false clears all
     * cached state.
     */
    private fun onDailyPendingChanged(has: Boolean) {
        if (has) {
            update()
        } else {
            reset()
        }
    }

    fun init() {
        UserModule.loginStatusSubject().subscribe {
            onDailyPendingChanged(it)
        }

        // Calling init twice would register each handler again, so one event would then run update
        // more than once.
        mEventDisposables.add(EventCenter.subscribe(2, onEvent2()))
        mEventDisposables.add(EventCenter.subscribe(14, onEvent14()))
        mEventDisposables.add(EventCenter.subscribe(15, onEvent15()))
        mEventDisposables.add(EventCenter.subscribe(16, onEvent16()))
    }

    /**
     * Returns everything to its defaults and emits the empty values, so observers clear their UI.
     * It also cancels the pending day-boundary refresh.
     */
    private fun reset() {
        mSignInContinuedDay = 1

        mSignInTasks.clear()
        mSignInTasksSubject.onNext(mSignInTasks)

        mSignInNextDisposable?.dispose()
        mSignInNextDisposable = null

        mDailyTasks.clear()
        mDailyHasPendingTaskSubject.onNext(false)
    }

    /**
     * If MainActivity is missing, finishing or destroyed, the click only dismisses the dialog.
     */
    private fun onMoreClicked(dialog: Dialog, view: View) {
        dialog.dismiss()
        val activity = ActivityStack.findActivity(MainActivity::class.java)
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            ActivityStack.clearTop(MainActivity::class.java)
            activity.selectTab(2, 0)
        }
    }

    private fun onCloseClicked(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Daily tasks with drawState 2 count as pending, and an empty list gives false.
     */
    private fun hasPendingDailyTask(): Boolean {
        for (task in mDailyTasks) {
            if (task.drawState == 2) {
                return true
            }
        }
        return false
    }

    fun signInContinuedDay(): Int {
        return mSignInContinuedDay
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it changes this controller's
     * state.
     */
    fun signInTasks(): ArrayList<UserTask> {
        return mSignInTasks
    }

    fun signInTasksSubject(): BehaviorSubject<ArrayList<UserTask>> {
        return mSignInTasksSubject
    }

    fun dailyHasPendingTaskSubject(): BehaviorSubject<Boolean> {
        return mDailyHasPendingTaskSubject
    }

    fun hasPendingSignInTask(): Boolean {
        return try {
            // An index out of range is caught and gives false. For example, an empty list, or day
            // 3 with only two tasks (index 2), both return false.
            mSignInTasks[mSignInContinuedDay - 1].drawState == 2
        } catch (ignore: Exception) {
            false
        }
    }

    /**
     * Only the local object changes, and the subject is not re-emitted, so observers see the new
     * state only on a later emission.
     */
    fun onSignInTaskDrew(task: UserTask) {
        task.drawState = 1
    }

    fun startPolling(seconds: Long = 20) {
        // With seconds = 20, a last daily fetch 25 s ago triggers a fetch now, while one 10 s ago
        // waits for the first interval tick.
        if (System.currentTimeMillis() - mSignInTasksTimestamp >= 1000 * seconds) {
            updateDailyTasks()
        }
        mUpdateTimerDisposable?.dispose()
        // Observable.interval first fires after one full period. Calling startPolling again
        // replaces the earlier timer.
        mUpdateTimerDisposable = Observable.interval(seconds, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateDailyTasks() }
    }

    fun stopPolling() {
        mUpdateTimerDisposable?.dispose()
        mUpdateTimerDisposable = null
    }

    /**
     * For example, coins 5 and gems 0 gives only the coins label filled with "+5", and both zero
     * gives "+0".
     */
    private fun rewardText(activity: FragmentActivity, coins: Int, gems: Int): String {
        return when {
            coins > 0 && gems > 0 -> "${activity.getString(R.string.label_xxx_coins, "+${coins}")} ${activity.getString(R.string.label_xxx_gems, "+${gems}")}"
            coins > 0 -> "${activity.getString(R.string.label_xxx_coins, "+${coins}")}"
            gems > 0 -> "${activity.getString(R.string.label_xxx_gems, "+${gems}")}"
            else -> "+0"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun popDrewSignInTasks(activity: FragmentActivity, rewards: List<DrawRewardByTaskRsp>) {
        // Only the first response of each task type gets its own row. Later duplicates of that
        // type still count in the totals below.
        val signInReward = rewards.firstOrNull { it.taskType == 2 }
        val vipReward = rewards.firstOrNull { it.taskType == 10 }
        val svipReward = rewards.firstOrNull { it.taskType == 11 }

        // category 3 counts as coins, category 5 as gems
        val coins = rewards.sumOf { it.rewards.filter { r -> r.spu?.category == 3 }.sumOf { r -> r.quantity } }
        // The totals add up every response passed in, including types other than 2, 10 and 11 that
        // have no row of their own.
        val gems = rewards.sumOf { it.rewards.filter { r -> r.spu?.category == 5 }.sumOf { r -> r.quantity } }

        val dialog = Dialog(activity, R.style.AppDialogFullscreen)
        dialog.setContentView(R.layout.dialog_signin_tasks_drew)

        val txtCoins = dialog.findViewById<TextView>(R.id.txt_coins)
        if (coins == 0) {
            txtCoins.visibility = View.GONE
        } else {
            txtCoins.visibility = View.VISIBLE
            txtCoins.text = "+${coins}"
        }

        val txtGems = dialog.findViewById<TextView>(R.id.txt_gems)
        if (gems == 0) {
            txtGems.visibility = View.GONE
        } else {
            txtGems.visibility = View.VISIBLE
            txtGems.text = "+${gems}"
        }

        val txtSignInTitle = dialog.findViewById<TextView>(R.id.txt_signin_title)
        if (signInReward == null) {
            txtSignInTitle.visibility = View.GONE
        } else {
            txtSignInTitle.visibility = View.VISIBLE
            // The title uses the cached day count at the moment the dialog is built.
            txtSignInTitle.text = activity.getString(R.string.label_continuously_signin_xxx_days, mSignInContinuedDay.toString())
        }

        val txtSignInValue = dialog.findViewById<TextView>(R.id.txt_signin_value)
        if (signInReward == null) {
            txtSignInValue.visibility = View.GONE
        } else {
            // Per-row amounts use only this response's rewards, unlike the combined totals above.
            val coins1 = signInReward.rewards.filter { it.spu?.category == 3 }.sumOf { it.quantity }
            val gems1 = signInReward.rewards.filter { it.spu?.category == 5 }.sumOf { it.quantity }
            txtSignInValue.visibility = View.VISIBLE
            txtSignInValue.text = rewardText(activity, coins1, gems1)
        }

        val txtVIPTitle = dialog.findViewById<TextView>(R.id.txt_vip_title)
        if (vipReward == null) {
            txtVIPTitle.visibility = View.GONE
        } else {
            txtVIPTitle.visibility = View.VISIBLE
            txtVIPTitle.text = activity.getString(R.string.label_premium_bounds_1)
        }

        val txtVIPValue = dialog.findViewById<TextView>(R.id.txt_vip_value)
        if (vipReward == null) {
            txtVIPValue.visibility = View.GONE
        } else {
            txtVIPValue.visibility = View.VISIBLE
            val coins2 = vipReward.rewards.filter { it.spu?.category == 3 }.sumOf { it.quantity }
            val gems2 = vipReward.rewards.filter { it.spu?.category == 5 }.sumOf { it.quantity }
            txtVIPValue.text = rewardText(activity, coins2, gems2)
        }

        val txtSVIPTitle = dialog.findViewById<TextView>(R.id.txt_svip_title)
        if (svipReward == null) {
            txtSVIPTitle.visibility = View.GONE
        } else {
            txtSVIPTitle.visibility = View.VISIBLE
            txtSVIPTitle.text = activity.getString(R.string.label_premium_bounds_2)
        }

        val txtSVIPValue = dialog.findViewById<TextView>(R.id.txt_svip_value)
        if (svipReward == null) {
            txtSVIPValue.visibility = View.GONE
        } else {
            txtSVIPValue.visibility = View.VISIBLE
            val coins3 = svipReward.rewards.filter { it.spu?.category == 3 }.sumOf { it.quantity }
            val gems3 = svipReward.rewards.filter { it.spu?.category == 5 }.sumOf { it.quantity }
            txtSVIPValue.text = rewardText(activity, coins3, gems3)
        }

        dialog.findViewById<TextView>(R.id.btn_more).setOnClickListener {
            onMoreClicked(dialog, it)
        }
        dialog.findViewById<View>(R.id.btn_close).setOnClickListener {
            onCloseClicked(dialog, it)
        }

        // With both set to false, neither an outside tap nor the back key closes the dialog, so
        // only the two buttons dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * The task is marked drawn and event 4020 is posted only if the request returns without
     * throwing. Any exception gives null and leaves the task unchanged.
     */
    private suspend fun tryDrawPendingSignInTask(task: UserTask): DrawRewardByTaskRsp? {
        try {
            val request = DrawRewardByTaskReq()
            request.tId = UserModule.userId()
            request.taskId = task.id
            val response = RetrofitProvider.create(OasisCApi::class.java).drawRewardByTask(request)
            onSignInTaskDrew(task)
            EventCenter.post(4020, task)

            return response
        } catch (ex: Exception) {
            return null
        }
    }

    private suspend fun tryDrawMonthlyCardTasks(): List<DrawRewardByTaskRsp>? {
        try {
            val request = DrawAnyVipLoginTaskRewardReq()
            request.tId = UserModule.userId()
            val response = RetrofitProvider.create(OasisCApi::class.java).drawAnyVipLoginTaskReward(request)
            // The list keeps failed responses as well; callers filter them by retCode.
            val list = response.rsps.toList()
            if (list.firstOrNull { it.retCode == 0 } != null) {
                // init registers a handler for event 15 that calls update(), so a successful draw
                // can also set off a refresh.
                EventCenter.post(15, null)
            }

            return list
        } catch (ex: Exception) {
            return null
        }
    }

    /**
     * Both fetches start at once. The runnable runs only after a sign-in fetch succeeds, retries
     * included. If every attempt fails, it never runs and no day-boundary timer is set.
     */
    fun update(runnable: Runnable? = null) {
        updateDailyTasks()
        updateSignInTasks(completion = Runnable { scheduleDailyUpdate(runnable) })
    }

    // Schedules the next refresh at the next day boundary after the last update.
    private fun scheduleDailyUpdate(runnable: Runnable?) {
        // Example: with a last update at 90,000,000 ms, the day start is 86,400,000, the next
        // boundary is 172,800,000, and the delay is 82,800,000 ms (23 h). Boundaries are UTC
        // midnights because epoch millis are used.
        val currTimestamp = (mLastUpdateTimestamp / (1000 * 60 * 60 * 24)) * (1000 * 60 * 60 * 24)
        val nextTimestamp = (1000 * 60 * 60 * 24) + currTimestamp
        val nextDelay = nextTimestamp - mLastUpdateTimestamp
        XLog.tag("SignIn").d("update currTimestamp: $currTimestamp, nextTimestamp: $nextTimestamp, lastTimestamp: $mLastUpdateTimestamp, delay: $nextDelay")
        if (nextDelay > 0) {
            mSignInNextDisposable?.dispose()
            mSignInNextDisposable = AndroidSchedulers.mainThread().scheduleDirect({ updateOnTimer() }, nextDelay, TimeUnit.MILLISECONDS)
        }
        // The runnable runs after the timer is set, on the coroutine that completed the sign-in
        // fetch.
        runnable?.run()
    }

    private fun updateOnTimer() {
        update()
    }

    private fun updateDailyTasks() {
        // The stamp is taken before the request, so a failed fetch still stops startPolling from
        // fetching again at once.
        mSignInTasksTimestamp = System.currentTimeMillis()

        mPendingUpdate?.cancel()
        // Each call builds its own MainScope, so the request runs on the main dispatcher, and only
        // the saved Job links calls for cancellation.
        mPendingUpdate = MainScope().launch {
            try {
                val request = GetDailyTasksReq()
                request.tId = UserModule.userId()
                val response = RetrofitProvider.create(OasisCApi::class.java).getDailyTasks(request)
                mDailyTasks.clear()
                response.tasks.forEach {
                    mDailyTasks.add(it)
                }
                // The flag is emitted only after the list is fully rebuilt, so observers see a
                // consistent list.
                mDailyHasPendingTaskSubject.onNext(hasPendingDailyTask())
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * retry = 3 allows up to four attempts, one second apart, each in a new coroutine. A failure
     * on the last attempt is dropped silently, and completion is not run.
     */
    private fun updateSignInTasks(retry: Int = 3, completion: Runnable) {
        MainScope().launch {
            try {
                val request = GetSignInTasksReq()
                request.tId = UserModule.userId()
                val response = RetrofitProvider.create(OasisCApi::class.java).getSignInTasks(request)
                mLastUpdateTimestamp = System.currentTimeMillis()
                mSignInContinuedDay = response.day + 1
                mSignInTasks.clear()
                response.tasks.forEach {
                    mSignInTasks.add(it)
                }
                mSignInTasksSubject.onNext(mSignInTasks)

                completion.run()
            } catch (ignore: Exception) {
                if (retry > 0) {
                    delay(1000)
                    updateSignInTasks(retry - 1, completion)
                }
            }
        }
    }

    /**
     * Does nothing when logged out. The work is tied to the activity's lifecycle, so destroying
     * the activity cancels it.
     */
    fun tryDrawAllPendingSignInTasks(activity: FragmentActivity, forceMonthlyCard: Boolean = false) {
        if (!UserModule.isLogin()) {
            return
        }

        activity.lifecycleScope.launch {
            // A failed request gives an empty list, and only responses with retCode 0 are kept.
            val monthlyCardTasks = tryDrawMonthlyCardTasks()?.filter { it.retCode == 0 } ?: emptyList()

            try {
                // When forced, the dialog appears even with an empty list, with all rows and
                // totals hidden. Otherwise it appears only if a type 10 or 11 reward succeeded.
                if (forceMonthlyCard) {
                    popDrewSignInTasks(activity, monthlyCardTasks)
                } else {
                    if (monthlyCardTasks.isNotEmpty() && monthlyCardTasks.any { it.taskType == 10 || it.taskType == 11 }) {
                        popDrewSignInTasks(activity, monthlyCardTasks)
                    }
                }
            } catch (ignore: Exception) {

            } finally {
                // Runs whether or not the dialog was shown or threw, so the cached lists always
                // reflect the draw.
                update()
            }
        }
    }
}
