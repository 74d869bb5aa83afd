package app.comment

import android.graphics.Color
import android.text.style.ForegroundColorSpan

/**
 * Colours the colon after that name in the send dialog's name line.
 */
class ReplyColonSpan : ForegroundColorSpan(Color.rgb(0x88, 0x88, 0x88))
