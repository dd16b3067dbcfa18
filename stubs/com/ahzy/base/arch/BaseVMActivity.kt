// Stand-in for the base library's activity (com.ahzy.base): inflates the binding named by the
// first type argument, shows it and hands over to initView.
package com.ahzy.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: VB

    abstract fun getViewModel(): BaseViewModel

    abstract fun initView(savedInstanceState: Bundle?)

    open fun isStatusBarDark(): Boolean = true

    open fun isAdEnabled(): Boolean = true

    open fun needToCheckPrivacy(): Boolean = true

    open fun isSwipeBackEnabled(): Boolean = true

    open fun isTitleBarEnabled(): Boolean = true

    /** Back and a picker's confirm close the screen through here; pickers report their result. */
    open fun finishWithResult() {
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingInflater.inflate(javaClass, layoutInflater, null)
        (binding as? ViewDataBinding)?.lifecycleOwner = this
        setContentView(binding.root)
        initView(savedInstanceState)
    }
}
