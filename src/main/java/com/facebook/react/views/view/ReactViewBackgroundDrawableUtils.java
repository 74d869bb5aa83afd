/*
 * Builds a ReactViewBackgroundDrawable from the custom ReactBackground XML attributes and installs
 * it on a layout. The layouts in this package call it from their constructors. It reads each
 * optional color, border width and corner radius into the drawable, sets the layout direction,
 * then makes the view and its children clip to the drawable's outline. Their setBackgroundColor
 * overrides later recolor this same drawable.
 */
package com.facebook.react.views.view;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.core.view.ViewCompat;

import com.facebook.react.modules.i18nmanager.I18nUtil;
import com.welsabex.base.R;

public class ReactViewBackgroundDrawableUtils {

  /**
   * The view must be a ViewGroup, because of the cast at the end. Calling it replaces whatever
   * background the view had.
   */
  public static void applyStyle(View view, AttributeSet attrs) {
    // With null attrs nothing happens: no drawable is created and no clipping is set.
    if (attrs != null) {
      TypedArray typedArray = view.getContext().obtainStyledAttributes(attrs, R.styleable.ReactBackground);
      ReactViewBackgroundDrawable rv_drawable = new ReactViewBackgroundDrawable(view.getContext());
      // Direction is fixed once, from the app-wide RTL setting at construction time. This decides
      // how the start and end sides and corners map to left and right.
      rv_drawable.setResolvedLayoutDirection(
          I18nUtil.getInstance().isRTL(view.getContext())
              ? ViewCompat.LAYOUT_DIRECTION_RTL
              : ViewCompat.LAYOUT_DIRECTION_LTR);
      // Every attribute is guarded by hasValue, so absent attributes leave the drawable at its own
      // defaults instead of being forced to 0.
      if (typedArray.hasValue(R.styleable.ReactBackground_rn_backgroundColor)) {
        rv_drawable.setColor(typedArray.getColor(R.styleable.ReactBackground_rn_backgroundColor, 0));
      }
      // border sides: 0 left, 1 top, 2 right, 3 bottom, 4 start, 5 end, 8 all
      if (typedArray.hasValue(R.styleable.ReactBackground_rn_borderColor)) {
        int rn_backgroundColor = typedArray.getColor(R.styleable.ReactBackground_rn_borderColor, 0);
        // The packed ARGB int is split into RGB and a separate alpha. For example, 0x80FF0000
        // gives RGB 0x00FF0000 and alpha 0x80 = 128. The unsigned shift is needed because >> would
        // sign-extend and yield -128. Side index 8 is passed for all sides, and this call runs
        // before the per-side color calls.
        rv_drawable.setBorderColor(8, rn_backgroundColor & 0x00FFFFFF, (rn_backgroundColor & 0xFF000000) >>> 24);
      }
      if (typedArray.hasValue(R.styleable.ReactBackground_rn_borderBottomColor)) {
        int rn_borderBottomColor = typedArray.getColor(R.styleable.ReactBackground_rn_borderBottomColor, 0);
        rv_drawable.setBorderColor(3, rn_borderBottomColor & 0x00FFFFFF, (rn_borderBottomColor & 0xFF000000) >>> 24);
      }
      if (typedArray.hasValue(R.styleable.ReactBackground_rn_borderTopColor)) {
        int rn_borderTopColor = typedArray.getColor(R.styleable.ReactBackground_rn_borderTopColor, 0);
        rv_drawable.setBorderColor(1, rn_borderTopColor & 0x00FFFFFF, (rn_borderTopColor & 0xFF000000) >>> 24);
      }
      if (typedArray.hasValue(R.styleable.ReactBackground_rn_borderLeftColor)) {
        int rn_borderLeftColor = typedArray.getColor(R.styleable.ReactBackground_rn_borderLeftColor, 0);
        rv_drawable.setBorderColor(0, rn_borderLeftColor & 0x00FFFFFF, (rn_borderLeftColor & 0xFF000000) >>> 24);
      }
      if (typedArray.hasValue(R.styleable.ReactBackground_rn_borderStartColor)) {
        int rn_borderStartColor = typedArray.getColor(R.styleable.ReactBackground_rn_borderStartColor, 0);
        rv_drawable.setBorderColor(4, rn_borderStartColor & 0x00FFFFFF, (rn_borderStartColor & 0xFF000000) >>> 24);
      }
      if (typedArray.hasValue(R.styleable.ReactBackground_rn_borderRightColor)) {
        int rn_borderRightColor = typedArray.getColor(R.styleable.ReactBackground_rn_borderRightColor, 0);
        rv_drawable.setBorderColor(2, rn_borderRightColor & 0x00FFFFFF, (rn_borderRightColor & 0xFF000000) >>> 24);
      }
      if (typedArray.hasValue(R.styleable.ReactBackground_rn_borderEndColor)) {
        int rn_borderEndColor = typedArray.getColor(R.styleable.ReactBackground_rn_borderEndColor, 0);
        rv_drawable.setBorderColor(5, rn_borderEndColor & 0x00FFFFFF, (rn_borderEndColor & 0xFF000000) >>> 24);
      }
      if (typedArray.hasValue(R.styleable.ReactBackground_rn_borderWidth)) {
        // Widths are rounded to whole pixels with getDimensionPixelSize, whereas radii below keep
        // float precision via getDimension. Index 8 again targets all sides.
        rv_drawable.setBorderWidth(8, typedArray.getDimensionPixelSize(R.styleable.ReactBackground_rn_borderWidth, 0));
      }
      if (typedArray.hasValue(R.styleable.ReactBackground_rn_borderTopWidth)) {
        rv_drawable.setBorderWidth(1, typedArray.getDimensionPixelSize(R.styleable.ReactBackground_rn_borderTopWidth, 0));
      }
      if (typedArray.hasValue(R.styleable.ReactBackground_rn_borderBottomWidth)) {
        rv_drawable.setBorderWidth(3, typedArray.getDimensionPixelSize(R.styleable.ReactBackground_rn_borderBottomWidth, 0));
      }
      if (typedArray.hasValue(R.styleable.ReactBackground_rn_borderLeftWidth)) {
        rv_drawable.setBorderWidth(0, typedArray.getDimensionPixelSize(R.styleable.ReactBackground_rn_borderLeftWidth, 0));
      }
      if (typedArray.hasValue(R.styleable.ReactBackground_rn_borderRightWidth)) {
        rv_drawable.setBorderWidth(2, typedArray.getDimensionPixelSize(R.styleable.ReactBackground_rn_borderRightWidth, 0));
      }
      if (typedArray.hasValue(R.styleable.ReactBackground_rn_borderRadius)) {
        // The one-argument overload sets the radius without a corner index. The per-corner calls
        // that follow pass the BorderRadiusLocation ordinal as the corner index.
        rv_drawable.setRadius(typedArray.getDimension(R.styleable.ReactBackground_rn_borderRadius, 0));
      }
      if (typedArray.hasValue(R.styleable.ReactBackground_rn_borderTopLeftRadius)) {
        rv_drawable.setRadius(typedArray.getDimension(R.styleable.ReactBackground_rn_borderTopLeftRadius, 0), ReactViewBackgroundDrawable.BorderRadiusLocation.TOP_LEFT.ordinal());
      }
      if (typedArray.hasValue(R.styleable.ReactBackground_rn_borderTopStartRadius)) {
        rv_drawable.setRadius(typedArray.getDimension(R.styleable.ReactBackground_rn_borderTopStartRadius, 0), ReactViewBackgroundDrawable.BorderRadiusLocation.TOP_START.ordinal());
      }
      if (typedArray.hasValue(R.styleable.ReactBackground_rn_borderTopRightRadius)) {
        rv_drawable.setRadius(typedArray.getDimension(R.styleable.ReactBackground_rn_borderTopRightRadius, 0), ReactViewBackgroundDrawable.BorderRadiusLocation.TOP_RIGHT.ordinal());
      }
      if (typedArray.hasValue(R.styleable.ReactBackground_rn_borderTopEndRadius)) {
        rv_drawable.setRadius(typedArray.getDimension(R.styleable.ReactBackground_rn_borderTopEndRadius, 0), ReactViewBackgroundDrawable.BorderRadiusLocation.TOP_END.ordinal());
      }
      if (typedArray.hasValue(R.styleable.ReactBackground_rn_borderBottomLeftRadius)) {
        rv_drawable.setRadius(typedArray.getDimension(R.styleable.ReactBackground_rn_borderBottomLeftRadius, 0), ReactViewBackgroundDrawable.BorderRadiusLocation.BOTTOM_LEFT.ordinal());
      }
      if (typedArray.hasValue(R.styleable.ReactBackground_rn_borderBottomStartRadius)) {
        rv_drawable.setRadius(typedArray.getDimension(R.styleable.ReactBackground_rn_borderBottomStartRadius, 0), ReactViewBackgroundDrawable.BorderRadiusLocation.BOTTOM_START.ordinal());
      }
      if (typedArray.hasValue(R.styleable.ReactBackground_rn_borderBottomRightRadius)) {
        rv_drawable.setRadius(typedArray.getDimension(R.styleable.ReactBackground_rn_borderBottomRightRadius, 0), ReactViewBackgroundDrawable.BorderRadiusLocation.BOTTOM_RIGHT.ordinal());
      }
      if (typedArray.hasValue(R.styleable.ReactBackground_rn_borderBottomEndRadius)) {
        rv_drawable.setRadius(typedArray.getDimension(R.styleable.ReactBackground_rn_borderBottomEndRadius, 0), ReactViewBackgroundDrawable.BorderRadiusLocation.BOTTOM_END.ordinal());
      }
      // Installed only after every property is set, so the drawable is fully configured when the
      // view first uses it.
      view.setBackground(rv_drawable);
      // BACKGROUND makes the outline come from the drawable, so clipping follows whatever outline
      // shape the drawable reports.
      view.setClipToOutline(true);
      view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
      ((ViewGroup)view).setClipChildren(true);
      // Must come after the last typedArray read, since recycled arrays cannot be read again.
      typedArray.recycle();
    }
  }
}
