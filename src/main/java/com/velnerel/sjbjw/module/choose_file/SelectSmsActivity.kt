/*
 * Message picker over FileSelectionStore.messageList: a row tap toggles that message via
 * SelectPicker.toggle, and the top back image runs onBackPressed.
 */
package com.velnerel.sjbjw.module.choose_file

import android.os.Bundle
import store.FileSelectionStore

class SelectSmsActivity : SelectPickerActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        val files = FileSelectionStore.messageList
        val adapter = SelectSmsAdapter(files)
        adapter.onItemClick = { SelectPicker.toggle(binding, files, it, adapter) }
        showList("短信", files, adapter)
        binding.imgBack.setOnClickListener { onBackPressed() }
    }
}
