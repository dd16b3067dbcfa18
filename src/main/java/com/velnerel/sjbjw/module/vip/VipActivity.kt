/*
 * Shows the vip_offer text and a buy button. Each tap calls PremiumState.purchase and writes its
 * outcome to tvStatus, replacing whatever was there before.
 */
package com.velnerel.sjbjw.module.vip

import android.os.Bundle
import com.velnerel.sjbjw.R
import com.velnerel.sjbjw.databinding.ActivityVipBinding
import com.velnerel.sjbjw.module.base.MYBaseActivity
import helper.PremiumState
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The VIP offer; buying goes to the billing stand-in, which never completes a payment. */
class VipActivity : MYBaseActivity<ActivityVipBinding, VipViewModel>() {

    private val mViewModel by viewModel<VipViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvOffer.setText(R.string.vip_offer)
        binding.btnBuy.setOnClickListener {
            // A true result shows the membership as active; false shows that payment was not
            // completed.
            binding.tvStatus.text = if (PremiumState.purchase(this)) "会员已开通" else "支付未完成，会员未开通"
        }
        binding.imgBack.setOnClickListener { finish() }
    }

    override fun getViewModel(): VipViewModel = mViewModel
}
