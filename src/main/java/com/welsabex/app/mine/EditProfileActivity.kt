/*
 * Profile editing screen that keeps a pending nickname and a pending avatar URI. Each has a setter
 * that recomputes whether Save is enabled, and the avatar setter also redraws the avatar view.
 * Typing feeds mPendingNickname. Picking and cropping an image feeds mPendingAvatarUri. doSave
 * runs in lifecycleScope: it uploads any pending avatar on the IO dispatcher through a presigned
 * URL, sends UpdateUserInfoReq, and updates UserModule. It then resets both pending fields, which
 * reloads the stored avatar and disables Save again.
 */
package com.welsabex.app.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope

import app.imageloader.glide.loadCenterCropWithDefaults
import app.util.InsetsHelper
import app.util.ToastUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.teltavik.tars.idl.generated.novel.UpdateUserInfoReq
import com.teltavik.tars.idl.generated.novel.UploadTokenReq
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.databinding.ActivityEditProfileBinding
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app.utils.SignUtils
import com.welsabex.base.activity.BaseBindingActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.welsabex.base.net.OssUploader

import java.util.concurrent.CancellationException

import com.welsabex.app.log.Logger

/**
 * 个人信息页。
 *
 * 调用方式：
 *   EditProfileActivity.launch(context)
 *
 * 功能：
 * - 头像本地预览 + 选图
 * - 昵称编辑，昵称有改动且长度 >= 2，或已选新头像，才允许提交
 * - 退出登录
 */
