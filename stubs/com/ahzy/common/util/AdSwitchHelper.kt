// Stand-in for the base library's online ad switches: read from assets/ad_switch.properties
// instead of a server. A missing key is off.
package com.ahzy.common.util

import android.content.Context
import java.util.Properties

object AdSwitchHelper {

    private const val FILE = "ad_switch.properties"

    /** The global switch: with it off, every ad key is off too. */
    private const val GLOBAL_KEY = "ad_enabled"

    private var appContext: Context? = null
    private var settings: Properties? = null

    /** Called once by the Application; the file is read on first use. */
    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
        settings = null
    }

    @JvmStatic
    fun isEnabled(): Boolean = value(GLOBAL_KEY) == "true"

    @JvmStatic
    fun isEnabled(key: String): Boolean = isEnabled() && value(key) == "true"

    /** The raw setting for key, or null if the file does not name it. */
    @Synchronized
    internal fun value(key: String): String? {
        val props = settings ?: Properties().also { props ->
            val context = checkNotNull(appContext) { "AdSwitchHelper.init(context) was not called" }
            context.assets.open(FILE).use { props.load(it) }
            settings = props
        }
        return props.getProperty(key)?.trim()
    }
}
