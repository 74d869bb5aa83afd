/*
 * Shows one master push switch and four per-topic push switches, loads their saved state in
 * onCreate through reload, and writes the state back after each accepted toggle. Every click
 * handler takes the same path. It ignores a click that left the switch matching its stored flag
 * and refuses to switch on while system notifications are disabled. Otherwise it remembers the old
 * value, updates the flags and switches, and calls updatePushSettings with a Runnable that puts
 * the old value back. After any toggle the master flag is the OR of the four topic flags, so it
 * stays on while at least one topic is on. The four topic flags persist in KVUtils and the master
 * flag goes to the app delegate.
 */
package com.welsabex.app.misc

import android.os.Bundle
import android.view.View

import app.util.InsetsHelper
import app.common.CommonDialogUtils

import com.app.base.kv.KVUtils
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.common.CommonAppActivity
import com.welsabex.app.databinding.ActivityPushSettingsBinding

class PushSettingsActivity : CommonAppActivity<ActivityPushSettingsBinding>() {
    /**
     * These fields mirror the switches. The true defaults are replaced by reload in onCreate, and
     * each handler compares a field with its switch to tell whether the click made a real change.
     */
    private var commentPushOn = true
    private var subscribePushOn = true
    private var fillBlankPushOn = true
    private var allPushOn = true
    private var forkComicPushOn = true

