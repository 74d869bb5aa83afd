/*
 * Loads pages of T into a list the caller owns, using a provider called with an offset, a page
 * size and a reload flag, which emits a page and a has-more flag. loadMore and loadMoreWith append
 * a page and advance the offset, while reload and reloadFromStart replace the list contents. Empty
 * pages that still report more are skipped by requesting the next offset. The loading, hasMore and
 * offset fields are shared state that shouldLoadMore reads to gate new requests.
 */
package app.common

import com.uber.autodispose.ObservableSubscribeProxy
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3

class PagedListLoader<T>(
  private val items: MutableList<T>,
  private val dataSourceProvider: Function3<Int, Int, Boolean, ObservableSubscribeProxy<Pair<List<T>, Boolean>>>
) {
  /**
   * Index range of the last appended page, from the old list size to the new size with both ends
   * included, and null until a load more succeeds.
   */
  private var lastLoadMoreRange: IntRange? = null
  private var pendingLoader: Disposable? = null
  private var loading = false
  private var offset = 0
  private var hasMore = true

  fun dispose() {
    pendingLoader?.dispose()
  }
  fun hasMore() = hasMore
  fun isLoading() = loading

  // range of last load more
  fun lastLoadMoreRange() = lastLoadMoreRange

  /**
   * Reports success as null and failure as the throwable, both through the same consumer.
   */
  fun loadMore(pageSize: Int, onComplete: Consumer<Throwable?>) {
    // cancel the last load immediately
    pendingLoader?.dispose()
    loading = true
    recursiveLoadMore(offset, pageSize, {
      onComplete.accept(null)
    }, {
      onComplete.accept(it)
    })
  }

  fun loadMoreWith(
    pageSize: Int, onComplete: Consumer<List<T>>,
    onError: Consumer<Throwable?>
  ) {
    // cancel the last load immediately
    pendingLoader?.dispose()
    loading = true
    recursiveLoadMore(offset, pageSize, onComplete, onError)
  }


  private fun recursiveLoadMore(
    offset: Int,
    pageSize: Int,
    successAction: Consumer<List<T>>,
    failAction: Consumer<Throwable?>
  ) {
    // The provider gets false as its third argument here, and true in recursiveReload.
    pendingLoader = dataSourceProvider.apply(offset, pageSize, false)
      .subscribe({ (items, hasMore) ->
        if (items.isEmpty() && hasMore) {
          // empty page while more remain: load the next one
          recursiveLoadMore(offset + pageSize, pageSize, successAction, failAction)
        } else {
          // Taken before addAll, so it starts at the old size: with 10 items and a 5-item page it
          // is 10..15.
          lastLoadMoreRange = this@PagedListLoader.items.size..this@PagedListLoader.items.size + items.size
          loading = false
          this@PagedListLoader.items.addAll(items)
          this@PagedListLoader.hasMore = hasMore
          // Advances by pageSize, not by the number of items received, starting from the offset
          // that produced this page. After an empty page at 0 with page size 20 is skipped, the
          // next load starts at 40.
          this@PagedListLoader.offset = offset + pageSize
          successAction.accept(items)
        }
      }, {
        loading = false
        failAction.accept(it)
      })
  }

  fun shouldLoadMore() = hasMore && !loading

  /**
   * Unlike loadMore, the caller picks the starting offset here.
   */
  fun reload(offset: Int, pageSize: Int, onComplete: Consumer<Throwable?>) {
    pendingLoader?.dispose()
    loading = true
    recursiveReload(offset, pageSize, onComplete)
  }

  fun reloadFromStart(pageSize: Int, onComplete: Consumer<Throwable?>) {
    reload(0, pageSize, onComplete)
  }

  private fun recursiveReload(offset: Int, pageSize: Int, onComplete: Consumer<Throwable?>) {
    dataSourceProvider.apply(offset, pageSize, true)
      .subscribe({ (items, hasMore) ->
        if (items.isEmpty() && hasMore) {
          recursiveReload(offset + pageSize, pageSize, onComplete)
        } else {
          loading = false
          // The list is cleared only when a non-empty or final page arrives, so the old items stay
          // in place while skipped empty pages are fetched.
          this@PagedListLoader.items.clear()
          this@PagedListLoader.items.addAll(items)
          this@PagedListLoader.hasMore = hasMore
          this@PagedListLoader.offset = offset + pageSize
          onComplete.accept(null)
        }
      }, {
        loading = false
        onComplete.accept(it)
      })
  }
}
