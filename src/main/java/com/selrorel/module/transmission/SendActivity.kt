/*
 * Shows send progress for five categories. A main-thread Handler reruns progressRunnable once a
 * second to drive it. Each tick reads the selection lists in FileSelectionStore through
 * SendViewModel, updates the per-category done flags and count texts, and turns sentBytes against
 * totalBytes into a 0 to 100 value for the progress bar. When allSentLive becomes true the screen
 * moves to TransSuccess, and any value on interruptedLive moves it to TransError; both finish the
 * activity. onDestroy stops SendService when the activity is finishing.
 */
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
        sendViewModel.imageProgressLive.observe(this, ObserverDispatcher(0, SendImgScanLabel(this)))
        sendViewModel.videoProgressLive.observe(this, ObserverDispatcher(1, SendVideoScanLabel(this)))
        sendViewModel.callProgressLive.observe(this, ObserverDispatcher(2, SendAddressScanLabel(this)))
        sendViewModel.audioProgressLive.observe(this, ObserverDispatcher(3, SendMusicScanLabel(this)))
        sendViewModel.appProgressLive.observe(this, ObserverDispatcher(4, SendAppScanLabel(this)))

        sendViewModel.imageSentLive.observe(this, ObserverDispatcher(5, SendImgAllToggle(this)))
        sendViewModel.videoSentLive.observe(this, ObserverDispatcher(6, SendVideoAllToggle(this)))
        sendViewModel.callSentLive.observe(this, ObserverDispatcher(7, SendAddressAllToggle(this)))
        sendViewModel.audioSentLive.observe(this, ObserverDispatcher(8, SendMusicAllToggle(this)))
        sendViewModel.appSentLive.observe(this, ObserverDispatcher(9, SendAppAllToggle(this)))

        binding.progressBar.setQMUIProgressBarTextGenerator(ProgressFormatter())
        // The text generator divides by maxValue, so it relies on this non-zero maximum.
        binding.progressBar.setMaxValue(100)

        // Restores the last percentage, which is kept in the view model, before the first tick
        // runs.
        binding.progressBar.progress = sendViewModel.progress

        // The runnable sets allSentLive with setValue, so this observer runs synchronously inside
        // the tick.
        sendViewModel.allSentLive.observe(this) { allSent ->
            if (allSent) {
                handler.removeCallbacks(progressRunnable)
                startActivity(Intent(this, TransSuccess::class.java))
                finish()
            }
        }
        // The first tick runs one second after setup. The totals below are filled in on this same
        // thread before that tick can run.
        handler.postDelayed(progressRunnable, 1000)

        // 统计所有选中文件的总大小
        sendViewModel.totalBytes = 0
        FileSelectionStore.allFiles.forEach {
            if (it.select) {
                sendViewModel.totalBytes += it.fileLength
            }
        }
        sendViewModel.selectedSizeLive.value = FileSizeFormatter.format(sendViewModel.totalBytes)

        // The observer ignores the value, so any value set, even false, opens the error screen.
        sendViewModel.interruptedLive.observe(this) {
            startActivity(Intent(this, TransError::class.java))
            finish()
        }
        // finish makes isFinishing true, so onDestroy also stops SendService.
        binding.tvCancel.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A tick that sets allSentLive keeps running after the observer's removeCallbacks and
        // posts itself again, so it is removed once more here.
        handler.removeCallbacks(progressRunnable)
        // Skipped when the activity is destroyed without finishing, as on a configuration change,
        // so the service is not stopped then.
        if (isFinishing) stopService(Intent(this, SendService::class.java))
        EventBus.getDefault().post(SendScreenClosedEvent(System.currentTimeMillis()))
    }

    class ProgressFormatter : QMUIProgressBar.QMUIProgressBarTextGenerator {
        override fun generateText(progressBar: QMUIProgressBar, value: Int, maxValue: Int): String {
            // Uses integer math: a value of 37 with a maximum of 100 gives "37%".
            return "${value * 100 / maxValue}%"
        }
    }

    /**
     * Built with the looper of the thread that constructs the activity, so ticks run on that
     * thread and can touch views.
     */
    val handler = Handler()
    private val progressRunnable = object : Runnable {
        override fun run() {

            // Zeroed at the start of every tick and read only after the five updateAllSended
            // calls, so each tick reports a fresh total.
            sendViewModel.sentBytes = 0

            val img = sendViewModel.updateAllSended(FileSelectionStore.images, sendViewModel.imageSentLive)
            val audio = sendViewModel.updateAllSended(FileSelectionStore.audios, sendViewModel.audioSentLive)
            val video = sendViewModel.updateAllSended(FileSelectionStore.videos, sendViewModel.videoSentLive)
            val app = sendViewModel.updateAllSended(FileSelectionStore.apps, sendViewModel.appSentLive)
            val call = sendViewModel.updateAllSended(FileSelectionStore.contacts, sendViewModel.callSentLive)
            // Only these five categories decide completion. The others list is used for its count
            // text alone.
            sendViewModel.allSentLive.value = (img && audio && video && call && app)

            sendViewModel.sentSizeLive.value = FileSizeFormatter.format(sendViewModel.sentBytes)
            // Posted rather than set, so these observers run after the current tick returns.
            sendViewModel.imageProgressLive.postValue(sendViewModel.formatSelectedSended(FileSelectionStore.images))
            sendViewModel.audioProgressLive.postValue(sendViewModel.formatSelectedSended(FileSelectionStore.audios))
            sendViewModel.videoProgressLive.postValue(sendViewModel.formatSelectedSended(FileSelectionStore.videos))
            sendViewModel.callProgressLive.postValue(sendViewModel.formatSelectedSended(FileSelectionStore.contacts))
            sendViewModel.otherProgressLive.postValue(sendViewModel.formatSelectedSended(FileSelectionStore.others))
            sendViewModel.appProgressLive.postValue(sendViewModel.formatSelectedSended(FileSelectionStore.apps))

            // For example, 3,000,000 of 12,000,000 bytes gives 25. With totalBytes 0 and nothing
            // sent, the division gives NaN, which toInt turns into 0.
            sendViewModel.progress = (sendViewModel.sentBytes.toDouble() / sendViewModel.totalBytes * 100).toInt()
            binding.progressBar.progress = sendViewModel.progress

            handler.postDelayed(this, 1000)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
