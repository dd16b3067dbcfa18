/*
 * Routes taps on the image, audio and contact rows of ChooseFileActivity, picking the branch from
 * the category fixed at construction. Picker branches first check storage permission. They then
 * open either an empty-list screen or a picker activity through the activity's result launcher,
 * depending on whether FileSelectionStore already holds items. Toggle branches flip the activity's
 * all-selected flag and rewrite every stored item's select flag, the row icon and the row counter.
 * They then move the activity's pendingCount and finish with reloadData, so the rest of the screen
 * reflects the new selection.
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
 * 0 opens the image picker, 1 toggles all images, 2 opens the audio picker,
 * any other value toggles all contacts.
 */
class ChooseFileActionListener(
    private val activity: ChooseFileActivity,
    private val category: Int,
) : View.OnClickListener {

    /**
     * Each tap runs exactly one branch, and category never changes after construction, so one
     * instance always does the same job.
     */
    override fun onClick(view: View?) {
        when (category) {
            0 -> {
                if (EasyPermissions.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // An empty image store opens the empty-list screen with a title extra instead
                    // of the picker, since there is nothing to choose.
                    if (FileSelectionStore.images.isEmpty()) {
                        Intent(activity, EmptyFileActivity::class.java).apply {
                            putExtra("title", "图片")
                        }.also { activity.startActivity(it) }
                    } else {
                        // Started through imageLauncher, not startActivity as in the empty case.
                        Intent(activity, SelectImageActivity::class.java).apply {
                        }.also { activity.imageLauncher.launch(it) }
                    }
                } else {
                    // Without the permission, this tap only asks for it. The same rationale text
                    // and request code 1102 are reused by the audio branch and by the other
                    // listeners.
                    EasyPermissions.requestPermissions(
                        activity,
                        "需要访问你的相册,视频,和音频",
                        1102,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }

            // Whether this tap selects or clears is read from activity.allImagesSelected, not from
            // the items, so the flag and the store must stay in step. For example, with 12 images,
            // selecting shows "12/12" and clearing shows "0/12".
            1 -> {
                // Every image is selected, so this tap clears them.
                if (activity.allImagesSelected) {
                    activity.allImagesSelected = false
                    (activity.binding as ActivityChooseFileBinding).imgItem.ivAll.setImageResource(
                        R.drawable.ic_check_all_un
                    )
                    FileSelectionStore.images.forEach { it.select = false }
                    (activity.binding as ActivityChooseFileBinding).imgItem.tvScan.text =
                        "0/" + FileSelectionStore.images.size
                    // Clearing lowers pendingCount by one but shows no ad, so selecting and then
                    // clearing the same row returns the count to where it was.
                    activity.pendingCount--
                } else {
                    activity.allImagesSelected = true
                    (activity.binding as ActivityChooseFileBinding).imgItem.ivAll.setImageResource(
                        R.drawable.ic_check_all
                    )
                    FileSelectionStore.images.forEach { it.select = true }
                    (activity.binding as ActivityChooseFileBinding).imgItem.tvScan.text =
                        "${FileSelectionStore.images.size}/${FileSelectionStore.images.size}"
                    // Incremented before the call so showInterstitialForStep gets the new count.
                    // Starting from zero, selecting images and then contacts passes 1, then 2.
                    ++activity.pendingCount
                    activity.showInterstitialForStep(activity.pendingCount)
                }
                // Runs after both branches, so the screen is rebuilt from the updated select
                // flags.
                activity.reloadData()
            }

            // Same permission and empty-store check as the image branch, but using the audio store
            // and audioLauncher.
            2 -> {
                if (EasyPermissions.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    if (FileSelectionStore.audios.isEmpty()) {
                        Intent(activity, EmptyFileActivity::class.java).apply {
                            putExtra("title", "音乐")
                        }.also { activity.startActivity(it) }
                    } else {
                        Intent(activity, SelectAudioActivity::class.java).apply {
                        }.also { activity.audioLauncher.launch(it) }
                    }
                } else {
                    EasyPermissions.requestPermissions(
                        activity,
                        "需要访问你的相册,视频,和音频",
                        1102,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }

            else -> {
                // Mirrors the image toggle for contacts, using allContactsSelected, the
                // addressItem row and FileSelectionStore.contacts. It shares pendingCount with
                // every other toggle.
                if (activity.allContactsSelected) {
                    activity.allContactsSelected = false
                    (activity.binding as ActivityChooseFileBinding).addressItem.ivAll.setImageResource(
                        R.drawable.ic_check_all_un
                    )
                    FileSelectionStore.contacts.forEach { it.select = false }
                    (activity.binding as ActivityChooseFileBinding).addressItem.tvScan.text =
                        "0/" + FileSelectionStore.contacts.size
                    activity.pendingCount--
                } else {
                    activity.allContactsSelected = true
                    (activity.binding as ActivityChooseFileBinding).addressItem.ivAll.setImageResource(
                        R.drawable.ic_check_all
                    )
                    FileSelectionStore.contacts.forEach { it.select = true }
                    (activity.binding as ActivityChooseFileBinding).addressItem.tvScan.text =
                        "${FileSelectionStore.contacts.size}/${FileSelectionStore.contacts.size}"
                    ++activity.pendingCount
                    activity.showInterstitialForStep(activity.pendingCount)
                }
                activity.reloadData()
            }
        }
    }
}
