/*
 * Shows a screen titled from the "title" intent extra, whose back image only finishes the
 * activity. The Koin-resolved EmptyFileViewModel reaches the base class through getViewModel.
 */
package com.velnerel.sjbjw.module.choose_file

import android.os.Bundle
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.main.AhzyMainActivity
import com.velnerel.sjbjw.databinding.EmptyFileActivityBinding
import helper.ActivityHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmptyFileActivity  : AhzyMainActivity<EmptyFileActivityBinding, EmptyFileViewModel>() {
    /**
     * Resolved lazily by Koin on first access, which here happens when getViewModel is called.
     */
    private val viewModel by viewModel<EmptyFileViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        ActivityHelper.setImmersive(this)
        (binding as EmptyFileActivityBinding).title.text = intent.getStringExtra("title")
        (binding as EmptyFileActivityBinding).imgBack.setOnClickListener { finish() }

    }

    override fun getViewModel(): BaseViewModel {
       return viewModel
    }

}
