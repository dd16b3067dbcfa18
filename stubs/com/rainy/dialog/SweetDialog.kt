// Stand-in for the rainy dialog library's button dialog: only the parts a button click uses (the
// dialog it closes and the button's settings).
package com.rainy.dialog

import androidx.fragment.app.DialogFragment

open class SweetDialog : DialogFragment() {

    /** A button: whether a click closes the dialog first, and what it then runs. */
    class ButtonConfig(val dismissOnClick: Boolean, val onClick: (() -> Unit)?)
}
