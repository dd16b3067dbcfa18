/*
 * Handles taps on the video, music and app rows of ChooseFileActivity, choosing the branch by the
 * category fixed at construction. The video and app branches check a permission first. They then
 * open either an empty-list screen or a picker through the activity's matching result launcher,
 * depending on whether FileSelectionStore already has entries. The music branch is a select-all
 * toggle. It updates allAudiosSelected, every stored audio's select flag, the row icon and
 * counter, and the shared pendingCount, then calls reloadData.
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
 * 0 opens the video picker, 1 toggles all music, any other value opens the app picker.
 */
class ChooseFileMediaListener(
    private val activity: ChooseFileActivity,
    private val category: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (category) {
            0 -> {
                if (EasyPermissions.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // An empty video store opens the empty-list screen with a title extra in place
                    // of the picker.
                    if (FileSelectionStore.videos.isEmpty()) {
                        Intent(activity, EmptyFileActivity::class.java).apply {
                            putExtra("title", "视频")
                        }.also { activity.startActivity(it) }
                    } else {
                        // Started through videoLauncher; the empty-list case above uses plain
                        // startActivity.
                        Intent(activity, SelectVideoActivity::class.java).apply {
                        }.also { activity.videoLauncher.launch(it) }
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

            // The branch is picked from allAudiosSelected alone, not from the items. With 5 audio
            // items, selecting sets the counter to "5/5" and clearing sets it to "0/5".
            1 -> {
                // All audio is selected, so this tap clears it.
                if (activity.allAudiosSelected) {
                    activity.allAudiosSelected = false
                    (activity.binding as ActivityChooseFileBinding).musicItem.ivAll.setImageResource(
                        R.drawable.ic_check_all_un
                    )
                    FileSelectionStore.audios.forEach { it.select = false }
                    (activity.binding as ActivityChooseFileBinding).musicItem.tvScan.text =
                        "0/" + FileSelectionStore.audios.size
                    // Clearing lowers the shared count without showing an ad.
                    activity.pendingCount--
                } else {
                    activity.allAudiosSelected = true
                    (activity.binding as ActivityChooseFileBinding).musicItem.ivAll.setImageResource(
                        R.drawable.ic_check_all
                    )
                    FileSelectionStore.audios.forEach { it.select = true }
                    (activity.binding as ActivityChooseFileBinding).musicItem.tvScan.text =
                        "${FileSelectionStore.audios.size}/${FileSelectionStore.audios.size}"
                    // Raised before showInterstitialForStep so the call receives the
                    // post-increment count, e.g. 2 if the count held 1 before.
                    ++activity.pendingCount
                    activity.showInterstitialForStep(activity.pendingCount)
                }
                activity.reloadData()
            }

            else -> {
                // The app picker is gated on GET_PACKAGE_SIZE rather than storage access. It has
                // its own rationale text but the same request code 1102.
                if (EasyPermissions.hasPermissions(activity, Manifest.permission.GET_PACKAGE_SIZE)) {
                    if (FileSelectionStore.apps.isEmpty()) {
                        Intent(activity, EmptyFileActivity::class.java).apply {
                            putExtra("title", "应用")
                        }.also { activity.startActivity(it) }
                    } else {
                        Intent(activity, SelectAppActivity::class.java).apply {
                        }.also { activity.appLauncher.launch(it) }
                    }
                } else {
                    EasyPermissions.requestPermissions(
                        activity,
                        "需要访问你的应用列表",
                        1102,
                        Manifest.permission.GET_PACKAGE_SIZE
                    )
                }
            }
        }
    }
}
