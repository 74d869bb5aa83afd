/*
 * Saves the new line spacing to the reading config, then posts true on the "upConfig" bus so
 * listeners redraw.
 */
package com.welsabex.app.read

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsabex.app.read.config.ReadBookConfig

object LineSpacingListener : (Int) -> Unit {
    override fun invoke(spacing: Int) {
        ReadBookConfig.apply {
            lineSpacingExtra = spacing
            save()
        }
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}
