/*
 * Decides from remote config values whether to offer an app update, shows the update dialog, and
 * downloads the APK and launches the installer for it. The object keeps shared state: the
 * installed version code and a "checked" version record that is stored as JSON in KV storage. init
 * must run before checkOta, because checkOta compares the config version against both of those
 * values. checkOta builds a MainOtaVersion and passes the chosen version, or null, to a callback.
 * popOta shows that version, and doUpgrade enqueues a DownloadManager request together with a
 * one-shot receiver that starts the installer.
 */
package com.welsabex.app.main.ota

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.TextView

import androidx.core.content.FileProvider

import com.welsabex.app.log.Logger
import app.util.ToastUtils
import com.app.base.kv.KVUtils
import app.rx.AppProcessChecker
import app.rx.RxUtils

import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.config.ConfigManager
import com.welsabex.base.activity.BaseActivity
import com.welsabex.base.gson.GsonProvider

import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer

import java.io.File

import org.apache.commons.io.FilenameUtils

object MainOtaController {

    private const val TAG = "OTA"

    /**
     * Config keys that checkOta reads to build the candidate version.
     */
    private const val KEY_NEW_VERSION_CODE = "android_ota|new_version_code"
    private const val KEY_NEW_VERSION_NAME = "android_ota|new_version_name"
    private const val KEY_NEW_VERSION_RELEASE_NOTES = "android_ota|new_version_release_notes"
    private const val KEY_NEW_VERSION_URL = "android_ota|new_version_url"
    private const val KEY_NEW_VERSION_MANDATORY = "android_ota|new_version_mandatory"
    private const val KEY_NEW_VERSION_DISABLED = "android_ota|new_version_disabled"

    /**
     * KV key under which the checked version is persisted as JSON.
     */
    private const val KEY_CHECKED_VERSION = "ota_checked_version"

    /**
     * Last version the user dismissed or started downloading. It is null until init loads one, and
     * its mandatory flag is only ever ORed upward until init sees that version installed.
     */
    private var checkedVersion: MainOtaVersion? = null

    /**
     * Stays 0 until init runs. Without init, any positive config code counts as newer.
     */
    private var appVersionCode: Long = 0

    /**
     * Limits automatic checks to one per process. Manual checks ignore this flag.
     */
    private var autoChecked = false

    /**
     * Reads the config version asynchronously and picks what to offer. The callback always fires
     * exactly once per call, with the config version, the stored checked version, or null.
     */
    @SuppressLint("CheckResult")
    fun checkOta(manually: Boolean = false, onNewVersion: Consumer<MainOtaVersion?>) {
        if (manually) {
            // Manual checks call ConfigManager.update(true) before reading and are never
            // throttled.
            ConfigManager.update(true)
        } else {
            // A repeated automatic check reports null at once, without reading config.
            if (autoChecked) {
                Logger.tag(TAG).log("check ota already auto checked!")
                onNewVersion.accept(null)
                return
            }
            autoChecked = true
        }

        // Only the code is read asynchronously. The other fields are read synchronously inside the
        // subscriber once the code arrives.
        val newVersionCodeObservable = ConfigManager.getInt(KEY_NEW_VERSION_CODE)
        newVersionCodeObservable
            .compose(RxUtils.applySchedulers())
            .subscribe { newVersionCode ->

                val version = MainOtaVersion()
                version.code = newVersionCode.toLong()
                version.name = ConfigManager.getStringSync(KEY_NEW_VERSION_NAME)
                version.releaseNotes = ConfigManager.getStringSync(KEY_NEW_VERSION_RELEASE_NOTES)
                version.url = ConfigManager.getStringSync(KEY_NEW_VERSION_URL)
                version.mandatory = ConfigManager.getIntSync(KEY_NEW_VERSION_MANDATORY)
                version.disabled = ConfigManager.getIntSync(KEY_NEW_VERSION_DISABLED)

                Logger.tag(TAG).log("check ota with new version, code: ${version.code}, name: ${version.name} url: ${version.url} mandatory: ${version.mandatory}, disabled: ${version.disabled}")

                // check version with app version
                val checkedDisabled = checkedVersion?.disabled ?: 0
                // With no checked record, checkedCode falls back to the installed code, so any
                // test against it reduces to a test against appVersionCode.
                val checkedCode = checkedVersion?.code ?: appVersionCode
                val checkedMandatory = checkedVersion?.mandatory ?: 0

                // Manual checks report the config version if it is enabled and newer than the
                // installed one. Otherwise they report the checked record if it is enabled and
                // newer. Otherwise they report null.
                if (manually) {
                    if (version.disabled == 0 && version.code > appVersionCode) {
                        // OR on the 0/1 flags keeps a mandatory flag from the checked record, so 0
                        // or 1 gives 1.
                        version.mandatory = version.mandatory or checkedMandatory
                        onNewVersion.accept(version)
                    } else if (checkedDisabled == 0 && checkedCode > appVersionCode) {
                        onNewVersion.accept(checkedVersion)
                    } else {
                        onNewVersion.accept(null)
                    }
                } else if (version.disabled == 0 && version.code > appVersionCode && version.code > checkedCode) {
                    version.mandatory = version.mandatory or checkedMandatory
                    onNewVersion.accept(version)
                } else if (version.disabled == 0 && version.mandatory == 1 && version.code > appVersionCode) {
                    version.mandatory = version.mandatory or checkedMandatory
                    onNewVersion.accept(version)
                } else if (checkedDisabled == 0 && checkedMandatory == 1 && checkedCode > appVersionCode) {
                    onNewVersion.accept(checkedVersion)
                } else {
                    onNewVersion.accept(null)
                }
            }
    }

