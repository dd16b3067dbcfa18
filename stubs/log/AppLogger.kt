// Stand-in for the base library's logger: writes to logcat.
package log

import android.util.Log

object AppLogger {

    private const val TAG = "sjbjw"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
