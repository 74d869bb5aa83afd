package com.welsabex.app.home

import androidx.lifecycle.lifecycleScope
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The Recommend page of the Home tab: four fixed pages of groups (loadItemsPage), then the endless
 * book list. The ids kept from the groups leave those books out of the groups and list after them.
 */
class HomeRecommendFragment : HomeBaseFragment() {

    companion object {
        fun newInstance() = HomeRecommendFragment()
    }

    /**
     * Plain lists owned by the fragment. They start empty for each new instance.
     */
    val firstBookIds = ArrayList<Long>()
    val secondBookIds = ArrayList<Long>()
    val thirdBookIds = ArrayList<Long>()
    val fourthBookIds = ArrayList<Long>()

    init {
        // Set in init, so the new-books group's default refresh, which forwards to onRefreshBooks,
        // is replaced before any view exists.
        mNewBooksGroup.onRefreshClick = LoadNewBooksCallback(this)
        mOnOpenAllRank = OpenAllRankAction
    }

    /**
     * Launched in lifecycleScope, so the load is cancelled when the fragment's lifecycle is
     * destroyed. The returned Job lets the caller cancel it earlier.
     */
    override fun loadItems(
        offset: Int, size: Int,
        reload: Boolean,
        onComplete: Consumer<Pair<List<Any>, Boolean>>,
        onError: Consumer<Throwable>
    ): Job = lifecycleScope.launch {
        loadItemsPage(this@HomeRecommendFragment, offset, size, onComplete, onError)
    }

    suspend fun fetchFirstGroup() = loadBanners(1)

    suspend fun fetchSecondGroup() = loadHotBooks()

    suspend fun fetchRelatedGroup(excludeBookIds: List<Long>) = loadBestBooks(excludeBookIds)

    suspend fun fetchThirdGroup() = loadRandomSubject()

    suspend fun fetchFourthGroup(excludeBookIds: List<Long>) = loadTopScoreBooks(0, excludeBookIds)

    suspend fun fetchFifthGroup(excludeBookIds: List<Long>) = loadNewBooks(excludeBookIds)

    suspend fun fetchSixthGroup() = loadCategories()

    suspend fun fetchSeventhGroup() = loadTags()
}
