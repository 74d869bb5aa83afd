/*
 * Extension functions on ImageView that build a Glide request for a URL or drawable resource and
 * start it into the view, bound to an Activity, Fragment, Context or the view itself. Each request
 * follows one path: Glide.with picks the owner, load sets the source, placeholder and error
 * drawables are added only when given, one scaling step (center crop, center inside, a caller's
 * Transformation or a CropTransformation built from two alignments) is applied, and into starts
 * the load. The WithDefaults variants and the owner-less loadCenterCrop build nothing themselves
 * and delegate to the other overloads.
 */
package app.imageloader.glide

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.welsabex.app.R
import com.welsabex.app.imageloader.CropTransformation

/**
 * The caller's transformation is the only scaling step in this chain, so how the bitmap fits the
 * view depends entirely on it.
 */
fun ImageView.loadWithTransform(obj: Activity, url: String?, transformation: Transformation<Bitmap>) {
    Glide.with(obj).load(url).transform(transformation).into(this)
}

// from fragment
fun ImageView.loadWithTransform(obj: Fragment, url: String?, transformation: Transformation<Bitmap>) {
    Glide.with(obj).load(url).transform(transformation).into(this)
}

/**
 * DownsampleStrategy.NONE keeps the decoded bitmap at its source size instead of shrinking it
 * toward the view size, so the transformation works on full-resolution pixels at the cost of more
 * memory.
 */
fun ImageView.loadWithTransform2(obj: Fragment, url: String?, transformation: Transformation<Bitmap>) {
    Glide.with(obj).load(url)
        .downsample(DownsampleStrategy.NONE)
        .transform(transformation).into(this)
}

fun ImageView.loadAligned(
    obj: Activity,
    url: String?,
    horizontalAlign: CropTransformation.CropType,
    verticalAlign: CropTransformation.CropType,
    placeholder: Int? = null,
    error: Int? = null
) {
    // builder is reassigned after each optional call so the chain continues from the returned
    // request; a null placeholder or error leaves that option unset.
    var builder = Glide.with(obj).load(url)
    if (placeholder != null) builder = builder.placeholder(placeholder)
    if (error != null) builder = builder.error(error)
    // into must come last because it starts the load; a new CropTransformation is built from the
    // two alignments on every call.
    builder.transform(CropTransformation(horizontalAlign, verticalAlign)).into(this)
}


fun ImageView.loadAligned(
    obj: Fragment,
    resId: Int,
    horizontalAlign: CropTransformation.CropType,
    verticalAlign: CropTransformation.CropType,
    placeholder: Int? = null,
    error: Int? = null
) {
    // Same steps as the URL overloads, but the source is a drawable resource id.
    var builder = Glide.with(obj).load(resId)
    if (placeholder != null) builder = builder.placeholder(placeholder)
    if (error != null) builder = builder.error(error)
    builder.transform(CropTransformation(horizontalAlign, verticalAlign)).into(this)
}

fun ImageView.loadAligned(
    obj: Fragment,
    url: String?,
    horizontalAlign: CropTransformation.CropType,
    verticalAlign: CropTransformation.CropType,
    placeholder: Int? = null,
    error: Int? = null
) {
    var builder = Glide.with(obj).load(url)
    if (placeholder != null) builder = builder.placeholder(placeholder)
    if (error != null) builder = builder.error(error)
    builder.transform(CropTransformation(horizontalAlign, verticalAlign)).into(this)
}

fun ImageView.loadAlignedNoPlaceholder(
    obj: Fragment,
    url: String?,
    horizontalAlign: CropTransformation.CropType,
    verticalAlign: CropTransformation.CropType
) {
    // No placeholder or error drawable is set, so the view shows none while loading or after a
    // failure.
    Glide.with(obj).load(url)
        .transform(CropTransformation(horizontalAlign, verticalAlign)).into(this)
}

fun ImageView.loadCenterCrop(obj: Activity, resId: Int) {
    // centerCrop scales the image to fill the view and crops whatever overflows.
    Glide.with(obj).load(resId).centerCrop().into(this)
}

fun ImageView.loadCenterCrop(obj: Activity, url: String?, placeholder: Int? = null, error: Int? = null) {
    var builder = Glide.with(obj).load(url)
    if (placeholder != null) builder = builder.placeholder(placeholder)
    if (error != null) builder = builder.error(error)
    builder.centerCrop().into(this)
}

fun ImageView.loadCenterCrop(obj: Context, url: String?, placeholder: Int? = null, error: Int? = null) {
    var builder = Glide.with(obj).load(url)
    if (placeholder != null) builder = builder.placeholder(placeholder)
    if (error != null) builder = builder.error(error)
    builder.centerCrop().into(this)
}

