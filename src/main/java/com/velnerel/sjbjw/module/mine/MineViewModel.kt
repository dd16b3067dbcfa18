/*
 * Extends the shared mine view model with a version label. The package manager is read once at
 * construction, and the label is exposed as LiveData derived from oUser.
 */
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
        // The label shows the app's version name, whatever the user.
        versionLabel = oUser.map { versionName.orEmpty() }
    }

    override fun loadData() {
        super.loadData()
    }
}
