/*
 * Forwards a view click to the adapter's onItemClickListener with the stored position, if set.
 */
package com.velnerel.sjbjw.module.choose_file

import android.view.View

class AdapterItemClickAction(private val adapter: SelectAppAdapter, private val pos: Int) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        adapter.onItemClickListener?.invoke(pos)
    }
}
