/*
 * Wraps third-party sign-in and sharing for an Android activity. The auth methods start a login
 * flow and report a token or error to an AuthListener; the share methods either open an SDK share
 * dialog or send an ACTION_SEND intent limited to one app package. The Facebook and Twitter flows
 * keep their pending callback object in a field of this singleton. The host activity must
 * therefore forward onActivityResult to deliverResult, and pass tweet composer result intents to
 * onTwitterShareResult; each clears its field once it delivers. Google sign-in registers its own
 * activity result callback instead. Each pending field holds one callback, so starting a second
 * flow of the same kind before the first returns replaces the earlier callback.
 */
package com.welsabex.app_oversea.social

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.share.AuthListener
import app.share.ShareListener
import app.util.ToastUtils
import com.welsabex.app.log.Logger
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.share.Sharer
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareMediaContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.widget.ShareDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.welsabex.app_oversea.R
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import com.twitter.sdk.android.tweetcomposer.TweetComposer
import io.reactivex.functions.Consumer
import java.io.File
import java.net.URL
import java.util.UUID

object SocialApi {
    /**
     * Callback manager for the latest Facebook login or share, set by fbAuth, fbShareImage and
     * fbShare; deliverResult clears it only when it claims the result.
     */
    private var mPendingFbCallbackManager: CallbackManager? = null
    /**
     * Twitter client awaiting its authorize result; deliverResult hands it the next forwarded
     * activity result and then drops it.
     */
    private var mPendingTwitterAuthClient: TwitterAuthClient? = null
    /**
     * Handler for the next tweet composer result; onTwitterShareResult runs it once and clears it.
     */
    private var mPendingTwitterShareCallback: Consumer<Intent>? = null

    /**
     * Guards Twitter.initialize so it runs once per process, on the first twitterAuth call.
     */
    private var mDidInitializeTwitter = false

    // <editor-fold desc="=== public methods ===">
    fun twitterAuth(act: FragmentActivity, listener: AuthListener) {
        if (!mDidInitializeTwitter) {
            mDidInitializeTwitter = true
            Twitter.initialize(act.applicationContext)
        }
        mPendingTwitterAuthClient = TwitterAuthClient()
        // A new client replaces any earlier pending one, so only the latest authorize call
        // receives the forwarded result.
        mPendingTwitterAuthClient!!.authorize(act, twitterAuthCallback(listener))
    }

    fun googleAuth(act: FragmentActivity, listener: AuthListener) {
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .build()

        val client = GoogleSignIn.getClient(act, gso)
        // Registering under a random key gives a fresh launcher on every call; its result goes
        // straight to onGoogleAuthResult and never passes through deliverResult.
        act.activityResultRegistry.register(
            UUID.randomUUID().toString(),
            googleAuthContract()
        ) { intent -> onGoogleAuthResult(listener, intent) }
            .launch(client.signInIntent)
    }

    fun fbAuth(act: FragmentActivity, listener: AuthListener) {
        val callbackManager = CallbackManager.Factory.create()
        // Logging out first discards any current Facebook session before a new login is requested.
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().registerCallback(callbackManager, fbAuthCallback(listener))
        LoginManager.getInstance().logInWithReadPermissions(act, listOf("public_profile"))

        // Stored once login has started so that deliverResult can route the login activity result
        // here.
        mPendingFbCallbackManager = callbackManager
    }

    fun logout() {
        LoginManager.getInstance().logOut()
    }

    fun fbShareImage(act: FragmentActivity, title: String, image: Bitmap, listener: ShareListener) {
        val photo = SharePhoto.Builder()
            .setBitmap(image)
            .setCaption(title)
            .build()

        val content = ShareMediaContent.Builder()
            .addMedium(photo)
            .build()

        // A fresh callback manager replaces any pending one from an earlier login or share, so
        // only this dialog's result reaches the listener.
        mPendingFbCallbackManager = CallbackManager.Factory.create()
        val dialog = ShareDialog(act)
        dialog.registerCallback(mPendingFbCallbackManager!!, fbShareImageCallback(listener))
        dialog.show(content)
    }

