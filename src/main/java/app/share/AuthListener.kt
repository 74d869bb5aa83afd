package app.share

/**
 * Tells how a sign-in through another app ended; onSuccess hands on that app's token.
 */
interface AuthListener {

    fun onSuccess(code: String)

    /**
     * Has a default that does nothing, so implementers may ignore cancellation; ShareListener has
     * no such default.
     */
    fun onCancel() {}

    fun onError(errorCode: Int, errMsg: String)
}
