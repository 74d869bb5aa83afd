/*
 * A ConstraintLayout whose background can be styled from XML attributes. Each constructor that
 * receives an AttributeSet calls ReactViewBackgroundDrawableUtils.applyStyle after the superclass
 * constructor, which installs a ReactViewBackgroundDrawable. The context-only constructor skips
 * this step.
 */
package com.facebook.react.views.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ReactConstraintLayout extends ConstraintLayout {
    public ReactConstraintLayout(@NonNull Context context) {
        super(context);
    }
    @Override
    public void setBackgroundColor(int color) {
        Drawable drawable = getBackground();
        // Recolors the styled drawable in place rather than replacing it, so the borders and radii
        // read from XML are kept. View.setBackgroundColor would swap in a plain ColorDrawable when
        // the background is any other drawable type.
        if (drawable != null && drawable instanceof ReactViewBackgroundDrawable) {
            ((ReactViewBackgroundDrawable) drawable).setColor(color);
        } else {
            super.setBackgroundColor(color);
        }
    }

    public ReactConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Runs after super so the attributes are applied to a fully constructed view; applyStyle
        // does nothing when attrs is null.
        ReactViewBackgroundDrawableUtils.applyStyle(this,attrs);
    }

    public ReactConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ReactViewBackgroundDrawableUtils.applyStyle(this,attrs);
    }

    public ReactConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        ReactViewBackgroundDrawableUtils.applyStyle(this,attrs);
    }
}
