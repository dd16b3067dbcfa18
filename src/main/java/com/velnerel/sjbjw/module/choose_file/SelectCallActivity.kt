/*
 * Contacts picker: shows FileSelectionStore.contacts through SelectCallAdapter, where a row tap
 * flips that contact's select flag via SelectPicker.toggle, and hands the top back image to
 * ClickRouter with 4.
 */
package com.velnerel.sjbjw.module.choose_file

import android.os.Bundle
import com.velnerel.sjbjw.module.change_phone.ClickRouter
import store.FileSelectionStore

class SelectCallActivity : SelectPickerActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        val files = FileSelectionStore.contacts
        val adapter = SelectCallAdapter(files)
        adapter.onItemClickListener = { SelectPicker.toggle(binding, files, it, adapter) }
        showList("联系人", files, adapter)
        binding.imgBack.setOnClickListener(ClickRouter(this, 4))
    }
}
