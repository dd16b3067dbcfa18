/*
 * Video picker over FileSelectionStore.videos: a row tap toggles that file via
 * SelectPicker.toggle, and the top back image runs onBackPressed.
 */
package com.velnerel.sjbjw.module.choose_file

import android.os.Bundle
import store.FileSelectionStore

class SelectVideoActivity : SelectPickerActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        val files = FileSelectionStore.videos
        val adapter = SelectVideoAdapter(files)
        adapter.onItemClick = { SelectPicker.toggle(binding, files, it, adapter) }
        showList("视频", files, adapter)
        binding.imgBack.setOnClickListener { onBackPressed() }
    }
}
