package com.welsabex.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welsabex.app.R;
import app.util.InsetsHelper;

import com.makeramen.roundedimageview.RoundedImageView;
import com.teltavik.tars.idl.generated.novel.UserBase;

/**
 * Rounded avatar image view that paints a certification badge in its bottom-right corner and can
 * paint a decoration frame larger than itself. setUserInfo loads the avatar with Glide, resets the
 * frame and picks the badge from the user's account type through a table of drawable ids.
 * onMeasure derives the badge and frame rectangles from the measured size, and onDraw paints the
 * avatar first, then the badge, then the frame on top. Each setter calls invalidate only when its
 * value changes, and the frame starts disabled.
 */
public class CertifiableAvatarView extends RoundedImageView {

    /**
     * Indexed by account type; a 0 entry means no badge, because setCertificationResourceId turns
     * 0 into a null drawable, so types 0 and 3 show nothing.
     */
    private static final int[] certificationIconIds = {
            0,
            R.drawable.ic_certification_official,
            R.drawable.ic_certification_user,
            0,
            R.drawable.ic_certification_painter,
            R.drawable.ic_certification_writter,
            R.drawable.ic_certification_mingmo,
            R.drawable.ic_certification_sheji,
    };

    private boolean certificationDisabled = false;
    private Drawable certificationDrawable = null;
    /**
     * Badge side as a fraction of the view: a 100 px view gets a 31 px badge after the int cast.
     */
    private final static float BADGE_SCALE = 0.3181818f;
    private final Rect certificationBounds = new Rect();

    private boolean decorationDisabled = true;
    private Drawable decorationDrawable = null;
    /**
     * The frame is 1.32 times the view, so for a 100 px view it is 132 px wide and sits 16 px past
     * each edge.
     */
    private final static float CLIP_SCALE = 1.32f;
    private final Rect decorationClipBounds = new Rect();
    /**
     * Created once and reused, so each new load can first clear the request still bound to this
     * same target.
     */
    private CustomTarget<Bitmap> decorationTarget = null;

    private final Paint antiAliasPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CertifiableAvatarView(Context context) {
        super(context);
    }

    public CertifiableAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CertifiableAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private String resolveAvatarUrl(String url) {
        return InsetsHelper.resolveImageUrl(url);
    }

    /**
     * Drops the current frame first, so a null or empty url leaves no frame; otherwise the bitmap
     * arrives asynchronously through the shared target.
     */
    private void loadDecorationImage(String url) {
        decorationDrawable = null;
        if (url == null || url.isEmpty()) {
            return;
        }
        if (decorationTarget == null) {
            decorationTarget = new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Wraps the bitmap with this view's resources so it is scaled for the screen
                    // density, then redraws to show the frame.
                    decorationDrawable = new BitmapDrawable(getResources(), resource);
                    invalidate();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {}
            };
        }
        // Cancels the earlier request so an older bitmap cannot arrive after the new one and
        // overwrite it.
        Glide.with(this).clear(decorationTarget);
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(decorationTarget);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!certificationDisabled && certificationDrawable != null) {
            certificationDrawable.setBounds(certificationBounds);
            certificationDrawable.draw(canvas); // 认证图标
        }
        // The frame needs both a loaded drawable and the enabled flag.
        if (decorationDrawable == null || decorationDisabled) {
            return;
        }
        // From Android P, clip operations that can enlarge the clip, such as REPLACE, are rejected
        // for apps targeting P, so only an intersecting clip is used there; older versions replace
        // the clip so the frame can reach past the view's bounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // 直接裁剪
            canvas.save();
            canvas.clipRect(decorationClipBounds);
            decorationDrawable.setBounds(decorationClipBounds);
            decorationDrawable.draw(canvas); // 头像框
            canvas.restore();
        } else {
            canvas.clipRect(decorationClipBounds, Region.Op.REPLACE);
            decorationDrawable.setBounds(decorationClipBounds);
            decorationDrawable.draw(canvas); // 头像框
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent must measure first, because both rectangles below are computed from the
        // measured size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // For a 100x100 view the badge rectangle is (69, 69, 100, 100), anchored to the
        // bottom-right corner.
        int certificationDrawableWidth = (int)(getMeasuredWidth() * BADGE_SCALE);
        int certificationDrawableHeight = (int)(getMeasuredHeight() * BADGE_SCALE);
        certificationBounds.left = getMeasuredWidth() - certificationDrawableWidth;
        certificationBounds.top = getMeasuredHeight() - certificationDrawableHeight;
        certificationBounds.right = getMeasuredWidth();
        certificationBounds.bottom = getMeasuredHeight();

        int decorationClipWidth = (int)(getMeasuredWidth() * CLIP_SCALE);
        int decorationClipHeight = (int)(getMeasuredHeight() * CLIP_SCALE);
        // Centres the enlarged frame; with a 100 px view the left offset is (100 - 132) / 2 = -16.
        decorationClipBounds.left = (getMeasuredWidth() - decorationClipWidth) / 2;
        decorationClipBounds.top = (getMeasuredHeight() - decorationClipHeight) / 2;
        decorationClipBounds.right = decorationClipBounds.left + decorationClipWidth;
        decorationClipBounds.bottom = decorationClipBounds.top + decorationClipHeight;
    }

    public void setBorder(float borderWidth, int borderColor) {
        setBorderColor(borderColor);
        setBorderWidth(borderWidth);
    }

    public void setBorderSize(int borderSize, int borderColor) {
        setBorderColor(borderColor);
        setBorderWidth((float) borderSize);
    }

    public void setCertificationDisabled(boolean disabled) {
        if (certificationDisabled != disabled) {
            certificationDisabled = disabled;
            invalidate();
        }
    }

    public void setCertificationDrawable(Drawable drawable) {
        // Compares by reference, so passing the same drawable instance again does not redraw.
        if (certificationDrawable != drawable) {
            certificationDrawable = drawable;
            invalidate();
        }
    }

    public void setCertificationResourceId(@DrawableRes int resId) {
        if (resId == 0) {
            setCertificationDrawable(null);
        } else {
            setCertificationDrawable(ContextCompat.getDrawable(getContext(), resId));
        }
    }

    public void setCertificationType(int type) {
        // Negative or out-of-range types fall back to 0 and show no badge; type 2, for example,
        // selects ic_certification_user.
        final int resId = type >= 0 && type < certificationIconIds.length ? certificationIconIds[type] : 0;
        setCertificationResourceId(resId);
    }

    public void setDecorationDisabled(boolean disabled) {
        if (decorationDisabled != disabled) {
            decorationDisabled = disabled;
            invalidate();
        }
    }

    public void setBoarderDrawable(Drawable d) {
    }

    /**
     * A null user falls back to an empty url and type 0, which shows no badge; the default avatar
     * image stands in while loading and on failure.
     */
    public void setUserInfo(UserBase userBase) {
        String avatarUrl = "";
        int certificationType = 0;
        // Clears any frame left from the previous user before the new user is applied.
        loadDecorationImage(null);
        if (userBase != null) {
            avatarUrl = userBase.avatarUrl;
            certificationType = userBase.accountType;
        }
        Glide.with(this)
                .load(resolveAvatarUrl(avatarUrl))
                .placeholder(R.drawable.img_avatar_default)
                .error(R.drawable.img_avatar_default)
                .into(this);
        setCertificationType(certificationType);
    }
}
