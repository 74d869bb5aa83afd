/*
 * Ignores which group fired and asks the fragment to reload its new books.
 */
package com.welsabex.app.home

import com.welsabex.app.home.HomeGroups

class LoadNewBooksCallback(private val fragment: HomeBaseFragment): (HomeGroups.BaseGroup) -> Unit {
    override fun invoke(group: HomeGroups.BaseGroup) {
        fragment.reloadNewBooks()
    }
}
