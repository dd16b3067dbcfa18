/*
 * Sends a row click, with its position, to the adapter's onItemClickListener. Kind 0 expects a
 * SelectAudioAdapter and any other kind a SelectCallAdapter; any other adapter makes the cast
 * throw.
 */
package com.velnerel.sjbjw.module.choose_file

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SelectAdapterClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val pos: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (adapter as SelectAudioAdapter).onItemClickListener?.invoke(pos)
            }

            else -> {
                (adapter as SelectCallAdapter).onItemClickListener?.invoke(pos)
            }
        }
    }
}
