// Billing stand-in (the base library's VIP state): there is no store, so the user is never premium.
@file:Suppress("UNUSED_PARAMETER")

package helper

import android.app.Activity
import androidx.annotation.VisibleForTesting

object PremiumState {

    private var premium = false

    @JvmStatic
    fun isPremium(): Boolean = premium

    /** Buying VIP: no billing behind it, so the answer is always unpaid. */
    @JvmStatic
    fun purchase(activity: Activity): Boolean = false

    /** For tests only: the app itself never sets the state. */
    @VisibleForTesting
    @JvmStatic
    fun setPremiumForTest(value: Boolean) {
        premium = value
    }
}
