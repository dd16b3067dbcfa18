// Stand-in for the base library's text binding adapter.
package textbinding

import android.widget.TextView

object TextBinder {

    @JvmStatic
    fun setText(textView: TextView, text: CharSequence?) {
        textView.text = text
    }
}
