/*
 * Logs every TarsException; for code 4 alone, it schedules UserModule.logout on the Android main
 * thread. Every other code is only logged.
 */
package app.retrofit.exception

import com.elvishew.xlog.XLog
import com.welsabex.app.retrofit.ex.TarsException
import com.welsabex.app.user.UserModule
import io.reactivex.android.schedulers.AndroidSchedulers

class TarsExceptionHandler {
    fun onTarsException(ex: TarsException) {
        XLog.e("RetrofitProvider on tars exception:$ex")
        when (ex.code) {
            4 -> AndroidSchedulers.mainThread().scheduleDirect(Runnable {
                UserModule.logout()
            })
            else -> {
            }
        }
    }
}
