package app.widget.backhandler

/**
 * A fragment that may consume the Back key; returns whether it did.
 */
interface FragmentBackHandler {
    /**
     * Return true only when the key was consumed; false passes it on to lower fragments and then
     * to the back stack.
     */
    fun onBackPressed(): Boolean
}
