// Stand-in for the base library's activity lookup: finds the Activity behind a caller.
package helper

import android.app.Activity
import android.content.ContextWrapper
import androidx.fragment.app.Fragment

object ActivityFinder {

    /** The Activity itself, a Fragment's activity, or the Activity a ContextWrapper wraps. A
     *  LifecycleOwner is one of these. */
    @JvmStatic
    fun findActivity(x: Any?): Activity = when (x) {
        is Activity -> x
        is Fragment -> x.requireActivity()
        is ContextWrapper -> findActivity(x.baseContext)
        else -> throw IllegalArgumentException("No activity behind $x")
    }
}
