// Stand-in for the base library's throttled click listener.
package click

import android.os.SystemClock
import android.view.View

/** Runs onClick, ignoring taps that come within interval ms of the last one let through. */
class ThrottleClickListener(
    private val interval: Long,
    private val onClick: (View) -> Unit
) : View.OnClickListener {

    private var lastClick: Long? = null

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClick
        if (last != null && now - last < interval) return
        lastClick = now
        onClick.invoke(v)
    }
}
