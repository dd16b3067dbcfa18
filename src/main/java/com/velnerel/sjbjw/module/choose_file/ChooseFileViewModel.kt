/*
 * Holds per-category count LiveData, a formatted selected size and a time estimate for the
 * file-choosing screen. updateSelectedSize sums fileLength over the selected entries of
 * FileSelectionStore.allFiles into selectedSize. updateDuration reads that field, so call it after
 * updateSelectedSize to match the current selection.
 */
package com.velnerel.sjbjw.module.choose_file

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.velnerel.sjbjw.module.base.MYBaseViewModel
import format.FileSizeFormatter
import store.FileSelectionStore

/**
 * Selection totals and a time estimate derived from the selected size in FileSelectionStore.allFiles.
 */
class ChooseFileViewModel (app: Application): MYBaseViewModel(app) {
    val imageCount:MutableLiveData<Int> =  MutableLiveData()
    val videoCount:MutableLiveData<Int> =  MutableLiveData()
    val audioCount:MutableLiveData<Int> =  MutableLiveData()
    val contactCount:MutableLiveData<Int> =  MutableLiveData()
    val messageCount:MutableLiveData<Int> =  MutableLiveData()
    val appCount:MutableLiveData<Int> =  MutableLiveData()
    val sizeText:MutableLiveData<String> =  MutableLiveData()
    val durationText:MutableLiveData<String> =  MutableLiveData()
    /**
     * Plain field rather than LiveData, reset to zero and rebuilt by each updateSelectedSize call.
     */
    var selectedSize: Long = 0L

    fun showLoading() {
        loadingText.value = "正在扫描图片、视频和音乐"
    }

    fun showContactLoading() {
        loadingText.value = "正在读取通讯录"
    }

    fun showAppLoading() {
        loadingText.value = "正在读取应用"
    }

    fun updateSelectedSize() {
        selectedSize = 0L
        for (file in FileSelectionStore.allFiles) {
            if (file.select) {
                selectedSize += file.fileLength
            }
        }
        sizeText.postValue(FileSizeFormatter.format(selectedSize))
    }
    fun updateDuration() {
        // Seconds are selectedSize divided by 7 MiB, truncated; e.g. 7×1024×1024×3700 bytes gives
        // 3700 s, which prints as 01:01:40. Hours never wrap, so they can exceed two digits.
        durationText.postValue("%02d:%02d:%02d".format(
            ((selectedSize.toDouble() / (1024.0 * 1024.0 * 7.0)).toInt()/ 3600),
            ((selectedSize.toDouble() / (1024.0 * 1024.0 * 7.0)).toInt() % 3600) / 60,
            ((selectedSize.toDouble() / (1024.0 * 1024.0 * 7.0)).toInt() % 60))
        )
    }
}
