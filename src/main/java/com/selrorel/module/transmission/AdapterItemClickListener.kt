/*
 * Passes a click on to the adapter's item listener with the stored position, and does nothing
 * while that listener is unset.
 */
package com.selrorel.module.transmission

import android.view.View

class AdapterItemClickListener(val adapter: ApkManagerAdapter, val position: Int) :
        View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onItemClickListener?.invoke(position)
    }
}
