package app.signature

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import app.util.ActivityStack
import com.welsabex.app.R
import com.welsabex.app.log.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.security.MessageDigest
import java.util.Locale

/**
 * Checks that the installed package is signed with the app's own certificate: its SHA-256
 * fingerprint must be R.string.app_signature_sha256 (empty in builds that are not signed for
 * release, which skips the check). A package signed by anyone else is closed.
 */
object SignatureVerifier {
    private const val TAG = "SignatureVerifier"

    fun verifyInBackground(activity: Activity) {
        val expected = activity.getString(R.string.app_signature_sha256)
        if (expected.isEmpty()) {
            return
        }
        // The application context is used so the background task does not hold the activity.
        val context = activity.applicationContext
        // Reading package info and hashing run on the io scheduler, off the main thread.
        Schedulers.io().scheduleDirect {
            val fingerprints = signingFingerprints(context.packageManager, context.packageName)
            // Fingerprints are uppercase hex pairs joined by ":", so the expected value is
            // uppercased and must use colons too, as in "AB:01:...".
            if (!fingerprints.contains(expected.uppercase(Locale.ROOT))) {
                Logger.tag(TAG).error("package signature $fingerprints is not the app's")
                // Activities are finished on the main thread.
                AndroidSchedulers.mainThread().scheduleDirect { ActivityStack.finishAll() }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun signingFingerprints(pm: PackageManager, packageName: String): List<String> {
        val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo?.apkContentsSigners
        } else {
            pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
        } ?: return emptyList()
        // SHA-256 gives 32 bytes per certificate, or 95 characters as 32 hex pairs with 31 colons.
        return signatures.map { signature ->
            MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())
                .joinToString(":") { String.format("%02X", it) }
        }
    }
}
