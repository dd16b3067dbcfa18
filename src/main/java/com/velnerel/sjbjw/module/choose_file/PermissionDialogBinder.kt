/*
 * Configures a permission dialog by setting its layout and then installing PermissionButtonBinder
 * as bindAction, which receives the dialog's binding and the dialog itself.
 */
package com.velnerel.sjbjw.module.choose_file

import com.velnerel.sjbjw.R
import com.velnerel.sjbjw.databinding.DialogPermissionBinding
import com.rainy.dialog.CommonBindDialog

class PermissionDialogBinder(private val activity: ChooseFileActivity) : Function1<CommonBindDialog<DialogPermissionBinding>, Unit> {

    override fun invoke(dialog: CommonBindDialog<DialogPermissionBinding>) {
        dialog.setLayoutId(R.layout.dialog_permission)
        dialog.bindAction = PermissionButtonBinder(activity)
    }
}
