/*
 * A FrameLayout that takes the same XML background styling as the other layouts in this package.
 * The AttributeSet constructors hand the attributes to
 * ReactViewBackgroundDrawableUtils.applyStyle. setBackgroundColor then recolors that drawable, if
 * present, instead of replacing it.
 */
package com.facebook.react.views.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReactFrameLayout extends FrameLayout {
  public ReactFrameLayout(@NonNull Context context) {
    super(context);
  }

  @Override
  public void setBackgroundColor(int color) {
    Drawable drawable = getBackground();
    // The instanceof test alone already rejects null. Falling through to super would replace the
    // styled drawable, and with it any borders and corner radii.
    if (drawable != null && drawable instanceof ReactViewBackgroundDrawable) {
      ((ReactViewBackgroundDrawable) drawable).setColor(color);
    } else {
      super.setBackgroundColor(color);
    }
  }

  public ReactFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    ReactViewBackgroundDrawableUtils.applyStyle(this, attrs);
  }

  public ReactFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ReactViewBackgroundDrawableUtils.applyStyle(this, attrs);
  }

  public ReactFrameLayout(
      @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    ReactViewBackgroundDrawableUtils.applyStyle(this, attrs);
  }
}
