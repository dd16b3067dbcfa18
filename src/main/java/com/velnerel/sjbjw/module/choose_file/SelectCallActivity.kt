package com.velnerel.sjbjw.module.choose_file

import android.os.Bundle
import com.velnerel.sjbjw.module.change_phone.ClickRouter
import store.FileSelectionStore

class SelectCallActivity : SelectPickerActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        val files = FileSelectionStore.contacts
        val adapter = SelectCallAdapter(files)
        adapter.onItemClickListener = { SelectPicker.toggle(binding, files, it, adapter) }
        binding.title.text = "联系人"
        binding.recycleView.adapter = adapter
        SelectPicker.refresh(binding, files, adapter)
        binding.imgBack.setOnClickListener(ClickRouter(this, 4))
        binding.back.setOnClickListener { finish() }
    }
}
