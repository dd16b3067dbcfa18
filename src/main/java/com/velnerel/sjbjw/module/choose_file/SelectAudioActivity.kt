/*
 * Audio picker: shows FileSelectionStore.audios through SelectAudioAdapter, where a row tap flips
 * that file's select flag via SelectPicker.toggle, and hands the top back image to ClickRouter
 * with 3.
 */
package com.velnerel.sjbjw.module.choose_file

import android.os.Bundle
import com.velnerel.sjbjw.module.change_phone.ClickRouter
import store.FileSelectionStore

class SelectAudioActivity : SelectPickerActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        val files = FileSelectionStore.audios
        val adapter = SelectAudioAdapter(files)
        adapter.onItemClickListener = { SelectPicker.toggle(binding, files, it, adapter) }
        showList("音乐", files, adapter)
        binding.imgBack.setOnClickListener(ClickRouter(this, 3))
    }
}
