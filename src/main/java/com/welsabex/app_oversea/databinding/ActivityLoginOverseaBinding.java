/*
 * Abstract binding for the overseas login layout, exposing fourteen views as public final fields
 * plus static factories to inflate the layout or wrap an existing root.
 * ActivityLoginOverseaBindingImpl builds the instance, finding each view by id and passing it into
 * the constructor in the order of its parameters.
 */
package com.welsabex.app_oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app_oversea.R;

public abstract class ActivityLoginOverseaBinding extends ViewDataBinding {
  /**
   * btnChooseCode is an ImageView while the other three btn fields are TextViews, so none of them
   * is a Button widget.
   */
  @NonNull
  public final ImageView btnChooseCode;

  @NonNull
  public final TextView btnLoginHelp;

  @NonNull
  public final TextView btnSmsLogin;

  @NonNull
  public final TextView btnTokenLogin;

  /**
   * The only input field; entered text is read from this EditText.
   */
  @NonNull
  public final EditText editMobile;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFb;

  @NonNull
  public final ImageView imgGoogle;

  @NonNull
  public final LinearLayout llCodeContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtPrivacy;

  /**
   * Field values come straight from the Impl's bindings array; both sides are positional, so
   * reordering these parameters needs the same reorder in the Impl's super call.
   */
  public ActivityLoginOverseaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnChooseCode, TextView btnLoginHelp, TextView btnSmsLogin, TextView btnTokenLogin,
      EditText editMobile, ImageView imgBack, ImageView imgFb, ImageView imgGoogle,
      LinearLayout llCodeContainer, LinearLayout llContainer, TextView txt1, TextView txt2,
      TextView txtCode, TextView txtPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseCode = btnChooseCode;
    this.btnLoginHelp = btnLoginHelp;
    this.btnSmsLogin = btnSmsLogin;
    this.btnTokenLogin = btnTokenLogin;
    this.editMobile = editMobile;
    this.imgBack = imgBack;
    this.imgFb = imgFb;
    this.imgGoogle = imgGoogle;
    this.llCodeContainer = llCodeContainer;
    this.llContainer = llContainer;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtCode = txtCode;
    this.txtPrivacy = txtPrivacy;
  }

  @NonNull
  public static ActivityLoginOverseaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginOverseaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached; the caller adds it to a container or sets it as content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_oversea, null, false, component);
  }

  @NonNull
  public static ActivityLoginOverseaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginOverseaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the call above with the same layout id, so
    // inflateInternal returns this layout's binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_oversea, root, attachToRoot, component);
  }

  public static ActivityLoginOverseaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginOverseaBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper compares the root tag with the exact string for this layout and throws on any
    // other value, so this cast only sees the matching Impl.
    return (ActivityLoginOverseaBinding)bind(component, view, R.layout.activity_login_oversea);
  }
}
