/*
 * A LinearLayout that uses the shared XML background styling. Its AttributeSet constructors pass
 * the attributes to ReactViewBackgroundDrawableUtils.applyStyle, and setBackgroundColor keeps an
 * installed ReactViewBackgroundDrawable by changing only its color.
 */
package com.facebook.react.views.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class ReactLinearLayout extends LinearLayout {
  public ReactLinearLayout(Context context) {
    super(context);
  }

  @Override
  public void setBackgroundColor(int color) {
    Drawable drawable = getBackground();
    // Only a ReactViewBackgroundDrawable is recolored in place. Any other background, or none at
    // all, goes to the standard View behaviour.
    if (drawable != null && drawable instanceof ReactViewBackgroundDrawable) {
      ((ReactViewBackgroundDrawable) drawable).setColor(color);
    } else {
      super.setBackgroundColor(color);
    }
  }

  public ReactLinearLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    ReactViewBackgroundDrawableUtils.applyStyle(this, attrs);
  }

  public ReactLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ReactViewBackgroundDrawableUtils.applyStyle(this, attrs);
  }

  public ReactLinearLayout(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    // attrs is not marked nullable here, but applyStyle still accepts null and then leaves the
    // background untouched.
    ReactViewBackgroundDrawableUtils.applyStyle(this, attrs);
  }
}
