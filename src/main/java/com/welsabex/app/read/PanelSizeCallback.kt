/*
 * Sets the reading text size from the progress value, saves the config, then posts true on
 * "upConfig".
 */
package com.welsabex.app.read

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsabex.app.read.config.ReadBookConfig

val panelSizeCallback = { progress: Int ->
    ReadBookConfig.run {
        setTextSize(progress)
        save()
    }

    LiveEventBus.get<Boolean>("upConfig").post(true)
}
