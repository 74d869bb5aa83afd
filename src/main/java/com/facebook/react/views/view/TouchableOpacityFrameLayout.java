/*
 * A styled frame layout that fades to 60% opacity while pressed and back to full opacity on
 * release, like a touchable-opacity control. The standard View press handling drives this through
 * setPressed. The background styling comes from the ReactFrameLayout constructors, which this
 * class simply forwards to.
 */
package com.facebook.react.views.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daasuu.ei.EasingInterpolator;

import com.daasuu.ei.Ease;

public class TouchableOpacityFrameLayout extends ReactFrameLayout {

  public TouchableOpacityFrameLayout(@NonNull Context context) {
    super(context);
  }

  @Override
  public void setPressed(boolean pressed) {
    // Keeps the normal pressed-state handling, such as drawable states, before starting the fade.
    super.setPressed(pressed);
    if (pressed) {
      // Stops an unfinished fade first, so a quick press then release reverses from the current
      // alpha rather than fighting the old animation. For example, the fade to 0.6 takes 150 ms
      // and the return to 1.0 takes 250 ms.
      animate().cancel();
      animate()
          .alpha(0.6f)
          .setDuration(150)
          .setInterpolator(new EasingInterpolator(Ease.QUAD_IN_OUT))
          .start();
    } else {
      animate().cancel();
      animate()
          .alpha(1.0f)
          .setDuration(250)
          .setInterpolator(new EasingInterpolator(Ease.QUAD_IN_OUT))
          .start();
    }
  }

  public TouchableOpacityFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public TouchableOpacityFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public TouchableOpacityFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }
}
