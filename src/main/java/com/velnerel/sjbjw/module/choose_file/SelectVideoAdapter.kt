/*
 * Fills shared SelectItemHolder rows from files with the shown name, formatted size and check
 * mark. onItemClick is what SelectVideoActivity sets to toggle a position.
 */
package com.velnerel.sjbjw.module.choose_file

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.sjbjw.util.FileTransfer
import format.FileSizeFormatter

class SelectVideoAdapter(
    private val files: List<FileTransfer>
) : RecyclerView.Adapter<SelectItemHolder>() {

    var onItemClick: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SelectItemHolder.create(parent)

    override fun onBindViewHolder(holder: SelectItemHolder, position: Int) {
        val file = files[position]
        holder.bind(SelectPicker.displayName(file), FileSizeFormatter.format(file.fileLength), file.select)
        // A fresh listener on each bind keeps a recycled row's position current; 2 is passed as
        // TypedItemClickListener's last argument.
        holder.itemView.setOnClickListener(TypedItemClickListener(this, position, 2))
    }

    override fun getItemCount(): Int = files.size
}
