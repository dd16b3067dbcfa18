// Stand-in for the base library's status-bar helper: hands on to QMUI's QMUIStatusBarHelper.
package helper

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

object ActivityHelper {

    /** Transparent status bar with the content laid out under it (root views that must stay
     *  below it use android:fitsSystemWindows). */
    @JvmStatic
    fun setImmersive(activity: Activity?) {
        activity?.let { QMUIStatusBarHelper.translucent(it) }
    }

    /** Dark status-bar icons, for a light bar. */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity?) {
        activity?.let { QMUIStatusBarHelper.setStatusBarLightMode(it) }
    }

    /** Light status-bar icons, for a dark bar. */
    @JvmStatic
    fun setStatusBarDarkMode(activity: Activity?) {
        activity?.let { QMUIStatusBarHelper.setStatusBarDarkMode(it) }
    }
}
