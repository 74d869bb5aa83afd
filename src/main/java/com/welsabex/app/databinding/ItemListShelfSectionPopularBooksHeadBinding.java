/*
 * Abstract binding for the popular-books header layout, which holds one title TextView assigned
 * once in the constructor. The static inflate and bind helpers pass the header's layout id to
 * ViewDataBinding and cast the result to this type. When no component is supplied, they use
 * DataBindingUtil's default component.
 */
package com.welsabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.R;

public abstract class ItemListShelfSectionPopularBooksHeadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView txtTitle;
  /**
   * txtTitle must be non-null; it comes from slot 1 of the subclass's bindings array.
   */
  public ItemListShelfSectionPopularBooksHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
    }
    @NonNull
    public static ItemListShelfSectionPopularBooksHeadBinding inflateView(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, with no parent and no attachment.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListShelfSectionPopularBooksHeadBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must be non-null so there is a parent to add the view
        // to.
        return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListShelfSectionPopularBooksHeadBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemListShelfSectionPopularBooksHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_shelf_section_popular_books_head, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemListShelfSectionPopularBooksHeadBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller adds the returned binding's root to a container itself.
        return (ItemListShelfSectionPopularBooksHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_shelf_section_popular_books_head, null, false, component);
    }
    public static ItemListShelfSectionPopularBooksHeadBinding bindView(@NonNull View view) {
        // Binds an existing header view instead of inflating a new one.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListShelfSectionPopularBooksHeadBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from this header layout for the lookup and cast to
        // succeed.
        return (ItemListShelfSectionPopularBooksHeadBinding)bind(component, view, R.layout.item_list_shelf_section_popular_books_head);
    }
}
