package com.welsabex.app.message

import androidx.lifecycle.lifecycleScope
import com.welsabex.app.R
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AtMessageListActivity: BaseMessageListActivity() {

    override fun getMessageTitle(): String = getString(R.string.label_message_at)

    /**
     * The launched job finishes without calling onComplete or onError, so no items are ever
     * delivered.
     */
    override fun loadItems(
        offset: Int,
        size: Int,
        reload: Boolean,
        onComplete: Consumer<Pair<List<Any>, Boolean>>,
        onError: Consumer<Throwable>
    ): Job = lifecycleScope.launch {
    }
}
