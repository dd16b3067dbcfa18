/*
 * Turns EventBus socket and screen events into LiveData that SearchNewDeviceActivity observes.
 * Connect and disconnect events flip isConnected, and a closed send screen sets screenClosed. Both
 * values start false, and screenClosed is never reset here.
 */
package com.velnerel.sjbjw.module.change_phone

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import events.SendScreenClosedEvent
import events.SocketConnectEvent2
import events.SocketDisconnectEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchNewDeviceModel(application: Application) : BaseViewModel(application) {

    val isConnected = MutableLiveData<Boolean>(false)
    val screenClosed = MutableLiveData<Boolean>(false)

    override fun needEventBus() = true

    /**
     * ThreadMode.MAIN delivers on the main thread, where setting value directly is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun socketDisconnect(event: SocketDisconnectEvent) {
        isConnected.value = false
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun socketConnect(event: SocketConnectEvent2) {
        isConnected.value = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendScreenClosed(event: SendScreenClosedEvent) {
        // Stays true from then on, so an observer attached later still receives true.
        screenClosed.value = true
    }
}
