package com.velnerel.sjbjw.module.choose_file

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.velnerel.sjbjw.module.base.MYBaseViewModel
import format.FileSizeFormatter
import store.FileSelectionStore

/**
 * Selection totals and a time estimate derived from the selected size in FileSelectionStore.files.
 */
class ChooseFileViewModel (app: Application): MYBaseViewModel(app) {
    val intData1:MutableLiveData<Int> =  MutableLiveData()
    val intData2:MutableLiveData<Int> =  MutableLiveData()
    val intData3:MutableLiveData<Int> =  MutableLiveData()
    val intData4:MutableLiveData<Int> =  MutableLiveData()
    val intData5:MutableLiveData<Int> =  MutableLiveData()
    val intData6:MutableLiveData<Int> =  MutableLiveData()
    val sizeText:MutableLiveData<String> =  MutableLiveData()
    val durationText:MutableLiveData<String> =  MutableLiveData()
    var selectedSize: Long = 0L

    fun updateSelectedSize() {
        // Reset before summing, so repeated calls recount instead of accumulating.
        selectedSize = 0L
        for (file in FileSelectionStore.files) {
            if (file.select) {
                selectedSize += file.fileSize
            }
        }
        sizeText.postValue(FileSizeFormatter.format(selectedSize))
    }
    /**
     * Reads selectedSize, so call updateSelectedSize first. Assumes 7 MiB per second: 7340032
     * bytes gives 00:00:01, and 26424115200 bytes gives 01:00:00.
     */
    fun updateDuration() {
        durationText.postValue("%02d:%02d:%02d".format(
            ((selectedSize.toDouble() / (1024.0 * 1024.0 * 7.0)).toInt()/ 3600),
            ((selectedSize.toDouble() / (1024.0 * 1024.0 * 7.0)).toInt() % 3600) / 60,
            ((selectedSize.toDouble() / (1024.0 * 1024.0 * 7.0)).toInt() % 60))
        )
    }
}
