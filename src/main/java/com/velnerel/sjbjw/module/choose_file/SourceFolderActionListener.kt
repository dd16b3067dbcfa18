/*
 * Forwards a click, with its bound directory key and row position, to the adapter's onActionClick;
 * does nothing when that callback is unset.
 */
package com.velnerel.sjbjw.module.choose_file

import android.view.View

/**
 * 目录操作按钮点击监听器。
 * 委托给适配器的 onActionClick 回调。
 */
class SourceFolderActionListener(
    private val adapter: SelectImageAdapter,
    private val sourceKey: String,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onActionClick?.invoke(sourceKey, position)
    }
}
