package com.velnerel.sjbjw.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.ahzy.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {
    val versionLabel: LiveData<String>

    init {
        val packageInfo = app.packageManager.getPackageInfo(app.packageName, 0)
        val versionName = packageInfo.versionName
        // A null user maps to an empty label, and any other user maps to its toString() text.
        versionLabel = oUser.map { if (it == null) "" else it.toString() }
    }

    override fun loadData() {
        super.loadData()
    }
}
