/*
 * Shows a full-screen page without a title bar whose back image closes it. The view model is
 * resolved lazily through Koin.
 */
package com.selrorel.module.transmission

import android.os.Bundle
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import com.velnerel.sjbjw.databinding.TransErroBinding
import helper.ActivityHelper
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TransError : BaseVMActivity<TransErroBinding, TransErroViewModel>() {
    /**
     * This lazy is unsynchronized; it is resolved from Koin on first access and reused afterwards.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) { getViewModel<TransErroViewModel>() }

    override fun isTitleBarEnabled() = false

    override fun initView(savedInstanceState: Bundle?) {
        ActivityHelper.setImmersive(this)

        binding.apply {
            imgBack.setOnClickListener {
                finish()
            }
        }
    }

    override fun getViewModel(): BaseViewModel = viewModelLazy.value
}
