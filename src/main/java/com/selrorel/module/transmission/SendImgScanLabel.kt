/*
 * Shows the given scan text in the image row's label of the send screen.
 */
package com.selrorel.module.transmission

import com.velnerel.sjbjw.databinding.SendActivityBinding

class SendImgScanLabel(
    private val activity: SendActivity
) : Function1<String?, Unit> {
    override fun invoke(label: String?) {
        // The activity's binding must be a SendActivityBinding, or this cast throws
        // ClassCastException.
        val binding = activity.binding as SendActivityBinding
        val imgItem = binding.imgItem
        val tvScan = imgItem.tvScan
        tvScan.setText(label)
    }
}
