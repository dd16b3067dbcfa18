package com.velnerel.sjbjw.module.choose_file

import android.os.Bundle
import store.FileSelectionStore
import java.io.File

/** The images of the folder in the "DIR" extra; the size and count are the folder's. */
class SelectImageDetailActivity : SelectPickerActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        val dir = intent.getStringExtra("DIR").orEmpty()
        val files = FileSelectionStore.imageDirMap[dir].orEmpty()
        // A tap changes the store at once, so every way out reports RESULT_OK.
        setResult(RESULT_OK)
        val adapter = SelectImageDetailAdapter(files)
        adapter.onItemClick = { SelectPicker.toggle(binding, files, it, adapter) }
        showList(File(dir).name, files, adapter)
        binding.imgBack.setOnClickListener { finish() }
    }
}
