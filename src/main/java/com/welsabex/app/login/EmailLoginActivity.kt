/*
 * Runs an email sign-in screen through three phases (idle, login, forgot), stored in `phase`, and
 * the Next button's action depends on the current phase. In idle, the entered email is checked
 * with the server: a known address reveals the password row for login, and an unknown one sends a
 * registration code. Code-sending paths chain into EmailCodeActivity and then
 * EmailPasswordActivity, whose callbacks end in login or bindThirdAccount with the code attached.
 * Each request runs in lifecycleScope behind the shared CommonLoadingDialog, and success sets
 * RESULT_OK, which the companion's launch turns into the caller's callback. In binding mode,
 * credentials go to the third-party binding request instead of login.
 */
package com.welsabex.app.login

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.util.InsetsHelper
import app.util.ToastUtils
import common.view.app.ext.mail.EmailValidator
import com.teltavik.tars.idl.generated.novel.Binding3rdAccountReq
import com.teltavik.tars.idl.generated.novel.LoginRsp
import com.teltavik.tars.idl.generated.novel.LoginViaEmailPasswordReq
import com.teltavik.tars.idl.generated.novel.QueryEmailAccountExistReq
import com.teltavik.tars.idl.generated.novel.SendEmailCodeReq
import com.teltavik.tars.idl.generated.novel.UserBase
import com.teltavik.tars.idl.generated.novel.UserInfo
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.databinding.ActivityEmailLoginBinding
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.retrofit.ex.TarsException
import com.welsabex.app.user.UserModule
import com.welsabex.app.utils.SignUtils
import com.welsabex.app.widget.CertifiableAvatarView
import com.welsabex.base.activity.BaseBindingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * 邮箱登录
 */
class EmailLoginActivity: BaseBindingActivity<ActivityEmailLoginBinding>() {

    // 是不是绑定第三方登录账号
    private val bindingMode by lazy {
        // Read once, on first use, from the launch intent, and false when the extra is absent.
        intent.getBooleanExtra(EXTRA_BINDING, false)
    }

    /**
     * Current screen phase, one of the PHASE_ constants. Only showPhase writes it, and submit and
     * both text watchers read it to decide what Next does and when it is enabled.
     */
    private var phase = PHASE_IDLE

    override fun getLayoutId() = R.layout.activity_email_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        forceFullscreen()
        // 设置 top padding
        InsetsHelper.applyTopInset(binding.root) { applyTopPadding(it) }

