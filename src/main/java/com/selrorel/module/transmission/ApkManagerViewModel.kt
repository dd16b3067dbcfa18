/*
 * Holds the APK list shown by ApkManagerActivity, plus a loading flag that starts false and is
 * observed to attach the adapter.
 */
package com.selrorel.module.transmission

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import bean.ApkItem

class ApkManagerViewModel(val app: Application) :
    BaseViewModel(app) {
    val apkList = arrayListOf<ApkItem>()
    val loading = MutableLiveData<Boolean>(false)
}
