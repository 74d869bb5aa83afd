/*
 * Hosts a SubCommentListFragment on a screen of its own. launch packs the SubjectContext and
 * Comment as Serializable extras, and onCreate unpacks them and adds the fragment into
 * fl_container. Both the back button and the fragment's close listener finish the activity.
 */
package com.welsabex.app.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.teltavik.tars.idl.generated.novel.Comment
import com.welsabex.app.R
import com.welsabex.app.databinding.ActivitySubCommentListBinding
import com.welsabex.base.activity.BaseBindingActivity

/**
 * A comment thread on its own screen (from a message, a link or the reader).
 */
class SubCommentListActivity : BaseBindingActivity<ActivitySubCommentListBinding>() {

    override fun getLayoutId() = R.layout.activity_sub_comment_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnBack.setOnClickListener { finish() }
        // Adds the fragment on first creation only; after recreation the fragment manager restores
        // it, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            // Both extras must be present, as the casts throw on a missing one.
            val subject = intent.getSerializableExtra(EXTRA_SUBJECT) as SubjectContext
            val comment = intent.getSerializableExtra(EXTRA_COMMENT) as Comment
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, SubCommentListFragment.newInstance(subject, comment).apply {
                    setOnCloseListener(object : SubCommentListFragment.OnCloseListener {
                        override fun onClose(fragment: SubCommentListFragment) {
                            finish()
                        }
                    })
                })
                .commit()
        }
    }

    companion object {
        private const val EXTRA_SUBJECT = "EXTRA_SUBJECT"
        private const val EXTRA_COMMENT = "EXTRA_COMMENT"

        /**
         * Both objects travel through the Serializable putExtra overload.
         */
        fun launch(context: Context, subject: SubjectContext, comment: Comment, highlightSubCommentId: Long = 0L) {
            context.startActivity(Intent(context, SubCommentListActivity::class.java)
                .putExtra(EXTRA_SUBJECT, subject)
                .putExtra(EXTRA_COMMENT, comment))
        }
    }
}
