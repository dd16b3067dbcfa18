/*
 * Handles clicks for two dialog kinds, casting payload and owner according to kind.
 */
package com.velnerel.sjbjw.module.choose_file

import android.app.Dialog
import android.view.View
import com.rainy.dialog.SweetDialog

class DialogActionClickListener(private val kind: Int, private val payload: Any?, private val owner: Any?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Kind 0 expects a Dialog or null and a ChooseFileActivity; the dialog is dismissed
            // before permissions are retried.
            0 -> {
                val dialog = payload as Dialog?
                val activity = owner as ChooseFileActivity
                dialog?.dismiss()
                ChooseFileActivity.retryPermissions(activity)
            }

            else -> {
                // Any other kind needs a ButtonConfig and its SweetDialog. When dismissal is
                // enabled, it happens before onClick.
                val button = payload as SweetDialog.ButtonConfig
                val dialog = owner as SweetDialog
                val baseDialog = dialog.dialog
                if (button.dismissOnClick) {
                    baseDialog?.dismiss()
                }
                button.onClick?.invoke()
            }
        }
    }
}
