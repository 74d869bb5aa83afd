/*
 * Each constant reports itself: report turns a flat vararg list into a map of strings and passes
 * it, with the constant's name, to EventUtils.reportEvent. Adding a constant adds a new event id,
 * and renaming one changes the id that is sent.
 */
package com.welsabex.app.analytics

import app.analytics.EventUtils

/**
 * The analytics events of the app; the constant's name is the event id.
 */
enum class Event {
    appsflyer_track_data,
    sys_app_launch,
    sys_pageshow_bookdetail,
    sys_pageshow_comment,
    sys_pageshow_main_othertabs,
    sys_pageshow_main_rank,
    sys_pageshow_main_recommend,
    sys_pageshow_main_topic,
    sys_pageshow_rank_ranklist,
    sys_pageshow_reader,
    sys_pageshow_reader_chapter,
    sys_pageshow_reader_rechargepackages,
    sys_pageshow_recharge,
    sys_pageshow_recharge_feedback,
    sys_pageshow_search,
    sys_pageshow_tagandlabel,
    user_click_addto,
    user_click_bookdetail_badge,
    user_click_bookdetail_comment,
    user_click_bookdetail_similar,
    user_click_bookdetail_startreading,
    user_click_bookdetail_subscribe,
    user_click_bookdetail_swipe,
    user_click_bookdetail_tags,
    user_click_clearcache,
    user_click_comment_comment,
    user_click_comment_sent,
    user_click_history_mine,
    user_click_inbox,
    user_click_library_mine,
    user_click_library_mostpopular,
    user_click_login_failed,
    user_click_login_success,
    user_click_main_banner,
    user_click_main_continuereading,
    user_click_main_genre,
    user_click_main_handpick,
    user_click_main_handpickrefresh,
    user_click_main_labels,
    user_click_main_labelsmore,
    user_click_rank_ranklist,
    user_click_reader_comment,
    user_click_reader_nightmode,
    user_click_reader_readtime,
    user_click_reader_recharge,
    user_click_reader_setting,
    user_click_reader_unlock,
    user_click_rechargepackages_more,
    user_click_rechargepackages_package,
    user_click_search,
    user_click_search_tagandlabel,
    user_click_search_trendingwords,
    user_click_share,
    user_click_tabs_banner,
    user_click_tabs_discover,
    user_click_tabs_featured,
    user_click_tabs_newarrival,
    user_click_tabs_toprating,
    user_click_tagandlabel,
    user_click_topic_banner,
    user_click_topic_featured,
    user_pageshow_vippage;

    /**
     * Reports the event with its parameters given as alternating keys and values, e.g.
     * report("bookid", 1L, "sort", "popular"); a null value is sent as an empty string.
     */
    fun report(vararg keysAndValues: Any?) {
        // A fresh map per call, so parameters from one report never leak into the next.
        val params = HashMap<String, String>()
        var i = 0
        // Pairs are read two at a time, and a trailing key without a value is dropped. For
        // report("bookid", 1L, "sort") the size is 3, so i=0 stores bookid="1", then i=2 fails 3 <
        // 3 and "sort" is ignored.
        while (i + 1 < keysAndValues.size) {
            // A null key becomes the text "null" through Kotlin's Any?.toString(), and a repeated
            // key keeps the last value given.
            params[keysAndValues[i].toString()] = keysAndValues[i + 1]?.toString() ?: ""
            i += 2
        }
        EventUtils.reportEvent(name, params)
    }
}
