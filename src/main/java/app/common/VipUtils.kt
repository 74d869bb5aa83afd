/*
 * Picks year-member drawable resources based on whether the app delegate reports an oversea build,
 * and answers expiry and membership checks for a user.
 */
package app.common

import com.teltavik.tars.idl.generated.novel.UserBase
import com.welsabex.app.OasisApp
import com.welsabex.app.R

object VipUtils {
  fun getYearMemberIcon(): Int {
    return if (OasisApp.getInstance().getDelegate().isOversea()) {
      R.drawable.ic_member_year_oversea
    } else R.drawable.ic_member_year
  }
  fun getExpiredYearMemberIcon(): Int {
    return if (OasisApp.getInstance().getDelegate().isOversea()) {
      R.drawable.ic_member_year_expire_oversea
    } else R.drawable.ic_member_year_expire
  }

  /**
   * userBase is not read here, and the result is true whenever the system clock is past the epoch.
   */
  fun isExpire(userBase: UserBase?): Boolean {
    return System.currentTimeMillis() > 0
  }

  fun isYearMember(userBase: UserBase?): Boolean {
    return false
  }

  fun isCoinExpire(userBase: UserBase?):Boolean{
    return System.currentTimeMillis() > 0
  }
}
