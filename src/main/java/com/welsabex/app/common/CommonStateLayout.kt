/*
 * Lets one content view share a FrameLayout with swappable empty, error and loading placeholders,
 * showing one at a time. XML attributes read in the constructor and the setters hold the
 * configuration, and onFinishInflate records the first XML child as the content view. Each show
 * call removes every child except the content view, hides or shows that view, then adds a
 * placeholder. The placeholder is a view given through a setter, or else a custom layout resource,
 * or else a built-in layout filled with text and an image.
 */
package com.welsabex.app.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import app.util.InsetsHelper
import com.welsabex.app.R
import kotlin.math.roundToInt

/**
 * Layout attributes override the field defaults, and setter changes apply only to placeholders
 * built by later show calls.
 */
class CommonStateLayout : FrameLayout {

    companion object {
        private const val STATE_CONTENT = 0
        private const val STATE_EMPTY = 1
        private const val STATE_ERROR = 2
        private const val STATE_LOADING = 3
        private const val STATE_EMPTY_CONTENT = 4
    }

    constructor(context: Context) : this(context, null)
    /**
     * Kotlin runs the field initializers before this body, so topOffset already holds 0.2 when it
     * is passed as the fallback for the topOffset attribute.
     */
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        attr?.also { attrs ->
            val a = context.obtainStyledAttributes(attrs, R.styleable.CommonStateLayout)
            loadingLayoutRes = a.getResourceId(R.styleable.CommonStateLayout_state_loadingLayout, 0)
            errorLayoutRes = a.getResourceId(R.styleable.CommonStateLayout_state_errorLayout, 0)
            emptyLayoutRes = a.getResourceId(R.styleable.CommonStateLayout_state_emptyLayout, 0)

            loadingText = a.getString(R.styleable.CommonStateLayout_state_loadingText)
            loadingDrawable = a.getDrawable(R.styleable.CommonStateLayout_state_loadingDrawable)

            errorText = a.getString(R.styleable.CommonStateLayout_state_errorText)
            errorDrawable = a.getDrawable(R.styleable.CommonStateLayout_state_errorDrawable)

            emptyText = a.getString(R.styleable.CommonStateLayout_state_emptyText)
            emptyDrawable = a.getDrawable(R.styleable.CommonStateLayout_state_emptyDrawable)
            showMessageOnly = a.getBoolean(R.styleable.CommonStateLayout_state_showMessageOnly, false)

            topOffset = a.getFloat(R.styleable.CommonStateLayout_state_topOffset, topOffset)
            centerInParent = a.getBoolean(R.styleable.CommonStateLayout_state_centerInParent, false)
            a.recycle()
        }
    }


    private var loadingLayoutRes: Int = 0
    private var errorLayoutRes: Int = 0
    private var emptyLayoutRes: Int = 0

    private var loadingText: String? = null
    private var loadingDrawable: Drawable? = null

    private var errorText: String? = null
    private var errorDrawable: Drawable? = null

    private var emptyText: String? = null
    private var emptyDrawable: Drawable? = null
    private var showMessageOnly = false
    private var centerInParent = false

    /**
     * Fraction of the screen height used as the top margin of the built-in placeholders' content.
     */
    private var topOffset = 0.2f


    private var state = STATE_CONTENT
    private var contentView: View? = null

    private var emptyView: View? = null
    private var loadingView: View? = null
    private var errorView: View? = null

    var onErrorRetryListener: Runnable? = null

    /**
     * A view given to setEmptyView wins, then a custom layout resource, and only the built-in
     * layout gets the text, image and positioning below; without a set view, each call inflates a
     * new view.
     */
    private fun createEmptyView(): View {
        emptyView?.also { return it }

        if (emptyLayoutRes != 0) {
            return LayoutInflater.from(context).inflate(emptyLayoutRes, this, false)
        }
        val view = LayoutInflater.from(context).inflate(R.layout.layout_common_empty, this, false)
        view.findViewById<View>(R.id.content).run {
            // Casts to FrameLayout params, so the content view must sit where such params apply,
            // or the cast throws.
            val lp = layoutParams as LayoutParams
            if (!centerInParent) {
                // With a screen height of 2000 px and topOffset 0.2, the content is pinned 400 px
                // from the top and centered horizontally.
                val margin = (InsetsHelper.screenHeight(context) * topOffset).roundToInt()
                lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                lp.topMargin = margin
            } else {
                lp.gravity = Gravity.CENTER
                lp.topMargin = 0
            }
        }
        (view.findViewById(R.id.txt_msg) as TextView).text = emptyText ?: resources.getString(R.string.msg_common_state_empty)
        (view.findViewById(R.id.img) as ImageView).also { img ->
            if (showMessageOnly) {
                // GONE rather than INVISIBLE, so the image takes no space and the message moves
                // up.
                img.visibility = View.GONE
            } else {
                img.visibility = View.VISIBLE
                img.setImageDrawable(emptyDrawable ?: InsetsHelper.getDrawable(context, R.drawable.ic_empty))
            }
        }

        return view
    }

    /**
     * Same precedence and positioning as createEmptyView, with the error message and error image
     * as fallbacks.
     */
    private fun createErrorView(): View {
        errorView?.also { return it }

        if (errorLayoutRes != 0) {
            return LayoutInflater.from(context).inflate(errorLayoutRes, this, false)
        }

        val view = LayoutInflater.from(context).inflate(R.layout.layout_common_error, this, false)
        view.findViewById<View>(R.id.content).run {
            (layoutParams as LayoutParams).run {
                if (!centerInParent) {
                    val margin = (InsetsHelper.screenHeight(context) * topOffset).roundToInt()
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                    topMargin = margin
                } else {
                    gravity = Gravity.CENTER
                    topMargin = 0
                }
            }
        }
        (view.findViewById(R.id.txt_msg) as TextView).text = errorText ?: resources.getString(R.string.msg_common_state_error)
        (view.findViewById(R.id.img) as ImageView).also { img ->
            if (showMessageOnly) {
                img.visibility = View.GONE
            } else {
                img.visibility = View.VISIBLE
                img.setImageDrawable(errorDrawable ?: InsetsHelper.getDrawable(context, R.drawable.ic_loading_error))
            }
        }

        return view
    }

    /**
     * The loading placeholder is shown exactly as inflated, with no text, image or offset applied.
     */
    private fun createLoadingView(): View {
        loadingView?.also { return it }

        if (loadingLayoutRes != 0) {
            return LayoutInflater.from(context).inflate(loadingLayoutRes, this, false)
        }

        return LayoutInflater.from(context).inflate(R.layout.layout_common_loading, this, false)
    }


    /**
     * The listener is read when the click happens, so one set after showError still runs; without
     * a listener the click does nothing.
     */
    private fun onRetryClicked(layout: CommonStateLayout, v: View) {
        layout.onErrorRetryListener?.run { run() }
    }

    fun showContent() {
        state = STATE_CONTENT
        // Iterates over a copied list because removing children while walking the live sequence
        // would skip some. If the layout had no XML child, contentView is null and every child is
        // removed.
        children.toList().forEach {
            if (it == contentView) {
                it.visibility = View.VISIBLE
            } else {
                removeView(it)
            }
        }
    }


    /**
     * Returns the placeholder so callers can adjust it after it is attached.
     */
    fun showEmpty(): View {
        state = STATE_EMPTY
        children.toList().forEach {
            if (it == contentView) {
                it.visibility = View.GONE
            } else {
                removeView(it)
            }
        }
        val view = createEmptyView()
        // The removal loop above detaches a reused view that was already a child here, so adding
        // it again does not throw.
        addView(view)
        return view
    }


    fun showEmptyContent() {
        showEmpty()
    }


    fun showError() {
        state = STATE_ERROR
        children.toList().forEach {
            if (it == contentView) {
                it.visibility = View.GONE
            } else {
                removeView(it)
            }
        }

        val view = createErrorView()

        // The click hookup is optional: a custom error layout without btn_refresh gets no retry
        // action.
        view.findViewById<View>(R.id.btn_refresh)?.also {
            it.setOnClickListener { v ->
                onRetryClicked(this, v)
            }
        }

        addView(view)
    }


    fun showLoading() {
        state = STATE_LOADING
        children.toList().forEach {
            if (it == contentView) {
                it.visibility = View.GONE
            } else {
                removeView(it)
            }
        }

        // Unlike showEmpty and showError, nothing is wired up or returned, so any controls in a
        // loading layout stay inert.
        addView(createLoadingView())
    }

    /**
     * Affects only the image of the built-in empty and error layouts.
     */
    fun showMessageOnly(showMessageOnly: Boolean) {
        this.showMessageOnly = showMessageOnly
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The first child declared in XML becomes the content view, and any later XML children are
        // removed by the first show call.
        contentView = getChildAt(0)
    }


    fun setCenterInParent(centerInParent: Boolean) {
        this.centerInParent = centerInParent
    }

    /**
     * A view given to setEmptyView is used instead of this resource.
     */
    fun setEmptyLayout(resId: Int) {
        this.emptyLayoutRes = resId
    }

    fun setEmptyText(text: String) {
        this.emptyText = text
    }

    fun setEmptyView(view: View) {
        this.emptyView = view
    }


    fun setErrorLayout(resId: Int) {
        this.errorLayoutRes = resId
    }

    fun setErrorView(view: View) {
        this.errorView = view
    }


    fun setLoadingLayout(resId: Int) {
        this.loadingLayoutRes = resId
    }

    fun setLoadingView(view: View) {
        this.loadingView = view
    }


    /**
     * Takes a fraction of the screen height, not pixels, and is ignored when centerInParent is
     * true.
     */
    fun setTopOffset(topOffset: Float) {
        this.topOffset = topOffset
    }
}
