/*
 * Holds typed, final references to the six views of the fragment_read_fonts layout: a back button,
 * a title, a RecyclerView, a background view and two ConstraintLayouts. The static inflate
 * overloads build the tree from R.layout.fragment_read_fonts, and the bind overloads wrap a tree
 * already inflated. Each falls back to the default component when none is given.
 * FragmentReadFontsBindingImpl resolves the views and passes them to the constructor.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsabex.app.R;

public abstract class FragmentReadFontsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * Root view of the layout; the Impl fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewBackground;

  /**
   * Views must come in field order. The two ConstraintLayout parameters share a type, so swapping
   * them compiles but binds the wrong view.
   */
  public FragmentReadFontsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout clContainer, ConstraintLayout clContent,
      RecyclerView recyclerView, TextView txtTitle, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static FragmentReadFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the inflater take layout params from it. attachToRoot true also adds the
   * tree to it.
   */
  @NonNull
  public static FragmentReadFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReadFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadFontsBinding>inflateInternal(inflater, R.layout.fragment_read_fonts, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReadFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReadFontsBinding>inflateInternal(inflater, R.layout.fragment_read_fonts, null, false, component);
  }

  public static FragmentReadFontsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of fragment_read_fonts, because ViewDataBinding.bind picks the binding
   * by the layout id given here.
   */
  @Deprecated
  public static FragmentReadFontsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReadFontsBinding)bind(component, view, R.layout.fragment_read_fonts);
  }
}
