package com.velnerel.sjbjw.module.choose_file

import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import bean.FileIconItem
import store.FileSelectionStore

/**
 * 应用图标加载任务。
 * 遍历已选 APK 列表，通过 PackageManager 解析每个 APK，
 * 提取应用图标 Drawable；APK 无法解析时使用 ColorDrawable 兜底。
 * 完成后通过 LiveData 通知监听方刷新 UI。
 */
class AppIconLoadingJob(
    private val model: SelectPickerViewModel
) {

    /** 执行图标加载，将适配后的 [FileIconItem] 列表写入 ViewModel，并通知完成 */
    fun run() {
        // Cleared first so repeated runs rebuild the list instead of appending duplicates.
        model.iconItems.clear()
        // A null appPath throws here, which stops the loop before iconsLoaded is posted.
        FileSelectionStore.apps.forEach { appEntry ->
            val appPath = appEntry.appPath!!
            val pm = model.context.packageManager
            // 使用 PackageManager 获取 APK 包信息（含 meta-data）
            val packageInfo = pm.getPackageArchiveInfo(appPath, PackageManager.GET_META_DATA)
            val icon = if (packageInfo != null) {
                // 为 ApplicationInfo 设置源路径，确保资源能从 APK 文件中加载
                packageInfo.applicationInfo!!.sourceDir = appPath
                packageInfo.applicationInfo!!.publicSourceDir = appPath
                packageInfo.applicationInfo!!.loadIcon(pm)
            } else {
                // APK 解析失败时使用 ColorDrawable 兜底
                ColorDrawable(2131231020)
            }
            // One item per app entry, in appList order, whether or not parsing succeeded.
            model.iconItems.add(FileIconItem(icon, appEntry))
        }
        // 通知图标加载完成，触发 UI 刷新
        model.iconsLoaded.postValue(true)
    }
}
