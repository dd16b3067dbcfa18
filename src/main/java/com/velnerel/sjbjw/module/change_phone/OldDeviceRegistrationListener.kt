/*
 * Starts ReceiveService with a true "CONNECT" extra once the registration made by
 * SearchOldDeviceActivity succeeds. The other callbacks only carry notes.
 */
package com.velnerel.sjbjw.module.change_phone

import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import com.selrorel.module.transmission.ReceiveService

class OldDeviceRegistrationListener(private val activity: SearchOldDeviceActivity) : NsdManager.RegistrationListener {
    override fun onServiceRegistered(serviceInfo: NsdServiceInfo) {
        // The service starts only after the advertisement is live.
        // SearchOldDeviceActivity.onDestroy stops the same service class.
        val serviceIntent = Intent(activity, ReceiveService::class.java)
        serviceIntent.putExtra("CONNECT", true)
        activity.startService(serviceIntent)
    }

    override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        // 注册服务失败
    }

    override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {
        // 注销服务成功
    }

    override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        // 注销服务失败
    }
}