    fun fbShare(act: FragmentActivity, title: String, link: String, listener: ShareListener) {
        val content = ShareLinkContent.Builder()
            .setQuote(title.ifEmpty { null })
            .setShareHashtag(
                ShareHashtag.Builder()
                    .setHashtag("#WelsaBex")
                    .build()
            )
            .setContentUrl(Uri.parse(link))
            .build()

        mPendingFbCallbackManager = CallbackManager.Factory.create()
        val shareDialog: ShareDialog = ShareDialog(act)
        shareDialog.registerCallback(mPendingFbCallbackManager!!, fbShareLinkCallback(listener))
        shareDialog.show(content)
    }

    fun lineShareImage(act: FragmentActivity, title: String, image: File) {
        systemShareImage(act, "jp.naver.line.android", title, image, "Line")
    }

    fun lineShareLink(act: FragmentActivity, title: String, link: String) {
        systemShareLink(act, "jp.naver.line.android", title, link, "Line")
    }

    fun messengerShareLink(act: FragmentActivity, title: String, link: String) {
        systemShareLink(act, "com.facebook.orca", title, link, "Messenger")
    }

    fun metaShareLink(act: FragmentActivity, title: String, link: String) {
        systemShareLink(act,"com.facebook.katana", title, link, "Meta")
    }

    fun twShareImage(act: FragmentActivity, title: String, image: File, listener: ShareListener) {
        // Set before the composer opens so that both the composer's result intent and the catch
        // below reach this listener.
        mPendingTwitterShareCallback = Consumer { intent -> onTweetShareImageResult(listener, intent) }
        try {
            // The authority must match the provider declared as packageName plus ".provider",
            // or getUriForFile throws.
            val uri = FileProvider.getUriForFile(act, act.packageName + ".provider", image)
            // The composer receives a content URI, so the target app needs read permission on it
            // granted explicitly.
            act.grantUriPermission("com.twitter.android", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            TweetComposer.Builder(act)
                .text(title)
                .image(uri)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, such as a file outside the provider's exposed paths, is reported
            // through the pending callback with null, which the listener receives as a "Share
            // Error".
            onTwitterShareResult(null)
        }
    }

    fun twShareSystem(act: FragmentActivity, title: String, link: String, listener: ShareListener) {
        mPendingTwitterShareCallback = Consumer { intent -> onTweetShareLinkResult(listener, intent) }
        try {
            // URL(link) throws MalformedURLException when the link has no protocol, for example
            // "example.com/page", and that also lands in the catch below.
            TweetComposer.Builder(act)
                .text(title)
                .url(URL(link))
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
            onTwitterShareResult(null)
        }
    }

    fun twitterShareLink(act: FragmentActivity, title: String, link: String) {
        systemShareLink(act, "com.twitter.android", title, link, "X")
    }

    fun whatsappShareImage(act: FragmentActivity, title: String, image: File) {
        systemShareImage(act, "com.whatsapp", title, image, "WhatsApp")
    }

    fun whatsappShareLink(act: FragmentActivity, title: String, link: String) {
        systemShareLink(act, "com.whatsapp", title, link, "WhatsApp")
    }

    fun insShareImage(act: FragmentActivity, title: String, image: File) {
        systemShareImage(act, "com.instagram.android", title, image, "Instagram")
    }

    fun insShareLink(act: FragmentActivity, title: String, link: String) {
        systemShareLink(act, "com.instagram.android", title, link, "Instagram")
    }

    fun tiktokShareImage(act: FragmentActivity, title: String, image: File) {
        systemShareImage(act, "com.zhiliaoapp.musically", title, image, "Tiktok")
    }

    fun tiktokShareLink(act: FragmentActivity, title: String, link: String) {
        systemShareLink(act, "com.zhiliaoapp.musically", title, link, "Tiktok")
    }

    fun snapShareImage(act: FragmentActivity, title: String, image: File) {
        systemShareImage(act, "com.snapchat.android", title, image, "Snap")
    }

    fun snapShareLink(act: FragmentActivity, title: String, link: String) {
        systemShareLink(act, "com.snapchat.android", title, link, "Snap")
    }

    /**
     * need call on activity onActivityResult
     */
    fun deliverResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // onActivityResult returns true only for a request code the Facebook SDK recognises, so an
        // unrelated result leaves the manager pending.
        if (mPendingFbCallbackManager?.onActivityResult(requestCode, resultCode, data) == true) {
            mPendingFbCallbackManager = null
        }

        // The Twitter client gets every forwarded result and is cleared right after, whatever the
        // request code.
        mPendingTwitterAuthClient?.also {
            it.onActivityResult(requestCode, resultCode, data)
            mPendingTwitterAuthClient = null
        }
    }

