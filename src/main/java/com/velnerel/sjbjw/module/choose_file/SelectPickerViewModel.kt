package com.velnerel.sjbjw.module.choose_file

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import bean.FileIconItem
import com.velnerel.sjbjw.module.base.MYBaseViewModel

/** The pickers' view model; only the app picker loads anything (the APK icons). */
class SelectPickerViewModel(app: Application) : MYBaseViewModel(app) {

    val context: Context = app

    val iconItems = ArrayList<FileIconItem>()

    /** Posted true once iconItems holds one item per app. */
    val iconsLoaded = MutableLiveData<Boolean>()

    fun loadApps() {
        AppIconLoadingJob(this).run()
    }
}
