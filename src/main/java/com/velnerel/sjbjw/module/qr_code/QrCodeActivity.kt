/*
 * Hosts the QR code screen: setup styles the status bar, binds this activity into the layout and
 * may show an interstitial ad on entry. Both navigation paths open ChooseFileActivity, one of them
 * tagging the launch with an ad placement key, while the back image closes the screen.
 */
package com.velnerel.sjbjw.module.qr_code

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.util.AdSwitchHelper
import com.velnerel.sjbjw.R
import com.velnerel.sjbjw.databinding.ActivityQrCodeBinding
import com.velnerel.sjbjw.module.base.MYBaseActivity
import com.velnerel.sjbjw.module.choose_file.ChooseFileActivity
import navigation.ActivityIntentBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import helper.PremiumState
import helper.ActivityHelper

class QrCodeActivity : MYBaseActivity<ActivityQrCodeBinding, QrCodeViewModel>(), View.OnClickListener {

    private val qrCodeViewModel by viewModel<QrCodeViewModel>()

    override fun needToCheckPrivacy() = false

    override fun getViewModel(): BaseViewModel = qrCodeViewModel

    override fun initView(savedInstanceState: Bundle?) {
        ActivityHelper.setStatusBarLightMode(this)
        window.statusBarColor = Color.WHITE

        (binding as ActivityQrCodeBinding).lifecycleOwner = this
        (binding as ActivityQrCodeBinding).page = this

        //加载全屏广告
        if (!PremiumState.isPremium()) {
            // The ad shows only when the user is not premium and the switch for this key is on.
            if (AdSwitchHelper.isEnabled("qr_code_interstitial_ad")) {
                showInterstitialAd(this)
            }
        }
    }

    fun skip_choose_file(view: View) {
        // The "ad" extra names a placement key for ChooseFileActivity, while the record button
        // below opens the same screen without it.
        ActivityIntentBuilder(this)
                .apply { putExtra("ad", "qr_code_send_file_interstitial_ad") }
                .startActivity(ChooseFileActivity::class.java, null)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnOldRecord -> {// 发送方记录
                ActivityIntentBuilder(this).startActivity(ChooseFileActivity::class.java, null)
            }

            R.id.imgBack -> {
                finish()
            }
        }
    }
}
