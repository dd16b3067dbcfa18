// Stand-in for the TopOn native (banner) ad loader: loads and shows nothing; the container
// stays empty.
@file:Suppress("UNUSED_PARAMETER")

package ad

import android.app.Activity
import android.view.ViewGroup

class NativeAdManager(private val activity: Activity) {

    /** Ads shown so far; the screen destroys them when it closes. Always empty here. */
    val nativeAds = ArrayList<NativeAd>()

    fun showNativeAd(container: ViewGroup) {
    }

    class NativeAd {
        /** Frees the ad (spelt as the callers spell it). Nothing is held. */
        fun destory() {}
    }
}
