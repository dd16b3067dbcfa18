/*
 * Handles an activity result for the music row (type 0) or the image row (any other type) of
 * ChooseFileActivity. On RESULT_OK it checks the shared FileSelectionStore list for an unselected
 * item. If one exists, it shows the blue icon with a selected/total label; otherwise it shows the
 * full icon with total/total. It then sets the matching all-selected flag and calls reloadData.
 */
package com.velnerel.sjbjw.module.choose_file

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.velnerel.sjbjw.R
import store.FileSelectionStore

class MusicImageScanCallback(
    private val activity: ChooseFileActivity,
    private val type: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // an unselected item means the list is only partly selected
                    if (FileSelectionStore.audios.firstOrNull { !it.select } != null) {
                        // count makes a second pass over the list; for example, 10 audios with 4
                        // selected give "4/10".
                        val count = FileSelectionStore.audios.count { it.select }
                        activity.allAudiosSelected = false
                        activity.binding.musicItem.ivAll.setImageResource(R.drawable.ic_check_all_blue)
                        activity.binding.musicItem.tvScan.text = "${count}/${FileSelectionStore.audios.size}"
                    } else {
                        // An empty list also reaches this branch, shows "0/0" and sets the flag to
                        // true.
                        activity.binding.musicItem.ivAll.setImageResource(R.drawable.ic_check_all)
                        activity.binding.musicItem.tvScan.text = "${FileSelectionStore.audios.size}/${FileSelectionStore.audios.size}"
                        // allAudiosSelected is true exactly when no music item is unselected.
                        activity.allAudiosSelected = true
                    }
                    // reloadData is called after the flag is written. A result that is not
                    // RESULT_OK skips every step, including this reload.
                    activity.reloadData()
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // The image row uses the same rule, with allImagesSelected tracking full selection.
                    if (FileSelectionStore.images.firstOrNull { !it.select } != null) {
                        val count = FileSelectionStore.images.count { it.select }
                        activity.allImagesSelected = false
                        activity.binding.imgItem.ivAll.setImageResource(R.drawable.ic_check_all_blue)
                        activity.binding.imgItem.tvScan.text = "${count}/${FileSelectionStore.images.size}"
                    } else {
                        // As in the music branch, an image list with no items shows "0/0" with the
                        // full icon.
                        activity.binding.imgItem.ivAll.setImageResource(R.drawable.ic_check_all)
                        activity.binding.imgItem.tvScan.text = "${FileSelectionStore.images.size}/${FileSelectionStore.images.size}"
                        activity.allImagesSelected = true
                    }
                    activity.reloadData()
                }
            }
        }
    }
}
