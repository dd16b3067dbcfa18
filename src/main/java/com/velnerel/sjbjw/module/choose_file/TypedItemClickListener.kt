/*
 * Routes a click at a fixed position to onItemClick on one of three adapter types chosen by
 * viewType: 0 is SelectImageDetailAdapter, 1 is SelectSmsAdapter, and any other value is
 * SelectVideoAdapter.
 */
package com.velnerel.sjbjw.module.choose_file

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 按类型区分的条目点击监听器。
 * 根据 viewType 将点击事件转发到对应 RecyclerView.Adapter 的 onItemClick 回调。
 */
class TypedItemClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int,
    private val viewType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The adapter must match viewType, or the cast throws ClassCastException.
        when (viewType) {
            0 -> (adapter as SelectImageDetailAdapter).onItemClick?.invoke(position)
            1 -> (adapter as SelectSmsAdapter).onItemClick?.invoke(position)
            else -> (adapter as SelectVideoAdapter).onItemClick?.invoke(position)
        }
    }
}
