/*
 * Declares the contract for a share dialog: callers show a link or image share sheet, get results
 * back through optional callbacks, and dismiss or destroy it.
 */
package app.share

import android.view.View
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import java.io.File
import java.util.concurrent.Callable

interface ShareDialogInstance {

    fun destroy()

    fun showShareDialog(
        title: String,
        content: String,
        imageUrl: String,
        linkUrl: String,
        onComplete: Function3<Int, Boolean, Boolean, Unit>? = null,
        customViewsProvider: Function<Unit, List<View>>? = null,
        onClicked: Consumer<Int>? = null
    )

    fun showShareImageDialog(
        title:String,
        dimBackground:Boolean = true,
        imageFileProvider:Callable<File?>,
        onComplete: Function3<Int, Boolean, Boolean, Unit>? = null,
        customViewsProvider: Function<Runnable, List<View>>? = null,
        onClicked: Consumer<Int>? = null,
        onDismissed: Runnable? = null
    )

    fun dismiss()

    /**
     * Channel codes sit in sparse ranges (0-4, 100-106, 200-201, 300), so they are not contiguous
     * and cannot index an array directly.
     */
    companion object {

        const val SHARE_VIA_COPY_LINK = 0
        const val SHARE_VIA_FACEBOOK = 1
        const val SHARE_VIA_INSTAGRAM = 2
        const val SHARE_VIA_LINE = 3
        const val SHARE_VIA_MORE = 4
        const val SHARE_VIA_QQ = 100
        const val SHARE_VIA_QZONE = 101
        const val SHARE_VIA_SAVE = 102
        const val SHARE_VIA_SNAPCHAT = 103
        const val SHARE_VIA_TIKTOK = 104
        const val SHARE_VIA_TWITTER = 105
        const val SHARE_VIA_WECHAT = 106
        const val SHARE_VIA_WEIBO = 200
        const val SHARE_VIA_WHATSAPP = 201
        const val SHARE_VIA_WZONE = 300
    }

}