    override fun getLayoutId(): Int = R.layout.activity_push_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "推送设置"
        binding.pushSwitch.setOnClickListener { onAllPushClick(it) }
        binding.comicForkPushSwitch.setOnClickListener { onForkComicPushClick(it) }
        binding.fillBlankPushSwitch.setOnClickListener { onFillBlankPushClick(it) }
        binding.commentPushSwitch.setOnClickListener { onCommentPushClick(it) }
        binding.subscribePushSwitch.setOnClickListener { onSubscribePushClick(it) }
        // Retry from the error view only rereads the stored values, and reload itself only ever
        // ends by showing content.
        binding.stateLayout.onErrorRetryListener = Runnable { onRetryReload() }
        reload()
    }

    private fun onAllPushClick(view: View) {
        // The switch already holds its post-click state here, so if it equals the stored flag
        // nothing changed and nothing is written.
        if (allPushOn == binding.pushSwitch.isChecked) {
            return
        }
        // Switching on while notifications are blocked at system level is undone at once and a
        // dialog is shown instead; switching off needs no such check.
        if (binding.pushSwitch.isChecked && !InsetsHelper.areNotificationsEnabled(this)) {
            binding.pushSwitch.isChecked = false
            CommonDialogUtils.showOpenNotificationTipsDialog(this)
            return
        }
        // These snapshots let the restore Runnable give back the user's previous mix of topics
        // rather than an all-on or all-off state.
        val oldCommentOn = commentPushOn
        val oldSubscribeOn = subscribePushOn
        val oldFillBlankOn = fillBlankPushOn
        val oldForkComicOn = forkComicPushOn
        // The master forces every topic flag and topic switch to its own new state; for example,
        // switching it off clears all four.
        if (binding.pushSwitch.isChecked) {
            commentPushOn = true
            fillBlankPushOn = true
            forkComicPushOn = true
            subscribePushOn = true
            binding.subscribePushSwitch.isChecked = true
            binding.fillBlankPushSwitch.isChecked = true
            binding.comicForkPushSwitch.isChecked = true
            binding.commentPushSwitch.isChecked = true
        } else {
            commentPushOn = false
            fillBlankPushOn = false
            forkComicPushOn = false
            subscribePushOn = false
            binding.subscribePushSwitch.isChecked = false
            binding.fillBlankPushSwitch.isChecked = false
            binding.comicForkPushSwitch.isChecked = false
            binding.commentPushSwitch.isChecked = false
        }
        // All four flags are equal at this point, so this only matches the master switch's new
        // state.
        allPushOn = commentPushOn || fillBlankPushOn || forkComicPushOn || subscribePushOn
        updatePushSettings(Runnable {
            restoreAllPushOn(oldCommentOn, oldSubscribeOn, oldFillBlankOn, oldForkComicOn)
        })
    }

    /**
     * Puts back the four saved topic flags and their switches, then derives the master from them.
     * For example, an old mix with only comments on leaves the master checked.
     */
    private fun restoreAllPushOn(
        oldCommentOn: Boolean,
        oldSubscribeOn: Boolean,
        oldFillBlankOn: Boolean,
        oldForkComicOn: Boolean
    ) {
        commentPushOn = oldCommentOn
        fillBlankPushOn = oldFillBlankOn
        forkComicPushOn = oldForkComicOn
        subscribePushOn = oldSubscribeOn
        binding.subscribePushSwitch.isChecked = subscribePushOn
        binding.fillBlankPushSwitch.isChecked = fillBlankPushOn
        binding.comicForkPushSwitch.isChecked = forkComicPushOn
        binding.commentPushSwitch.isChecked = commentPushOn
        allPushOn = commentPushOn || fillBlankPushOn || forkComicPushOn || subscribePushOn
        binding.pushSwitch.isChecked = allPushOn
    }

    private fun onFillBlankPushClick(view: View) {
        if (fillBlankPushOn == binding.fillBlankPushSwitch.isChecked) {
            return
        }
        if (binding.fillBlankPushSwitch.isChecked && !InsetsHelper.areNotificationsEnabled(this)) {
            binding.fillBlankPushSwitch.isChecked = false
            CommonDialogUtils.showOpenNotificationTipsDialog(this)
            return
        }
        val oldFillBlankOn = fillBlankPushOn
        // The topic takes the switch's new state, then the master is recomputed. For example,
        // turning off the last topic that was on gives false and unchecks the master, while
        // turning any topic on rechecks it.
        fillBlankPushOn = binding.fillBlankPushSwitch.isChecked
        allPushOn = commentPushOn || fillBlankPushOn || forkComicPushOn || subscribePushOn
        binding.pushSwitch.isChecked = allPushOn
        updatePushSettings(Runnable {
            restoreFillBlankPushOn(oldFillBlankOn)
        })
    }

    /**
     * Undoes only this one topic, then recomputes the master from all four, because the reverted
     * toggle may have flipped it.
     */
    private fun restoreFillBlankPushOn(oldFillBlankOn: Boolean) {
        fillBlankPushOn = oldFillBlankOn
        binding.fillBlankPushSwitch.isChecked = oldFillBlankOn
        allPushOn = commentPushOn || fillBlankPushOn || forkComicPushOn || subscribePushOn
        binding.pushSwitch.isChecked = allPushOn
    }

    /**
     * Follows the same steps as onFillBlankPushClick, applied to the subscribe topic and its
     * switch.
     */
    private fun onSubscribePushClick(view: View) {
        if (subscribePushOn == binding.subscribePushSwitch.isChecked) {
            return
        }
        if (binding.subscribePushSwitch.isChecked && !InsetsHelper.areNotificationsEnabled(this)) {
            binding.subscribePushSwitch.isChecked = false
            CommonDialogUtils.showOpenNotificationTipsDialog(this)
            return
        }
        val oldSubscribeOn = subscribePushOn
        subscribePushOn = binding.subscribePushSwitch.isChecked
        allPushOn = commentPushOn || fillBlankPushOn || forkComicPushOn || subscribePushOn
        binding.pushSwitch.isChecked = allPushOn
        updatePushSettings(Runnable {
            restoreSubscribePushOn(oldSubscribeOn)
        })
    }

    /**
     * Mirrors restoreFillBlankPushOn for the subscribe topic.
     */
    private fun restoreSubscribePushOn(oldSubscribeOn: Boolean) {
        subscribePushOn = oldSubscribeOn
        binding.subscribePushSwitch.isChecked = oldSubscribeOn
        allPushOn = commentPushOn || fillBlankPushOn || forkComicPushOn || subscribePushOn
        binding.pushSwitch.isChecked = allPushOn
    }

    /**
     * Follows the same steps as onFillBlankPushClick, applied to the comment topic.
     */
    private fun onCommentPushClick(view: View) {
        if (commentPushOn == binding.commentPushSwitch.isChecked) {
            return
        }
        if (binding.commentPushSwitch.isChecked && !InsetsHelper.areNotificationsEnabled(this)) {
            binding.commentPushSwitch.isChecked = false
            CommonDialogUtils.showOpenNotificationTipsDialog(this)
            return
        }
        val oldCommentOn = commentPushOn
        commentPushOn = binding.commentPushSwitch.isChecked
        allPushOn = commentPushOn || fillBlankPushOn || forkComicPushOn || subscribePushOn
        binding.pushSwitch.isChecked = allPushOn
        updatePushSettings(Runnable {
            restoreCommentPushOn(oldCommentOn)
        })
    }

    /**
     * Mirrors restoreFillBlankPushOn for the comment topic.
     */
    private fun restoreCommentPushOn(oldCommentOn: Boolean) {
        commentPushOn = oldCommentOn
        binding.commentPushSwitch.isChecked = oldCommentOn
        allPushOn = commentPushOn || fillBlankPushOn || forkComicPushOn || subscribePushOn
        binding.pushSwitch.isChecked = allPushOn
    }

    /**
     * Follows the same steps as onFillBlankPushClick, applied to the fork-comic topic and
     * comicForkPushSwitch.
     */
    private fun onForkComicPushClick(view: View) {
        if (forkComicPushOn == binding.comicForkPushSwitch.isChecked) {
            return
        }
        if (binding.comicForkPushSwitch.isChecked && !InsetsHelper.areNotificationsEnabled(this)) {
            binding.comicForkPushSwitch.isChecked = false
            CommonDialogUtils.showOpenNotificationTipsDialog(this)
            return
        }
        val oldForkComicOn = forkComicPushOn
        forkComicPushOn = binding.comicForkPushSwitch.isChecked
        allPushOn = commentPushOn || fillBlankPushOn || forkComicPushOn || subscribePushOn
        binding.pushSwitch.isChecked = allPushOn
        updatePushSettings(Runnable {
            restoreForkComicPushOn(oldForkComicOn)
        })
    }

    /**
     * Mirrors restoreFillBlankPushOn for the fork-comic topic.
     */
    private fun restoreForkComicPushOn(oldForkComicOn: Boolean) {
        forkComicPushOn = oldForkComicOn
        binding.comicForkPushSwitch.isChecked = oldForkComicOn
        allPushOn = commentPushOn || fillBlankPushOn || forkComicPushOn || subscribePushOn
        binding.pushSwitch.isChecked = allPushOn
    }

    /**
     * Writes all four topic flags on every call, not only the one that changed, so the stored set
     * matches the fields afterwards; the master value goes to the delegate's setPushEnabled.
     */
    private fun updatePushSettings(onError: Runnable) {
        // No server call keeps these flags: they stay on the device, the master one with the app.
        KVUtils.putBoolean("push_comment", commentPushOn)
        KVUtils.putBoolean("push_subscribe", subscribePushOn)
        KVUtils.putBoolean("push_fill_blank", fillBlankPushOn)
        KVUtils.putBoolean("push_fork_comic", forkComicPushOn)
        OasisApp.getInstance().getDelegate().setPushEnabled(allPushOn)
    }

    private fun reload() {
        // Each topic defaults to true when nothing has been stored under its key.
        commentPushOn = KVUtils.getBoolean("push_comment", true)
        subscribePushOn = KVUtils.getBoolean("push_subscribe", true)
        fillBlankPushOn = KVUtils.getBoolean("push_fill_blank", true)
        forkComicPushOn = KVUtils.getBoolean("push_fork_comic", true)
        // The master is read from the delegate rather than derived from the topics. It can
        // therefore differ from their OR until the next toggle recomputes it.
        allPushOn = OasisApp.getInstance().getDelegate().isPushEnabled()
        binding.commentPushSwitch.isChecked = commentPushOn
        binding.subscribePushSwitch.isChecked = subscribePushOn
        binding.fillBlankPushSwitch.isChecked = fillBlankPushOn
        binding.comicForkPushSwitch.isChecked = forkComicPushOn
        binding.pushSwitch.isChecked = allPushOn
        binding.stateLayout.showContent()
    }

    private fun onRetryReload() {
        reload()
    }
}
