/*
 * Zero-argument callback that rewrites the selected-size label from the activity's current
 * getSelectFileSize result.
 */
package com.velnerel.sjbjw.module.choose_file

/**
 * 选择大小更新操作。
 * 刷新底部已选文件大小的显示文字。
 */
class SelectSizeUpdateAction(
    private val activity: SelectImageActivity
) : () -> Unit {

    override fun invoke() {
        activity.binding.tvSelectFileSize.text = activity.getSelectFileSize().toString()
    }
}
