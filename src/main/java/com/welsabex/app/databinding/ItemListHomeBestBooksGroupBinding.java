/*
 * Holds direct references to the views of the home best-books group layout: a title text, eight
 * numbered book slots and a switch text. Each slot k has a LinearLayout bookKLayout, a
 * RoundedImageView coverK and a TextView nameK, all kept in final fields. The fields are filled
 * only through the protected constructor, which a concrete subclass calls with views taken from
 * the inflated layout. Callers get an instance through the static inflate methods, which create
 * the layout, or the bind methods, which wrap a view that already exists. The class adds no
 * variables, setters or getters.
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

/**
 * This class holds all of the {@link View}s that are represented by IDs found
 * in the layout file.
 */
public abstract class ItemListHomeBestBooksGroupBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout book1Layout;
    /**
     * The eight layout fields differ only by their number, which matches the cover and name fields
     * with the same number.
     */
    @NonNull
    public final android.widget.LinearLayout book2Layout;
    @NonNull
    public final android.widget.LinearLayout book3Layout;
    @NonNull
    public final android.widget.LinearLayout book4Layout;
    @NonNull
    public final android.widget.LinearLayout book5Layout;
    @NonNull
    public final android.widget.LinearLayout book6Layout;
    @NonNull
    public final android.widget.LinearLayout book7Layout;
    @NonNull
    public final android.widget.LinearLayout book8Layout;
    /**
     * Cover images for slots one to eight use RoundedImageView from the makeramen library rather
     * than a plain ImageView.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView cover1;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView cover2;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView cover3;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView cover4;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView cover5;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView cover6;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView cover7;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView cover8;
    /**
     * Name texts for slots one to eight, paired by number with the covers and layouts above.
     */
    @NonNull
    public final android.widget.TextView name1;
    @NonNull
    public final android.widget.TextView name2;
    @NonNull
    public final android.widget.TextView name3;
    @NonNull
    public final android.widget.TextView name4;
    @NonNull
    public final android.widget.TextView name5;
    @NonNull
    public final android.widget.TextView name6;
    @NonNull
    public final android.widget.TextView name7;
    @NonNull
    public final android.widget.TextView name8;
    /**
     * switchText and titleText stand apart from the numbered slots, one per layout.
     */
    @NonNull
    public final android.widget.TextView switchText;
    @NonNull
    public final android.widget.TextView titleText;

    // variables
    protected ItemListHomeBestBooksGroupBinding(@Nullable Object _bindingComponent, @Nullable View _root, int _localFieldCount
        , android.widget.LinearLayout book1Layout
        , android.widget.LinearLayout book2Layout
        , android.widget.LinearLayout book3Layout
        , android.widget.LinearLayout book4Layout
        , android.widget.LinearLayout book5Layout
        , android.widget.LinearLayout book6Layout
        , android.widget.LinearLayout book7Layout
        , android.widget.LinearLayout book8Layout
        , com.makeramen.roundedimageview.RoundedImageView cover1
        , com.makeramen.roundedimageview.RoundedImageView cover2
        , com.makeramen.roundedimageview.RoundedImageView cover3
        , com.makeramen.roundedimageview.RoundedImageView cover4
        , com.makeramen.roundedimageview.RoundedImageView cover5
        , com.makeramen.roundedimageview.RoundedImageView cover6
        , com.makeramen.roundedimageview.RoundedImageView cover7
        , com.makeramen.roundedimageview.RoundedImageView cover8
        , android.widget.TextView name1
        , android.widget.TextView name2
        , android.widget.TextView name3
        , android.widget.TextView name4
        , android.widget.TextView name5
        , android.widget.TextView name6
        , android.widget.TextView name7
        , android.widget.TextView name8
        , android.widget.TextView switchText
        , android.widget.TextView titleText) {
        // The 26 views arrive grouped by type (layouts, then covers, then names, then the two
        // texts), not in layout order. Many arguments share a type, so a subclass that swaps two
        // of them still compiles but fills the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final and set here once, so a binding keeps the same view objects for its
        // whole life.
        this.book1Layout = book1Layout;
        this.book2Layout = book2Layout;
        this.book3Layout = book3Layout;
        this.book4Layout = book4Layout;
        this.book5Layout = book5Layout;
        this.book6Layout = book6Layout;
        this.book7Layout = book7Layout;
        this.book8Layout = book8Layout;
        this.cover1 = cover1;
        this.cover2 = cover2;
        this.cover3 = cover3;
        this.cover4 = cover4;
        this.cover5 = cover5;
        this.cover6 = cover6;
        this.cover7 = cover7;
        this.cover8 = cover8;
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.name4 = name4;
        this.name5 = name5;
        this.name6 = name6;
        this.name7 = name7;
        this.name8 = name8;
        this.switchText = switchText;
        this.titleText = titleText;
    }
    // setters

    // getters

    // virtual getters

    @NonNull
    public static ItemListHomeBestBooksGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null when none has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static ItemListHomeBestBooksGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_list_home_best_books_group. When attachToRoot is false, a non-null root
        // still supplies the layout parameters.
        return ViewDataBinding.<ItemListHomeBestBooksGroupBinding>inflateInternal(inflater, R.layout.item_list_home_best_books_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListHomeBestBooksGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListHomeBestBooksGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new view is detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<ItemListHomeBestBooksGroupBinding>inflateInternal(inflater, R.layout.item_list_home_best_books_group, null, false, component);
    }

    public static ItemListHomeBestBooksGroupBinding bind(@NonNull View view) {
        // Wraps an already inflated view and uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListHomeBestBooksGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_list_home_best_books_group, otherwise the cast to this type
        // does not hold.
        return (ItemListHomeBestBooksGroupBinding)bind(component, view, R.layout.item_list_home_best_books_group);
    }
}
