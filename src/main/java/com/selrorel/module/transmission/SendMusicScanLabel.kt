/*
 * Shows the given scan text in the music row's label of the send screen.
 */
package com.selrorel.module.transmission

import com.velnerel.sjbjw.databinding.SendActivityBinding

class SendMusicScanLabel(
    private val activity: SendActivity
) : Function1<String?, Unit> {
    override fun invoke(label: String?) {
        // The activity's binding must be a SendActivityBinding, or this cast throws
        // ClassCastException.
        val binding = activity.binding as SendActivityBinding
        val musicItem = binding.musicItem
        val tvScan = musicItem.tvScan
        tvScan.setText(label)
    }
}
