package com.welsabex.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A fragment whose view is the data-binding layout named by getLayoutId(); the binding is null
 * while the fragment has no view.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends BaseFragment {

    @Nullable
    private B mBinding;

    public abstract int getLayoutId();

    @Nullable
    public B getBinding() {
        return mBinding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Not attached here: the fragment manager adds the returned view to the container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view so it does not keep the destroyed views alive; getBinding() is
        // null until the next onCreateView.
        mBinding = null;
    }
}
