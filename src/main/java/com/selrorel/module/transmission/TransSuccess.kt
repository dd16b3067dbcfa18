package com.selrorel.module.transmission

import android.os.Bundle
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import com.velnerel.sjbjw.databinding.TransSuccessBinding
import helper.ActivityHelper
import org.koin.android.viewmodel.ext.android.getViewModel

class TransSuccess : BaseVMActivity() {
    /**
     * Created on first use without locking, so it is read only from the main thread.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) { getViewModel<TransSuccessViewModel>() }

    override fun isTitleBarEnabled() = false

    override fun initView(savedInstanceState: Bundle?) {
        ActivityHelper.initActivity(this)

        (getBinding() as TransSuccessBinding).apply {
            imgBack.setOnClickListener {
                finish()
            }
        }
    }

    override fun createViewModel(): BaseViewModel = viewModelLazy.value
}
