/*
 * Shows the two choices for who may see the user's photos and sends the chosen one to the server.
 * The caller passes the current value through launch as the "EPrivacyState" extra. onCreate reads
 * it once to mark the matching row. Each row's click listener marks its own row and then calls
 * updateUserPrivacySetting, which builds the request and sends it in a coroutine tied to this
 * screen's lifecycle. The private row sends 1 and the friends row sends 2.
 */
package com.welsabex.app.misc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welsabex.app.R
import com.welsabex.app.common.CommonAppActivity
import com.welsabex.app.databinding.ActivityPhotosRangeSettingsBinding
import com.teltavik.tars.idl.generated.novel.UpdateUserPrivacySettingReq
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.base.BaseApp
import app.util.ToastUtils
import com.welsabex.app.log.Logger
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class PhotoPrivacySettingActivity : CommonAppActivity<ActivityPhotosRangeSettingsBinding>() {

    companion object {
        /**
         * The extra must use the same key that privacyStateLazy reads; state is expected to be 1
         * or 2, and any other value opens the screen with no row selected.
         */
        fun launch(
            context: Context,
            state: Int,
        ) {
            val intent = Intent(context, PhotoPrivacySettingActivity::class.java)
            intent.putExtra("EPrivacyState", state)
            context.startActivity(intent)
        }
    }

    /**
     * The extra is read on first use only, so later changes to the intent are not seen; a missing
     * extra gives 0, which marks neither row.
     */
    private val privacyStateLazy by lazy {
        intent.getIntExtra("EPrivacyState", 0)
    }

    private val mPrivacyState: Int
        get() {
            return privacyStateLazy
        }

    // 1: private, 2: friends only, anything else: nothing selected
    private fun initUserPrivacySetting() {
        when (mPrivacyState) {
            1 -> {
                binding.photosRangeText.isSelected = false
                binding.refuseRangeText.isSelected = true
            }

            2 -> {
                binding.photosRangeText.isSelected = true
                binding.refuseRangeText.isSelected = false
            }

            else -> {
                binding.photosRangeText.isSelected = false
                binding.refuseRangeText.isSelected = false
            }
        }
    }

    /**
     * The row UI is switched before the request is sent, so the screen shows the click at once
     * instead of waiting for the server.
     */
    private fun onFriendsSelected(view: View) {
        binding.photosRangeText.isSelected = true
        binding.refuseRangeText.isSelected = false
        updateUserPrivacySetting(2)
    }

    private fun onPrivateSelected(view: View) {
        binding.photosRangeText.isSelected = false
        binding.refuseRangeText.isSelected = true
        updateUserPrivacySetting(1)
    }

    private fun updateUserPrivacySetting(privacyValue: Int) {
        lifecycleScope.launch {
            try {
                val req = UpdateUserPrivacySettingReq().apply {
                    tId = UserModule.userId()
                    // Type 0 is the single type that PrivacySettingsActivity queries, and the
                    // value it reads back there drives the photo-range label.
                    privacyType = 0
                    this.privacyValue = privacyValue
                }
                Logger.tag("PrivacySettingsActivity").log("updateUserPrivacySetting request： " + req)
                val api = RetrofitProvider.create(OasisCApi::class.java)
                // The response is not read; success here only means that no exception was thrown.
                api.updateUserPrivacySetting(req)
            } catch (e: CancellationException) {
                // cancelled together with the screen; nothing to report
            } catch (e: Exception) {
                // Every other failure is logged and shown as a toast built with the application
                // context rather than this activity.
                e.printStackTrace()
                Logger.tag("PrivacySettingsActivity").log("updateUserPrivacySetting error ： " + e)
                ToastUtils.toastApiError(BaseApp.getInstance().applicationContext, e)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_photos_range_settings
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.label_privacy_photograph))

        initUserPrivacySetting()

        binding.onlyFriendContainer.setOnClickListener(this::onFriendsSelected)
        binding.noneContainer.setOnClickListener(this::onPrivateSelected)
    }

}
