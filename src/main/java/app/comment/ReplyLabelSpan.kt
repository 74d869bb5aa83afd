package app.comment

import android.graphics.Color
import android.text.style.ForegroundColorSpan

/**
 * Colours the reply label in the send dialog's name line.
 */
class ReplyLabelSpan : ForegroundColorSpan(Color.rgb(0x88, 0x88, 0x88))
