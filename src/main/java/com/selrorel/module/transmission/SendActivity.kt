package com.selrorel.module.transmission

import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.ahzy.base.arch.BaseVMActivity
import com.velnerel.sjbjw.R
import com.velnerel.sjbjw.databinding.SendActivityBinding
import com.qmuiteam.qmui.widget.QMUIProgressBar
import event.SendScreenClosedEvent
import format.FileSizeFormatter
import helper.ActivityHelper
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel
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
        ActivityHelper.setup(this)
        binding.page = this
        //屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        init()
        sendViewModel.progressTextLive.observe(this, Observer {
            binding.imgItem.textItemValue.text = "$it "
        })

        sendViewModel.countTextLive.observe(this, Observer { pair ->
            binding.videoItem.textItemValue.text = "$pair"
        })

        sendViewModel.selectedTextLive.observe(this, Observer { pair ->
            binding.addressItem.textItemValue.text = "$pair"
        })

        sendViewModel.speedTextLive.observe(this, Observer {
            binding.musicItem.textItemValue.text = "$it"
        })

        sendViewModel.remainTextLive.observe(this, Observer {
            binding.appItem.textItemValue.text = "$it"
        })

        sendViewModel.isSendingLive.observe(this, Observer { isSelected ->// imageList
            binding.imgItem.checkbox.isChecked = isSelected
        })

        sendViewModel.isCompletedLive.observe(this, Observer { isSelected ->// videoList
            binding.videoItem.checkbox.isChecked = isSelected
        })

        sendViewModel.isCheckedLive.observe(this, Observer { isSelected -> // callList
            binding.addressItem.checkbox.isChecked = isSelected
        })

        sendViewModel.isReceivingLive.observe(this, Observer { isSelected -> // audioList
            binding.musicItem.checkbox.isChecked = isSelected
        })

        sendViewModel.isFailedLive.observe(this, Observer { isSelected ->// appList
            binding.appItem.checkbox.isChecked = isSelected
        })

        binding.progressBar.setQMUIProgressBarTextGenerator(ProgressFormatter())
        binding.progressBar.setMaxValue(100)

        binding.progressBar.progress = sendViewModel.progress

        sendViewModel.isCancelledLive.observe(this) { cancelled ->
            if (cancelled) {
                handler.removeCallbacks(progressRunnable)
                finish()
            }
        }
        handler.postDelayed(progressRunnable, 1000)

        // 统计所有选中文件的总大小
        FileSelectionStore.allList.forEach {
            if (it.select) {
                sendViewModel.totalBytes += it.fileSize
            }
        }
        sendViewModel.selectedSizeLive.value = FileSizeFormatter.format(sendViewModel.totalBytes)

        sendViewModel.interruptedLive.observe(this) {
            finish()
        }
        binding.tvCancel.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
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

            val img = sendViewModel.updateAllSended(FileSelectionStore.imageList, sendViewModel.isSendingLive)
            val audio = sendViewModel.updateAllSended(FileSelectionStore.audioList, sendViewModel.isReceivingLive)
            val video = sendViewModel.updateAllSended(FileSelectionStore.videoList, sendViewModel.isCompletedLive)
            val app = sendViewModel.updateAllSended(FileSelectionStore.appList, sendViewModel.isFailedLive)
            val call = FileSelectionStore.callList.find { FT ->
                (!FT.sended && FT.select)
            } == null
            sendViewModel.isCheckedLive.value = call
            sendViewModel.isCancelledLive.value = (img && audio && video && call && app)

            sendViewModel.totalSizeLive.value = FileSizeFormatter.format(sendViewModel.sentBytes)
            sendViewModel.progressTextLive.postValue(sendViewModel.formatSelectedSended(FileSelectionStore.imageList))
            sendViewModel.speedTextLive.postValue(sendViewModel.formatSelectedSended(FileSelectionStore.audioList))
            sendViewModel.countTextLive.postValue(sendViewModel.formatSelectedSended(FileSelectionStore.videoList))
            sendViewModel.selectedTextLive.postValue(sendViewModel.formatSelectedSended(FileSelectionStore.callList))
            sendViewModel.sendedTextLive.postValue(sendViewModel.formatSelectedSended(FileSelectionStore.otherList))
            sendViewModel.remainTextLive.postValue(sendViewModel.formatSelectedSended(FileSelectionStore.appList))

            sendViewModel.progress = (sendViewModel.sentBytes.toDouble() / sendViewModel.totalBytes * 100).toInt()
            binding.progressBar.progress = sendViewModel.progress

            handler.postDelayed(this, 1000)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
