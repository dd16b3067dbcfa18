/*
 * Holds the receive screen's state as LiveData flags and progress strings, and turns FileTransfer
 * lists into counts and byte totals. Only entries with select set are counted. updateAllReceived
 * adds into receivedBytes without resetting it, so callers must zero it before each pass over the
 * lists. The two EventBus subscribers run on the main thread and mark the socket as connected or
 * the transfer as interrupted.
 */
package com.selrorel.module.transmission

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import com.velnerel.sjbjw.util.FileTransfer
import events.SocketConnectEvent
import events.SocketDisconnectEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReceiveViewModel(application: Application): BaseViewModel(application) {
    override fun isLoadingEnabled(): Boolean = true

    override fun needEventBus() = true

    val imageReceived = MutableLiveData(false)
    val audioReceived = MutableLiveData(false)
    val videoReceived = MutableLiveData(false)
    val callReceived = MutableLiveData(false)
    val appReceived = MutableLiveData(false)
    val allReceived = MutableLiveData(false)

    val totalSizeText = MutableLiveData("0MB")
    val sentSizeText = MutableLiveData("0MB")
    val imageProgressText = MutableLiveData("0/0")
    val audioProgressText = MutableLiveData("0/0")
    val videoProgressText = MutableLiveData("0/0")
    val callProgressText = MutableLiveData("0/0")
    val otherProgressText = MutableLiveData("0/0")
    val appProgressText = MutableLiveData("0/0")

    val imageDone = MutableLiveData(false)
    val audioDone = MutableLiveData(false)
    val videoDone = MutableLiveData(false)
    val otherDone = MutableLiveData(false)
    val callDone = MutableLiveData(false)
    val appDone = MutableLiveData(false)
    val socketConnected = MutableLiveData(false)
    /**
     * It has no initial value, so its observers are not called until socketDisconnect sets it.
     */
    val interruptedLive = MutableLiveData<Boolean>()
    var receivedBytes = 0L
    var totalBytes = 0L

    /**
     * Three selected items, two of them sended, plus any unselected ones give "2/3". An empty list
     * gives "0/0".
     */
    fun formatProgress(list: ArrayList<FileTransfer>): String {
        var completed = 0
        var total = 0
        list.forEach { t ->
            if (t.sended && t.select) completed++
            if (t.select) total++
        }
        return "$completed/$total"
    }

    /**
     * Returns true for an empty list or one with nothing selected. The result is written to
     * liveData directly, so this must run on the main thread.
     */
    fun updateAllReceived(list: ArrayList<FileTransfer>, liveData: MutableLiveData<Boolean>): Boolean {
        var allSent = true
        list.forEach { t ->
            if (t.transFileLength != 0L && t.select) {
                receivedBytes += t.transFileLength
            }
            if (!t.sended && t.select) allSent = false
        }
        liveData.value = allSent
        return allSent
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun socketConnect(event: SocketConnectEvent) {
        socketConnected.value = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun socketDisconnect(event: SocketDisconnectEvent) {
        interruptedLive.value = true
    }

    companion object{
        /**
         * Uses the same counting as formatProgress, reduced to a yes or no. Zero selected gives 0
         * == 0, which counts as all sent.
         */
        fun isAllSent(list: ArrayList<FileTransfer>): Boolean{
            var sent = 0
            var total = 0
            list.forEach { if (it.sended && it.select) sent++; if (it.select) total++ }
            return sent == total
        }
    }

}
