package app.comment

import android.graphics.Color
import android.text.style.ForegroundColorSpan

/**
 * Colours the name of the user replied to in the send dialog's name line.
 */
class ReplyNameSpan : ForegroundColorSpan(Color.rgb(67, 131, 255))
