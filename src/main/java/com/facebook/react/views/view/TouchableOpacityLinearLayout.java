/*
 * The LinearLayout counterpart of the touchable-opacity frame layout. It gets the XML background
 * styling through ReactLinearLayout's constructors and animates alpha whenever the pressed state
 * changes. This means 0.6 over 150 ms when pressed and 1.0 over 250 ms when released, both with
 * quad ease-in-out.
 */
package com.facebook.react.views.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.daasuu.ei.EasingInterpolator;

import com.daasuu.ei.Ease;

public class TouchableOpacityLinearLayout extends ReactLinearLayout {
  public TouchableOpacityLinearLayout(Context context) {
    super(context);
  }

  @Override
  public void setPressed(boolean pressed) {
    super.setPressed(pressed);
    if (pressed) {
      // Cancelling first leaves only one alpha animation active, and the new one starts from
      // wherever the previous one stopped.
      animate().cancel();
      animate()
          .alpha(0.6f)
          .setDuration(150)
          .setInterpolator(new EasingInterpolator(Ease.QUAD_IN_OUT))
          .start();
    } else {
      // The release fade is longer than the press fade, so the view dims quickly and recovers
      // gently.
      animate().cancel();
      animate()
          .alpha(1.0f)
          .setDuration(250)
          .setInterpolator(new EasingInterpolator(Ease.QUAD_IN_OUT))
          .start();
    }
  }

  public TouchableOpacityLinearLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public TouchableOpacityLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public TouchableOpacityLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }
}
