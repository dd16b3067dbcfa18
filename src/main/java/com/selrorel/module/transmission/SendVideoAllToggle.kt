/*
 * Sets the video row's all-select icon in the send screen to the checked image when invoked with
 * true.
 */
package com.selrorel.module.transmission

import com.velnerel.sjbjw.R
import com.velnerel.sjbjw.databinding.SendActivityBinding

class SendVideoAllToggle(
    private val activity: SendActivity
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // A false argument leaves the icon unchanged; the checked image is only ever applied.
        if (checked) {
            val binding = activity.binding as SendActivityBinding
            val videoItem = binding.videoItem
            videoItem.imgAll.setImageResource(R.drawable.img_checked_2)
        }
    }
}