class EditProfileActivity : BaseBindingActivity<ActivityEditProfileBinding>() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, EditProfileActivity::class.java))
        }
    }

    /** 头像本地临时 URI（未上传）。 */
    private var mPendingAvatarUri: Uri? = null
        set(value) {
            // The field is assigned before profileSavable() runs because that check reads it. Null
            // shows the stored server avatar with the default drawable as fallback. A non-null
            // value previews the local cropped image instead.
            field = value
            if (value == null) {
                binding.btnSave.isEnabled = profileSavable()
                binding.avatarView.loadCenterCropWithDefaults(
                    OasisApp.getInstance().applicationContext,
                    UserModule.userBaseInfo().avatarUrl,
                    defaultImageRes = R.drawable.img_avatar_default
                )
            } else {
                binding.btnSave.isEnabled = profileSavable()
                binding.avatarView.loadCenterCropWithDefaults(
                    OasisApp.getInstance().applicationContext,
                    value.toString()
                )
            }
        }

    /** 当前昵称（编辑中）。 */
    private var mPendingNickname: String = UserModule.userBaseInfo().nickName
        set(value) {
            // The property initializer does not run this setter, so the button is first touched
            // only when onCreate assigns the nickname again.
            field = value
            binding.btnSave.isEnabled = profileSavable()
        }

    override fun getLayoutId(): Int = R.layout.activity_edit_profile

    /**
     * Stretches the top background to the observed top inset height, so it fills the status bar
     * area.
     */
    private fun applyViewHeight(insetHeight: Int) {
        binding.topBackground.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = insetHeight
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forceFullscreen()
        InsetsHelper.applyTopInset(binding.root) { observed ->
            applyViewHeight(observed)
        }
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnEdit.setOnClickListener { editAvatar() }
        binding.btnClear.setOnClickListener { binding.editName.setText("") }
        binding.btnSave.setOnClickListener { doSave() }
        binding.btnLogout.setOnClickListener { doLogout() }
        binding.editName.apply {
            // The stored nickname is set before the watcher is attached, so this initial text does
            // not pass through onTextChanged.
            setText(UserModule.userBaseInfo().nickName)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The trimmed text is read from the view, so "  ab " becomes "ab". The clear
                    // button is hidden only when the trimmed text is empty.
                    val text = binding.editName.text.toString().trim()
                    mPendingNickname = text
                    binding.btnClear.visibility = if (text.isEmpty()) View.INVISIBLE else View.VISIBLE
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }
        // 初始按钮禁用
        mPendingNickname = UserModule.userBaseInfo().nickName
        // Assigning null runs the setter, which loads the stored avatar URL into the view and
        // evaluates Save with no pending avatar.
        mPendingAvatarUri = null

        // For RTL locales the name field is forced to right-to-left text, aligned to the view
        // start.
        if (UserModule.isRtlLCID()) {
            binding.editName.apply {
                val isRtl = UserModule.isRtlLCID()
                if (isRtl) {
                    textDirection = View.TEXT_DIRECTION_RTL
                    textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                }
            }
        }
    }

    // region state -----------------------------------------------------------------------------------

    private fun profileSavable(): Boolean {
        // With stored name "Tom" and no avatar: "Tom" gives false (unchanged), "T" gives false
        // (length 1), and "Tim" gives true. Any pending avatar makes the result true whatever the
        // nickname is.
        return (mPendingNickname != UserModule.userBaseInfo().nickName && mPendingNickname.length >= 2)
                || mPendingAvatarUri != null
    }

    // endregion -------------------------------------------------------------------------------------

    // region actions ----------------------------------------------------------------------------------

    private fun editAvatar() {
        // The chosen image is cropped to 360x360 with autoCorrect off. Assigning the result
        // previews it and re-checks Save.
        pickImage({ imageUri ->
            // 裁剪为头像尺寸后预览
            cropImage(
                uri = imageUri,
                targetWidth = 360,
                targetHeight = 360,
                autoCorrect = false
            ) { cropped ->
                mPendingAvatarUri = cropped
            }
        })
    }

    private fun doSave() {
        lifecycleScope.launch {
            try {
                CommonLoadingDialog.show(this@EditProfileActivity)
                // A trimmed name shorter than 2 characters falls back to the stored one. For
                // example, an avatar-only save with "a" typed still sends the stored nickname.
                val nickname = binding.editName.text.toString().trim().takeIf { it.length >= 2 }
                    ?: UserModule.userBaseInfo().nickName

                // 上传头像（如有）
                val avatarUrl: String? = if (mPendingAvatarUri != null) {
                    // All network and bitmap work here blocks, so it runs on the IO dispatcher.
                    // The value of this block, token.accessUrl, becomes avatarUrl.
                    withContext(Dispatchers.IO) {
                        val api = RetrofitProvider.create(OasisCApi::class.java)
                        // The token request is signed from the user id's guid and asks for one
                        // content type, 0.
                        val tokenReq = UploadTokenReq().apply {
                            tId = UserModule.userId()
                            contentTypes = intArrayOf(0)
                            sign = SignUtils.getSign(tId.guid)
                        }
                        val tokenRsp = api.getUserProfileUploadToken(tokenReq)
                        // last() throws NoSuchElementException when no token is returned. That
                        // exception lands in the generic catch below and shows an API error.
                        val token = tokenRsp.tokens.last()
                        Logger.tag("UserProfile").debug("token: ${token.accessUrl}")

                        // Loads the local cropped URI as a bitmap, downsampled AT_MOST, and waits
                        // synchronously for it with get().
                        val avatarBitmap = Glide.with(OasisApp.getInstance().applicationContext)
                            .asBitmap()
                            .load(mPendingAvatarUri.toString())
                            .downsample(DownsampleStrategy.AT_MOST)
                            .submit()
                            .get()
                        Logger.tag("UserProfile").debug("bitmap: $avatarBitmap")
                        // The bitmap is uploaded as JPEG to the presigned URL. Its public URL is
                        // accessUrl.
                        OssUploader.uploadImage(
                            presignUrl = token.presignUrl,
                            bitmap = avatarBitmap,
                            mimeType = "image/jpeg"
                        )
                        token.accessUrl
                    }
                } else null

                // 更新服务端
                val updateReq = UpdateUserInfoReq().apply {
                    tId = UserModule.userId()
                    this.nickName = nickname
                    // avatarUrl is set only after an upload, so a nickname-only save leaves the
                    // request's avatar field at its default.
                    if (avatarUrl != null) this.avatarUrl = avatarUrl
                }
                RetrofitProvider.create(OasisCApi::class.java).updateUserInfo(updateReq)

                // The dialog closes only after the server call succeeds; the local cache is
                // updated afterwards.
                CommonLoadingDialog.hide(this@EditProfileActivity)
                UserModule.updateUserInfo(avatarUrl, nickname)

                // Resetting after the cache update makes the nickname match the stored one. The
                // null avatar then reloads the newly stored URL, which leaves Save disabled.
                mPendingNickname = UserModule.userBaseInfo().nickName
                mPendingAvatarUri = null

                ToastUtils.showShort(this@EditProfileActivity, R.string.msg_user_profile_updated)
            } catch (e: CancellationException) {
                // ignore
            } catch (e: Exception) {
                // On failure the pending edits are kept, so the user can retry Save without
                // re-entering them.
                e.printStackTrace()
                CommonLoadingDialog.hide(this@EditProfileActivity)
                ToastUtils.toastApiError(this@EditProfileActivity, e)
            }
        }
    }

    private fun doLogout() {
        // Clears the login session through UserModule, then closes the screen.
        UserModule.logout()
        finish()
    }

    // endregion -------------------------------------------------------------------------------------
}
