/*
 * Removes a Lottie view from its FrameLayout when the animator it listens to finishes, so a
 * finished animation does not stay attached.
 */
package com.welsabex.app.comment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView

class CommentLikeAnimationEndListener(
    private val layout: FrameLayout,
    private val view: LottieAnimationView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        layout.removeView(view)
    }
}
