/*
 * Keeps a list of every created activity in creation order by receiving the Application's activity
 * lifecycle callbacks, and treats the last entry as the focused activity. Nothing is recorded
 * until init registers this object with the Application. Foreground state comes from the most
 * recently started activity: a start while none is recorded signals foreground, and stopping that
 * same activity signals background. Each callback updates the list first and then forwards the
 * event to the activity-event listeners. The finishing helpers call finish and also remove entries
 * right away, so the later destroy callback finds nothing left to remove.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.crop.ImageCropHandler
import com.welsabex.base.activity.BaseActivity
import com.welsabex.app.log.Logger
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

object ActivityStack : Application.ActivityLifecycleCallbacks {
    private val TAG = "ActivityStack"
    /**
     * Null means the app is in the background; for example, A starts, then B starts and replaces A
     * here, so A stopping changes nothing and only B stopping resets this to null.
     */
    private var mActivityOnStart: Activity? = null
    private val mStack = ArrayList<Activity>()
    /**
     * Copy-on-write lists let a listener add or remove listeners while a dispatch loop is
     * iterating them.
     */
    private val mAppStateListeners = CopyOnWriteArrayList<AppStateListener>()
    private val mActivityEventListeners = CopyOnWriteArrayList<ActivityEventListener>()

    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(this)
    }

    fun getFocusedActivity(): Activity? {
        return mStack.lastOrNull()
    }

    /**
     * Scans from the oldest entry, so it returns the lowest live instance of clazz or any subclass
     * and skips activities that are finishing.
     */
    fun <T : Activity?> findActivity(clazz: Class<T>): T? {
        val activities = mStack.toList()
        for (activity in activities) {
            if (clazz.isAssignableFrom(activity.javaClass) && !activity.isFinishing) {
                return activity as T
            }
        }
        return null
    }

    /**
     * Pops from the top until an entry whose class equals clazz exactly, and subclasses do not
     * count; that entry is kept, and if none matches every activity is finished and the list ends
     * empty.
     */
    fun <T : Activity?> clearTop(clazz: Class<T>) {
        while (mStack.isNotEmpty()) {
            val activity = mStack.last()
            if (activity.javaClass == clazz) {
                break
            }
            activity.finish()
            mStack.removeAt(mStack.lastIndex)
        }
    }

    fun isAppForeground(): Boolean {
        return mActivityOnStart != null
    }

    @SuppressLint("StaticFieldLeak")
    fun <T : Activity?> finishAllUntilTarget(
        clazz: Class<T>,
        onTarget: Consumer<T>
    ) {
        var target: Activity? = null
        // A reversed snapshot lets removeAll change mStack afterwards without disturbing this
        // walk.
        val activities = mStack.toList().asReversed()
        val removeItems = ArrayList<Activity>()
        // Walks from the topmost activity down, finishing everything above the first live match;
        // activities below the target stay untouched.
        for (item in activities) {
            if (clazz.isAssignableFrom(item.javaClass) && !item.isFinishing) {
                target = item
                break
            } else {
                item.finish()
                removeItems.add(item)
            }
        }

        mStack.removeAll(removeItems)
        // The target is null when no live match exists, and in that case every activity in the
        // list has been finished.
        onTarget.accept(target as T?)
    }

    /**
     * Returns the activity stored right before the given one only if it passes the predicate; the
     * scan stops after one candidate.
     */
    fun findBelowActivity(activity: Activity, predicate: (Activity)->Boolean) : Activity? {
        // This becomes true once the given activity is seen, so the next item in reversed order is
        // the one directly below it; with [A, B, C] and C given, only B is tested, and a bottom or
        // unknown activity yields null.
        var found = false
        for (item in mStack.toList().asReversed()) {
            if (found && predicate(item)) {
                return item
            }
            else if (found) {
                break
            }

            if (item == activity) {
                found = true
            }
        }
        return null
    }

    fun finishAll() {
        val activities = mStack.toList()
        for (activity in activities) {
            activity.finish()
        }
        mStack.clear()
    }


    fun addAppStateListener(listener: AppStateListener) {
        mAppStateListeners.add(listener)
    }

    fun removeAppStateListener(listener: AppStateListener) {
        mAppStateListeners.remove(listener)
    }

    fun addActivityEventListener(listener: ActivityEventListener) {
        mActivityEventListeners.add(listener)
    }

    fun removeActivityEventListener(listener: ActivityEventListener) {
        mActivityEventListeners.remove(listener)
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The crop handler is attached before the activity is recorded and before the ON_CREATE
        // listeners run.
        if (activity is BaseActivity) {
            activity.setImageCropHandler(ImageCropHandler(activity))
        }
        mStack.add(activity)
        for (listener in mActivityEventListeners) {
            listener.onActivityEvent(activity, Lifecycle.Event.ON_CREATE)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // No started activity is recorded, so this start is the move into the foreground.
        if (mActivityOnStart == null) {
            mActivityOnStart = activity
            Logger.tag(TAG).info("App enter foreground")
            for (listener in mAppStateListeners) {
                listener.onAppForeground()
            }
        } else {
            // Otherwise only the reference moves to the newest activity, so its stop is the one
            // that will signal background.
            mActivityOnStart = activity
        }
        for (listener in mActivityEventListeners) {
            listener.onActivityEvent(activity, Lifecycle.Event.ON_START)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        for (listener in mActivityEventListeners) {
            listener.onActivityEvent(activity, Lifecycle.Event.ON_RESUME)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        for (listener in mActivityEventListeners) {
            listener.onActivityEvent(activity, Lifecycle.Event.ON_PAUSE)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Only the stop of the last-started activity counts, so stopping an older activity while a
        // newer one is started keeps the app in the foreground.
        if (activity == mActivityOnStart) {
            mActivityOnStart = null
            Logger.tag(TAG).info("App enter background")
            for (listener in mAppStateListeners) {
                listener.onAppBackground()
            }
        }
        for (listener in mActivityEventListeners) {
            listener.onActivityEvent(activity, Lifecycle.Event.ON_STOP)
        }
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removal is by equality and does nothing if a finishing helper already removed this
        // activity.
        mStack.remove(activity)
        for (listener in mActivityEventListeners) {
            listener.onActivityEvent(activity, Lifecycle.Event.ON_DESTROY)
        }
    }

    interface AppStateListener {
        fun onAppForeground()
        fun onAppBackground()
    }

    interface ActivityEventListener {
        fun onActivityEvent(activity: Activity, event: Lifecycle.Event)
    }
}
