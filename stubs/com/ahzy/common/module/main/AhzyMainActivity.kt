// Stand-in for the base library's main-page activity: records that the main page is up.
package com.ahzy.common.module.main

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel

abstract class AhzyMainActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isMainInited = true
    }

    override fun onDestroy() {
        super.onDestroy()
        isMainInited = false
    }

    companion object {
        var isMainInited = false
    }
}
