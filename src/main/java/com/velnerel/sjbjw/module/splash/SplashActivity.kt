/*
 * Runs the launch screen, where the base splash class loads the listed ad placements while a
 * coroutine fills a progress bar. When the splash closes, it opens MainActivity unless the main
 * screen is already set up, then finishes. The fill pauses and resumes with the activity through a
 * shared counter and job.
 */
package com.velnerel.sjbjw.module.splash

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.velnerel.sjbjw.R
import com.velnerel.sjbjw.module.main.MainActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import log.AppLogger
import navigation.ActivityIntentBuilder
import helper.ActivityHelper

class SplashActivity : AhzySplashActivity() {

    private var waitJob: Job? = null
    /**
     * The counter lives across resumes, so the bar continues from where a pause stopped instead of
     * restarting.
     */
    private var waitCount = 0

    override fun getLayoutId(): Int = R.layout.activity_splash

    /**
     * Each config pairs one placement with an ad type and the scene keys that may use it.
     */
    override fun getAdPlacements() = arrayListOf(
        AhzySplashActivity.AdConfig(
            "YOUR_INTERSTITIAL_PLACEMENT_ID",
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            "home_half_interstitial_ad",
            "home_bg_half_interstitial_ad",
            "change_phone_interstitial_ad",
            "transmission_file_interstitial_ad",
            "choose_three_interstitial_ad",
            "choose_six_interstitial_ad",
            "old_phone_wait_ad",
            "new_phone_wait_ad",
            "qr_code_interstitial_ad",
            "qr_code_send_file_interstitial_ad",
            "old_phone_select_file_ad",
            "file_exchange_my_reception_ad",
            "file_exchange_my_send_ad",
        ),
        AhzySplashActivity.AdConfig("YOUR_REWARD_PLACEMENT_ID", TopOnGlobalCallBack.AdType.REWARD, "send_file_common_interstitial_ad", "send_file_safe_interstitial_ad"),
        AhzySplashActivity.AdConfig(
            "YOUR_NATIVE_PLACEMENT_ID",
            TopOnGlobalCallBack.AdType.NATIVE, "new_wait_file_bottom_banner_ad", "old_wait_file_bottom_banner_ad"
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSplash()
        ActivityHelper.setImmersive(this)
        ActivityHelper.setStatusBarLightMode(this)
        progressBar = findViewById(R.id.progressBar)
    }

    override fun onResume() {
        waitCount++
        waitJob = MainScope().launch {
            // A resume after the count has passed 500 launches no further filling.
            if(waitCount > 500){
                return@launch
            }
            delay(8)
            // Starting from zero, the first resume makes the count 1 and the loop raises it to
            // 501: about 500 steps of 8 ms, roughly four seconds of fill.
            while (true) {
                waitCount++
                runOnUiThread {
                    // progressBar stays null until onCreate finds it, so the update is skipped
                    // until then.
                    progressBar?.apply {
                        progress = waitCount
                    }
                }
                if(waitCount > 500){
                    break
                }
                delay(8)
            }
        }
        super.onResume()
    }

    override fun onPause() {
        // Cancelling stops the fill while the screen is hidden, and the next onResume starts a
        // fresh job from the saved count.
        waitJob?.cancel()
        super.onPause()
    }

    private var progressBar: ProgressBar? = null

    override fun initData() {
    }

    override fun onAdShow(info: ATAdInfo?) {
        super.onAdShow(info)
    }

    override fun onSplashClosed() {
        AppLogger.log("****SplashActivity => onSplashClosed****")
        if (!isMainInited) {
            // The clear-top and single-top flags reuse an existing MainActivity instead of
            // stacking a new one.
            ActivityIntentBuilder(this@SplashActivity)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP }
                .startActivity(MainActivity::class.java, null)
        }
        finish()
    }
}
