// Stand-in for the TopOn module's interstitial helper: shows no ad and reports it closed at once.
@file:Suppress("UNUSED_PARAMETER")

package com.ahzy.topon.module.interstitial

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

class InterstitialAdHelper2(
    private val activity: Activity,
    private val owner: LifecycleOwner,
    private val listener: InterstitialAdListener?
) {
    fun show(placementId: String, width: Int, extra: Map<String, Any>?) {
        listener?.onInterstitialAdClose(null)
    }
}
