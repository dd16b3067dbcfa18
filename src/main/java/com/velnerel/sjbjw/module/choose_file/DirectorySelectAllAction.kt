/*
 * Toggles selection for every entry under one image directory key, then refreshes that adapter
 * row, the ensure button text and the selected-size label; the size label is refreshed even when
 * the key is missing.
 */
package com.velnerel.sjbjw.module.choose_file

import format.FileSizeFormatter
import store.FileSelectionStore

/**
 * 目录全选操作。
 * 对应 FileSelectionStore.imageDirMap 中指定目录下的所有 FileTransfer，
 * 根据是否存在未选中项决定全选或全部取消选中。
 * 更新对应目录的 RecyclerView 以及底部选择大小信息。
 */
class DirectorySelectAllAction(
    private val activity: SelectImageActivity
) : (String, Int) -> Unit {

    override fun invoke(dir: String, position: Int) {
        val entries = FileSelectionStore.imageDirMap[dir]
        if (entries != null) {
            // 存在未选中项则全选；否则全部取消选中
            val shouldSelectAll = entries.any { !it.select }
            entries.forEach { it.select = shouldSelectAll }
            activity.imageAdapter?.notifyItemChanged(position)

            // 更新底部确认按钮文字
            val imageList = FileSelectionStore.images
            FileSizeFormatter.updateEnsureButton(imageList, activity.binding.ensure, activity.imageAdapter, null)
        }
        // 更新已选文件总大小
        activity.binding.tvSelectFileSize.text = activity.getSelectFileSize().toString()
    }
}
