/*
 * Maps layout resource ids and root-view tags to the generated bindings of six screens.
 * getDataBinder first narrows a layout id to a small internal code, then checks that the root
 * carries the exact tag expected for that layout before building the matching Impl. getLayoutId
 * does the reverse lookup from tag to layout id. Layouts not listed here give null or 0, and
 * collectDependencies names the other mappers that the data binding library also consults.
 */
package com.welsabex.app_oversea;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app_oversea.databinding.ActivityAccountCenterBindingImpl;
import com.welsabex.app_oversea.databinding.ActivityLanguageListBindingImpl;
import com.welsabex.app_oversea.databinding.ActivityLoginOverseaBindingImpl;
import com.welsabex.app_oversea.databinding.ActivityLogoLoginBindingImpl;
import com.welsabex.app_oversea.databinding.ActivityRechargeBindingImpl;
import com.welsabex.app_oversea.databinding.ActivitySettingsOverseaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCENTER = 1;

  private static final int LAYOUT_ACTIVITYLANGUAGELIST = 2;

  private static final int LAYOUT_ACTIVITYLOGINOVERSEA = 3;

  private static final int LAYOUT_ACTIVITYLOGOLOGIN = 4;

  private static final int LAYOUT_ACTIVITYRECHARGE = 5;

  private static final int LAYOUT_ACTIVITYSETTINGSOVERSEA = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_center, LAYOUT_ACTIVITYACCOUNTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_list, LAYOUT_ACTIVITYLANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_oversea, LAYOUT_ACTIVITYLOGINOVERSEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logo_login, LAYOUT_ACTIVITYLOGOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_oversea, LAYOUT_ACTIVITYSETTINGSOVERSEA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module this yields 0, the test below fails, and the method returns
    // null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root with no tag is rejected outright, before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTCENTER: {
          // The tag must match this exact string; any other value, for example a tag set by app
          // code, throws below instead of building the binding.
          if ("layout/activity_account_center_0".equals(tag)) {
            return new ActivityAccountCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGELIST: {
          if ("layout/activity_language_list_0".equals(tag)) {
            return new ActivityLanguageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINOVERSEA: {
          if ("layout/activity_login_oversea_0".equals(tag)) {
            return new ActivityLoginOverseaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_oversea is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOLOGIN: {
          if ("layout/activity_logo_login_0".equals(tag)) {
            return new ActivityLogoLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logo_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSOVERSEA: {
          if ("layout/activity_settings_oversea_0".equals(tag)) {
            return new ActivitySettingsOverseaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_oversea is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts not owned by this module; null lets the caller try another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array gives null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout of this module the only effect is the tag check on the first view; none of the
    // six layouts is bound from a views array, so every path ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag not in the table both give 0, which callers read as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, so any other id gives null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds three mappers, which the data binding library asks for layouts and ids this
    // mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsabex.app.DataBinderMapperImpl());
    result.add(new com.welsabex.base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, so a tag added there must
   * also be added here for getLayoutId to find it.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_account_center_0", R.layout.activity_account_center);
      sKeys.put("layout/activity_language_list_0", R.layout.activity_language_list);
      sKeys.put("layout/activity_login_oversea_0", R.layout.activity_login_oversea);
      sKeys.put("layout/activity_logo_login_0", R.layout.activity_logo_login);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_settings_oversea_0", R.layout.activity_settings_oversea);
    }

    private InnerLayoutIdLookup() {}
  }
}
