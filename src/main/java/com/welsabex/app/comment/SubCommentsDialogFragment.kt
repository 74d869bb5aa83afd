/*
 * Shows a bottom sheet dialog that hosts a SubCommentListFragment for one comment, which is either
 * passed in directly or fetched by its id. The companion's show functions put the subject context
 * and either the comment or its id into the arguments, keep the dismiss callback, and show the
 * dialog. onViewCreated sizes the sheet and ties its dragging to dimming and dismissal. It then
 * either adds the list at once or loads the comment in lifecycleScope first. Every close path
 * (sheet collapse, a tap on the root view, the child's close listener) calls dismiss, and
 * onDismiss then runs the stored callback.
 */
package com.welsabex.app.comment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FixedDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.util.InsetsHelper
import app.util.ToastUtils
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.teltavik.tars.idl.generated.novel.Comment
import com.teltavik.tars.idl.generated.novel.GetCommentByIdReq
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class SubCommentsDialogFragment : FixedDialogFragment() {
    private val subjectContextLazy = lazy { requireArguments().getSerializable(extraSubject) as SubjectContext }
    /**
     * Evaluated lazily on the first onSlide, before setDimAmount runs there, so it keeps the
     * window's original dim amount and later slides scale that value rather than the last one set.
     * It needs the dialog and its window to exist at that point.
     */
    private val dimAmountLazy = lazy { dialog!!.window!!.attributes.dimAmount }

    private val dimAmount by dimAmountLazy

    private val subjectContext by subjectContextLazy

    private fun showSubCommentList(comment: Comment) {
        // The child's close listener dismisses this whole dialog, not just the child. commit() is
        // asynchronous, so the child is not yet attached when this method returns.
        childFragmentManager.beginTransaction()
            .add(
                R.id.fl_container,
                SubCommentListFragment.newInstance(subjectContext, comment).apply {
                    setOnCloseListener(
                        object : SubCommentListFragment.OnCloseListener {
                            override fun onClose(fragment: SubCommentListFragment) {
                                dismiss()
                            }
                        },
                    )
                }
            )
            .commit()
    }

    override fun onCreateDialog(bundle: Bundle?) = Dialog(requireActivity(), R.style.AppDialogFullscreen_Bottom).apply {
        window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?) =
        inflater.inflate(R.layout.fragment_subcomments_dialog, container, false)

    /**
     * Set only by show and kept in this field rather than in the arguments, so an instance the
     * framework recreates has no callback.
     */
    private var onDismiss: Runnable? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.run()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val container = view.findViewById<View>(R.id.container)
        // The sheet takes 72% of the screen height, so a 2000 px screen gives a 1440 px sheet.
        container.layoutParams.height = (InsetsHelper.screenHeight(requireActivity()) * 0.72).toInt()
        val behavior = (container.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<View>
        with(behavior) {
            // A peek height of 0 and a near-zero half-expanded ratio mean a downward drag goes
            // almost straight to collapsed or hidden, and either state dismisses the dialog below.
            setPeekHeight(0)
            setHalfExpandedRatio(0.001F)
            setState(BottomSheetBehavior.STATE_EXPANDED)
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // slideOffset falls from 1 when expanded toward 0 when collapsed. With an
                    // original dim of 0.6, an offset of 0.5 gives 0.3.
                    dialog?.window?.setDimAmount(dimAmount * slideOffset)
                }
            })
        }
        with(view) {
            // A tap on the root view closes the dialog.
            setOnClickListener {
                dismiss()
            }
            val loading = findViewById<LottieAnimationView>(R.id.loading)
            val comment = requireArguments().getSerializable(extraComment) as? Comment
            if (comment != null) {
                loading.visibility = View.GONE
                // Skips the add when a list fragment was already restored into the container, so
                // the view never holds two lists.
                if (childFragmentManager.findFragmentById(R.id.fl_container) == null) {
                    showSubCommentList(comment)
                }
            } else {
                loading.visibility = View.VISIBLE
                loading.playAnimation()
                lifecycleScope.launch {
                    // Kotlin coroutines use this CancellationException type. Catching it before
                    // Exception keeps a fragment that is torn down mid-request from showing an
                    // error toast.
                    try {
                        // If the id is missing, the cast throws, and the generic catch below
                        // handles it like a failed request.
                        val commentId = requireArguments().getSerializable(extraCommentId) as Long
                        val result = RetrofitProvider.create(OasisCApi::class.java).getCommentById(GetCommentByIdReq().apply {
                            tId = UserModule.userId()
                            id = commentId
                        })
                        showSubCommentList(result)
                        loading.visibility = View.GONE
                        loading.cancelAnimation()
                    } catch (e: CancellationException) {
                        // the request was cancelled together with the fragment; nothing to show
                    } catch (e: Exception) {
                        // A failed request hides the spinner, shows an API error toast, and leaves
                        // the dialog open with an empty container.
                        e.printStackTrace()
                        ToastUtils.toastApiError(requireActivity(), e)
                        loading.visibility = View.GONE
                    }
                }
            }
        }
    }

    companion object {
        private const val extraSubject = "EXTRA_SUBJECT"
        private const val extraComment = "EXTRA_COMMENT"
        private const val extraCommentId = "EXTRA_COMMENT_ID"

        /**
         * Used when the caller already holds the comment, so the list appears without a network
         * call.
         */
        fun show(fm: FragmentManager, subjectContext: SubjectContext, comment: Comment, onDismiss: Runnable? = null): SubCommentsDialogFragment = SubCommentsDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(extraSubject, subjectContext)
                putSerializable(extraComment, comment)
            }
            this.onDismiss = onDismiss
            show(fm, "SubCommentsDialogFragment")
        }

        /**
         * Used when only the id is known. The comment is then fetched in onViewCreated while the
         * loading animation plays.
         */
        fun show(fm: FragmentManager, subjectContext: SubjectContext, commentId: Long, onDismiss: Runnable? = null): SubCommentsDialogFragment = SubCommentsDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(extraSubject, subjectContext)
                putSerializable(extraCommentId, commentId)
            }
            this.onDismiss = onDismiss
            show(fm, "SubCommentsDialogFragment")
        }
    }
}
