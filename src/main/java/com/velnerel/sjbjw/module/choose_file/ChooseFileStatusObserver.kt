/*
 * Pushes an observed value into ChooseFileActivity's binding, as the construction-time category
 * selects. A count goes into the music or app row counter, and text goes into the time view.
 */
package com.velnerel.sjbjw.module.choose_file

import androidx.lifecycle.Observer
import com.velnerel.sjbjw.databinding.ActivityChooseFileBinding

/**
 * 0 shows the music count, 1 the app count, any other value the time text.
 */
class ChooseFileStatusObserver(
    private val activity: ChooseFileActivity,
    private val category: Int,
) : Observer<Any?> {

    /**
     * Counts are prefixed with "0/", so 4 shows "0/4" and null shows "0/null". The time text is
     * set as is, so a null leaves the view empty.
     */
    override fun onChanged(value: Any?) {
        when (category) {
            0 -> {
                (activity.binding as ActivityChooseFileBinding).musicItem.tvScan.text =
                    "0/" + (value as Int?)
            }

            1 -> {
                (activity.binding as ActivityChooseFileBinding).appItem.tvScan.text =
                    "0/" + (value as Int?)
            }

            else -> {
                (activity.binding as ActivityChooseFileBinding).tvTime.text = value as String?
            }
        }
    }
}
