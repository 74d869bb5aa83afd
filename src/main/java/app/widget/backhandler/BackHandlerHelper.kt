package app.widget.backhandler

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Hands the Back key to the visible fragments, topmost first, then to the back stack.
 */
object BackHandlerHelper {

    fun handleBackPressed(fragmentManager: FragmentManager): Boolean {
        val fragments = fragmentManager.fragments
        // Fragments added later are on top, so the list is walked from its end.
        for (i in fragments.indices.reversed()) {
            val fragment = fragments[i]
            // Only visible fragments are offered the key, and the first that consumes it ends the
            // walk.
            if (fragment.isVisible && fragment is FragmentBackHandler && fragment.onBackPressed()) {
                return true
            }
        }
        if (fragmentManager.backStackEntryCount > 0) {
            // popBackStack is asynchronous; true is returned before the pop runs.
            fragmentManager.popBackStack()
            return true
        }
        // Returning false leaves the Back key to the caller's default handling.
        return false
    }

    /**
     * For a fragment's own onBackPressed: offers the key to its child fragments.
     */
    fun handleBackPressed(fragment: Fragment): Boolean = handleBackPressed(fragment.childFragmentManager)

    fun handleBackPressed(activity: FragmentActivity): Boolean = handleBackPressed(activity.supportFragmentManager)
}
