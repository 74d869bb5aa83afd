/*
 * Gives data-binding activities a shared toolbar. On creation it looks for the toolbar_common view
 * in the bound layout. If that view exists, it shows the activity title, sends back-image clicks
 * to an overridable hook, and places an optional subclass view in the right-hand container. Later
 * setTitle calls keep the toolbar text matched to the activity title.
 */
package com.welsabex.app.common

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.welsabex.app.R
import com.welsabex.base.activity.BaseBindingActivity

abstract class CommonAppActivity<BindingT : ViewDataBinding> : BaseBindingActivity<BindingT>() {

    /**
     * Stays null when the layout has no toolbar, so setTitle then only updates the activity title.
     */
    private var mToolbarTitle: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbarView = binding.root.findViewById<View>(R.id.toolbar_common)
        if (toolbarView != null) {
            val titleTextView = toolbarView.findViewById<TextView>(R.id.txt_toolbar_title)
            titleTextView.text = title
            mToolbarTitle = titleTextView
            toolbarView.findViewById<View>(R.id.img_toolbar_back).setOnClickListener {
                onToolbarBackPressed()
            }
            val containerView = toolbarView.findViewById<FrameLayout>(R.id.fl_right_container)
            // A null result from the hook adds nothing; a returned view is sized to its own
            // content inside the right-hand container.
            inflateToolbarRightView()?.let {
                containerView.addView(it, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ))
            }
        }
    }

    open fun inflateToolbarRightView(): View? {
        return null
    }

    /**
     * Override to intercept toolbar back taps; by default it behaves like the system back.
     */
    open fun onToolbarBackPressed() {
        onBackPressed()
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        mToolbarTitle?.text = getTitle()
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        mToolbarTitle?.text = getTitle()
    }
}
