/*
 * Abstract binding for the language list layout, exposing its one RecyclerView plus static
 * factories that inflate the layout or wrap an existing root; the instance comes from
 * ActivityLanguageListBindingImpl through the module's mapper.
 */
package com.welsabex.app_oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsabex.app_oversea.R;

public abstract class ActivityLanguageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives the RecyclerView found in slot 1 of the Impl's bindings array.
   */
  public ActivityLanguageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent; the caller places the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_language_list, null, false, component);
  }

  @NonNull
  public static ActivityLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null, as with LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_language_list, root, attachToRoot, component);
  }

  public static ActivityLanguageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds ActivityLanguageListBindingImpl for this layout
    // once the root tag matches, and throws otherwise.
    return (ActivityLanguageListBinding)bind(component, view, R.layout.activity_language_list);
  }
}
