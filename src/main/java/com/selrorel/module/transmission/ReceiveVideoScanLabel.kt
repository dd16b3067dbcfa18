/*
 * Writes the given scan text into the video row's scan label of the receive screen; null is passed
 * straight through.
 */
package com.selrorel.module.transmission

import com.velnerel.sjbjw.databinding.SendActivityBinding

class ReceiveVideoScanLabel(
    private val activity: ReceiveActivity
) : Function1<String?, Unit> {
    override fun invoke(value: String?) {
        val binding = activity.binding as SendActivityBinding
        binding.videoItem.tvScan.text = value
    }
}
