// Part of the stand-in server (see StandInServer.kt): logins by SNS account, e-mail and SMS code, the codes, and the
// accounts bound to a user. A code is "sent" by printing it; a released account can no longer log in (1005).
package stubs.server

import com.teltavik.tars.idl.generated.novel.Binding3rdAccountReq
import com.teltavik.tars.idl.generated.novel.Binding3rdAccountRsp
import com.teltavik.tars.idl.generated.novel.BindingAccount
import com.teltavik.tars.idl.generated.novel.BindingAccountList
import com.teltavik.tars.idl.generated.novel.GetSmsCodeReq
import com.teltavik.tars.idl.generated.novel.ListBinding3rdAccountReq
import com.teltavik.tars.idl.generated.novel.LoginRsp
import com.teltavik.tars.idl.generated.novel.LoginViaEmailPasswordReq
import com.teltavik.tars.idl.generated.novel.LoginViaSmsCodeReq
import com.teltavik.tars.idl.generated.novel.Query3rdAccountReq
import com.teltavik.tars.idl.generated.novel.Query3rdAccountRsp
import com.teltavik.tars.idl.generated.novel.QueryEmailAccountExistReq
import com.teltavik.tars.idl.generated.novel.SendEmailCodeReq
import com.teltavik.tars.idl.generated.novel.Unbinding3rdAccountReq
import com.teltavik.tars.idl.generated.novel.UserId
import com.teltavik.tars.idl.generated.novel.ValidEmailCodeReq
import com.google.gson.JsonParser
import java.util.concurrent.ThreadLocalRandom

const val SNS_PHONE = 3
const val SNS_EMAIL = 10

/** The user who owns the account (snsType, value), made with it at its first login; 1005 once released. */
fun Store.accountLogin(snsType: Int, value: String, tId: UserId): LoginRsp {
    val known = social.accounts["$snsType/$value"]
    if (known != null && known in social.released) throw Refused(1005)
    val user = known?.let { users[it] } ?: addUser("", snsType, tId).also { bind(it, snsType, value) }
    return LoginRsp(newToken(user), user.info, known == null, SNS_PHONE in social.of(user.info.baseInfo.uid).bindings)
}

fun Store.bind(user: Store.User, snsType: Int, value: String) {
    val uid = user.info.baseInfo.uid
    social.of(uid).bindings.remove(snsType)?.let { social.accounts.remove("$snsType/${it.bindingValue}") }
    social.of(uid).bindings[snsType] = BindingAccount().apply { type = snsType; bindingValue = value; bindingName = value }
    social.accounts["$snsType/$value"] = uid
    // a guest with an account is a guest no more
    if (user.info.baseInfo.snsType == SNS_DEVICE) user.info.baseInfo.snsType = snsType
}

/** Sends a code (6 digits to an e-mail, 4 to a phone, as their screens take): here it is printed, for the person at the console. */
fun Social.sendCode(to: String, digits: Int = 6) {
    codes[to] = ThreadLocalRandom.current().nextInt(Math.pow(10.0, digits - 1.0).toInt(), Math.pow(10.0, digits.toDouble()).toInt()).toString()
    println("Stand-in server: the code for $to is ${codes[to]}")
}

/**
 * A field of the request that the app may send only inside its cipher (SignUtils.encrypt of a JSON object), else the
 * plain field; a cipher not made with the key of the user's environment is refused (5).
 */
fun signedField(cipher: String?, tId: UserId?, name: String, plain: String?): String? {
    if (cipher.isNullOrEmpty()) return plain
    val text = SignCheck.open(cipher, tId?.testMode ?: true) ?: throw Refused(5)
    return JsonParser.parseString(text).asJsonObject.get(name)?.asString ?: plain
}

fun Social.checkCode(to: String, code: String?) {
    if (code.isNullOrEmpty() || codes[to] != code) throw Refused(1002)
}

