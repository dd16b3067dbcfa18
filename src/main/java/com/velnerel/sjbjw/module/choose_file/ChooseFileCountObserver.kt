/*
 * Writes LiveData values into ChooseFileActivity's binding, choosing the target by the category
 * given at construction. A count goes into the video or contact row's counter, and a string goes
 * into the chosen-file summary.
 */
package com.velnerel.sjbjw.module.choose_file

import androidx.lifecycle.Observer
import com.velnerel.sjbjw.databinding.ActivityChooseFileBinding

/**
 * 0 shows the video count, 1 the contact count, any other value the chosen file summary.
 */
class ChooseFileCountObserver(
    private val activity: ChooseFileActivity,
    private val category: Int,
) : Observer<Any?> {

    /**
     * Counts are shown as "0/n", so a value of 7 reads "0/7". A null count gives "0/null", and a
     * non-Int value throws on the cast.
     */
    override fun onChanged(value: Any?) {
        when (category) {
            0 -> {
                (activity.binding as ActivityChooseFileBinding).videoItem.tvScan.text =
                    "0/" + (value as Int?)
            }

            1 -> {
                (activity.binding as ActivityChooseFileBinding).addressItem.tvScan.text =
                    "0/" + (value as Int?)
            }

            else -> {
                (activity.binding as ActivityChooseFileBinding).tvChoooseFile.text = (value as String?).toString()
            }
        }
    }
}
