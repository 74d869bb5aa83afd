/*
 * Shows the privacy settings menu and keeps the photo-range label in line with the server. Each
 * onResume calls updateUserPrivacySetting, which fetches privacy type 0 for the current user in a
 * lifecycle coroutine, stores the value in mPrivacyState and sets the label text. Because this
 * runs again on every resume, returning from PhotoPrivacySettingActivity shows the newly saved
 * choice. The photo row passes the last stored value to that screen, while the other two rows open
 * their list screens.
 */
package com.welsabex.app.misc

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.teltavik.tars.idl.generated.novel.GetUserPrivacySettingReq
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.common.CommonAppActivity
import com.welsabex.app.databinding.ActivityPrivacySettingsBinding
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.base.BaseApp
import com.welsabex.app.log.Logger
import app.util.ToastUtils
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class PrivacySettingsActivity : CommonAppActivity<ActivityPrivacySettingsBinding>() {

    /**
     * This stays 0 until the first fetch finishes, so a tap on the photo row before then opens the
     * next screen with no row selected.
     */
    private var mPrivacyState: Int = 0

    private fun onPrivacyPhotoClicked(view: View) {
        PhotoPrivacySettingActivity.launch(this, mPrivacyState)
    }

    private fun onBlackListClicked(view: View) {
        BlackListActivity.launch(this)
    }

    private fun onShieldListClicked(view: View) {
        ShieldListActivity.launch(this)
    }

    private fun updateUserPrivacySetting() {
        lifecycleScope.launch {
            try {
                val req = GetUserPrivacySettingReq().apply {
                    tId = UserModule.userId()
                    uid = UserModule.userId().uid
                    // Only type 0 is requested, which matches the type that
                    // PhotoPrivacySettingActivity writes.
                    types = intArrayOf(0)
                }
                Logger.tag("PrivacySettingsActivity").log("userPrivacySettings request： " + req)
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val settings = api.getUserPrivacySetting(req)
                Logger.tag("PrivacySettingsActivity").log("userPrivacySettings response： " + settings)
                // A null entry 0 falls back to 0. For example, a stored 2 shows the friends label,
                // while 0 or any value other than 1 or 2 clears the label.
                mPrivacyState = settings.settings[0] ?: 0
                when(mPrivacyState) {
                    1 -> binding.photosRangeText.text = getString(R.string.label_privacy_photograph_private)
                    2 -> binding.photosRangeText.text = getString(R.string.label_privacy_photograph_with_friend)
                    else -> binding.photosRangeText.text = ""
                }
            } catch (e: CancellationException) {
                // cancelled together with the screen; nothing to report
            } catch (e: Exception) {
                // On failure, mPrivacyState and the label keep their previous values, and the
                // error is reported by log and toast.
                e.printStackTrace()
                Logger.tag("PrivacySettingsActivity").log("userPrivacySettings error ： " + e)
                ToastUtils.toastApiError(BaseApp.getInstance().applicationContext, e)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_privacy_settings
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.label_privacy))

        binding.allowPhotosRangeLayout.setOnClickListener(this::onPrivacyPhotoClicked)
        binding.blackListLayout.setOnClickListener(this::onBlackListClicked)
        binding.shieldListLayout.setOnClickListener(this::onShieldListClicked)
    }

    /**
     * Fetching here rather than in onCreate refreshes the state each time the screen comes back to
     * the front.
     */
    override fun onResume() {
        super.onResume()
        updateUserPrivacySetting()
    }

}
