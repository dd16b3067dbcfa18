/*
 * Handles service discovery on the searching device and passes each service it finds whose name
 * equals the app's package name to resolveService, with a NewDeviceResolveListener bound to the
 * same activity. The other callbacks do nothing.
 */
package com.velnerel.sjbjw.module.change_phone

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

class NewDeviceDiscoveryListener(private val activity: SearchNewDeviceActivity) : NsdManager.DiscoveryListener {
    override fun onDiscoveryStarted(serviceType: String) {
    }

    override fun onServiceFound(serviceInfo: NsdServiceInfo) {
        if (activity.discoveryListener == null) return
        // SearchOldDeviceActivity registers its service under its packageName, so only that
        // advertisement passes this check.
        if (serviceInfo.serviceName != null && serviceInfo.serviceName == activity.packageName) {
            activity.nsdManager.value.resolveService(serviceInfo, NewDeviceResolveListener(activity))
        }
    }

    override fun onServiceLost(serviceInfo: NsdServiceInfo) {
    }

    override fun onDiscoveryStopped(serviceType: String) {
    }

    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
    }

    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
    }
}
