/*
 * Shows a full-screen page whose back image routes through ClickRouter. An extra button appears
 * only when the starting intent sets "apk", and it opens ApkManagerActivity. The view model is
 * resolved lazily through Koin.
 */
package com.selrorel.module.transmission

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import com.velnerel.sjbjw.databinding.TransSuccessBinding
import com.velnerel.sjbjw.module.change_phone.ClickRouter
import helper.ActivityHelper
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TransSuccess : BaseVMActivity<TransSuccessBinding, TransSuccessViewModel>() {
    /**
     * This lazy is unsynchronized; it is resolved on the first getViewModel call and reused
     * afterwards.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) { getViewModel<TransSuccessViewModel>() }

    override fun isTitleBarEnabled() = false

    override fun initView(savedInstanceState: Bundle?) {
        ActivityHelper.setImmersive(this)

        binding.apply {
            imgBack.setOnClickListener(ClickRouter(this@TransSuccess, 6))
            // The receiving side passes "apk" when apps arrived; they are installed from here.
            btnApk.visibility = if (intent.getBooleanExtra("apk", false)) View.VISIBLE else View.GONE
            // Listener is attached even when the button is hidden, but a GONE view cannot be
            // clicked.
            btnApk.setOnClickListener {
                startActivity(Intent(this@TransSuccess, ApkManagerActivity::class.java))
            }
        }
    }

    override fun getViewModel(): BaseViewModel = viewModelLazy.value
}
