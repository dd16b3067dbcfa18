// Stand-in for the TopOn module's auto-interstitial load listener: a failed load marks the
// controller's ad as not ready.
package com.ahzy.topon.module.interstitial

import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener

class InterstitialAdInitListener(private val controller: InterstitialAdController) : ATInterstitialAutoLoadListener {
    override fun onInterstitialAutoLoadFail(placementId: String, adError: AdError?) {
        controller.adNotReady = true
    }
}
