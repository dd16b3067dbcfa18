/*
 * Wires the permission dialog's tvKnow button so that it dismisses that dialog and retries
 * permissions on the activity.
 */
package com.velnerel.sjbjw.module.choose_file

import android.app.Dialog
import com.velnerel.sjbjw.databinding.DialogPermissionBinding

class PermissionButtonBinder(private val activity: ChooseFileActivity) : (DialogPermissionBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogPermissionBinding, self: Dialog) {
        binding.tvKnow.setOnClickListener(DialogActionClickListener(0, self, activity))
    }
}
