/*
 * Holds the views of a search history section: a title, an image named btnClean, a flexbox
 * container and ten record labels, all as final fields. Callers inflate
 * R.layout.item_list_search_section_history or bind an existing section. The short overloads add
 * DataBindingUtil's default component and pass through to the component-taking forms, which call
 * the data binding runtime.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.welsabex.app.R;

public abstract class ItemListSearchSectionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClean;

  @NonNull
  public final FlexboxLayout flexLayout;

  /**
   * The record labels are separate fields numbered 1 to 10, not an array, so code that fills them
   * has to address each one by name.
   */
  @NonNull
  public final TextView txtRecord1;

  @NonNull
  public final TextView txtRecord10;

  @NonNull
  public final TextView txtRecord2;

  @NonNull
  public final TextView txtRecord3;

  @NonNull
  public final TextView txtRecord4;

  @NonNull
  public final TextView txtRecord5;

  @NonNull
  public final TextView txtRecord6;

  @NonNull
  public final TextView txtRecord7;

  @NonNull
  public final TextView txtRecord8;

  @NonNull
  public final TextView txtRecord9;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameters are in name order, which puts txtRecord10 right after txtRecord1. A caller
   * passing the views in numeric order would put record 2's view into txtRecord10, and every later
   * field would shift by one.
   */
  public ItemListSearchSectionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClean, FlexboxLayout flexLayout, TextView txtRecord1,
      TextView txtRecord10, TextView txtRecord2, TextView txtRecord3, TextView txtRecord4,
      TextView txtRecord5, TextView txtRecord6, TextView txtRecord7, TextView txtRecord8,
      TextView txtRecord9, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClean = btnClean;
    this.flexLayout = flexLayout;
    this.txtRecord1 = txtRecord1;
    this.txtRecord10 = txtRecord10;
    this.txtRecord2 = txtRecord2;
    this.txtRecord3 = txtRecord3;
    this.txtRecord4 = txtRecord4;
    this.txtRecord5 = txtRecord5;
    this.txtRecord6 = txtRecord6;
    this.txtRecord7 = txtRecord7;
    this.txtRecord8 = txtRecord8;
    this.txtRecord9 = txtRecord9;
    this.txtTitle = txtTitle;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ItemListSearchSectionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params for the section.
   */
  @NonNull
  public static ItemListSearchSectionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The four-argument deprecated form does the inflation for this layout.
   */
  @Deprecated
  @NonNull
  public static ItemListSearchSectionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListSearchSectionHistoryBinding>inflateInternal(inflater, R.layout.item_list_search_section_history, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null parent with no attachment.
   */
  @Deprecated
  @NonNull
  public static ItemListSearchSectionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListSearchSectionHistoryBinding>inflateInternal(inflater, R.layout.item_list_search_section_history, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ItemListSearchSectionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the runtime mapping item_list_search_section_history to a subclass of this
   * type.
   */
  @Deprecated
  public static ItemListSearchSectionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListSearchSectionHistoryBinding)bind(component, view, R.layout.item_list_search_section_history);
  }
}
