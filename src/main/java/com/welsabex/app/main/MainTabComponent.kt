package com.welsabex.app.main

/**
 * A page of the main screen's bottom tabs, told when it is shown, hidden or to reload.
 */
interface MainTabComponent {
    fun onShow()

    fun onHide()

    /**
     * Selects the page's own sub-tab at idx.
     */
    fun gotoTab(idx: Int)

    fun onReload()
}
