/*
 * Builds web page addresses by appending hash-route paths and query parameters to the base
 * returned by Env.webUrl(). Numeric ids are inserted as plain decimal text.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import app.env.Env
import com.teltavik.tars.idl.generated.novel.UserInfo
import java.io.File

object UserUtils {
    fun benefitsCenterUrl(): String {
        return "${Env.webUrl()}/activity/#/taskmall"
    }

    /**
     * Returns the same task mall route as benefitsCenterUrl.
     */
    fun howFetchFeatherUrl(): String {
        return "${Env.webUrl()}/activity/#/taskmall"
    }

    /**
     * This is a substring test, so it matches the route that userCardUrl builds on any host and
     * with any uid.
     */
    fun isUserCardUrl(url: String): Boolean {
        return url.contains("/app/#/user?uid=")
    }

    fun openVipUrl(): String {
        return "${Env.webUrl()}/activity/#/zvip"
    }

    /**
     * For id 42 the result ends with /app/#/user?uid=42.
     */
    fun userCardUrl(id: Long, type: Int = 0): String {
        return "${Env.webUrl()}/app/#/user?uid=$id"
    }

    /**
     * This is the editInfo route that userEditorUrl builds, with type=tag added after the uid.
     */
    fun userEditorTagUrl(uid: Long): String {
        return "${Env.webUrl()}/app/#/editInfo?uid=$uid&type=tag"
    }

    //个人信息设置
    fun userEditorUrl(uid: Long) : String {
        return "${Env.webUrl()}/app/#/editInfo?uid=$uid"
    }

    fun userImproveInfoUrl(): String {
        return "${Env.webUrl()}/app/#/improveInfo"
    }

    fun userNewbiePackageUrl() : String {
        return "${Env.webUrl()}/activity/#/newUserGift"
    }

    fun userUpgradeSystem(uid: Long) : String {
        return "${Env.webUrl()}/activity/#/upgradeSystem?uid=$uid"
    }

    @SuppressLint("SimpleDateFormat")
    fun makeCard(context: Context, user: UserInfo): File? {
        return null
    }
}
