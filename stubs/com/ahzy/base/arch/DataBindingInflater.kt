// Stand-in for the base library's binding inflater: inflates the binding named by a screen's
// type argument.
package com.ahzy.base.arch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object DataBindingInflater {

    @JvmStatic
    fun <VB : ViewBinding> inflate(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?): VB =
        inflate(fragment.javaClass, inflater, container)

    /** Finds the binding type argument up the class chain and calls its static
     *  inflate(inflater, container, false). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB> inflate(type: Class<*>, inflater: LayoutInflater, container: ViewGroup?): VB {
        var cls: Class<*>? = type
        while (cls != null) {
            val generic = cls.genericSuperclass
            if (generic is ParameterizedType) {
                val binding = generic.actualTypeArguments.firstOrNull {
                    it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
                } as Class<*>?
                if (binding != null) {
                    val inflate = binding.getMethod(
                        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                    )
                    return inflate.invoke(null, inflater, container, false) as VB
                }
            }
            cls = cls.superclass
        }
        throw IllegalStateException("No binding type argument on $type")
    }
}
