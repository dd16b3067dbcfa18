/*
 * Presents the send-or-receive choice. The binding gets this activity as its page, so the layout
 * can reach onClicksend, onClickreceive and back. Sending opens ChooseFileActivity and receiving
 * opens SearchOldDeviceActivity, each with its own "ad" key extra.
 */
package com.velnerel.sjbjw.module.choose_file

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.util.AdSwitchHelper
import com.velnerel.sjbjw.databinding.ActivitySendandreceivBinding
import com.velnerel.sjbjw.module.base.MYBaseActivity
import com.velnerel.sjbjw.module.change_phone.SearchOldDeviceActivity
import helper.PremiumState
import navigation.ActivityIntentBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import helper.ActivityHelper

class SendAndReceivActivity : MYBaseActivity<ActivitySendandreceivBinding, SendAndReceivViewModel>(){
    private val viewModel: SendAndReceivViewModel by viewModel()

    /**
     * Returns false to the base class; the interstitial in initView is shown by its own checks.
     */
    override fun isAdEnabled() = false
    override fun getViewModel(): BaseViewModel = viewModel
    override fun initView(savedInstanceState: Bundle?) {
        ActivityHelper.setImmersive(this)
        window.statusBarColor = Color.WHITE
        // Lets LiveData expressions in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.page = this
        // The interstitial shows only for non-premium users, and only while the switch named below
        // is enabled.
        if (!PremiumState.isPremium()) {
            if(AdSwitchHelper.isEnabled("transmission_file_interstitial_ad")){
                showInterstitialAd(this@SendAndReceivActivity)
            }
        }
    }

    fun onClicksend(v: View){
        val builder = ActivityIntentBuilder(this)
        // Sending and receiving pass different "ad" key strings under the same extra name.
        builder.putExtra("ad", "file_exchange_my_send_ad")
        builder.startActivity(ChooseFileActivity::class.java, null)

    }
    fun onClickreceive(v: View){
        val builder = ActivityIntentBuilder(this)
        builder.putExtra("ad", "file_exchange_my_reception_ad")
        builder.startActivity(SearchOldDeviceActivity::class.java, null)

    }

    fun back(v: View){
        finish()
    }

}
