/*
 * Each folder row's tap goes to SelectImageDirAction and its mark to DirectorySelectAllAction,
 * both given this activity. When a detail screen returns RESULT_OK, the row at selectedPosition is
 * redrawn and refreshSelection recomputes the size text and the confirm count over all images. It
 * passes SelectSizeUpdateAction, so confirming runs that action before the result is returned.
 */
package com.velnerel.sjbjw.module.choose_file

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.velnerel.sjbjw.module.change_phone.ClickRouter
import store.FileSelectionStore

/** The image picker, by folder; a folder opens in SelectImageDetailActivity. */
class SelectImageActivity : SelectPickerActivity() {

    var imageAdapter: SelectImageAdapter? = null

    /** The folder row last opened, redrawn when its detail screen returns. */
    var selectedPosition = 0

    val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            imageAdapter?.notifyItemChanged(selectedPosition)
            refreshSelection()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.text = "图片"
        // imageDirMap is regrouped on each read, so the adapter keeps the folder list as it stood
        // at this moment.
        imageAdapter = SelectImageAdapter(FileSelectionStore.imageDirMap).apply {
            onItemClick = SelectImageDirAction(this@SelectImageActivity)
            onActionClick = DirectorySelectAllAction(this@SelectImageActivity)
        }
        binding.recycleView.adapter = imageAdapter
        refreshSelection()
        binding.imgBack.setOnClickListener(ClickRouter(this, 5))
        binding.back.setOnClickListener { finish() }
    }

    private fun refreshSelection() {
        SelectPicker.refresh(binding, FileSelectionStore.images, imageAdapter, SelectSizeUpdateAction(this))
    }

    /** The selected images' total size, over every folder. */
    fun getSelectFileSize(): String = SelectPicker.selectedSize(FileSelectionStore.images)
}
