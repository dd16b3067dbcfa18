// Stand-in for the TopOn module's global callback: only the ad kinds the splash lists.
package com.ahzy.topon

object TopOnGlobalCallBack {
    enum class AdType {
        INTERSTITIAL,
        REWARD,
        NATIVE,
        SPLASH
    }
}
