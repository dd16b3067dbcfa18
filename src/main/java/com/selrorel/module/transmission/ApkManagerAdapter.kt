/*
 * Binds a list of ApkItem entries to RecyclerView rows showing an icon and a name, and reports row
 * taps by position. The list is held by reference, so the item count follows the caller's list as
 * it stands when the view asks.
 */
package com.selrorel.module.transmission

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.sjbjw.R
import bean.ApkItem

class ApkManagerAdapter(context: ApkManagerActivity, data: ArrayList<ApkItem>) :
    RecyclerView.Adapter<ApkManagerAdapter.ApkViewHolder>() {


    private val mData: List<ApkItem> = data
    val context: Context
    /**
     * Takes a row position; ApkManagerActivity assigns it right after creating the adapter.
     */
    var onItemClickListener: ((Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return mData.size
    }

    init {
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApkViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // layout of a single APK row
        val convertView: View =
            inflater.inflate(R.layout.apk_item, parent, false)
        return ApkViewHolder(convertView)
    }

    override fun onBindViewHolder(holder: ApkViewHolder, position: Int) {
        val item = mData[position]
        holder.iconView.setImageDrawable(item.icon)
        holder.titleView.text = item.name
        // The position is captured at bind time and the listener is replaced on every rebind, so a
        // recycled view gets a listener for its current row.
        holder.itemView.setOnClickListener(AdapterItemClickListener(this, position))
    }

    class ApkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView
        val titleView: TextView

        init {
            // The !! makes a layout without imgIcon or tvTitle fail here, when the holder is
            // created.
            iconView = itemView.findViewById<ImageView>(R.id.imgIcon)!!
            titleView = itemView.findViewById<TextView>(R.id.tvTitle)!!
        }
    }
}
