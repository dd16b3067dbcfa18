// Stand-in for the base library's shared click listener: closes the dialog it was given.
package com.ahzy.base.arch

import android.view.View
import androidx.fragment.app.DialogFragment

class ActionClickListener(private val dialog: DialogFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
