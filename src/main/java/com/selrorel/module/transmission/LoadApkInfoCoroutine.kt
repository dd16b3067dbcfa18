package com.selrorel.module.transmission

import android.content.pm.PackageManager
import bean.ApkItem
import store.FileSelectionStore
import java.io.File

class LoadApkInfoCoroutine(private val viewModel: ApkManagerViewModel) {
    fun run() {
        val cacheDir = viewModel.app.cacheDir
        val fileTransferDir = File(cacheDir, "FileTransfer")

        // Each app is looked up under cacheDir/FileTransfer by the name the receiver saved it
        // under. Missing or unparsable archives return null and are skipped.
        for (transfer in FileSelectionStore.apps) {
            val file = File(fileTransferDir, transfer.apkFileName)
            val pm = viewModel.app.packageManager
            val packageInfo = pm.getPackageArchiveInfo(file.path, PackageManager.GET_META_DATA)
                    ?: continue
            packageInfo.applicationInfo?.apply {
                // Archive paths must be set before icon and label can be loaded
                sourceDir = file.path
                publicSourceDir = file.path

                viewModel.apkList.add(
                        ApkItem(loadIcon(pm),
                                loadLabel(pm).toString(),
                                file.path))
            }
        }
        // Posted even when no item was added. postValue works off the main thread.
        viewModel.loading.postValue(true)
    }
}