fun ImageView.loadCenterCrop(obj: Fragment, resId: Int) {
    Glide.with(obj).load(resId).centerCrop().into(this)
}

fun ImageView.loadCenterCrop(obj: Fragment, url: String?, placeholder: Int? = null, error: Int? = null) {
    var builder = Glide.with(obj).load(url)
    if (placeholder != null) builder = builder.placeholder(placeholder)
    if (error != null) builder = builder.error(error)
    builder.centerCrop().into(this)
}

fun ImageView.loadCenterCrop(url: String?, placeholder: Int? = null, error: Int? = null) {
    // context is the view's own Context; its static type Context selects the Context overload, not
    // the Activity one, even when the view sits in an Activity.
    loadCenterCrop(context, url, placeholder, error)
}

fun ImageView.loadCenterCropNoPlaceholder(obj: Activity, url: String?) {
    Glide.with(obj).load(url).centerCrop().into(this)
}

fun ImageView.loadCenterCropNoPlaceholder(obj: Context, url: String?) {
    // Same as the Activity and Fragment variants, with the request owned by a plain Context.
    Glide.with(obj).load(url).centerCrop().into(this)
}

fun ImageView.loadCenterCropNoPlaceholder(obj: Fragment, url: String?) {
    Glide.with(obj).load(url).centerCrop().into(this)
}

fun ImageView.loadCenterInside(obj: Activity, resId: Int, placeholder: Int? = null, error: Int? = null) {
    var builder = Glide.with(obj).load(resId)
    if (placeholder != null) builder = builder.placeholder(placeholder)
    if (error != null) builder = builder.error(error)
    // centerInside scales the image down to fit within the view without cropping.
    builder.centerInside().into(this)
}

fun ImageView.loadCenterInside(obj: Activity, url: String?, placeholder: Int? = null, error: Int? = null) {
    var builder = Glide.with(obj).load(url)
    if (placeholder != null) builder = builder.placeholder(placeholder)
    if (error != null) builder = builder.error(error)
    builder.centerInside().into(this)
}

fun ImageView.loadCenterInside(obj: Context, url: String?, placeholder: Int? = null, error: Int? = null) {
    var builder = Glide.with(obj).load(url)
    if (placeholder != null) builder = builder.placeholder(placeholder)
    if (error != null) builder = builder.error(error)
    builder.centerInside().into(this)
}

fun ImageView.loadCenterInside(obj: Fragment, resId: Int, placeholder: Int? = null, error: Int? = null) {
    var builder = Glide.with(obj).load(resId)
    if (placeholder != null) builder = builder.placeholder(placeholder)
    if (error != null) builder = builder.error(error)
    builder.centerInside().into(this)
}

fun ImageView.loadCenterInside(obj: Fragment, url: String?, placeholder: Int? = null, error: Int? = null) {
    var builder = Glide.with(obj).load(url)
    if (placeholder != null) builder = builder.placeholder(placeholder)
    if (error != null) builder = builder.error(error)
    builder.centerInside().into(this)
}

fun ImageView.loadCenterInside(url: String?, placeholder: Int? = null, error: Int? = null) {
    // Glide.with(this) makes the view itself the owner, unlike loadCenterCrop(url), which passes
    // the view's context.
    var builder = Glide.with(this).load(url)
    if (placeholder != null) builder = builder.placeholder(placeholder)
    if (error != null) builder = builder.error(error)
    builder.centerInside().into(this)
}

// The *WithDefaults loaders show defaultImageRes while loading and when the load fails.
fun ImageView.loadCenterCropWithDefaults(obj: Context, url: String?, defaultImageRes: Int = R.drawable.img_default) {
    // The same resource serves as both placeholder and error: loadCenterCropWithDefaults(ctx,
    // null) becomes loadCenterCrop(ctx, null, R.drawable.img_default, R.drawable.img_default).
    loadCenterCrop(obj, url, defaultImageRes, defaultImageRes)
}

fun ImageView.loadCenterInsideWithDefaults(url: String?, defaultImageRes: Int = R.drawable.img_default) {
    // Delegates to the view-owned loadCenterInside, so no Activity or Fragment is needed.
    loadCenterInside(url, defaultImageRes, defaultImageRes)
}

fun ImageView.loadAlignedWithDefaults(
    obj: Fragment,
    url: String?,
    horizontalAlign: CropTransformation.CropType,
    verticalAlign: CropTransformation.CropType,
    defaultImageRes: Int = R.drawable.img_default
) {
    // Because url is a String?, this call resolves to the Fragment URL overload of loadAligned,
    // not the resource-id one; with defaults it passes img_default twice, as placeholder and as
    // error.
    loadAligned(obj, url, horizontalAlign, verticalAlign, defaultImageRes, defaultImageRes)
}
