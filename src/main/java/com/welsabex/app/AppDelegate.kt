/*
 * Gathers app-wide operations behind one interface: locale and country queries, login, event
 * logging, upgrade checks, payments, sharing, push settings, badges and language selection. The
 * payment methods return nothing and report through three callbacks: a cancelled Runnable, an
 * error Consumer that receives a Throwable, or a done Consumer that receives an order. Many
 * methods give their optional parameters defaults, so callers may leave them out. The nested
 * classes hold share-button definitions and language data, and the two language classes carry
 * @Keep so that code shrinking retains them.
 */
package com.welsabex.app

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.teltavik.tars.idl.generated.novel.MemberOrder
import com.teltavik.tars.idl.generated.novel.PayOrder
import com.teltavik.tars.idl.generated.novel.RechargePackage
import app.share.ShareDialogInstance
import com.welsabex.base.activity.BaseActivity
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import java.io.File
import java.util.Locale

interface AppDelegate {

  fun appName(): String

  fun getAppLocale(): Locale

  fun getCountryCode(): String

  fun hasCountryCode(): Boolean

  /** The calling code of the user's country, shown beside the phone number field. */
  fun getMobileTip(): String

  fun isOversea(): Boolean

  fun getLanguageName(): String

  fun login(activity: FragmentActivity, binding: Boolean = false, onComplete: Runnable? = null)

  fun logEvent(eventId: String, args: Map<String, String>?)

  fun getSettingActivityIntent(context: Context): Intent

  /**
   * lcidList is nullable and defaults to null, and it has the same type as AppLanguages.lcid_list.
   */
  fun chooseLanguage(activity: FragmentActivity, lcidList: List<Int>? = null)

  fun checkUpgrade(activity: BaseActivity)

  /**
   * Whether a new version has to come from the app store the app was installed from, instead of
   * being downloaded.
   */
  fun isUpgradeRequired(): Boolean

  fun showUpgradeDialog(activity: BaseActivity)

  /**
   * The outcome comes back through the callbacks, not through a return value, and done receives a
   * PayOrder.
   */
  fun recharge(baseActivity: BaseActivity, productId: String, cancelled: Runnable, error: Consumer<Throwable>, done: Consumer<PayOrder>)

  /**
   * Same callback layout as recharge, except that done receives a MemberOrder.
   */
  fun payVip(baseActivity: BaseActivity, vipProductId: String, cancelled: Runnable, error: Consumer<Throwable>, done: Consumer<MemberOrder>)

  fun payMonthlyCard(baseActivity: BaseActivity, productId: String, cancelled: Runnable, error: Consumer<Throwable>, done: Consumer<PayOrder>)

  fun shareImage(context: Context, title: String, thumb: File, toShare: File)

  fun showRechargePopup(baseActivity: BaseActivity, cost: Int = 0, onComplete: Consumer<RechargePackage>? = null)

  fun openAccountCenter(context: Context)

  fun openDebugPayActivity(context: Context)

  fun openRechargeActivity(context: Context, from: Int = 0, onComplete: Consumer<RechargePackage>? = null)

  fun isPushEnabled(): Boolean

  fun setPushEnabled(enabled: Boolean)

  fun getAppLanguages(): List<AppLanguage>

  fun fbShareBook(activity: FragmentActivity, bid: Long, title: String, onComplete: Function3<Int, Boolean, Boolean, Unit>?)

  fun popCertificationAlertIfNeeded(manager: FragmentManager, forPaying: Boolean = false): Boolean

  fun showRechargeFeedback(fragmentActivity: FragmentActivity)

  fun updateAppBadge(activity: FragmentActivity, badge: Int)

  /**
   * Bundles a label, a channel and an icon with doShare, a callback that takes four Strings and
   * returns a nullable Unit.
   */
  class ShareUserLinkButton(val name: String, val channel: String, val icon: Int,
    val doShare: Function4<String, String, String, String, Unit?>)

  fun getShareUserLinkButtons(activity: AppCompatActivity): List<ShareUserLinkButton>

  fun getShareDialogInstance(activity: AppCompatActivity): ShareDialogInstance

  @Keep
  class AppLanguages() {
    /**
     * Starts at 1 when the object is built with the no-argument constructor.
     */
    var pickable: Int = 1
    var lcid_list: List<Int>? = null
  }

  @Keep
  class AppLanguage {
    var region: String? = null
    /**
     * Starts at 0, so an lcid that was never set reads as 0 rather than null.
     */
    var lcid: Int = 0
    var identifier: String? = null
  }


}
