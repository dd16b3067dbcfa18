// Stand-in for the TopOn (anythink) SDK's auto-loading interstitial: loads no ad, so no ad is
// ever ready; a load reports failure at once and a show reports closed at once.
@file:Suppress("UNUSED_PARAMETER")

package com.anythink.interstitial.api

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

interface ATInterstitialAutoLoadListener {
    fun onInterstitialAutoLoadFail(placementId: String, adError: AdError?)
}

interface ATInterstitialAutoEventListener {
    fun onInterstitialAdClose(adInfo: ATAdInfo?)
}

object ATInterstitialAutoAd {

    @JvmStatic
    fun init(activity: Activity, placementIds: Array<String>, listener: ATInterstitialAutoLoadListener?) {
        placementIds.forEach { listener?.onInterstitialAutoLoadFail(it, AdError("stand-in", "no ad SDK")) }
    }

    @JvmStatic
    fun addPlacementId(placementId: String) {
    }

    @JvmStatic
    fun isAdReady(placementId: String): Boolean = false

    @JvmStatic
    fun show(activity: Activity, placementId: String, listener: ATInterstitialAutoEventListener?) {
        listener?.onInterstitialAdClose(null)
    }

    /** Extra load options (such as the ad width); with no loading they go nowhere. */
    @JvmStatic
    fun setLocalExtra(placementId: String, extra: Map<String, Any>) {
    }
}
