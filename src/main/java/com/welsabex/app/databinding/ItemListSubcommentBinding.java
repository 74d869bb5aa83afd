/*
 * Gives named access to the ten id-bearing views of the item_list_subcomment layout, mixing
 * platform widgets with RoundedImageView, CertifiableAvatarView and BadgeView. Callers obtain an
 * instance either by inflating the layout through one of the inflate overloads or by wrapping an
 * inflated view with bind. The overloads that take no component look up DataBindingUtil's default
 * component and forward to the overload that passes it on with R.layout.item_list_subcomment. A
 * subclass supplies all ten views once through the constructor, and they stay fixed afterwards.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welsabex.app.R;
import com.welsabex.app.common.BadgeView;
import com.welsabex.app.widget.CertifiableAvatarView;

public abstract class ItemListSubcommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final CertifiableAvatarView imgAvatar;

  /**
   * Typed as TextView despite its name, so code using it sets text rather than an image drawable.
   */
  @NonNull
  public final TextView imgIndicator;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final LinearLayout llLikeContainer;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDate;

  /**
   * Typed as the app's BadgeView rather than a TextView, so only BadgeView's own API is available
   * through this field.
   */
  @NonNull
  public final BadgeView txtNickname;

  @NonNull
  public final TextView txtNumLike;

  /**
   * Takes ten views after the three base arguments. Any reordering by a subclass would mis-assign
   * views of the same type, such as txtContent and txtDate, without a compile error.
   */
  public ItemListSubcommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMenu, RoundedImageView image, CertifiableAvatarView imgAvatar,
      TextView imgIndicator, ImageView imgLike, LinearLayout llLikeContainer, TextView txtContent,
      TextView txtDate, BadgeView txtNickname, TextView txtNumLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenu = btnMenu;
    this.image = image;
    this.imgAvatar = imgAvatar;
    this.imgIndicator = imgIndicator;
    this.imgLike = imgLike;
    this.llLikeContainer = llLikeContainer;
    this.txtContent = txtContent;
    this.txtDate = txtDate;
    this.txtNickname = txtNickname;
    this.txtNumLike = txtNumLike;
  }

  @NonNull
  public static ItemListSubcommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemListSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root layout parameters from the XML are not resolved and the item
    // view stays detached until a caller adds it.
    return ViewDataBinding.<ItemListSubcommentBinding>inflateInternal(inflater, R.layout.item_list_subcomment, null, false, component);
  }

  @NonNull
  public static ItemListSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemListSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation as the parentless variant, except that root supplies layout parameters and,
    // when attachToRoot is true, receives the new view.
    return ViewDataBinding.<ItemListSubcommentBinding>inflateInternal(inflater, R.layout.item_list_subcomment, root, attachToRoot, component);
  }

  public static ItemListSubcommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemListSubcommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the lookup creates for view. The result is then cast to
    // this type.
    return (ItemListSubcommentBinding)bind(component, view, R.layout.item_list_subcomment);
  }
}
