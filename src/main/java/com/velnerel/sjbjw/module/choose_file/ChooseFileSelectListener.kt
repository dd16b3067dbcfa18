/*
 * Handles taps on the video, contact and app rows of ChooseFileActivity by the category fixed at
 * construction. Videos and apps get select-all toggles. Each toggle flips its all-selected flag on
 * the activity, sets every stored item's select flag and swaps the row icon. It then writes "n/n"
 * or "0/n" to the counter, adjusts the shared pendingCount and calls reloadData. The contact
 * branch runs once both contact permissions are held. It opens either the empty-list screen or,
 * through contactLauncher, the contact picker.
 */
package com.velnerel.sjbjw.module.choose_file

import android.Manifest
import android.content.Intent
import android.view.View
import com.velnerel.sjbjw.R
import com.velnerel.sjbjw.databinding.ActivityChooseFileBinding
import store.FileSelectionStore
import pub.devrel.easypermissions.EasyPermissions

/**
 * 0 toggles all videos, 1 opens the contact picker, any other value toggles all apps.
 */
class ChooseFileSelectListener(
    private val activity: ChooseFileActivity,
    private val category: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (category) {
            0 -> {
                // The direction comes from allVideosSelected, not from the items. With 8 videos, a
                // select shows "8/8" and the next tap shows "0/8".
                if (activity.allVideosSelected) {
                    activity.allVideosSelected = false
                    (activity.binding as ActivityChooseFileBinding).videoItem.ivAll.setImageResource(
                        R.drawable.ic_check_all_un
                    )
                    FileSelectionStore.videos.forEach { it.select = false }
                    (activity.binding as ActivityChooseFileBinding).videoItem.tvScan.text =
                        "0/" + FileSelectionStore.videos.size
                    // Clearing lowers pendingCount without showing an ad.
                    activity.pendingCount--
                } else {
                    activity.allVideosSelected = true
                    (activity.binding as ActivityChooseFileBinding).videoItem.ivAll.setImageResource(
                        R.drawable.ic_check_all
                    )
                    FileSelectionStore.videos.forEach { it.select = true }
                    (activity.binding as ActivityChooseFileBinding).videoItem.tvScan.text =
                        "${FileSelectionStore.videos.size}/${FileSelectionStore.videos.size}"
                    // Incremented first so showInterstitialForStep sees the new value. For
                    // example, it receives 2 if the count held 1 before this tap.
                    ++activity.pendingCount
                    activity.showInterstitialForStep(activity.pendingCount)
                }
                activity.reloadData()
            }

            1 -> {
                // Both READ_CONTACTS and WRITE_CONTACTS must be held. If either is missing, both
                // are requested together under request code 1102.
                if (EasyPermissions.hasPermissions(
                        activity,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS
                    )
                ) {
                    // An empty contact store opens the empty-list screen with a title extra rather
                    // than the picker.
                    if (FileSelectionStore.contacts.isEmpty()) {
                        Intent(activity, EmptyFileActivity::class.java).apply {
                            putExtra("title", "联系人")
                        }.also { activity.startActivity(it) }
                    } else {
                        Intent(activity, SelectCallActivity::class.java).apply {
                        }.also { activity.contactLauncher.launch(it) }
                    }
                } else {
                    EasyPermissions.requestPermissions(
                        activity,
                        "需要访问你的通讯录",
                        1102,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS
                    )
                }
            }

            else -> {
                // The same toggle for apps, using allAppsSelected, appItem and
                // FileSelectionStore.apps, and the same shared pendingCount.
                if (activity.allAppsSelected) {
                    activity.allAppsSelected = false
                    (activity.binding as ActivityChooseFileBinding).appItem.ivAll.setImageResource(
                        R.drawable.ic_check_all_un
                    )
                    FileSelectionStore.apps.forEach { it.select = false }
                    (activity.binding as ActivityChooseFileBinding).appItem.tvScan.text =
                        "0/" + FileSelectionStore.apps.size
                    activity.pendingCount--
                } else {
                    activity.allAppsSelected = true
                    (activity.binding as ActivityChooseFileBinding).appItem.ivAll.setImageResource(
                        R.drawable.ic_check_all
                    )
                    FileSelectionStore.apps.forEach { it.select = true }
                    (activity.binding as ActivityChooseFileBinding).appItem.tvScan.text =
                        "${FileSelectionStore.apps.size}/${FileSelectionStore.apps.size}"
                    ++activity.pendingCount
                    activity.showInterstitialForStep(activity.pendingCount)
                }
                activity.reloadData()
            }
        }
    }
}