fun StandInServer.accountFunctions() {
    val social = store.social
    on<QueryEmailAccountExistReq>("queryEmailAccountExist") { req ->
        if (social.accounts["$SNS_EMAIL/${req.email}"] == null) throw Refused(1010)
        null
    }
    on<SendEmailCodeReq>("sendEmailCode") { req ->
        if (req.email.isNullOrBlank()) throw Refused(2)
        social.sendCode(req.email)
        null
    }
    on<ValidEmailCodeReq>("validEmailCode") { req -> social.checkCode(req.email, req.code); null }
    // With a code it signs up or sets a new password; without one the password must match (1010).
    on<LoginViaEmailPasswordReq>("loginViaEmailPassword") { req ->
        if (req.email.isNullOrBlank() || req.password.isNullOrEmpty() || req.tId == null) throw Refused(2)
        if (req.code.isNullOrEmpty()) {
            val uid = social.accounts["$SNS_EMAIL/${req.email}"] ?: throw Refused(1010)
            if (uid !in social.released && social.of(uid).password != req.password) throw Refused(1010)
        } else {
            social.checkCode(req.email, req.code)
            social.codes.remove(req.email)
        }
        store.accountLogin(SNS_EMAIL, req.email, req.tId).also {
            if (!req.code.isNullOrEmpty()) social.of(it.userInfo.baseInfo.uid).password = req.password
        }
    }
    on<GetSmsCodeReq>("getSmsCode") { req ->
        val phoneNum = signedField(req.cipher, req.tId, "phoneNum", req.phoneNum)
        if (phoneNum.isNullOrBlank()) throw Refused(2)
        social.sendCode("+${signedField(req.cipher, req.tId, "nationalCode", req.nationalCode)} $phoneNum", 4)
        null
    }
    on<LoginViaSmsCodeReq>("loginViaSmsCode") { req ->
        val phoneNum = signedField(req.cipher, req.tId, "phoneNum", req.phoneNum)
        if (phoneNum.isNullOrBlank() || req.tId == null) throw Refused(2)
        val phone = "+${signedField(req.cipher, req.tId, "nationalCode", req.nationalCode)} $phoneNum"
        social.checkCode(phone, signedField(req.cipher, req.tId, "code", req.code))
        social.codes.remove(phone)
        store.accountLogin(SNS_PHONE, phone, req.tId)
    }
    // Binds an account to the user: a phone or e-mail with its code, an SNS account by its token (open id).
    // An account that is another user's is not taken: rspCode 1007 and that user.
    on<Binding3rdAccountReq>("binding3rdAccount") { req ->
        val user = store.session(req.tId)
        val value = when (req.snsType) {
            SNS_PHONE -> signedField(req.cipher, req.tId, "phoneNum", req.phoneNum)?.takeIf { it.isNotBlank() }
                ?.let { "+${signedField(req.cipher, req.tId, "nationalCode", req.nationalCode)} $it" }
                ?.also { social.checkCode(it, signedField(req.cipher, req.tId, "code", req.code)) }
            SNS_EMAIL -> req.token.also { if (!req.code.isNullOrEmpty()) social.checkCode(it, req.code) }
            else -> req.token
        }
        if (value.isNullOrBlank()) throw Refused(2)
        val owner = social.accounts["${req.snsType}/$value"]
        if (owner != null && owner != user.info.baseInfo.uid && owner !in social.released)
            return@on Binding3rdAccountRsp().apply { rspCode = 1007; base = store.users[owner]?.info?.baseInfo }
        store.bind(user, req.snsType, value)
        if (req.snsType == SNS_EMAIL && !req.password.isNullOrEmpty()) social.of(user.info.baseInfo.uid).password = req.password
        Binding3rdAccountRsp().apply { rspCode = 0; base = user.info.baseInfo }
    }
    on<Unbinding3rdAccountReq>("unbinding3rdAccount") { req ->
        val uid = store.session(req.tId).info.baseInfo.uid
        val gone = social.of(uid).bindings.remove(req.snsType) ?: throw Refused(2)
        social.accounts.remove("${req.snsType}/${gone.bindingValue}")
        null
    }
    on<ListBinding3rdAccountReq>("listBinding3rdAccount") { req ->
        val bindings = social.of(store.session(req.tId).info.baseInfo.uid).bindings.values
        BindingAccountList().apply { this.bindings = bindings.filter { req.types == null || req.types.isEmpty() || it.type in req.types }.toTypedArray() }
    }
    on<Query3rdAccountReq>("query3rdAccount") { req ->
        Query3rdAccountRsp().apply { account = social.of(store.session(req.tId).info.baseInfo.uid).bindings[req.snsType]?.bindingValue ?: "" }
    }
}
