package com.welsabex.base.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A screen whose content is the data-binding layout named by getLayoutId().
 */
abstract class BaseBindingActivity<B : ViewDataBinding> : BaseActivity() {

    lateinit var binding: B

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding exists only once this line has run; subclasses read it after calling
        // super.onCreate.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
    }
}
