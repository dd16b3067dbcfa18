/*
 * Handles an activity result for the app row or the message row of ChooseFileActivity, chosen by
 * type: 0 means apps and any other value means messages. On RESULT_OK it checks the shared
 * FileSelectionStore list for any unselected item. It then updates that row's check icon and count
 * label, and finally calls reloadData on the activity.
 */
package com.velnerel.sjbjw.module.choose_file

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.velnerel.sjbjw.R
import store.FileSelectionStore

class AppMessageScanCallback(private val activity: ChooseFileActivity, private val  type:Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // type is fixed at construction, so one callback instance serves one row. A result code
        // other than RESULT_OK leaves the labels, the flag and the data untouched.
        when (type) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // first unselected item, null when everything is selected
                    val firstUnselected = FileSelectionStore.apps.firstOrNull { !it.select }
                    if (firstUnselected != null) {
                        // A partial selection shows the blue icon, clears allAppsSelected and a
                        // label such as "2/7".
                        activity.allAppsSelected = false
                        activity.binding.appItem.ivAll.setImageResource(R.drawable.ic_check_all_blue)
                        val count = FileSelectionStore.apps.count { it.select }
                        activity.binding.appItem.tvScan.setText("${count}/${FileSelectionStore.apps.size}")
                    } else {
                        // All items are selected here, including an empty list shown as "0/0".
                        // allAppsSelected is set only on this branch.
                        activity.binding.appItem.ivAll.setImageResource(R.drawable.ic_check_all)
                        activity.binding.appItem.tvScan.setText("${FileSelectionStore.apps.size}/${FileSelectionStore.apps.size}")
                        activity.allAppsSelected = true
                    }
                    // reloadData runs only after the flag and the label show the new selection.
                    activity.reloadData()
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // The message row repeats the app logic but sets no selection flag on the
                    // activity. For example, 3 of 5 messages selected shows the blue icon and
                    // "3/5".
                    val firstUnselected = FileSelectionStore.messageList.firstOrNull { !it.select }
                    if (firstUnselected != null) {
                        activity.binding.messageItem.ivAll.setImageResource(R.drawable.ic_check_all_blue)
                        val count = FileSelectionStore.messageList.count { it.select }
                        activity.binding.messageItem.tvScan.setText("${count}/${FileSelectionStore.messageList.size}")
                    } else {
                        activity.binding.messageItem.ivAll.setImageResource(R.drawable.ic_check_all)
                        activity.binding.messageItem.tvScan.setText("${FileSelectionStore.messageList.size}/${FileSelectionStore.messageList.size}")
                    }
                    activity.reloadData()
                }
            }
        }
    }
}
