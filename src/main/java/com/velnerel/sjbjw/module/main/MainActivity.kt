/*
 * Home screen that lazily resolves MainViewModel through Koin and binds it, together with the
 * activity itself, into the layout binding. For non-premium users, initView asks for up to two
 * interstitial ads, each gated by its own remote switch. The skip_ methods are click handlers that
 * each open another screen.
 */
package com.velnerel.sjbjw.module.main

import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.main.AhzyMainActivity
import com.ahzy.common.util.AdSwitchHelper
import com.ahzy.topon.module.interstitial.InterstitialAdHelper2
import com.velnerel.sjbjw.databinding.ActivityMainBinding
import com.velnerel.sjbjw.module.base.MYBaseActivity
import com.velnerel.sjbjw.module.change_phone.ChangePhoneActivity
import com.velnerel.sjbjw.module.choose_file.SendAndReceivActivity
import com.velnerel.sjbjw.module.mine.MineFragment
import com.velnerel.sjbjw.module.qr_code.QrCodeActivity
import helper.ActivityHelper
import log.AppLogger
import navigation.ActivityIntentBuilder
import org.koin.androidx.viewmodel.ext.android.getViewModel
import helper.PremiumState
import kotlin.LazyThreadSafetyMode

class MainActivity : AhzyMainActivity<ActivityMainBinding, MainViewModel>(), MYBaseActivity.InterstitialAdHost {
    /**
     * Unsynchronized lazy: the ViewModel is resolved once, on first access from getViewModel or
     * initView, and then reused.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MainViewModel>()
    }
    private var interstitialAdHelper: InterstitialAdHelper2? = null

    override fun getViewModel(): BaseViewModel {
        return viewModelLazy.value
    }

    override fun initView(savedInstanceState: Bundle?) {
        ActivityHelper.setImmersive(this)
        ActivityHelper.setStatusBarDarkMode(this)

        // Setting lifecycleOwner lets LiveData expressions in the binding follow this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModelLazy.value
        binding.page = this

        // 冷启动时加载首页插屏广告
        if (!PremiumState.isPremium()) {
            if (AdSwitchHelper.isEnabled("home_half_interstitial_ad")) {
                AppLogger.log("冷启动首页插屏广告")
                // The helper is created only once and reused if initView runs again.
                if (interstitialAdHelper == null) {
                    interstitialAdHelper = InterstitialAdHelper2(this, this, null)
                }
                // The width passed is 80% of the decor view, e.g. 1080 px gives 864 px.
                interstitialAdHelper?.show("YOUR_PLACEMENT_ID",window.decorView.width*8/10,null)
            }
        }

        // This is an independent second check, so both ads are requested in one call when both
        // switches are on.
        if (!PremiumState.isPremium()) {
            if (AdSwitchHelper.isEnabled("home_bg_half_interstitial_ad")) {
                showInterstitialAd(null)
            }
        }
    }

    /**
     * The View argument is unused; it is there only to give these methods a click-handler
     * signature.
     */
    fun skip_change_phone(view: View) {
        ActivityIntentBuilder(this).startActivity(ChangePhoneActivity::class.java, null)
    }

    fun skip_code(view: View) {
        ActivityIntentBuilder(this).startActivity(QrCodeActivity::class.java, null)
    }

    fun skip_choose_file(view: View) {
        ActivityIntentBuilder(this).startActivity(SendAndReceivActivity::class.java, null)
    }

    fun skip_mine(view: View) {
        ActivityIntentBuilder(this).startFragment(MineFragment::class.java)
    }
}
