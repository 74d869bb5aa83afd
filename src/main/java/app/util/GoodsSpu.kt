/*
 * Chooses the shown name of a goods item from its describe text, which may be a JSON object keyed
 * by LCID numbers. For example, with describe {"9":"Coins"}, a user LCID of 7 and a default LCID
 * of 9, the user's key gives an empty string, so the default key supplies "Coins". A plain
 * describe such as "Coins" fails to parse and is returned unchanged.
 */
package app.util

import com.teltavik.tars.idl.generated.novel.GoodsSpu
import com.welsabex.app.OasisApp
import com.welsabex.app.user.UserModule
import org.json.JSONObject

/**
 * describe is read as JSON keyed by LCID: user's LCID, then the default LCID; raw describe when
 * logged out, unmatched or unparseable.
 */
fun GoodsSpu.displayName(): String {
    return if (!UserModule.isLogin()) {
        describe
    } else {
        try {
            val json = JSONObject(describe)
            // optString returns an empty string for a missing key, which is what sends the lookup
            // on to the default LCID.
            val value = json.optString(UserModule.userId().lcid.toString())
            if (value.isEmpty()) {
                JSONObject(describe)
                    .optString(UserModule.defaultLCID().toString())
            } else {
                value
            }.ifEmpty { describe }
        } catch (e: Exception) {
            describe
        }
    }
}
