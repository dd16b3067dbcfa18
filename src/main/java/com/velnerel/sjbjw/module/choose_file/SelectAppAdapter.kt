/*
 * Binds FileIconItem entries to app rows showing name, formatted size, icon and a check mark
 * chosen by transfer.select. Each bind attaches a 200 ms throttled click listener that carries the
 * bound position.
 */
package com.velnerel.sjbjw.module.choose_file

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import click.ThrottleClickListener
import com.velnerel.sjbjw.R
import format.FileSizeFormatter
import bean.FileIconItem

class SelectAppAdapter(
    context: SelectAppActivity,
    source: ArrayList<FileIconItem>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context
    /**
     * Same list object as source, so items added to or removed from it show up here; after such
     * changes the adapter must be notified.
     */
    val items: List<FileIconItem> = source

    /**
     * Nullable (Int) callback that stays null until assigned.
     */
    var onItemClickListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.select_app_item, parent, false)
        return SelectAppViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as SelectAppViewHolder
        val item = items[position]
        holder.nameText.text = item.transfer.appName
        val sizeText = FileSizeFormatter.format(item.transfer.fileLength)
        holder.sizeText.text = sizeText
        // The check drawable reflects transfer.select, so toggles show only after the row is
        // rebound.
        val resId = if (item.transfer.select) R.drawable.check else R.drawable.check_un
        holder.checkIcon.setImageResource(resId)
        holder.icon.setImageDrawable(item.icon)
        // The position is captured at bind time, so a row that moves without being rebound would
        // report its old index.
        holder.itemView.setOnClickListener(ThrottleClickListener(200L, AdapterItemClickAction(this, position)))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class SelectAppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each !! throws NullPointerException if select_app_item lacks that id, which fails at
         * holder creation rather than at bind.
         */
        val icon: ImageView = itemView.findViewById<ImageView>(R.id.image)!!
        val nameText: TextView = itemView.findViewById<TextView>(R.id.name)!!
        val sizeText: TextView = itemView.findViewById<TextView>(R.id.tv_size)!!
        val checkIcon: ImageView = itemView.findViewById<ImageView>(R.id.img_select)!!
    }
}
