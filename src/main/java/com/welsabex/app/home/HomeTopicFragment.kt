/*
 * Supplies the topic tab of the home feed by loading pages of topic subjects with their books and
 * turning them into list items. loadItems runs in the fragment's lifecycle scope: on the first
 * page it first waits for a banner, then requests subjects for the current user, maps each one to
 * a horizontal or editor book group, keeps only valid items, configures their actions and passes
 * the list with the has-more flag to onComplete. Errors other than cancellation go to onError. The
 * fragment also pre-creates view holders for both group types so early scrolling can reuse them.
 */
package com.welsabex.app.home

import androidx.lifecycle.lifecycleScope
import com.teltavik.tars.idl.generated.novel.ListTopicSubjectsWithBooksReq
import com.welsabex.app.analytics.Event
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import io.reactivex.functions.Consumer
import kotlin.Pair
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class HomeTopicFragment : HomeBaseFragment() {
    companion object {
        fun newInstance(): HomeTopicFragment = HomeTopicFragment()
    }

    override fun loadItems(
        offset: Int,
        size: Int,
        reload: Boolean,
        onComplete: Consumer<Pair<List<Any>, Boolean>>,
        onError: Consumer<Throwable>
    ): Job {
        return lifecycleScope.launch {
            try {
                val models = ArrayList<Any>()
                // Only the first page, at offset 0, asks for a banner, and it is added before any
                // subject group so it sits at the top.
                if (offset == 0) {
                    listOf(
                        async {
                            loadBanners(7)
                        }
                    ).forEach {
                        // A null result or an invalid banner is simply left out.
                        it.await()?.let { banner ->
                            if (banner.isValid) {
                                models.add(banner)
                            }
                        }
                    }
                }

                val service = RetrofitProvider.create(OasisCApi::class.java)

                // The request carries the current user id plus this page's offset and size.
                ListTopicSubjectsWithBooksReq().run {
                    tId = UserModule.userId()
                    this.offset = offset
                    this.size = size
                    service.listTopicSubjectsWithBooks(this)
                }.let { rsp ->

                    rsp.list.forEach {
                        val subject = it.subject

                        // Style 1 selects the editor layout. Inside the else branch subject cannot
                        // be null, because a null subject makes subject?.style null, which is not
                        // 1. A null subject therefore yields a horizontal group with an empty
                        // title and id.
                        if (subject?.style != 1) {
                            HomeGroups.HorizontalBooksGroup().apply {
                                title = subject?.title ?: ""
                                subjectId = subject?.id ?: ""
                                source = "9"
                                clickEvent = Event.user_click_topic_featured
                                books.clear()
                                books.addAll(it.books)
                            }.let { group ->
                                if (group.isValid) {
                                    models.add(group)
                                }
                            }
                        } else {
                            HomeGroups.EditorBooksGroup().apply {
                                title = subject.title ?: ""
                                subjectId = subject.id ?: ""
                                source = "9"
                                clickEvent = Event.user_click_topic_featured
                                books.clear()
                                books.addAll(it.books)
                            }.let { group ->
                                if (group.isValid) {
                                    models.add(group)
                                }
                            }
                        }
                    }

                    // Actions are configured only after every item has been collected, so
                    // onComplete receives fully prepared models.
                    models.forEach { item ->
                        configActions(item as HomeGroups.BookGroup)
                    }

                    // The response's hasMore flag tells the caller whether another page can be
                    // requested.
                    onComplete.accept(Pair(models, rsp.hasMore))
                }
            } catch (e: CancellationException) {
                // cancelled together with the lifecycle; nothing to report
            } catch (e: Exception) {
                // Cancellation is caught first, so leaving the lifecycle is not reported as an
                // error.
                e.printStackTrace()
                onError.accept(e)
            }
        }
    }

    override fun precacheViewHolders() {
        // Each view type is the index of its group class in the adapter's type list, and three
        // holders of each type are placed in the recycled pool.
        binding!!.recyclerView.let { rv ->
            val horizontalViewType = mAdapter.types.firstIndexOf(HomeGroups.HorizontalBooksGroup::class.java)
            repeat(3) {
                rv.recycledViewPool.putRecycledView(mAdapter.createViewHolder(rv, horizontalViewType))
            }

            val editorTypeId = mAdapter.types.firstIndexOf(HomeGroups.EditorBooksGroup::class.java)
            repeat(3) {
                rv.recycledViewPool.putRecycledView(mAdapter.createViewHolder(rv, editorTypeId))
            }
        }
    }

    override fun reportClickBannerEvent(title: String) {
        // The banner title is sent under the key "title".
        Event.user_click_topic_banner.report("title", title)
    }

    override fun homePageSize(): Int = 5
}
