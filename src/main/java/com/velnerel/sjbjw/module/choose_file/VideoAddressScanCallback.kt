/*
 * Handles an activity result for the video row (type 0) or the address row (any other type),
 * reading FileSelectionStore.videos or FileSelectionStore.contacts. On RESULT_OK, an unselected
 * item gives the blue icon, a selected/total label and a false all-selected flag. Otherwise the
 * row gets the full icon, total/total and a true flag. reloadData is then called, and other result
 * codes change nothing.
 */
package com.velnerel.sjbjw.module.choose_file

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.velnerel.sjbjw.R
import store.FileSelectionStore

class VideoAddressScanCallback(private val activity: ChooseFileActivity,private  val type:Int):
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // an unselected item means the list is only partly selected
                    if (FileSelectionStore.videos.firstOrNull { !it.select } != null) {
                        activity.allVideosSelected = false
                        activity.binding.videoItem.ivAll.setImageResource(R.drawable.ic_check_all_blue)
                        // For example, 6 videos with 5 selected show "5/6"; the count is a second
                        // pass over the list after firstOrNull.
                        val count = FileSelectionStore.videos.count { it.select }
                        activity.binding.videoItem.tvScan.setText("${count}/${FileSelectionStore.videos.size}")
                    } else {
                        // An empty video list also lands here and displays "0/0".
                        activity.binding.videoItem.ivAll.setImageResource(R.drawable.ic_check_all)
                        activity.binding.videoItem.tvScan.setText("${FileSelectionStore.videos.size}/${FileSelectionStore.videos.size}")
                        // allVideosSelected is true only when no video is unselected.
                        activity.allVideosSelected = true
                    }
                    activity.reloadData()
                }
            }

            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // The address row follows the same rule, and allContactsSelected tracks full
                    // selection.
                    if (FileSelectionStore.contacts.firstOrNull { !it.select } != null) {
                        // In this branch count is taken before the flag is cleared, the reverse of
                        // the video branch; the order does not change the outcome.
                        val count = FileSelectionStore.contacts.count { it.select }
                        activity.allContactsSelected = false
                        activity.binding.addressItem.ivAll.setImageResource(R.drawable.ic_check_all_blue)
                        activity.binding.addressItem.tvScan.setText("${count}/${FileSelectionStore.contacts.size}")
                    } else {

                        activity.binding.addressItem.ivAll.setImageResource(R.drawable.ic_check_all)
                        activity.binding.addressItem.tvScan.setText("${FileSelectionStore.contacts.size}/${FileSelectionStore.contacts.size}")
                        activity.allContactsSelected = true
                    }
                    // Only the address row's icon, label and flag are changed before reloadData
                    // runs.
                    activity.reloadData()
                }
            }
        }

    }
}
