// Stand-in for EasingInterpolator's com.daasuu.ei.EasingInterpolator (not served by any registry here).
package com.daasuu.ei;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public class EasingInterpolator implements Interpolator, TimeInterpolator {
    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        switch (ease) {
            case QUAD_IN_OUT:
            default:
                // quadratic ease-in for the first half, ease-out for the second
                return input < 0.5f ? 2f * input * input : 1f - 2f * (1f - input) * (1f - input);
        }
    }
}
