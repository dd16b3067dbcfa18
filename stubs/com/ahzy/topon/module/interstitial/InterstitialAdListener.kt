// Stand-in for the TopOn module's interstitial callbacks; each defaults to doing nothing.
package com.ahzy.topon.module.interstitial

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

interface InterstitialAdListener {
    fun onInterstitialAdClose(adInfo: ATAdInfo?) {}

    fun onInterstitialAdVideoError(adError: AdError?) {}
}
