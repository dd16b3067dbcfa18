/*
 * Shows the given scan text in the video row's label of the send screen.
 */
package com.selrorel.module.transmission

import com.velnerel.sjbjw.databinding.SendActivityBinding

class SendVideoScanLabel(
    private val activity: SendActivity
) : Function1<String?, Unit> {
    override fun invoke(label: String?) {
        // The activity's binding must be a SendActivityBinding, or this cast throws
        // ClassCastException.
        val binding = activity.binding as SendActivityBinding
        val videoItem = binding.videoItem
        val tvScan = videoItem.tvScan
        tvScan.setText(label)
    }
}
