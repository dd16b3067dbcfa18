/*
 * Binds each contact to a shared SelectItemHolder row and sets a fresh SelectAdapterClickListener,
 * with the row's position and 1, on each bind. onItemClickListener is what SelectCallActivity sets
 * to toggle a contact.
 */
package com.velnerel.sjbjw.module.choose_file

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.sjbjw.util.FileTransfer

/** Contacts: the name, and the numbers where the other pickers show a size. */
class SelectCallAdapter(
    private val contacts: List<FileTransfer>
) : RecyclerView.Adapter<SelectItemHolder>() {

    var onItemClickListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SelectItemHolder.create(parent)

    override fun onBindViewHolder(holder: SelectItemHolder, position: Int) {
        val contact = contacts[position]
        // Numbers 123 and 456 show as "123, 456", and a contact with no numbers shows empty text.
        holder.bind(contact.name, contact.phone.joinToString(", "), contact.select)
        holder.itemView.setOnClickListener(SelectAdapterClickListener(this, position, 1))
    }

    override fun getItemCount(): Int = contacts.size
}
