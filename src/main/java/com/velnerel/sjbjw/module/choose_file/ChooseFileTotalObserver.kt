/*
 * Shows an observed count as "0/n" in ChooseFileActivity's binding. Category 0 targets the image
 * row, and any other category targets the message row.
 */
package com.velnerel.sjbjw.module.choose_file

import androidx.lifecycle.Observer
import com.velnerel.sjbjw.databinding.ActivityChooseFileBinding

/**
 * 0 shows the image count, any other value the message count.
 */
class ChooseFileTotalObserver(
    private val activity: ChooseFileActivity,
    private val category: Int,
) : Observer<Any?> {

    /**
     * A value of 9 reads "0/9" and null reads "0/null". A non-Int value fails the cast and throws.
     */
    override fun onChanged(value: Any?) {
        when (category) {
            0 -> {
                (activity.binding as ActivityChooseFileBinding).imgItem.tvScan.text =
                    "0/" + (value as Int?)
            }

            else -> {
                (activity.binding as ActivityChooseFileBinding).messageItem.tvScan.text =
                    "0/" + (value as Int?)
            }
        }
    }
}
