/*
 * Forwards a click, with its bound directory key and row position, to the adapter's onItemClick;
 * does nothing when that callback is unset.
 */
package com.velnerel.sjbjw.module.choose_file

import android.view.View

/**
 * 目录条目点击监听器。
 * 委托给适配器的 onItemClick 回调。
 */
class SourceFolderClickListener(
    private val adapter: SelectImageAdapter,
    private val sourceKey: String,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onItemClick?.invoke(sourceKey, position)
    }
}
