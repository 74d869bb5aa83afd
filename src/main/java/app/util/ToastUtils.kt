/*
 * Shows custom toasts that inflate layout_toast, fill a title and, when one is given, a message,
 * then set gravity, offsets and duration before showing. The Int overloads resolve a string
 * resource through the passed context. The error helpers turn a failure or status code into one of
 * these long toasts.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.welsabex.app.R
import com.welsabex.app.retrofit.ex.TarsException

object ToastUtils {
    fun showLong(context: Context, title: Int,
                 gravity : Int = Gravity.CENTER, xOffset : Int = 0, yOffset : Int = 0) {
        // The toast and its view are built from the application context, so they keep no reference
        // to the caller's context.
        val appCtx = context.applicationContext
        Toast(appCtx).let {
            // Inflating with a null parent means any layout parameters on the layout's root
            // element are not applied.
            val toastView = LayoutInflater.from(appCtx).inflate(R.layout.layout_toast, null)
            toastView.findViewById<TextView>(R.id.txt_title).text = context.getString(title)
            // Title-only overloads hide the message row, so no empty line takes space under the
            // title.
            toastView.findViewById<TextView>(R.id.txt_message).visibility = View.GONE
            it.view = toastView
            it.setGravity(gravity, xOffset, yOffset)
            it.duration = Toast.LENGTH_LONG
            it.show()
        }
    }
    
    fun showLong(context: Context, title: String,
                 gravity : Int = Gravity.CENTER, xOffset : Int = 0, yOffset : Int = 0) {
        val appCtx = context.applicationContext
        Toast(appCtx).let {
            val toastView = LayoutInflater.from(appCtx).inflate(R.layout.layout_toast, null)
            toastView.findViewById<TextView>(R.id.txt_title).text = title
            toastView.findViewById<TextView>(R.id.txt_message).visibility = View.GONE
            it.view = toastView
            it.setGravity(gravity, xOffset, yOffset)
            it.duration = Toast.LENGTH_LONG
            it.show()
        }
    }

    fun showLong(context: Context, title: String, message: String,
                 gravity : Int = Gravity.CENTER, xOffset : Int = 0, yOffset : Int = 0) {
        val appCtx = context.applicationContext
        Toast(appCtx).let {
            val toastView = LayoutInflater.from(appCtx).inflate(R.layout.layout_toast, null)
            toastView.findViewById<TextView>(R.id.txt_title).text = title
            toastView.findViewById<TextView>(R.id.txt_message).apply {
                text = message
                // TextUtils.isEmpty is true for an empty message, so an empty message hides the
                // row just as the title-only overloads do.
                this.visibility = if (TextUtils.isEmpty(message)) View.GONE else View.VISIBLE
            }
            it.view = toastView
            it.setGravity(gravity, xOffset, yOffset)
            it.duration = Toast.LENGTH_LONG
            it.show()
        }
    }

    fun showShort(context: Context, title: Int,
                  gravity : Int = Gravity.CENTER, xOffset : Int = 0, yOffset : Int = 0) {
        val appCtx = context.applicationContext
        Toast(appCtx).let {
            val toastView = LayoutInflater.from(appCtx).inflate(R.layout.layout_toast, null)
            toastView.findViewById<TextView>(R.id.txt_title).text = context.getString(title)
            toastView.findViewById<TextView>(R.id.txt_message).visibility = View.GONE
            it.view = toastView
            it.setGravity(gravity, 0, yOffset)
            it.duration = Toast.LENGTH_SHORT
            it.show()
        }
    }

    fun showShort(context: Context, title: String,
                 gravity : Int = Gravity.CENTER, xOffset : Int = 0, yOffset : Int = 0) {
        val appCtx = context.applicationContext
        Toast(appCtx).let {
            val toastView = LayoutInflater.from(appCtx).inflate(R.layout.layout_toast, null)
            toastView.findViewById<TextView>(R.id.txt_title).text = title
            toastView.findViewById<TextView>(R.id.txt_message).visibility = View.GONE
            it.view = toastView
            it.setGravity(gravity, 0, yOffset)
            it.duration = Toast.LENGTH_SHORT
            it.show()
        }
    }

    /**
     * A TarsException with a listed code shows that code's own message; any other code shows the
     * generic network-code text with the code appended, e.g. code 500 gives that text followed by
     * ": 500". Any other Throwable shows the general network error.
     */
    @SuppressLint("StringFormatMatches")
    fun toastApiError(context: Context, it: Throwable) {
        if (it is TarsException) {
            val code = it.code
            when (code) {
                10 -> showLong(context, R.string.msg_content_unavailable)
                1010 -> showLong(context, R.string.msg_login_incorrect_password)
                1001 -> showLong(context, R.string.msg_err_operate_frequently)
                1002 -> showLong(context, R.string.msg_err_wrong_sms)
                1005 -> showLong(context, R.string.msg_err_account_released)
                else -> showLong(context, context.getString(R.string.msg_err_network_code) + ": $code")
            }
        } else {
            showLong(context, R.string.msg_network_error)
        }
    }

    /**
     * Uses the same text format as the fallback branch of toastApiError, for a raw code with no
     * exception.
     */
    fun toastWssError(context: Context, code: Int) {
        showLong(context, context.getString(R.string.msg_err_network_code) + ": $code")
    }
}
