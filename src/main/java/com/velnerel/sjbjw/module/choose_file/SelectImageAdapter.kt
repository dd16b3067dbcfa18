package com.velnerel.sjbjw.module.choose_file

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.sjbjw.util.FileTransfer
import format.FileSizeFormatter
import java.io.File

/** One row per image folder; the lists hold the store's own items, so selections show through. */
class SelectImageAdapter(
    private val dirs: Map<String, List<FileTransfer>>
) : RecyclerView.Adapter<SelectItemHolder>() {

    private val keys = dirs.keys.toList()

    /** A row tap: opens the folder. */
    var onItemClick: ((String, Int) -> Unit)? = null

    /** A tap on the row's mark: selects or clears the whole folder. */
    var onActionClick: ((String, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SelectItemHolder.create(parent)

    override fun onBindViewHolder(holder: SelectItemHolder, position: Int) {
        val key = keys[position]
        val files = dirs[key].orEmpty()
        holder.bind(
            "${File(key).name}(${files.size})",
            FileSizeFormatter.format(files.sumOf { it.fileLength }),
            files.isNotEmpty() && files.all { it.select }
        )
        files.firstOrNull()?.let { holder.showThumbnail(it.oldFilePath) }
        holder.itemView.setOnClickListener(SourceFolderClickListener(this, key, position))
        holder.checkIcon.setOnClickListener(SourceFolderActionListener(this, key, position))
    }

    override fun getItemCount(): Int = keys.size
}
