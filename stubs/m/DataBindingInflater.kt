// Stand-in for the base library's binding inflater: inflates the ViewDataBinding named by a
// fragment's type argument.
package m

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import java.lang.reflect.ParameterizedType

object DataBindingInflater {

    /** Finds the ViewDataBinding type argument up the fragment's class chain and calls its
     *  static inflate(inflater, container, false). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewDataBinding> inflate(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?): VB {
        var cls: Class<*>? = fragment.javaClass
        while (cls != null) {
            val generic = cls.genericSuperclass
            if (generic is ParameterizedType) {
                val binding = generic.actualTypeArguments.firstOrNull {
                    it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it)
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
        throw IllegalStateException("No ViewDataBinding type argument on ${fragment.javaClass}")
    }
}
