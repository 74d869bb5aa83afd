/*
 * Pages items into a caller-owned mutable list by asking the supplied data source for a page at an
 * offset and size, plus a reload flag. The source answers with a page and a has-more flag, or an
 * error. Loading more appends the page and records its index range; reloading clears the list and
 * refills it. Each successful page moves the offset forward by the requested size.
 */
package app.common

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function5
import kotlinx.coroutines.Job

class CommonListLoader<T>(private val list: MutableList<T>,
                          private val dataSourceProvider: Function5<Int, Int, Boolean, Consumer<Pair<List<T>, Boolean>>, Consumer<Throwable>, Job>) {
    private var offset = 0
    private var loading = false
    private var pendingLoader: Job? = null
    /**
     * Set only by loadItems to the indices the last appended page took, starting at the old list
     * size.
     */
    private var loadMoreRange: IntRange? = null
    private var hasMore = true

    fun hasMore(): Boolean {
        return hasMore
    }

    fun isLoading(): Boolean {
        return loading
    }

    fun lastLoadMoreRange(): IntRange? {
        return loadMoreRange
    }

    fun dispose() {
        pendingLoader?.cancel()
    }

    fun shouldLoadMore(): Boolean {
        return hasMore && !loading
    }

    fun loadMore(size: Int, onComplete: Consumer<Throwable?>) {
        // Cancels the earlier load-more job so only one load-more writes into the list at a time.
        pendingLoader?.cancel()
        loading = true
        // Success is reported as a null throwable.
        loadItems(offset, size, { onComplete.accept(null) }, { onComplete.accept(it) })
    }

    fun loadMoreWithError(size: Int, onComplete: Consumer<List<T>>, onError: Consumer<Throwable>) {
        pendingLoader?.cancel()
        loading = true
        loadItems(offset, size, onComplete, onError)
    }

    private fun loadItems(start: Int,
                          size: Int,
                          onComplete: Consumer<List<T>>,
                          onError: Consumer<Throwable>) {
        // The nested call for an empty page overwrites pendingLoader, so dispose cancels the
        // newest job.
        pendingLoader = dataSourceProvider.apply(start, size, false, { result ->
            // Empty page while more data exists: skip ahead to the next page
            if (result.first.isEmpty() && result.second) {
                loadItems(start + size, size, onComplete, onError)
                return@apply
            }
            // Taken before addAll: with 20 items and a page of 10, this is 20..30.
            loadMoreRange = IntRange(list.size, list.size + result.first.size)
            loading = false
            list.addAll(result.first)
            hasMore = result.second
            // The offset moves by the requested size, not by the count returned: start 0, size 20
            // gives 20 even for 5 items.
            offset = start + size
            onComplete.accept(result.first)
        }, { error ->
            loading = false
            // Exceptions thrown by the caller's callback are caught and printed; loading is
            // already false.
            try {
                onError.accept(error)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    private fun reload(start: Int, size: Int, onComplete: Consumer<Throwable?>) {
        // The returned job is not kept, so dispose does not cancel a reload.
        dataSourceProvider.apply(start, size, true, { result ->
            // Empty page while more data exists: skip ahead to the next page
            if (result.first.isEmpty() && result.second) {
                reload(start + size, size, onComplete)
                return@apply
            }
            loading = false
            list.clear()
            list.addAll(result.first)
            hasMore = result.second
            offset = start + size
            onComplete.accept(null)
        }, { error ->
            loading = false
            try {
                onComplete.accept(error)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    private fun reloadImpl(start: Int, size: Int, onComplete: Consumer<Throwable?>) {
        pendingLoader?.cancel()
        loading = true
        reload(start, size, onComplete)
    }

    fun reloadRange(start: Int, size: Int, onComplete: Consumer<Throwable?>) {
        reloadImpl(start, size, onComplete)
    }

    fun reload(size: Int, onComplete: Consumer<Throwable?>) {
        reloadRange(0, size, onComplete)
    }
}
