/*
 * Applies the typeface tag to ReadBookConfig, saves it, then posts true on "upConfig".
 */
package com.welsabex.app.read

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsabex.app.read.config.ReadBookConfig

val fontTypefaceCallback = { tag: Int ->
    ReadBookConfig.run {
        setFontTypeface(tag)
        save()
    }

    LiveEventBus.get<Boolean>("upConfig").post(true)
}
