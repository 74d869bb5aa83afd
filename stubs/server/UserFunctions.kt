// Part of the stand-in server (see StandInServer.kt): login, session, profile and balance.
package stubs.server

import com.teltavik.tars.idl.generated.novel.BalanceReq
import com.teltavik.tars.idl.generated.novel.BalanceRsp
import com.teltavik.tars.idl.generated.novel.GetUserInfoByIdReq
import com.teltavik.tars.idl.generated.novel.LoginRsp
import com.teltavik.tars.idl.generated.novel.LoginViaSNSReq
import com.teltavik.tars.idl.generated.novel.RefreshTokenReq
import com.teltavik.tars.idl.generated.novel.RefreshTokenRsp
import com.teltavik.tars.idl.generated.novel.ShowPayerMaxReq
import com.teltavik.tars.idl.generated.novel.ShowPayerMaxRsp

const val SNS_DEVICE = 11

fun StandInServer.userFunctions() {
    // Device login: the token is the device id; the device keeps its user, made at its first login.
    // Another SNS (Google 7, Facebook 8...): the token names the account (AccountFunctions.kt).
    on<LoginViaSNSReq>("loginViaSNS") { req ->
        if (req.token.isEmpty() || req.tId == null) throw Refused(2)
        if (req.snsType != SNS_DEVICE) return@on store.accountLogin(req.snsType, req.token, req.tId)
        val known = store.deviceUser(req.token)
        val user = known ?: store.addUser(req.token, SNS_DEVICE, req.tId)
        LoginRsp(store.newToken(user), user.info, known == null, false)
    }
    on<RefreshTokenReq>("refreshToken") { req ->
        val user = store.session(req.tId)
        RefreshTokenRsp(store.newToken(user), user.info)
    }
    on<GetUserInfoByIdReq>("getUserInfoById") { req -> store.users[req.uid]?.info ?: throw Refused(2) }
    on<BalanceReq>("balance") { req -> BalanceRsp(HashMap(store.session(req.tId).balance)) }
    on<ShowPayerMaxReq>("showPayerMax") { ShowPayerMaxRsp(store.seed.showPayerMax) }
}
