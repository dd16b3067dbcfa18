package com.velnerel.sjbjw.module.change_phone

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import l3.SendScreenClosedEvent
import l3.SocketConnectEvent2
import l3.SocketDisconnectEvent
import n4.i_2
import org.greenrobot.eventbus.ThreadMode

/**
 * Bus events set both flags, and SearchNewDeviceActivity observes them.
 */
class SearchNewDeviceModel(application: Application) : BaseViewModel(application) {

    val isConnected = MutableLiveData<Boolean>(false)
    val screenClosed = MutableLiveData<Boolean>(false)

    /**
     * ThreadMode.MAIN delivers on the main thread, where setting value directly is allowed. The
     * overloads differ only by event type.
     */
    @i_2(threadMode = ThreadMode.MAIN)
    fun socketConnect(event: SocketDisconnectEvent) {
        isConnected.value = false
    }
    @i_2(threadMode = ThreadMode.MAIN)
    fun socketConnect(event: SocketConnectEvent2) {
        isConnected.value = true
    }

    /**
     * This flag is never reset to false, so it stays true after the first event.
     */
    @i_2(threadMode = ThreadMode.MAIN)
    fun socketConnect(event: SendScreenClosedEvent) {
        screenClosed.value = true
    }
}
