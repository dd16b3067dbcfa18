// Stand-in for the base library's dialog key listener: the back key is consumed, so the dialog
// stays; other keys go on as usual.
package com.ahzy.base.arch

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment

class DialogKeyListener(private val fragment: DialogFragment, private val type: Int) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK
}
