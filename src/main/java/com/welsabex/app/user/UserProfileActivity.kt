/*
 * Shows another user's profile. launch puts the user id into the intent, and onCreate fetches that
 * user's info on the lifecycle scope, then fills in the avatar, nickname and bio. A failed request
 * is printed and shown as an API-error toast. Cancellation, which the lifecycle scope raises when
 * the activity is destroyed, ends the coroutine with no message.
 */
package com.welsabex.app.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.util.ToastUtils
import com.teltavik.tars.idl.generated.novel.GetUserInfoByIdReq
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.widget.CertifiableAvatarView
import com.welsabex.base.activity.BaseActivity
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * A user's profile as others see it: avatar, nickname and bio.
 */
class UserProfileActivity : BaseActivity() {

    companion object {
        private const val EXTRA_UID = "EXTRA_UID"

        /**
         * Screens open the profile through this method; if the extra is missing, the uid read in
         * onCreate is 0.
         */
        fun launch(context: Context, uid: Long) {
            context.startActivity(Intent(context, UserProfileActivity::class.java).putExtra(EXTRA_UID, uid))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile)
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
        lifecycleScope.launch {
            // The cancellation catch comes before the general one, so a screen closed mid-request
            // shows no error toast.
            try {
                // tId is the signed-in user making the request; uid is the user whose profile is
                // shown.
                val info = RetrofitProvider.create(OasisCApi::class.java).getUserInfoById(GetUserInfoByIdReq().apply {
                    tId = UserModule.userId()
                    uid = intent.getLongExtra(EXTRA_UID, 0L)
                })
                findViewById<CertifiableAvatarView>(R.id.img_avatar).setUserInfo(info.baseInfo)
                findViewById<TextView>(R.id.txt_nickname).text = info.baseInfo.nickName
                findViewById<TextView>(R.id.txt_bio).apply {
                    // A null or blank bio hides the row instead of leaving an empty line.
                    visibility = if (info.bio.isNullOrBlank()) View.GONE else View.VISIBLE
                    text = info.bio
                }
            } catch (e: CancellationException) {
                // stop gracefully
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.toastApiError(this@UserProfileActivity, e)
            }
        }
    }
}
