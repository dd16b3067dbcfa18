/*
 * Opens SelectImageDetailActivity for the chosen directory through detailLauncher, passing the
 * directory as the DIR extra, and then records the clicked position on the activity.
 */
package com.velnerel.sjbjw.module.choose_file

import android.content.Intent

class SelectImageDirAction(private val activity: SelectImageActivity) :
    Function2<String, Int, Unit> {
    override fun invoke(it: String, position: Int) {
        activity.detailLauncher.launch(
            Intent(activity, SelectImageDetailActivity::class.java).putExtra(
                "DIR",
                it
            )
        )
        activity.selectedPosition = position
    }
}
