/*
 * When a matched service resolves, stores its NsdServiceInfo on the activity and posts
 * SocketConnectEvent2, stamped with the current time, to the default EventBus. Failed resolves are
 * ignored.
 */
package com.velnerel.sjbjw.module.change_phone

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import org.greenrobot.eventbus.EventBus
import events.SocketConnectEvent2

class NewDeviceResolveListener(private val activity: SearchNewDeviceActivity) : NsdManager.ResolveListener {
    override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
    }

    override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
        activity.serviceInfo = serviceInfo
        EventBus.getDefault().post(SocketConnectEvent2(System.currentTimeMillis()))
    }
}
