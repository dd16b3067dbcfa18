// Stand-in for the TopOn module's auto-interstitial controller: holds the placements a screen
// asked for; closing an ad runs the config's onClose.
package com.ahzy.topon.module.interstitial

import android.app.Activity
import com.ahzy.topon.module.common.PageStateOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.interstitial.api.ATInterstitialAutoEventListener

class InterstitialAdController(
    val activity: Activity,
    val owner: PageStateOwner,
    private val config: InterstitialLoadConfig
) {
    val placementIds = ArrayList<String>()

    /** true after a load failed or a show found no ad ready. */
    var adNotReady = false

    val showListener = object : ATInterstitialAutoEventListener {
        override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
            config.onClose?.invoke()
        }
    }
}
