// Stand-in for the base library's online config: numbers read from the same settings file as
// AdSwitchHelper (assets/ad_switch.properties). A missing key is 0.
package com.ahzy.common.util

object OnlineConfigUtil {

    @JvmStatic
    fun getIntConfig(key: String): Int = AdSwitchHelper.value(key)?.toIntOrNull() ?: 0
}
