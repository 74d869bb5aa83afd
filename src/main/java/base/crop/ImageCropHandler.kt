/*
 * Contract for cropping the image at a Uri to a requested size and handing the cropped Uri to a
 * callback.
 */
package base.crop

import android.net.Uri
import io.reactivex.functions.Consumer
import java.io.IOException

/**
 * 图片裁剪的操作类
 */

interface ImageCropHandler {
  @Throws(IOException::class)
  fun cropImage(
      uri: Uri,
      requestWidth: Int,
      requestHeight: Int,
      png: Boolean,
      callback: Consumer<Uri>
  )
}