    fun onTwitterShareResult(intent: Intent?) {
        // Clearing after accept means a second result for the same share finds no handler and is
        // ignored.
        mPendingTwitterShareCallback?.accept(intent)
        mPendingTwitterShareCallback = null
    }
    // </editor-fold>

    // <editor-fold desc="=== callback methods ===">
    private fun twitterAuthCallback(listener: AuthListener) = object : com.twitter.sdk.android.core.Callback<TwitterSession>() {
        override fun failure(exception: TwitterException?) {
            Logger.error("twitter auth, onError, msg=${exception?.message}", exception)
            // Every Twitter failure uses error code -1; a null message becomes an empty string.
            listener.onError(-1, exception?.message ?: "")
        }

        override fun success(result: Result<TwitterSession>) {
            Logger.log("twitter auth, onSuccess, id=${result.data.userId}")
            // The listener receives the OAuth token string; the user id is only logged.
            listener.onSuccess(result.data.authToken.token)
        }
    }

    private fun fbAuthCallback(listener: AuthListener) = object : FacebookCallback<LoginResult> {

        override fun onCancel() {
            Logger.log("fb auth, onCancel")
            listener.onCancel()
        }

        override fun onError(error: FacebookException) {
            Logger.error("fb auth, onError", error)
            // The Facebook error message is only logged; listeners receive -1 with an empty
            // message.
            listener.onError(-1, "")
        }

        override fun onSuccess(result: LoginResult) {
            Logger.log("fb auth, onSuccess")
            listener.onSuccess(result.accessToken.token)
        }
    }

    // passes the sign-in intent through and hands back the raw result intent
    private fun googleAuthContract() = object : ActivityResultContract<Intent, Intent?>() {
        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }

