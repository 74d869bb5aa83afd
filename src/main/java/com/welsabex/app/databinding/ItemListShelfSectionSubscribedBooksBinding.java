/*
 * Abstract binding for the subscribed-books section, which shows three parallel book slots
 * numbered 1 to 3. Each slot has eight views: a container, a cover, cached and add icons, a name,
 * an updated label, a progress bar and progress text, giving twenty-four non-null fields set once
 * in the constructor. The static inflateView and bindView helpers pass the section's layout id to
 * ViewDataBinding, cast the result to this type, and use DataBindingUtil's default component when
 * none is given. The trailing digit of each field name picks the same book slot across all view
 * kinds.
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

public abstract class ItemListShelfSectionSubscribedBooksBinding extends ViewDataBinding {
    /**
     * Fields are grouped by view kind instead of by book, so clBook1, imgCover1 and txtName1
     * belong together as the first book slot.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBook1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBook2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBook3;
    @NonNull
    public final android.widget.ImageView imgAdd1;
    @NonNull
    public final android.widget.ImageView imgAdd2;
    @NonNull
    public final android.widget.ImageView imgAdd3;
    @NonNull
    public final android.widget.ImageView imgCached1;
    @NonNull
    public final android.widget.ImageView imgCached2;
    @NonNull
    public final android.widget.ImageView imgCached3;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgCover1;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgCover2;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgCover3;
    @NonNull
    public final android.widget.ProgressBar progress1;
    @NonNull
    public final android.widget.ProgressBar progress2;
    @NonNull
    public final android.widget.ProgressBar progress3;
    @NonNull
    public final android.widget.TextView txtName1;
    @NonNull
    public final android.widget.TextView txtName2;
    @NonNull
    public final android.widget.TextView txtName3;
    @NonNull
    public final android.widget.TextView txtProgress1;
    @NonNull
    public final android.widget.TextView txtProgress2;
    @NonNull
    public final android.widget.TextView txtProgress3;
    @NonNull
    public final android.widget.TextView txtUpdated1;
    @NonNull
    public final android.widget.TextView txtUpdated2;
    @NonNull
    public final android.widget.TextView txtUpdated3;
  /**
   * The twenty-four view arguments come in alphabetical order of their field names, so clBook1
   * through clBook3 come first and txtUpdated3 comes last. Any subclass must pass them in this
   * order and not in its id-table order. _localFieldCount sets how many observable fields the
   * superclass tracks.
   */
  public ItemListShelfSectionSubscribedBooksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBook1
        , androidx.constraintlayout.widget.ConstraintLayout clBook2
        , androidx.constraintlayout.widget.ConstraintLayout clBook3
        , android.widget.ImageView imgAdd1
        , android.widget.ImageView imgAdd2
        , android.widget.ImageView imgAdd3
        , android.widget.ImageView imgCached1
        , android.widget.ImageView imgCached2
        , android.widget.ImageView imgCached3
        , com.makeramen.roundedimageview.RoundedImageView imgCover1
        , com.makeramen.roundedimageview.RoundedImageView imgCover2
        , com.makeramen.roundedimageview.RoundedImageView imgCover3
        , android.widget.ProgressBar progress1
        , android.widget.ProgressBar progress2
        , android.widget.ProgressBar progress3
        , android.widget.TextView txtName1
        , android.widget.TextView txtName2
        , android.widget.TextView txtName3
        , android.widget.TextView txtProgress1
        , android.widget.TextView txtProgress2
        , android.widget.TextView txtProgress3
        , android.widget.TextView txtUpdated1
        , android.widget.TextView txtUpdated2
        , android.widget.TextView txtUpdated3
    ) {
        // The superclass is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBook1 = clBook1;
        this.clBook2 = clBook2;
        this.clBook3 = clBook3;
        this.imgAdd1 = imgAdd1;
        this.imgAdd2 = imgAdd2;
        this.imgAdd3 = imgAdd3;
        this.imgCached1 = imgCached1;
        this.imgCached2 = imgCached2;
        this.imgCached3 = imgCached3;
        this.imgCover1 = imgCover1;
        this.imgCover2 = imgCover2;
        this.imgCover3 = imgCover3;
        this.progress1 = progress1;
        this.progress2 = progress2;
        this.progress3 = progress3;
        this.txtName1 = txtName1;
        this.txtName2 = txtName2;
        this.txtName3 = txtName3;
        this.txtProgress1 = txtProgress1;
        this.txtProgress2 = txtProgress2;
        this.txtProgress3 = txtProgress3;
        this.txtUpdated1 = txtUpdated1;
        this.txtUpdated2 = txtUpdated2;
        this.txtUpdated3 = txtUpdated3;
    }
    @NonNull
    public static ItemListShelfSectionSubscribedBooksBinding inflateView(@NonNull LayoutInflater inflater) {
        // Uses the default component, with no parent and attachToRoot false.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListShelfSectionSubscribedBooksBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If the caller passes a parent with attachToRoot true, the returned binding's root is
        // already added to that parent.
        return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListShelfSectionSubscribedBooksBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id through data binding, so the result is the
        // binding for that layout, and the cast narrows it.
        return (ItemListShelfSectionSubscribedBooksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_shelf_section_subscribed_books, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemListShelfSectionSubscribedBooksBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root gets no layout params from a container until the caller
        // adds it to one.
        return (ItemListShelfSectionSubscribedBooksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_shelf_section_subscribed_books, null, false, component);
    }
    public static ItemListShelfSectionSubscribedBooksBinding bindView(@NonNull View view) {
        // Binds a section view that was already inflated; the view must be this layout's root.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListShelfSectionSubscribedBooksBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding by layout id for the given view, and the cast narrows it to
        // this section type.
        return (ItemListShelfSectionSubscribedBooksBinding)bind(component, view, R.layout.item_list_shelf_section_subscribed_books);
    }
}
