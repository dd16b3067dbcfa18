/*
 * Holds the old-device screen's state and updates it from EventBus events handled on the main
 * thread. SocketConnectEvent2 sets connected, SocketConnectEvent sets transferReady, and
 * SocketDisconnectEvent clears connected only. The two tip texts are fixed starting values that
 * are never changed here.
 */
package com.velnerel.sjbjw.module.change_phone

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import org.greenrobot.eventbus.Subscribe
import events.SocketConnectEvent
import events.SocketConnectEvent2
import events.SocketDisconnectEvent
import org.greenrobot.eventbus.ThreadMode

/**
 * Both flags start false. The activity moves on to ReceiveActivity only once both are true.
 */
class SearchOldDeviceModel(application: Application) : BaseViewModel(application) {
    val connected = MutableLiveData(false)

    val transferReady = MutableLiveData(false)

    override fun needEventBus() = true

    val transBottomTips = MutableLiveData("等待旧设备被发现")
    val transTips =
        MutableLiveData("在另一台设备内的一键互传内打开我是旧设备\n选择要传输的文件并同意我们对WIFI开启或关闭的授权请求")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun socketDisconnect(event: SocketDisconnectEvent) {
        // transferReady keeps its value. A later SocketConnectEvent2 therefore makes both flags
        // true again, and the activity's connected observer opens ReceiveActivity once more.
        connected.value = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun socketConnect(event: SocketConnectEvent2) {
        connected.value = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun socketConnect(event: SocketConnectEvent) {
        transferReady.value = true
    }
}