        // The result code is ignored, so success or cancel is judged only from the intent's
        // contents in onGoogleAuthResult.
        override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
            return intent
        }
    }

    private fun onGoogleAuthResult(listener: AuthListener, intent: Intent?) {
        // A missing result intent is reported as an error, not as a cancel.
        if (intent == null) {
            Logger.error("google auth, intent is null")
            listener.onError(-1, "")
            return
        }

        try {
            val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
            // getResult throws ApiException when sign-in failed or was cancelled; its status code
            // is passed to the listener in the catch below.
            val account = task.getResult(ApiException::class.java)
            if (account == null) {
                Logger.error("google auth, getResult return null")
                listener.onError(-1, "")
                return
            }

            val token = account.idToken
            // The ID token is present only because requestIdToken was set in the options; a null
            // or empty token is reported as an error.
            if (token.isNullOrEmpty()) {
                Logger.error("google auth, getResult return empty token")
                listener.onError(-1, "")
                return
            }

            Logger.log("google auth, getResult return token")
            listener.onSuccess(token)
        } catch (e: ApiException) {
            Logger.error("google auth, getResult return throw exception", e)
            listener.onError(e.statusCode, e.message ?: "")
        }
    }

    // for twitter image share
    private fun onTweetShareImageResult(listener: ShareListener, intent: Intent?) {
        if (intent == null) {
            // The tweet flows use error code 0, while the login and Facebook share flows use -1 or
            // an ApiException status.
            listener.onError(0, "Share Error")
            return
        }

        // Only the cancel and upload-success actions map to cancel and success; any other action
        // is reported as an error.
        when (intent.action) {
            "com.twitter.sdk.android.tweetcomposer.TWEET_COMPOSE_CANCEL" -> listener.onCancel()
            "com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS" -> listener.onSuccess()
            else -> listener.onError(0, "Share Error")
        }
    }

    // for twitter link share
    private fun onTweetShareLinkResult(listener: ShareListener, intent: Intent?) {
        if (intent == null) {
            listener.onError(0, "Share Error")
            return
        }

        // Same mapping as onTweetShareImageResult, so both tweet flows report to their listeners
        // alike.
        when (intent.action) {
            "com.twitter.sdk.android.tweetcomposer.TWEET_COMPOSE_CANCEL" -> listener.onCancel()
            "com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS" -> listener.onSuccess()
            else -> listener.onError(0, "Share Error")
        }
    }
    // </editor-fold>

    // <editor-fold desc="=== callback methods ===">
    private fun fbShareImageCallback(listener: ShareListener) = object : FacebookCallback<Sharer.Result> {
        override fun onCancel() {
            Logger.log("fb share image, onCancel")
            listener.onCancel()
        }

        override fun onError(error: FacebookException) {
            Logger.error("fb share image, onError", error)
            // Unlike the Facebook login callback, the share callbacks pass the SDK error message
            // on to the listener.
            listener.onError(-1, error.message ?: "")
        }

        override fun onSuccess(result: Sharer.Result) {
            Logger.log("fb share image, onSuccess, postId=${result.postId}")
            // The post id is only logged; the listener is told of success with no payload.
            listener.onSuccess()
        }
    }

    private fun fbShareLinkCallback(listener: ShareListener) = object : FacebookCallback<Sharer.Result> {
        override fun onCancel() {
            Logger.log("fb share link, onCancel")
            listener.onCancel()
        }

        override fun onError(error: FacebookException) {
            Logger.error("fb share link, onError", error)
            listener.onError(-1, error.message ?: "")
        }

        override fun onSuccess(result: Sharer.Result) {
            Logger.log("fb share link, onSuccess, postId=${result.postId}")
            // As with the image share, the post id stays in the log and onSuccess carries no data.
            listener.onSuccess()
        }
    }
    // </editor-fold>

    // <editor-fold desc="=== private methods ===">
    private fun systemShareImage(act: FragmentActivity, pkgName: String, title: String, image: File, app: String = "") {
        // getUriForFile throws IllegalArgumentException for a file outside the provider's exposed
        // paths, and nothing in this method catches it.
        val uri = FileProvider.getUriForFile(act, act.packageName + ".provider", image)
        val intent = Intent(Intent.ACTION_SEND).apply {
            // Setting the package limits the intent to one target app, so no chooser is shown.
            `package` = pkgName
            type = "image/*"
            putExtra(Intent.EXTRA_SUBJECT, title) // for email title
            putExtra(Intent.EXTRA_STREAM, uri)
        }

        // An empty list means no activity in the target package accepts this intent, so a toast
        // names the app instead; callers that omit the app argument get a blank name in that
        // message.
        val info = act.packageManager.queryIntentActivities(intent, 0)
        if (info.isEmpty()) {
            val tip = act.getString(R.string.msg_share_app_not_installed, app)
            ToastUtils.showShort(act, tip)
        } else {

            act.startActivity(intent)
        }
    }

    private fun systemShareLink(act: FragmentActivity, pkgName: String, title: String, link: String, app: String = "") {
        val intent = Intent(Intent.ACTION_SEND).apply {
            // As with images, the intent is pinned to the single package given, and the same
            // empty-query check below decides between a toast and starting the activity.
            `package` = pkgName
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title) // for email title
            // Title and link are joined with one space, so title "Hi" and link "abc" give "Hi
            // abc"; an empty title leaves a leading space.
            putExtra(Intent.EXTRA_TEXT, "${title} ${link}")
        }

        // The same installed-app check as for image shares, using the plain-text type set above.
        val info = act.packageManager.queryIntentActivities(intent, 0)
        if (info.isEmpty()) {
            val tip = act.getString(R.string.msg_share_app_not_installed, app)
            ToastUtils.showShort(act, tip)
        } else {
            act.startActivity(intent)
        }

    }
    // </editor-fold>
}
