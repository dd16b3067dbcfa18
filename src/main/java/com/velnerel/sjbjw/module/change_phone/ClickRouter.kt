/*
 * Routes a click to one of several screens, chosen by the integer type given at construction. The
 * target is cast to the class that type expects, so a type paired with the wrong target throws
 * ClassCastException only when the view is clicked. Types 0 and 2 finish their activity, 1 opens
 * VipActivity from a dialog, and the rest call onBackPressed on their host.
 */
package com.velnerel.sjbjw.module.change_phone

import android.app.Activity
import android.content.Intent
import android.view.View
import com.velnerel.sjbjw.module.choose_file.SelectAppActivity
import com.velnerel.sjbjw.module.choose_file.SelectAudioActivity
import com.velnerel.sjbjw.module.choose_file.SelectCallActivity
import com.velnerel.sjbjw.module.choose_file.SelectImageActivity
import com.selrorel.module.transmission.TransSuccess
import com.velnerel.sjbjw.module.vip.VipActivity
import com.rainy.dialog.CommonBindDialog
import navigation.ActivityIntentBuilder

class ClickRouter(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val host = target as SearchNewDeviceActivity
                host.finish()
            }

            1 -> {
                val host = target as CommonBindDialog<*>
                ActivityIntentBuilder(host).startActivity(VipActivity::class.java, null)
            }

            2 -> {
                val host = target as SelectAppActivity
                host.run {
                    // The result has to be set before finish(), so the caller receives RESULT_OK
                    // with an empty Intent instead of RESULT_CANCELED.
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            }

            3 -> {
                val host = target as SelectAudioActivity
                host.onBackPressed()
            }

            4 -> {
                val host = target as SelectCallActivity
                host.onBackPressed()
            }

            5 -> {
                val host = target as SelectImageActivity
                host.onBackPressed()
            }

            else -> {
                // Every type outside 0 to 5 lands here, so the target must then be a TransSuccess.
                val host = target as TransSuccess
                host.onBackPressed()
            }
        }
    }
}
