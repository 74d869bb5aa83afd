package app.share

/**
 * The result of a sign-in with another service (Facebook, Google, Twitter): its token on success.
 */
interface AuthListener {

    fun onSuccess(code: String)

    fun onCancel()

    fun onError(errorCode: Int, errMsg: String)
}
