/*
 * Holds the send screen's state: per-category sent flags, progress strings and sizes as LiveData,
 * plus plain byte and count counters. Because needEventBus returns true, it receives bus events,
 * setting isConnectedLive on a socket connect and interruptedLive on a disconnect. Two helpers
 * summarize a FileTransfer list. One builds a sent/selected string, and the other adds selected
 * byte counts to sentBytes and reports whether every selected item was sent.
 */
package com.selrorel.module.transmission

import android.app.Application
import androidx.lifecycle.MutableLiveData
import events.SocketConnectEvent
import events.SocketDisconnectEvent
import com.ahzy.base.arch.BaseViewModel
import com.velnerel.sjbjw.util.FileTransfer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SendViewModel(application: Application) : BaseViewModel(application) {
    var sentBytes = 0L

    var totalBytes = 0L

    var progress = 0

    var sendCount = 0

    override fun enableSwipeBack() = true

    override fun needEventBus() = true

    val imageSentLive = MutableLiveData(false)
    val audioSentLive = MutableLiveData(false)
    val videoSentLive = MutableLiveData(false)
    val callSentLive = MutableLiveData(false)
    val appSentLive = MutableLiveData(false)
    val allSentLive = MutableLiveData(false)
    val selectedSizeLive = MutableLiveData("0MB")
    val sentSizeLive = MutableLiveData("0MB")
    val imageProgressLive = MutableLiveData("0/0")
    val audioProgressLive = MutableLiveData("0/0")
    val videoProgressLive = MutableLiveData("0/0")
    val callProgressLive = MutableLiveData("0/0")
    val otherProgressLive = MutableLiveData("0/0")
    val appProgressLive = MutableLiveData("0/0")
    val isConnectedLive = MutableLiveData(false)
    /**
     * Starts with no value, so observers receive nothing until a disconnect arrives.
     */
    val interruptedLive = MutableLiveData<Boolean>()

    /**
     * Counts only selected items. For example, three selected items of which one is sent, plus a
     * sent but unselected item, give "1/3".
     */
    fun formatSelectedSended(sendFileList: ArrayList<FileTransfer>): String {
        var selected = 0

        var send = 0

        sendFileList.forEach {
            if(it.sended && it.select){
                send ++
            }

            if(it.select){
                selected ++
            }
        }
        return "$send/$selected"
    }

    /**
     * sentBytes is never reset here, so each call adds the selected lengths again. Returns
     * true when no selected item is unsent, including an empty list. Setting value requires the
     * main thread.
     */
    fun updateAllSended(sendFileList: ArrayList<FileTransfer>, isAllSendTask: MutableLiveData<Boolean>): Boolean {
        var isSend = true
        sendFileList.forEach {
            // Items with nothing transferred are skipped.
            if (it.transFileLength != 0L && it.select) {
                sentBytes += it.transFileLength
            }

            if (!it.sended && it.select) {
                isSend = false
            }
        }

        isAllSendTask.value = isSend
        return isSend
    }

    /**
     * MAIN thread mode lets the handler assign value directly, which LiveData allows only on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun socketConnect(event: SocketConnectEvent) {
        isConnectedLive.value = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun socketDisconnect(event: SocketDisconnectEvent) {
        interruptedLive.value = true
    }
}
