/*
 * Base fragment that applies the immersive style to its host activity and tracks whether it is in
 * the foreground. pageState turns to FOREGROUND on resume and BACKGROUND on pause, and these
 * lifecycle overrides are final so subclasses cannot bypass that tracking.
 */
package com.velnerel.sjbjw.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ahzy.topon.module.common.PageStateOwner
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.topon.module.common.PageState
import helper.ActivityHelper

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>(),
    PageStateOwner {
    final override var pageState: PageState = PageState.FOREGROUND
    /**
     * Runs after the host activity exists. The activity value may be null here, and it is passed
     * to setImmersive as it stands.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.setImmersive(activity)
    }

    final override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    final override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
