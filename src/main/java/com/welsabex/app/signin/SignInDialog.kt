/*
 * Shows a full-screen dialog with a seven-day sign-in grid and lets the user claim today's reward.
 * onViewCreated gathers each day's views into parallel lists of seven and subscribes to the
 * controller's task stream, which calls updateViews to redraw the grid. Tapping the draw button
 * calls the reward API in lifecycleScope. On success, onTaskDrew updates the controller, redraws,
 * posts an event and shows a toast for two seconds, then dismisses. mPopCalendarOnDismiss is set
 * only after a successful draw, and it makes both close paths open the sign-in calendar after
 * dismissing.
 */
package com.welsabex.app.signin

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FixedDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.teltavik.tars.idl.generated.novel.DrawRewardByTaskReq
import com.teltavik.tars.idl.generated.novel.UserTask
import app.common.EventCenter
import app.imageloader.glide.loadCenterCropWithDefaults
import app.signin.SignInCalendar
import app.util.ToastUtils
import base.ui.bindToEvent
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.base.activity.BaseActivity
import io.reactivex.disposables.Disposable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class SignInDialog : FixedDialogFragment() {

    /**
     * Callback passed to show(). dismiss() runs it, so it also runs on cancel through onCancel and
     * on the delayed dismiss after a draw.
     */
    private var mOnDismiss: Runnable? = null
    /**
     * Pending task that hides the toast. dismiss() disposes it so the delayed hide-and-dismiss
     * does not fire after the dialog has already closed.
     */
    private var mToastDisposable: Disposable? = null
    /**
     * Set to true only in onTaskDrew. dismissSafely and onCloseClick read it to decide whether to
     * open the sign-in calendar.
     */
    private var mPopCalendarOnDismiss = false

    /**
     * These lists run in parallel: index i holds the views for day i + 1. updateViews indexes
     * every list and the task list with the same i, so all of them must keep seven entries in the
     * same order. The controller must also supply at least seven tasks.
     */
    private lateinit var mContainers: List<View>
    private lateinit var mTxtDays: List<TextView>
    private lateinit var mTxtGoods1: List<TextView>
    private lateinit var mImgGoods1: List<ImageView>
    private lateinit var mTxtGoods2: List<TextView>
    private lateinit var mImgGoods2: List<ImageView>
    private lateinit var mImgDone: List<ImageView>
    private lateinit var mTxtDraw: TextView
    private lateinit var mTxtToast: TextView

    /**
     * Catches the CancellationException that lifecycleScope raises when the fragment is destroyed
     * mid-request, so it is not reported as an error. Any other exception is printed and shown as
     * an API error toast.
     */
    private fun drawWithTask(task: UserTask) {
        lifecycleScope.launch {
            try {
                val service = RetrofitProvider.create(OasisCApi::class.java)
                service.drawRewardByTask(
                    DrawRewardByTaskReq().apply {
                        this.tId = UserModule.userId()
                        this.taskId = task.id
                    }
                )
                // Runs only if the request returned without throwing. dismissSafely is passed as
                // onDone, so the dialog closes only after the toast has been visible for two
                // seconds.
                onTaskDrew(task) { dismissSafely() }
            } catch (e: CancellationException) {
                // the scope was cancelled; nothing to report
            } catch (t: Exception) {
                t.printStackTrace()
                // activity is null once the fragment is detached, and a finishing or destroyed
                // activity should not show a toast, so the error toast is skipped in either case.
                activity?.let { activity ->
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        ToastUtils.toastApiError(activity, t)
                    }
                }
            }
        }
    }

    /**
     * The order matters. The flag is set first so that any later close opens the calendar. The
     * controller update comes before updateViews so the redraw sees the claimed state, which
     * disables the button and shows the done mark. first() needs the task to have at least one
     * reward.
     */
    private fun onTaskDrew(task: UserTask, onDone: Runnable) {
        mPopCalendarOnDismiss = true
        SignInController.onSignInTaskDrew(task)
        updateViews()
        EventCenter.post(4020, task)

        // The reward text shows the first reward's quantity, even though the grid below can show
        // two.
        mTxtToast.also { txt ->
            txt.text = getString(
                R.string.msg_get_xxx_coin,
                task.rewards.first().quantity.toString()
            )
            // Made visible here. The scheduled action later sets it to INVISIBLE rather than GONE,
            // so it keeps its space in the layout.
            txt.visibility = View.VISIBLE
            // hide the toast again after two seconds on the main thread
            mToastDisposable = io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(
                {
                    txt.visibility = View.INVISIBLE
                    // Clears the handle before onDone runs. Otherwise the dismiss() inside onDone
                    // would dispose the very action that is currently running.
                    mToastDisposable = null
                    onDone.run()
                },
                2,
                TimeUnit.SECONDS
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateViews() {
        val day = SignInController.signInContinuedDay()
        val tasks = SignInController.signInTasks()
        val todayTask = tasks[day - 1]
        mTxtDays.indices.forEach { i ->
            val id = i + 1
            val task = tasks[i]
            // A drawState of 1 marks a claimed day. Its reward images and texts are drawn at half
            // alpha, with translucent text colours.
            val done = task.drawState == 1

            // Only today's container gets the outlined background; every other day uses the plain
            // one.
            mContainers[i].setBackgroundResource(
                if (id == day) R.drawable.rect_ffffff_r10_fd403a_w1
                else R.drawable.rect_ffffff_r10
            )

            mTxtDays[i].apply {
                // The label depends on the day's position. For example, with day = 3, days 1 and 2
                // get a translucent grey "day N", day 3 gets red "today", and days 4 to 7 get an
                // opaque grey "day N".
                text = when {
                    id < day -> {
                        setTextColor(Color.argb(77, 153, 153, 153))
                        getString(R.string.label_xxx_days, id.toString())
                    }
                    id == day -> {
                        setTextColor(Color.rgb(253, 64, 58))
                        getString(R.string.label_today)
                    }
                    else -> {
                        setTextColor(Color.rgb(153, 153, 153))
                        getString(R.string.label_xxx_days, id.toString())
                    }
                }
            }

            mImgGoods1[i].apply {
                // The first reward slot is hidden when the task has no rewards. Otherwise it loads
                // the reward's image URL, falling back to the coin drawable when the URL is empty.
                if (task.rewards.isEmpty()) {
                    visibility = View.GONE
                } else if (done) {
                    visibility = View.VISIBLE
                    alpha = 0.5f
                    task.rewards[0].spu.imgUrl.let { imgUrl ->
                        if (imgUrl.isNotEmpty()) {
                            loadCenterCropWithDefaults(context, imgUrl)
                        } else {
                            setImageResource(R.drawable.ic_book_coin)
                        }
                    }
                } else {
                    visibility = View.VISIBLE
                    alpha = 1.0f
                    task.rewards[0].spu.imgUrl.let { imgUrl ->
                        if (imgUrl.isNotEmpty()) {
                            loadCenterCropWithDefaults(context, imgUrl)
                        } else {
                            setImageResource(R.drawable.ic_book_coin)
                        }
                    }
                }
            }

            mTxtGoods1[i].apply {
                if (task.rewards.isEmpty()) {
                    visibility = View.GONE
                } else if (done) {
                    visibility = View.VISIBLE
                    alpha = 0.5f
                    text = task.rewards[0].quantity.toString()
                    setTextColor(Color.argb(77, 32, 32, 32))
                } else {
                    visibility = View.VISIBLE
                    alpha = 1.0f
                    text = task.rewards[0].quantity.toString()
                    setTextColor(Color.rgb(32, 32, 32))
                }
            }

            mImgGoods2[i].apply {
                // The second reward slot appears only when the task has at least two rewards. A
                // single-reward day shows just the first slot.
                if (task.rewards.size <= 1) {
                    visibility = View.GONE
                } else if (done) {
                    visibility = View.VISIBLE
                    alpha = 0.5f
                    task.rewards[1].spu.imgUrl.let { imgUrl ->
                        if (imgUrl.isNotEmpty()) {
                            loadCenterCropWithDefaults(context, imgUrl)
                        } else {
                            setImageResource(R.drawable.ic_book_coin)
                        }
                    }
                } else {
                    visibility = View.VISIBLE
                    alpha = 1.0f
                    task.rewards[1].spu.imgUrl.let { imgUrl ->
                        if (imgUrl.isNotEmpty()) {
                            loadCenterCropWithDefaults(context, imgUrl)
                        } else {
                            setImageResource(R.drawable.ic_book_coin)
                        }
                    }
                }
            }

            mTxtGoods2[i].apply {
                if (task.rewards.size <= 1) {
                    visibility = View.GONE
                } else if (done) {
                    visibility = View.VISIBLE
                    alpha = 0.5f
                    text = task.rewards[1].quantity.toString()
                    setTextColor(Color.argb(77, 32, 32, 32))
                } else {
                    visibility = View.VISIBLE
                    alpha = 1.0f
                    text = task.rewards[1].quantity.toString()
                    setTextColor(Color.rgb(32, 32, 32))
                }
            }

            // Shows the done mark on every claimed day, whichever position that day holds.
            mImgDone[i].visibility = if (task.drawState == 1) View.VISIBLE else View.GONE
        }

        mTxtDraw.apply {
            // A disabled view ignores clicks, so today's reward cannot be drawn twice. The
            // listener is set again on every redraw and captures the current todayTask.
            isEnabled = todayTask.drawState != 1
            setOnClickListener {
                drawWithTask(todayTask)
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Runs the callback after the fragment dismiss, then cancels any pending toast timer so
        // its onDone cannot call dismissSafely afterwards.
        mOnDismiss?.run()
        mToastDisposable?.let { it.dispose() }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Sends back-press and outside-touch cancels through dismiss(), so the callback and timer
        // cleanup run on those paths too.
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the full-screen dialog style and centres the content in the window.
        return Dialog(requireActivity(), R.style.AppDialogFullscreen).also {
            it.window?.setGravity(Gravity.CENTER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_signin_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every view lookup below is scoped to cl_container.
        view.findViewById<View>(R.id.cl_container).also { root ->
            root.findViewById<View>(R.id.img_close).setOnClickListener { view ->
                onCloseClick(view)
            }

            mContainers = listOf(
                root.findViewById(R.id.cl_day1),
                root.findViewById(R.id.cl_day2),
                root.findViewById(R.id.cl_day3),
                root.findViewById(R.id.cl_day4),
                root.findViewById(R.id.cl_day5),
                root.findViewById(R.id.cl_day6),
                root.findViewById(R.id.cl_day7),
            )
            mTxtDays = listOf(
                root.findViewById(R.id.txt_day1),
                root.findViewById(R.id.txt_day2),
                root.findViewById(R.id.txt_day3),
                root.findViewById(R.id.txt_day4),
                root.findViewById(R.id.txt_day5),
                root.findViewById(R.id.txt_day6),
                root.findViewById(R.id.txt_day7),
            )
            mTxtGoods1 = listOf(
                root.findViewById(R.id.txt_day1_goods1),
                root.findViewById(R.id.txt_day2_goods1),
                root.findViewById(R.id.txt_day3_goods1),
                root.findViewById(R.id.txt_day4_goods1),
                root.findViewById(R.id.txt_day5_goods1),
                root.findViewById(R.id.txt_day6_goods1),
                root.findViewById(R.id.txt_day7_goods1),
            )
            mTxtGoods2 = listOf(
                root.findViewById(R.id.txt_day1_goods2),
                root.findViewById(R.id.txt_day2_goods2),
                root.findViewById(R.id.txt_day3_goods2),
                root.findViewById(R.id.txt_day4_goods2),
                root.findViewById(R.id.txt_day5_goods2),
                root.findViewById(R.id.txt_day6_goods2),
                root.findViewById(R.id.txt_day7_goods2),
            )
            mImgGoods1 = listOf(
                root.findViewById(R.id.img_day1_goods1),
                root.findViewById(R.id.img_day2_goods1),
                root.findViewById(R.id.img_day3_goods1),
                root.findViewById(R.id.img_day4_goods1),
                root.findViewById(R.id.img_day5_goods1),
                root.findViewById(R.id.img_day6_goods1),
                root.findViewById(R.id.img_day7_goods1),
            )
            mImgGoods2 = listOf(
                root.findViewById(R.id.img_day1_goods2),
                root.findViewById(R.id.img_day2_goods2),
                root.findViewById(R.id.img_day3_goods2),
                root.findViewById(R.id.img_day4_goods2),
                root.findViewById(R.id.img_day5_goods2),
                root.findViewById(R.id.img_day6_goods2),
                root.findViewById(R.id.img_day7_goods2),
            )
            mImgDone = listOf(
                root.findViewById(R.id.img_day1_done),
                root.findViewById(R.id.img_day2_done),
                root.findViewById(R.id.img_day3_done),
                root.findViewById(R.id.img_day4_done),
                root.findViewById(R.id.img_day5_done),
                root.findViewById(R.id.img_day6_done),
                root.findViewById(R.id.img_day7_done),
            )
            mTxtDraw = root.findViewById(R.id.txt_get)
            mTxtToast = root.findViewById(R.id.txt_toast)

            // The subscription ends at the view's ON_DESTROY. It redraws only when the continued
            // day is above 0 and the list is non-empty, which guards the tasks[day - 1] read.
            SignInController.signInTasksSubject()
                .`as`(bindToEvent(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
                .subscribe { list ->
                    if (SignInController.signInContinuedDay() > 0 && list.size > 0) {
                        updateViews()
                    }
                }
        }
    }

    /**
     * Called from the delayed main-thread action, when the fragment may no longer be in a state
     * that can be dismissed, so any exception is swallowed. It uses the nullable activity, because
     * the fragment may have been detached by the time this runs.
     */
    private fun dismissSafely() {
        try {
            dismiss()
            if (mPopCalendarOnDismiss) {
                (activity as? BaseActivity)?.let { context ->
                    SignInCalendar.popSignInCalendarIfNeeded(context)
                }
            }
        } catch (t: Exception) {
            // the dialog may already be gone
        }
    }

    companion object {
        /**
         * Stores the callback on the new instance and gives it an empty arguments bundle. The tag
         * embeds the current user's lcid, so dialogs for different users get different tags.
         */
        fun show(fm: FragmentManager, onDismiss: Runnable? = null): SignInDialog {
            return SignInDialog().also {
                it.arguments = Bundle()
                it.mOnDismiss = onDismiss
                it.show(fm, "SignInDialog-${UserModule.userId().lcid}")
            }
        }
    }

    /**
     * Same calendar logic as dismissSafely, but it uses requireActivity, since a click can only
     * arrive while the fragment is attached.
     */
    private fun onCloseClick(view: View) {
        dismiss()
        if (mPopCalendarOnDismiss) {
            (requireActivity() as? BaseActivity)?.let { context ->
                SignInCalendar.popSignInCalendarIfNeeded(context)
            }
        }
    }
}
