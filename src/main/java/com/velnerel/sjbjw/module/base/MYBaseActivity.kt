/*
 * Base activity that applies the immersive style on create and keeps pageState in step with resume
 * and pause. It offers two ways to show an interstitial ad. The nested host interface wraps
 * InterstitialAdHelper2 and calls back when the ad closes or fails. The companion function lazily
 * builds an InterstitialAdController for the activity and drives ATInterstitialAutoAd directly.
 * Both ask for an ad width of 80% of the decor view's width.
 */
package com.velnerel.sjbjw.module.base

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ahzy.topon.module.common.PageStateOwner
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.topon.module.common.PageState
import com.ahzy.topon.module.interstitial.InterstitialAdController
import com.ahzy.topon.module.interstitial.InterstitialAdHelper2
import com.ahzy.topon.module.interstitial.InterstitialAdInitListener
import com.ahzy.topon.module.interstitial.InterstitialAdListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.ahzy.topon.module.interstitial.InterstitialLoadConfig
import helper.ActivityFinder
import helper.ActivityHelper

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>(),
    PageStateOwner {
    /**
     * Set to FOREGROUND in onResume and to BACKGROUND in onPause. The companion's show check
     * compares owner.pageState against FOREGROUND.
     */
    final override var pageState: PageState = PageState.FOREGROUND

    /**
     * Null until the first companion showInterstitialAd call creates it. Later calls reuse the
     * same controller.
     */
    var interstitialAd: InterstitialAdController? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setImmersive(this)
    }

    interface InterstitialAdHost : LifecycleOwner {

        /**
         * Default method, so any LifecycleOwner that implements the interface can show an ad
         * without extra code.
         */
        fun showInterstitialAd(onClose: (() -> Unit)?) {
            InterstitialAdShower.show(this, onClose)
        }

        object InterstitialAdShower {
            @JvmStatic
            fun show(host: InterstitialAdHost, onClose: (() -> Unit)?) {
                val activity = ActivityFinder.findActivity(host)
                // onClose runs on a normal close and also on a video error, so the caller's
                // follow-up step runs in both cases.
                InterstitialAdHelper2(activity, host, object : InterstitialAdListener {

                    override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
                        onClose?.invoke()
                    }

                    override fun onInterstitialAdVideoError(adError: AdError?) {
                        onClose?.invoke()
                    }
                }).show(
                    "b664ffa3188380",
                    activity.window.decorView.width * 8 / 10,
                    null
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    final override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    companion object {

        @JvmStatic
        fun showInterstitialAd(activity: MYBaseActivity<*, *>) {
            // The controller is built once per activity and kept in the interstitialAd field.
            if (activity.interstitialAd == null) {
                //插屏广告
                activity.interstitialAd = InterstitialAdController(
                    activity,
                    activity,
                    InterstitialLoadConfig(null)
                )
            }
            activity.interstitialAd?.apply {
                val mPlacementId = "b664ffa3188380"
                // The width extra is set on every call, before init or show. For example, a
                // 1080-pixel decor view gives 1080 * 8 / 10 = 864.
                ATInterstitialAutoAd.setLocalExtra(
                    mPlacementId,
                    mapOf(
                        "key_width" to activity.window.decorView.width * 8 / 10
                    )
                )
                // On the first call the list is empty, so the placement is added and the auto ad
                // is initialised with it. The next check then finds it already present and skips
                // addPlacementId.
                if (placementIds.isEmpty()) {
                    placementIds.add(mPlacementId)
                    ATInterstitialAutoAd.init(activity, arrayOf(mPlacementId), InterstitialAdInitListener(this))
                }
                if (!placementIds.contains(mPlacementId)) {
                    placementIds.add(mPlacementId)
                    ATInterstitialAutoAd.addPlacementId(mPlacementId)
                }
                // If the ad is not ready, or the page is in the background, this call shows
                // nothing and only the adNotReady field records the state.
                adNotReady = !ATInterstitialAutoAd.isAdReady(mPlacementId)
                if (!adNotReady && owner.pageState == PageState.FOREGROUND) {
                    ATInterstitialAutoAd.show(activity, mPlacementId, showListener)
                }
            }
        }
    }
}
