/*
 * Removes a Lottie view from its frame when the animation ends; the frame is read from the shared
 * reference only at that point.
 */
package com.welsabex.app.comment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.FrameLayout

import com.airbnb.lottie.LottieAnimationView

import kotlin.jvm.internal.Ref

class RemoveViewOnEnd(
    private val frameRef: Ref.ObjectRef<FrameLayout?>,
    private val lottieView: LottieAnimationView
) : AnimatorListenerAdapter() {
    /**
     * Throws if the reference still holds null when the animation ends.
     */
    override fun onAnimationEnd(animation: Animator) {
        // 动画结束，移除动画
        frameRef.element!!.removeView(lottieView)
    }
}