    /**
     * Loads the installed version code and the persisted checked version. Must run before
     * checkOta.
     */
    fun init(context: Context) {
        appVersionCode = AppProcessChecker.versionCode(context)
        try {
            val json = KVUtils.getString(KEY_CHECKED_VERSION, "")
            Logger.tag(TAG).log("init with checked json: $json")
            // A parse failure is printed and leaves checkedVersion unchanged.
            checkedVersion = GsonProvider.get().fromJson(json, MainOtaVersion::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // remove mandatory if installed
        val v = checkedVersion
        // Once the checked version is the installed one, its mandatory and disabled flags are
        // cleared and the record is rewritten, so the finished update stops forcing prompts.
        if (v != null && v.code == appVersionCode) {
            if (v.mandatory == 1) {
                v.mandatory = 0
                v.disabled = 0
                Logger.tag(TAG).log("init reset mandatory")
                Schedulers.io().scheduleDirect {
                    val json = GsonProvider.get().toJson(v)
                    KVUtils.putString(KEY_CHECKED_VERSION, json)
                }
            }
        }
    }

    /**
     * Replaces the checked record with version, ORing in the previous mandatory flag so that it
     * carries over to newer versions. This mutates the passed object. Memory is updated at once,
     * while the KV write happens later on the io scheduler.
     */
    private fun updateCheckedVersion(version: MainOtaVersion) {
        // keep previous mandatory
        val existing = checkedVersion
        if (existing == null) {
            checkedVersion = version
        } else {
            version.mandatory = existing.mandatory or version.mandatory
            checkedVersion = version
        }
        Schedulers.io().scheduleDirect {
            val json = GsonProvider.get().toJson(checkedVersion)
            Logger.tag(TAG).log("updated checked version, json: $json")
            KVUtils.putString(KEY_CHECKED_VERSION, json)
        }
    }


    /**
     * Returns true only if the query yields a row whose status is STATUS_SUCCESSFUL. A null or
     * empty cursor gives false, and use closes the cursor.
     */
    private fun isDownloadSuccessful(downloadManager: DownloadManager, id: Long): Boolean {
        downloadManager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            return cursor.moveToFirst() &&
                cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
        }
        return false
    }

    /**
     * Downloads the APK for otaVersion and installs it when the download finishes. If the delegate
     * demands an upgrade instead, context must be a BaseActivity for the cast below.
     */
    private fun doUpgrade(context: Context, otaVersion: MainOtaVersion) {
        val applicationContext = context.applicationContext

        if (OasisApp.getInstance().getDelegate().isUpgradeRequired()) {
            OasisApp.getInstance().getDelegate().showUpgradeDialog(context as BaseActivity)
            return
        }

        // The file name is the last path segment of the URL, and the file is saved in the public
        // Downloads directory.
        val fileName = FilenameUtils.getName(otaVersion.url)
        val destFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + fileName

        // delete old apk file first
        val oldApkFile = File(destFilePath)
        // Any file already at that path is removed before the new download is enqueued.
        if (oldApkFile.exists()) {
            oldApkFile.delete()
        }

        Logger.tag(TAG).log("upgrade with url: ${otaVersion.url}, destination: $destFilePath")

        val destUri = Uri.parse("file://$destFilePath")
        val request = DownloadManager.Request(Uri.parse(otaVersion.url))
        request.setDestinationUri(destUri)
        val downloadManager = applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = downloadManager.enqueue(request)

        // The completion broadcast fires for every download, so the receiver filters by
        // downloadId. It unregisters itself after the first matching broadcast, whether the
        // download succeeded or failed.
        applicationContext.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(ctxt: Context, intent: Intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != downloadId) return
                if (!isDownloadSuccessful(downloadManager, downloadId)) {
                    Logger.tag(TAG).log("download not successful, id: $downloadId")
                    applicationContext.unregisterReceiver(this)
                    return
                }
                Logger.tag(TAG).log("download completed, will start installer...")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val apkUri = FileProvider.getUriForFile(
                            applicationContext,
                            applicationContext.packageName + ".provider",
                            File(destFilePath)
                    )
                    val install = Intent(Intent.ACTION_VIEW)
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    install.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    install.setData(apkUri)
                    applicationContext.startActivity(install)
                    applicationContext.unregisterReceiver(this)
                } else {
                    val install = Intent(Intent.ACTION_VIEW)
                    install.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    install.setDataAndType(destUri, "application/vnd.android.package-archive")
                    applicationContext.startActivity(install)
                    applicationContext.unregisterReceiver(this)
                }
            }
        }, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

        // The version is recorded when the download starts, not when installation completes.
        updateCheckedVersion(otaVersion)

        ToastUtils.showShort(context, R.string.msg_upgrading_tips)
    }

    /**
     * Shows the update dialog for otaVersion. Mandatory versions hide cancel, cannot be dismissed
     * by back or outside touch, and swap the confirm button for the mandatory button.
     */
    fun popOta(activity: BaseActivity, otaVersion: MainOtaVersion, onDismiss: Runnable? = null) {
        val mandatory = otaVersion.mandatory == 1
        val versionName = otaVersion.name
        val message = otaVersion.releaseNotes

        val cancelable = !mandatory

        val dialog = Dialog(activity, R.style.AppDialogFullscreen)
        dialog.setContentView(R.layout.dialog_main_ota)

        val versionTextView = dialog.findViewById<TextView>(R.id.txt_version)
        versionTextView.text = activity.getString(R.string.label_about_version, versionName)

        val cancelView = dialog.findViewById<TextView>(R.id.txt_cancel)
        cancelView.visibility = if (mandatory) View.GONE else View.VISIBLE
        cancelView.setOnClickListener { v ->
            updateCheckedVersion(otaVersion)
            dialog.dismiss()
        }

        val confirmView = dialog.findViewById<TextView>(R.id.txt_confirm)
        // INVISIBLE rather than GONE keeps the button's layout space while the mandatory button is
        // shown.
        confirmView.visibility = if (mandatory) View.INVISIBLE else View.VISIBLE
        confirmView.setOnClickListener { v ->

            val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The permission requested depends on the SDK level: READ_MEDIA_IMAGES from
                // TIRAMISU on, WRITE_EXTERNAL_STORAGE below it.
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
            activity.requestPermission(storagePermission) { granted ->
                if (!granted) {
                    ToastUtils.showShort(activity, R.string.msg_storage_unauthorized)
                } else {
                    doUpgrade(activity, otaVersion)
                }
            }

            // The dialog closes right away, before the permission result arrives. The download
            // then proceeds with no dialog.
            dialog.dismiss()
        }

        val mandatoryConfirmView = dialog.findViewById<TextView>(R.id.txt_mandatory_confirm)
        mandatoryConfirmView.visibility = if (mandatory) View.VISIBLE else View.INVISIBLE
        // Unlike confirm, this button never dismisses the dialog. After permission is granted it
        // disables itself and shows the upgrading text. On denial it stays enabled so the user can
        // retry.
        mandatoryConfirmView.setOnClickListener { v ->

            val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
            activity.requestPermission(storagePermission) { granted ->
                if (!granted) {
                    ToastUtils.showShort(activity, R.string.msg_storage_unauthorized)
                } else {
                    mandatoryConfirmView.isEnabled = false
                    mandatoryConfirmView.setText(R.string.msg_upgrading)
                    doUpgrade(activity, otaVersion)
                }
            }
        }

        // Runs on every dismissal, whether from cancel, confirm or back.
        dialog.setOnDismissListener { di ->
            onDismiss?.run()
        }

        val messageTextView = dialog.findViewById<TextView>(R.id.txt_msg)
        messageTextView.text = message

        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.setCancelable(cancelable)
        dialog.show()
    }
}