        binding.btnBack.setOnClickListener(this::onBackClick)
        binding.editMail.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val email = binding.editMail.text.trim().toString()
                val pwd = binding.editPassword.text.trim().toString()
                binding.btnNext.isEnabled = if (phase == PHASE_LOGIN) {
                    EmailValidator.isValid(email) && pwd.length >= 6
                } else {
                    EmailValidator.isValid(email)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // Repeats the email watcher's rule so that typing in either field updates the button.
        binding.editPassword.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val email = binding.editMail.text.trim().toString()
                val pwd = binding.editPassword.text.trim().toString()
                binding.btnNext.isEnabled = if (phase == PHASE_LOGIN) {
                    EmailValidator.isValid(email) && pwd.length >= 6
                } else {
                    EmailValidator.isValid(email)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.imgShowPassword.setOnClickListener(this::onPasswordToggleClick)
        binding.btnForgot.setOnClickListener(this::onForgotPasswordClick)
        binding.btnNext.setOnClickListener(this::onSubmitClick)
        // Starts in idle with the password row hidden and the email field left editable.
        showPhase(PHASE_IDLE)

        // For RTL locales both inputs are set to right-to-left direction with view-start
        // alignment.
        if (UserModule.isRtlLCID()) {
            with(binding.editMail) {
                textDirection = View.TEXT_DIRECTION_RTL
                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
            with(binding.editPassword) {
                textDirection = View.TEXT_DIRECTION_RTL
                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
        }
    }

    // 设置 top padding
    private fun applyTopPadding(top: Int) {
        // Receives the inset value from InsetsHelper and applies it only as the container's top
        // padding.
        binding.clContainer.updatePadding(top = top)
    }

    private fun onBackClick(v: View) {
        // Leaves without setting a result, so the activity returns RESULT_CANCELED and the launch
        // callback does not run.
        onBackPressed()
    }

    private fun onPasswordToggleClick(v: View) {
        // The selected flag alone decides whether the password is shown, and each click flips it.
        binding.imgShowPassword.isSelected = !binding.imgShowPassword.isSelected
        if (binding.imgShowPassword.isSelected) {
            // The visible-password variation shows the input; TYPE_TEXT_VARIATION_PASSWORD below
            // masks it.
            binding.editPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding.imgShowPassword.setImageResource(R.drawable.ic_password_shown)
        } else {
            binding.editPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.imgShowPassword.setImageResource(R.drawable.ic_password_hidden)
        }
    }

    private fun onForgotPasswordClick(v: View) {
        // Changes only the UI; the next Next click runs the reset path in submit.
        showPhase(PHASE_FORGOT)
    }

    private fun onSubmitClick(v: View) {
        submit()
    }

    private fun submit() {
        // The email is trimmed before every request, so surrounding spaces affect neither the
        // existence check nor login.
        val email = binding.editMail.text.trim().toString()
        // Idle checks existence to choose login or registration; login submits the password with
        // an empty code; forgot checks existence and then sends a reset code.
        when (phase) {
            PHASE_IDLE -> {
                checkEmailExists(email) { onLoginEmailChecked(email, it) }
            }
            PHASE_LOGIN -> {
                val pwd = binding.editPassword.text.trim().toString()
                if (isBindingMode()) {
                    bindThirdAccount(email, pwd)
                } else {
                    login(email, pwd)
                }
            }
            PHASE_FORGOT -> {
                checkEmailExists(email) { onResetEmailChecked(email, it) }
            }
        }
    }

    /**
     * Called by checkEmailExists from the idle phase with the server's answer.
     */
    private fun onLoginEmailChecked(email: String, exists: Boolean) {
        // 如果已注册，则为登录状态，否则为注册状态
        if (exists) {
            showPhase(PHASE_LOGIN)
        } else {
            // The phase stays idle, so the password row stays hidden while the code screen takes
            // over after the code is sent.
            sendRegisterCodeAsync(email)
            showPhase(PHASE_IDLE)
        }
    }

    /**
     * The exists flag is ignored, and reset=true later makes the password screen use
     * PASSWORD_TYPE_RESET.
     */
    private fun onResetEmailChecked(email: String, exists: Boolean) {
        // 不管邮箱是否已存在，都发送 reset code
        sendResetPasswordCodeAsync(email)
    }

    @SuppressLint("SetTextI18n")
    private fun showBindAccountDialog(base: UserBase, onChangeLogin: Runnable) {
        // Full-screen dialog showing the account from the binding response. "Change" only
        // dismisses and leaves the user here, while "login" runs onChangeLogin before dismissing.
        val dialog = Dialog(this, R.style.AppDialogFullscreen)
        dialog.setContentView(R.layout.dialog_account_bind_tips)
        dialog.findViewById<TextView>(R.id.btn_change).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.btn_login).setOnClickListener {
            onChangeLogin.run()
            dialog.dismiss()
        }
        // 用户头像、
        dialog.findViewById<CertifiableAvatarView>(R.id.avatar_view).setUserInfo(base)
        dialog.findViewById<TextView>(R.id.txt_name).text = base.nickName
        dialog.findViewById<TextView>(R.id.txt_uid).text = "UID: ${base.uid}"

        // Outside touches and back are both disabled, so the dialog closes only through one of its
        // two buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun sendResetPasswordCodeAsync(email: String) {
        // Posts sendCode to the main thread scheduler instead of calling it inline.
        val executor = AndroidSchedulers.mainThread()
        executor.scheduleDirect {
            sendCode(email, true)
        }
    }

    /**
     * 发送验证码 API
     */
    private fun sendCode(email: String, reset: Boolean) {
        // Toast and loading dialog first, then the request. The code screen opens only after
        // sendEmailCode returns without throwing. Other exceptions hide the dialog and toast the
        // error, and cancellation of the scope is ignored.
        lifecycleScope.launch {
            try {
                ToastUtils.showShort(this@EmailLoginActivity, R.string.msg_login_email_code_sending)
                CommonLoadingDialog.show(this@EmailLoginActivity)
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = SendEmailCodeReq()
                req.tId = UserModule.userId()
                req.email = email
                req.cipher = SignUtils.encrypt(JSONObject().apply {
                    put("email", email)
                }.toString())
                // The response value is unused; only whether the call throws matters.
                api.sendEmailCode(req)
                ToastUtils.showShort(this@EmailLoginActivity, R.string.msg_login_email_code_sent)
                CommonLoadingDialog.hide(this@EmailLoginActivity)
                // The reset flag later picks PASSWORD_TYPE_RESET or PASSWORD_TYPE_SET on the
                // password screen.
                launchEmailCodeScreen(email, reset)
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                e.printStackTrace()
                CommonLoadingDialog.hide(this@EmailLoginActivity)
                ToastUtils.toastApiError(this@EmailLoginActivity, e)
            }
        }
    }

    /**
     * 邮箱密码登录 API
     */
    private fun login(email: String, pwd: String, code: String = "") {
        // The code stays empty for direct password login. It is filled when called from the
        // password screen's callback or from the bind dialog's retry.
        lifecycleScope.launch {
            try {
                CommonLoadingDialog.show(this@EmailLoginActivity)
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = LoginViaEmailPasswordReq()
                req.tId = UserModule.userId()
                req.email = email
                req.password = pwd
                req.code = code
                req.cipher = SignUtils.encrypt(JSONObject().apply {
                    put("email", email)
                    put("password", pwd)
                    put("code", code)
                }.toString())
                val rsp = api.loginViaEmailPassword(req)
                CommonLoadingDialog.hide(this@EmailLoginActivity)
                // UserModule receives the response before the activity finishes. RESULT_OK is what
                // makes the launch callback run.
                UserModule.onLoginSuccess(rsp)
                setResult(Activity.RESULT_OK)
                finish()

                // The analytics state is "0" for a new user and "1" for an existing one; binding
                // success reports "2".
                val states = if (rsp.isNewUser) "0" else "1"
                Event.user_click_login_success.report("way", "2", "states", states)
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.toastApiError(this@EmailLoginActivity, e)
                CommonLoadingDialog.hide(this@EmailLoginActivity)

                // Exceptions that are not TarsException are reported with error code 1.
                val errorCode = if (e is TarsException) e.code else 1
                Event.user_click_login_failed.report("way", "2", "errocode", errorCode.toString())
            }
        }
    }

    /**
     * Each branch sets the password row, the forgot link and both titles, then stores the phase.
     * INVISIBLE keeps the hidden views' layout space. Idle does not touch editMail's enabled
     * state, while login disables it and forgot enables it.
     */
    private fun showPhase(phase: Int) {
        when (phase) {
            PHASE_IDLE -> {
                binding.editPassword.visibility = View.INVISIBLE
                binding.imgShowPassword.visibility = View.INVISIBLE
                binding.linePassword.visibility = View.INVISIBLE
                binding.btnForgot.visibility = View.VISIBLE

                binding.txtSignin.text = getString(R.string.label_sign_in)
                binding.txtHope.text = getString(R.string.msg_login_welcome_tips)
            }
            PHASE_LOGIN -> {
                // The email is locked once its existence is confirmed, so the password is sent for
                // the checked address.
                binding.editMail.isEnabled = false
                binding.editPassword.visibility = View.VISIBLE
                binding.imgShowPassword.visibility = View.VISIBLE
                binding.linePassword.visibility = View.VISIBLE
                binding.btnForgot.visibility = View.VISIBLE

                binding.txtSignin.text = getString(R.string.label_sign_in)
                binding.txtHope.text = getString(R.string.msg_login_welcome_tips)
            }
            PHASE_FORGOT -> {
                binding.editMail.isEnabled = true
                binding.editPassword.visibility = View.INVISIBLE
                binding.imgShowPassword.visibility = View.INVISIBLE
                binding.linePassword.visibility = View.INVISIBLE
                binding.btnForgot.visibility = View.INVISIBLE

                binding.txtSignin.text = getString(R.string.label_reset_password)
                binding.txtHope.text = getString(R.string.msg_reset_password_email)
            }
        }
        this.phase = phase
    }

    private fun sendRegisterCodeAsync(email: String) {
        // Same posting as the reset path, but reset=false leads to PASSWORD_TYPE_SET on the
        // password screen.
        val executor = AndroidSchedulers.mainThread()
        executor.scheduleDirect {
            sendCode(email, false)
        }
    }

    /**
     * 跳转 验证码 / 密码 / 登录 界面
     */
    private fun launchEmailCodeScreen(email: String, resetPassword: Boolean) {
        // The code screen's callback passes the code to onEmailCodeEntered. That opens the
        // password screen, whose callback passes the password to onPasswordEntered.
        EmailCodeActivity.launch(this, email) {
            onEmailCodeEntered(email, if (resetPassword) EmailPasswordActivity.PASSWORD_TYPE_RESET else EmailPasswordActivity.PASSWORD_TYPE_SET, it)
        }
    }

    /**
     * The use value only tells EmailPasswordActivity whether it is setting or resetting a
     * password; the code is carried through to the final request.
     */
    private fun onEmailCodeEntered(email: String, use: Int, code: String) {
        EmailPasswordActivity.launch(this, email, use) {
            onPasswordEntered(email, code, it)
        }
    }

    /**
     * 输入密码后登录或绑定
     */
    private fun onPasswordEntered(email: String, code: String, password: String) {
        // Same split as the login phase in submit, but with the verification code attached.
        if (isBindingMode()) {
            bindThirdAccount(email, password, code)
        } else {
            login(email, password, code)
        }
    }

    /**
     * 检测邮箱是否已存在 API
     */
    private fun checkEmailExists(email: String, onVerified: Consumer<Boolean>) {
        // A normal return means the email exists (true), and TarsException 1010 means it does not
        // (false). Any other error only toasts and never calls onVerified, so the phase stays
        // unchanged.
        lifecycleScope.launch {
            try {
                CommonLoadingDialog.show(this@EmailLoginActivity)
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = QueryEmailAccountExistReq()
                req.tId = UserModule.userId()
                req.email = email
                req.cipher = SignUtils.encrypt(JSONObject().apply {
                    put("email", email)
                }.toString())
                // The return value is unused; only success or a thrown error decides the result.
                api.queryEmailAccountExist(req)
                CommonLoadingDialog.hide(this@EmailLoginActivity)
                onVerified.accept(true)
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                e.printStackTrace()
                // 用户未注册时返回错误码 1010
                CommonLoadingDialog.hide(this@EmailLoginActivity)
                if (e is TarsException && e.code == 1010) {
                    onVerified.accept(false)
                } else {
                    ToastUtils.toastApiError(this@EmailLoginActivity, e)
                }
            }
        }
    }

    /**
     * 绑定第三方账号 API
     */
    private fun bindThirdAccount(email: String, pwd: String, code: String = "") {
        // The email is sent as the binding token, and the cipher JSON uses the same "token" key.
        lifecycleScope.launch {
            try {
                CommonLoadingDialog.show(this@EmailLoginActivity)
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = Binding3rdAccountReq()
                req.tId = UserModule.userId()
                req.snsType = 10
                req.token = email
                req.password = pwd
                req.code = code
                req.cipher = SignUtils.encrypt(JSONObject().apply {
                    put("token", email)
                    put("password", pwd)
                    put("code", code)
                }.toString())
                val rsp = api.binding3rdAccount(req)
                CommonLoadingDialog.hide(this@EmailLoginActivity)
                // With rspCode 0, a LoginRsp is built locally from the current userId token and
                // the returned base info. It then goes through the same onLoginSuccess path as a
                // server login response.
                if (rsp.rspCode == 0) {
                    val loginRsp = LoginRsp()
                    loginRsp.token = UserModule.userId().token
                    loginRsp.userInfo = UserInfo().apply {
                        baseInfo = rsp.base
                    }
                    UserModule.onLoginSuccess(loginRsp)

                    Event.user_click_login_success.report("way", "2", "states", "2")

                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    // Any other rspCode shows the returned account, and choosing login retries as
                    // a plain login with the same email, password and code.
                    showBindAccountDialog(rsp.base) {
                        login(email, pwd, code)
                    }
                }
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.toastApiError(this@EmailLoginActivity, e)
                CommonLoadingDialog.hide(this@EmailLoginActivity)
            }
        }
    }

    private fun isBindingMode(): Boolean {
        return bindingMode
    }

    companion object {

        /**
         * Registers a one-off result callback under a random key on the activity's registry, then
         * starts this screen with the binding flag. The callback runs only on RESULT_OK, which
         * only the login and bind success paths set.
         */
        fun launch(activity: FragmentActivity, binding: Boolean = false, onLoginCallback: Runnable?) {
            val launcher = activity.activityResultRegistry.register(
                UUID.randomUUID().toString(), ActivityResultContracts.StartActivityForResult()) {
                if (it?.resultCode == Activity.RESULT_OK) {
                    onLoginCallback?.run()
                }
            }
            val intent = Intent(activity, EmailLoginActivity::class.java)
            intent.putExtra(EXTRA_BINDING, binding)
            launcher.launch(intent)
        }

        /**
         * Intent key shared by launch and bindingMode.
         */
        private const val EXTRA_BINDING = "EXTRA_BINDING"

        /**
         * Phase values compared by submit, showPhase and the text watchers.
         */
        private const val PHASE_IDLE = 0
        private const val PHASE_LOGIN = 1
        private const val PHASE_FORGOT = 2
    }
}
