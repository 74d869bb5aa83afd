/*
 * Device helpers read the Android ID and read an asset file as text. Both catch failures and
 * return an empty or partial string instead of throwing.
 */
package app.util

import android.content.Context
import android.provider.Settings
import com.elvishew.xlog.XLog
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * @description: 设备工具类
 */
object DeviceUtils {

    /**
     * Any exception becomes an empty result rather than propagating.
     */
    fun getAndroidId(context: Context):String{
        return try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }catch (ex:Exception){
            ""
        }
    }

    fun getJson(fileName: String, context: Context):String{
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName)
                )
            )
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        } catch (ex: Exception) {
            // On failure the error is logged and the text read so far is returned.
            XLog.e("getJson,error:"+ex.localizedMessage,ex)
        }
        return stringBuilder.toString()
    }


}
