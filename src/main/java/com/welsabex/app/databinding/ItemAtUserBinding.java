/*
 * Exposes the views of the item_at_user layout as public final fields: a CertifiableAvatarView, a
 * BadgeView, the llContainer LinearLayout and two TextViews, choiceText and relationText. The
 * static inflate overloads inflate R.layout.item_at_user through ViewDataBinding.inflateInternal,
 * using the default DataBindingComponent when none is given. bind wraps a view inflated elsewhere.
 * A concrete subclass passes the views to the constructor.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;
import com.welsabex.app.common.BadgeView;
import com.welsabex.app.widget.CertifiableAvatarView;

public abstract class ItemAtUserBinding extends ViewDataBinding {
  @NonNull
  public final CertifiableAvatarView avatarView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView choiceText;

  @NonNull
  public final TextView relationText;

  /**
   * Views are stored by position: avatarView, badgeView, llContainer, then tvChoice into
   * choiceText and txtRelation into relationText.
   */
  public ItemAtUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CertifiableAvatarView avatarView, BadgeView badgeView, LinearLayout llContainer,
      TextView tvChoice, TextView txtRelation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.llContainer = llContainer;
    this.choiceText = tvChoice;
    this.relationText = txtRelation;
  }

  @NonNull
  public static ItemAtUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; the item is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that take a component end in inflateInternal with the fixed
    // item_at_user id.
    return ViewDataBinding.<ItemAtUserBinding>inflateInternal(inflater, R.layout.item_at_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAtUserBinding>inflateInternal(inflater, R.layout.item_at_user, null, false, component);
  }

  /**
   * For a view already inflated from item_at_user; uses the default component.
   */
  public static ItemAtUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAtUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's static bind to this type.
    return (ItemAtUserBinding)bind(component, view, R.layout.item_at_user);
  }
}
