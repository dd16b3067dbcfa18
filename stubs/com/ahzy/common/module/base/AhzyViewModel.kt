// Stand-in for the base library's common view model.
package com.ahzy.common.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel

open class AhzyViewModel(app: Application) : BaseViewModel(app) {
    /** What the page is loading now, null when nothing is. */
    val loadingText = MutableLiveData<String?>()

    fun startLoading() {
        loadingText.value = ""
    }

    fun stopLoading() {
        loadingText.value = null
    }
}
