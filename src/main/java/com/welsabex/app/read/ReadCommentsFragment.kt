/*
 * Shows a bottom-sheet dialog that hosts a CommentListFragment for one SubjectContext and lets the
 * user switch between hot and newest ordering. The companion's show() puts the subject into the
 * arguments and sets the dismiss callback before showing the dialog. onViewCreated then sizes the
 * sheet, wires the sheet behaviour and click handlers, and calls showComments() to add or reattach
 * the child list under a fixed tag. Sort changes and the comment button reach the child only by
 * looking it up by that tag in childFragmentManager. The layout and text colours follow the
 * night-mode setting as read at each call.
 */
package com.welsabex.app.read

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FixedDialogFragment
import androidx.fragment.app.FragmentManager
import app.comment.dup
import app.util.InsetsHelper
import com.welsabex.app.read.config.ThemeSettings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.teltavik.tars.idl.generated.novel.Comment
import com.welsabex.app.R
import com.welsabex.app.comment.CommentListFragment
import com.welsabex.app.comment.SubCommentListActivity
import com.welsabex.app.comment.SubjectContext

class ReadCommentsFragment : FixedDialogFragment() {
    /**
     * Reads the argument that show() stores; the cast throws if the fragment was created without
     * that argument, so instances should come from show().
     */
    private val mSubjectContext: SubjectContext by lazy { requireArguments().getSerializable(EXTRA_SUBJECT) as SubjectContext }

    /**
     * Evaluated on first use inside onSlide, before the first setDimAmount call, so it keeps the
     * style's original dim; for example, a dim of 0.6 at slideOffset 0.5 gives 0.3.
     */
    private val mDimAmount by lazy { dialog!!.window!!.attributes.dimAmount }

    // 1: hot, 0: newest
    private var mSortType = 1

    /**
     * Assigned directly by show() and not kept in the arguments, so a fragment recreated from its
     * arguments has no dismiss callback.
     */
    private var mOnDismiss: Runnable? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AppDialogFullscreen_Bottom)
        dialog.window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            if (ThemeSettings.isNightMode()) R.layout.fragment_read_comments_night else R.layout.fragment_read_comments,
            container,
            false
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal on every dismiss path: the close click, a collapsed or
        // hidden sheet, or the dialog's own cancel.
        mOnDismiss?.run()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val flContainer = view.findViewById<View>(R.id.fl_container)
        val layoutParams = flContainer.layoutParams
        // The sheet is 72% of the screen height; a 2000 px screen gives 1440 px.
        layoutParams.height = (InsetsHelper.screenHeight(requireActivity()) * 0.72).toInt()
        val behavior =
            (flContainer.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<View>
        // No peek height and an almost-zero half-expanded ratio, so the sheet rests only when
        // expanded.
        behavior.setPeekHeight(0)
        behavior.setHalfExpandedRatio(0.001f)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset falls toward 0 as the sheet is dragged down, so the background
                // lightens while the sheet is pulled away.
                dialog?.window?.setDimAmount(slideOffset * mDimAmount)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // With peek height 0, a collapsed sheet is fully off screen, so collapsed is
                // treated the same as hidden.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }
        })

        // Only clicks that reach the root view itself close the dialog; child views that handle
        // their own clicks do not.
        view.setOnClickListener { onCloseClick(it) }
        view.findViewById<TextView>(R.id.txt_hot).setOnClickListener { onHotClick(it) }
        view.findViewById<TextView>(R.id.txt_new).setOnClickListener { onNewClick(it) }
        view.findViewById<View>(R.id.btn_comment).setOnClickListener { onCommentButtonClick(it) }
        showComments()
    }

    /**
     * Does nothing if the child list has not been added yet.
     */
    private fun onCommentButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val commentListFragment =
            childFragmentManager.findFragmentByTag(FRAGMENT_READ_COMMENTS_TAG) as? CommentListFragment
        commentListFragment?.showSendDialog()
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    private fun onHotClick(@Suppress("UNUSED_PARAMETER") view: View) {
        setMSortType(1)
    }

    private fun onNewClick(@Suppress("UNUSED_PARAMETER") view: View) {
        setMSortType(0)
    }

    /**
     * Returns early when the type is unchanged, so tapping the already selected tab does not
     * re-sort or recolour.
     */
    private fun setMSortType(sortType: Int) {
        if (mSortType != sortType) {
            mSortType = sortType

            val normalColor = if (ThemeSettings.isNightMode()) {
                // The alpha works out to 255 * 45 / 100 = 114 in integer math, about 45% opaque.
                Color.argb(0xFF * 45 / 100, 0x88, 0x88, 0x88)
            } else {
                Color.rgb(0xBB, 0xBB, 0xBB)
            }
            val selectColor = if (ThemeSettings.isNightMode()) {
                Color.argb(0xFF, 0x88, 0x88, 0x88)
            } else {
                Color.rgb(0x20, 0x20, 0x20)
            }

            view?.findViewById<TextView>(R.id.txt_hot)?.setTextColor(if (sortType == 1) selectColor else normalColor)
            view?.findViewById<TextView>(R.id.txt_new)?.setTextColor(if (sortType == 0) selectColor else normalColor)

            // The child is only updated while the view exists; mSortType is still stored when
            // there is no view.
            if (view != null) {
                val commentListFragment =
                    childFragmentManager.findFragmentByTag(FRAGMENT_READ_COMMENTS_TAG) as? CommentListFragment
                commentListFragment?.setSortType(mSortType)
            }
        }
    }

    private fun showComments() {
        val existing = childFragmentManager.findFragmentByTag(FRAGMENT_READ_COMMENTS_TAG)
        // A child that is attached is left alone. A detached child is reattached instead of being
        // replaced, so its state survives.
        if (existing != null) {
            if (!existing.isDetached) {
                return
            }
        }
        val transaction = childFragmentManager.beginTransaction()
        if (existing != null) {
            transaction.attach(existing)
        } else {
            val commentListFragment =
                CommentListFragment.newInstance(mSubjectContext.dup(), ThemeSettings.isNightMode())
            commentListFragment.mListener = object : CommentListFragment.Listener {
                override fun getLikeContainer(): FrameLayout? {
                    return view?.findViewById(R.id.fl_container)
                }

                @SuppressLint("SetTextI18n")
                override fun onCommentsCount(count: Int) {
                    // Updates this fragment's own mSubjectContext, not the copy given to the
                    // child.
                    mSubjectContext.count = count
                }

                override fun showSubComments(comment: Comment) {
                    val activity = commentListFragment.requireActivity()
                    SubCommentListActivity.launch(
                        activity,
                        mSubjectContext.dup(),
                        comment
                    )
                }
            }
            transaction.add(R.id.list_container, commentListFragment, FRAGMENT_READ_COMMENTS_TAG)
        }
        // Runs synchronously, so the child can be found by tag as soon as this call returns.
        transaction.commitNow()
    }

    companion object {
        private const val FRAGMENT_READ_COMMENTS_TAG = "read_comments_tag"
        private const val EXTRA_SUBJECT = "EXTRA_SUBJECT"

        fun show(
            fm: FragmentManager,
            subjectContext: SubjectContext,
            onDismiss: Runnable? = null
        ): ReadCommentsFragment {
            val fragment = ReadCommentsFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_SUBJECT, subjectContext)
            fragment.arguments = args
            fragment.mOnDismiss = onDismiss
            // The tag includes the night-mode flag, so day and night instances get different tags.
            fragment.show(fm, "ReadCommentsFragment-${ThemeSettings.isNightMode()}")
            return fragment
        }
    }
}
