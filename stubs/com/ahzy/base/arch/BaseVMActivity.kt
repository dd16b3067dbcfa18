// Stand-in for the base library's activity (com.ahzy.base): inflates the binding named by the
// first type argument, shows it and hands over to initView.
package com.ahzy.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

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
        binding = inflateBinding(javaClass, layoutInflater)
        (binding as? ViewDataBinding)?.lifecycleOwner = this
        setContentView(binding.root)
        initView(savedInstanceState)
    }

    companion object {
        /** Finds the ViewBinding type argument up the class chain and calls its inflate(inflater). */
        @Suppress("UNCHECKED_CAST")
        fun <VB> inflateBinding(type: Class<*>, inflater: LayoutInflater): VB {
            var cls: Class<*>? = type
            while (cls != null) {
                val generic = cls.genericSuperclass
                if (generic is ParameterizedType) {
                    generic.actualTypeArguments.forEach { arg ->
                        if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                            return arg.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
                        }
                    }
                }
                cls = cls.superclass
            }
            throw IllegalStateException("No binding type argument on $type")
        }
    }
}
