/*
 * Sets the address row's all-select icon in the receive screen to the checked image when invoked
 * with true.
 */
package com.selrorel.module.transmission

import com.velnerel.sjbjw.R
import com.velnerel.sjbjw.databinding.SendActivityBinding

class ReceiveAddressAllToggle(
    private val activity: ReceiveActivity
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // A false argument does nothing, so the icon is never cleared here.
        if (checked) {
            val binding = activity.binding as SendActivityBinding
            binding.addressItem.imgAll.setImageResource(R.drawable.img_checked_2)
        }
    }
}
