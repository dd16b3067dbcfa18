/*
 * Sets the select-all image to its on state when the value is true; false changes nothing, and a
 * non-Boolean value fails the cast.
 */
package com.selrorel.module.transmission

import com.velnerel.sjbjw.R
import com.velnerel.sjbjw.databinding.SendActivityBinding

class ReceiveAppAllToggle(private val activity: ReceiveActivity) : (Any?) -> Unit {
    override fun invoke(selected: Any?) {
        if (selected as Boolean) {
            (activity.binding as SendActivityBinding)
                    .appItem.imgAll
                    .setImageResource(R.mipmap.all_on)
        }
    }
}
