/*
 * Shows the given scan text in the address row's label of the send screen.
 */
package com.selrorel.module.transmission

import com.velnerel.sjbjw.databinding.SendActivityBinding

class SendAddressScanLabel(
    private val activity: SendActivity
) : Function1<String?, Unit> {
    override fun invoke(label: String?) {
        // The activity's binding must be a SendActivityBinding, or this cast throws
        // ClassCastException.
        val binding = activity.binding as SendActivityBinding
        val addressItem = binding.addressItem
        val tvScan = addressItem.tvScan
        tvScan.setText(label)
    }
}
