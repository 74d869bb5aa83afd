// Stand-in for EasingInterpolator's com.daasuu.ei.Ease (not served by any registry here): the easing curves the app names.
package com.daasuu.ei;

public enum Ease {
    QUAD_IN_OUT
}
