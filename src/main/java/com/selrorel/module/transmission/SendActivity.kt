package com.selrorel.module.transmission

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.ahzy.base.arch.BaseVMActivity
import com.velnerel.sjbjw.R
import com.velnerel.sjbjw.databinding.SendActivityBinding
import com.qmuiteam.qmui.widget.QMUIProgressBar
import events.SendScreenClosedEvent
import format.FileSizeFormatter
import helper.ActivityHelper
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import store.FileSelectionStore

class SendActivity : BaseVMActivity<SendActivityBinding, SendViewModel>() {



    private val sendViewModel: SendViewModel by viewModel<SendViewModel>()

    private fun init() {
        binding.imgItem.imgType.setImageResource(R.mipmap.ic_trans_img)
        binding.imgItem.itemTitle.text = "图片"
        binding.videoItem.imgType.setImageResource(R.mipmap.ic_trans_video)
        binding.videoItem.itemTitle.text = "视频"
        binding.addressItem.imgType.setImageResource(R.mipmap.ic_trans_address)
        binding.addressItem.itemTitle.text = "通讯录"
        binding.musicItem.imgType.setImageResource(R.mipmap.ic_trans_music)
        binding.musicItem.itemTitle.text = "音乐"
        binding.appItem.imgType.setImageResource(R.mipmap.ic_trans_app)
        binding.appItem.itemTitle.text = "应用"
    }



    override fun getViewModel(): SendViewModel {
        return sendViewModel
    }


    override fun isStatusBarDark(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        ActivityHelper.setImmersive(this)
        binding.page = this
        //屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        init()
        sendViewModel.progressTextLive.observe(this, ObserverDispatcher(0, SendImgScanLabel(this)))
        sendViewModel.countTextLive.observe(this, ObserverDispatcher(1, SendVideoScanLabel(this)))
        sendViewModel.selectedTextLive.observe(this, ObserverDispatcher(2, SendAddressScanLabel(this)))
        sendViewModel.speedTextLive.observe(this, ObserverDispatcher(3, SendMusicScanLabel(this)))
        sendViewModel.remainTextLive.observe(this, ObserverDispatcher(4, SendAppScanLabel(this)))

        sendViewModel.isSendingLive.observe(this, ObserverDispatcher(5, SendImgAllToggle(this))) // imageList
        sendViewModel.isCompletedLive.observe(this, ObserverDispatcher(6, SendVideoAllToggle(this))) // videoList
        sendViewModel.isCheckedLive.observe(this, ObserverDispatcher(7, SendAddressAllToggle(this))) // callList
        sendViewModel.isReceivingLive.observe(this, ObserverDispatcher(8, SendMusicAllToggle(this))) // audioList
        sendViewModel.isFailedLive.observe(this, ObserverDispatcher(9, SendAppAllToggle(this))) // appList

        binding.progressBar.setQMUIProgressBarTextGenerator(ProgressFormatter())
        binding.progressBar.setMaxValue(100)

        binding.progressBar.progress = sendViewModel.progress

        sendViewModel.isCancelledLive.observe(this) { cancelled ->
            if (cancelled) {
                handler.removeCallbacks(progressRunnable)
                startActivity(Intent(this, TransSuccess::class.java))
                finish()
            }
        }
        handler.postDelayed(progressRunnable, 1000)

        // 统计所有选中文件的总大小
        sendViewModel.totalBytes = 0
        FileSelectionStore.allFiles.forEach {
            if (it.select) {
                sendViewModel.totalBytes += it.fileLength
            }
        }
        sendViewModel.selectedSizeLive.value = FileSizeFormatter.format(sendViewModel.totalBytes)

        sendViewModel.interruptedLive.observe(this) {
            startActivity(Intent(this, TransError::class.java))
            finish()
        }
        binding.tvCancel.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(progressRunnable)
        if (isFinishing) stopService(Intent(this, SendService::class.java))
        EventBus.getDefault().post(SendScreenClosedEvent(System.currentTimeMillis()))
    }

    class ProgressFormatter : QMUIProgressBar.QMUIProgressBarTextGenerator {
        override fun generateText(progressBar: QMUIProgressBar, value: Int, maxValue: Int): String {
            return "${value * 100 / maxValue}%"
        }
    }

    val handler = Handler()
    private val progressRunnable = object : Runnable {
        override fun run() {

            sendViewModel.sentBytes = 0

            val img = sendViewModel.updateAllSended(FileSelectionStore.images, sendViewModel.isSendingLive)
            val audio = sendViewModel.updateAllSended(FileSelectionStore.audios, sendViewModel.isReceivingLive)
            val video = sendViewModel.updateAllSended(FileSelectionStore.videos, sendViewModel.isCompletedLive)
            val app = sendViewModel.updateAllSended(FileSelectionStore.apps, sendViewModel.isFailedLive)
            val call = sendViewModel.updateAllSended(FileSelectionStore.contacts, sendViewModel.isCheckedLive)
            sendViewModel.isCancelledLive.value = (img && audio && video && call && app)

            sendViewModel.totalSizeLive.value = FileSizeFormatter.format(sendViewModel.sentBytes)
            sendViewModel.progressTextLive.postValue(sendViewModel.formatSelectedSended(FileSelectionStore.images))
            sendViewModel.speedTextLive.postValue(sendViewModel.formatSelectedSended(FileSelectionStore.audios))
            sendViewModel.countTextLive.postValue(sendViewModel.formatSelectedSended(FileSelectionStore.videos))
            sendViewModel.selectedTextLive.postValue(sendViewModel.formatSelectedSended(FileSelectionStore.contacts))
            sendViewModel.sendedTextLive.postValue(sendViewModel.formatSelectedSended(FileSelectionStore.others))
            sendViewModel.remainTextLive.postValue(sendViewModel.formatSelectedSended(FileSelectionStore.apps))

            sendViewModel.progress = (sendViewModel.sentBytes.toDouble() / sendViewModel.totalBytes * 100).toInt()
            binding.progressBar.progress = sendViewModel.progress

            handler.postDelayed(this, 1000)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
