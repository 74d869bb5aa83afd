/*
 * Resolves a Uri to an AppLink asynchronously, returning a Task.
 */
package com.facebook.bolts

import android.net.Uri

interface AppLinkResolver {
    fun getAppLinkFromUrlInBackground(url: Uri): Task<AppLink>
}
