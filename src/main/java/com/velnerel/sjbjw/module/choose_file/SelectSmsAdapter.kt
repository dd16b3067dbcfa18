/*
 * Rows show the sender's address where other pickers show a name, and the message text where they
 * show a size, with the check mark from select. Without an argument the adapter reads
 * FileSelectionStore.messageList, the same list SelectSmsActivity passes.
 */
package com.velnerel.sjbjw.module.choose_file

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.sjbjw.util.FileTransfer
import store.FileSelectionStore

/** Messages: the sender's address and the text, in SelectSmsActivity. */
class SelectSmsAdapter(
    private val messages: List<FileTransfer> = FileSelectionStore.messageList
) : RecyclerView.Adapter<SelectItemHolder>() {

    var onItemClick: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SelectItemHolder.create(parent)

    override fun onBindViewHolder(holder: SelectItemHolder, position: Int) {
        val message = messages[position]
        holder.bind(message.smsAddress, message.smsContent, message.select)
        holder.itemView.setOnClickListener(TypedItemClickListener(this, position, 1))
    }

    override fun getItemCount(): Int = messages.size
}
