/*
 * Detaches the given Lottie animation view from its parent FrameLayout when the animation ends;
 * the other animator callbacks keep the adapter's empty defaults.
 */
package com.welsabex.app.comment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView

class LikeAnimationEndListener(
    private val layout: FrameLayout,
    private val view: LottieAnimationView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        layout.removeView(view)
    }
}
