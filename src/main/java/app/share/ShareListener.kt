package app.share

/**
 * Tells how a share to another app ended.
 */
interface ShareListener {

    fun onSuccess()

    /**
     * Has no default, unlike AuthListener.onCancel.
     */
    fun onCancel()

    fun onError(errorCode: Int, errMsg: String)
}
