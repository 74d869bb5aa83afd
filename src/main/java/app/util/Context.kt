package app.util

import android.content.Context
import com.welsabex.app.OasisApp
import java.util.Locale

/** The domestic build counts in w (ten thousands); this oversea build is not domestic. */
fun Context.isDomestic(): Boolean = !OasisApp.getInstance().getDelegate().isOversea()

/** The language the user picked for the app. */
fun Context.getLocale(): Locale = OasisApp.getInstance().getDelegate().getAppLocale()
