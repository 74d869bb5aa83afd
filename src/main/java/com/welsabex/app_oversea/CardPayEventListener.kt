/*
 * Ties a recharge controller to one activity's lifetime. Once registered with the activity stack,
 * it waits for that activity's destroy event, then unregisters itself and destroys whatever
 * controller the shared holder contains at that moment.
 */
package com.welsabex.app_oversea

import android.app.Activity
import androidx.lifecycle.Lifecycle
import app.util.ActivityStack
import com.welsabex.app_oversea.pay.RechargeController
import com.welsabex.base.activity.BaseActivity
import kotlin.jvm.internal.Ref

// Releases the recharge controller once the paying activity is destroyed.
class CardPayEventListener(
    private val activity: BaseActivity,
    private val rechargeController: Ref.ObjectRef<RechargeController>
) : ActivityStack.ActivityEventListener {
    override fun onActivityEvent(activity: Activity, event: Lifecycle.Event) {
        // Other activities and other lifecycle events are ignored, so the listener stays
        // registered until this exact instance is destroyed.
        if (activity == this.activity && event === Lifecycle.Event.ON_DESTROY) {
            ActivityStack.removeActivityEventListener(this)
            rechargeController.element?.destroy()
        }
    }
}
