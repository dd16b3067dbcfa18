// Stand-in for the TopOn module's interstitial options: what to run when the ad closes.
package com.ahzy.topon.module.interstitial

class InterstitialLoadConfig(val onClose: (() -> Unit)?)
