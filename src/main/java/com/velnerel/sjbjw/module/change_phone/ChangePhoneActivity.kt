/*
 * Entry screen of the phone-change flow. Two click handlers each open a follow-up screen, passing
 * an "ad" extra that names an ad slot, and back closes this screen. On setup the screen goes
 * immersive with a white status bar. For non-premium users with the change_phone_interstitial_ad
 * switch on, it also shows an interstitial.
 */
package com.velnerel.sjbjw.module.change_phone

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.ahzy.common.util.AdSwitchHelper
import com.velnerel.sjbjw.databinding.ActivityChangePhoneBinding
import com.velnerel.sjbjw.module.base.MYBaseActivity
import com.velnerel.sjbjw.module.choose_file.ChooseFileActivity
import navigation.ActivityIntentBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import helper.PremiumState
import helper.ActivityHelper

class ChangePhoneActivity : MYBaseActivity<ActivityChangePhoneBinding, ChangePhoneViewModel>() {
    private val mViewModel: ChangePhoneViewModel by viewModel()


    fun onClicknew(v: View)
    {
        // Each click builds a new builder, and the extra is attached before startActivity so the
        // opened screen receives it.
        val builder = ActivityIntentBuilder(this)
        builder.putExtra("ad", "old_phone_select_file_ad")
        builder.startActivity(ChooseFileActivity::class.java, null)
    }

    fun onClickold(v: View)
    {
        val builder = ActivityIntentBuilder(this)
        builder.putExtra("ad", "new_phone_wait_ad")
        builder.startActivity(SearchOldDeviceActivity::class.java, null)
    }

    override fun getViewModel() = mViewModel
    override fun initView(savedInstanceState: Bundle?) {
        ActivityHelper.setImmersive(this)
        getWindow().setStatusBarColor(Color.WHITE)




        binding.lifecycleOwner=this
        // Exposes this activity to the layout as page, so its data-binding expressions can call
        // the public View-taking methods here.
        binding.page=this

        // Both checks must pass: premium users never get this ad, and the switch can turn it off
        // for everyone else.
        if (!PremiumState.isPremium()&&AdSwitchHelper.isEnabled("change_phone_interstitial_ad"))
        {

            showInterstitialAd(this)
        }
    }

    fun back(view: View) {
        finish()
    }
}
