// Stand-in for the base library's splash page: shows the layout, then the splash ad stand-in,
// which shows nothing and closes as soon as the page is up.
package com.ahzy.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.common.module.main.AhzyMainActivity
import com.ahzy.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo

abstract class AhzySplashActivity : AppCompatActivity() {

    class AdConfig(val placementId: String, val type: TopOnGlobalCallBack.AdType, vararg val keys: String)

    val isMainInited: Boolean
        get() = AhzyMainActivity.isMainInited

    abstract fun getLayoutId(): Int

    abstract fun getAdPlacements(): ArrayList<AdConfig>

    abstract fun initData()

    abstract fun onSplashClosed()

    open fun onAdShow(info: ATAdInfo?) {}

    fun initSplash() {
        setContentView(getLayoutId())
        initData()
        Handler(Looper.getMainLooper()).post { onSplashClosed() }
    }
}
