/*
 * Shows receive progress for five file categories and leaves for a success or error screen when
 * the transfer ends. initView labels the rows, hooks each category's progress text and done flag
 * to an ObserverDispatcher, sums totalBytes from the selected entries in
 * FileSelectionStore.allFiles, and schedules progressUpdater. That runnable repeats once a second
 * on the main thread: it rebuilds receivedBytes through ReceiveViewModel.updateAllReceived, posts
 * the per-category text and done flags, and moves the progress bar. onDestroy removes it. The
 * allReceived LiveData drives both the rate row and the exit to TransSuccess, while any
 * interruptedLive value exits to TransError.
 */
package com.selrorel.module.transmission

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.ahzy.base.arch.BaseViewModel
import com.velnerel.sjbjw.R
import com.velnerel.sjbjw.databinding.SendActivityBinding
import com.velnerel.sjbjw.module.base.MYBaseActivity
import events.SendScreenClosedEvent
import org.greenrobot.eventbus.EventBus
import format.FileSizeFormatter
import helper.ActivityHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import store.FileSelectionStore

/**
 * 接收界面
 */
class ReceiveActivity : MYBaseActivity<SendActivityBinding, ReceiveViewModel >() {

    private val viewModel: ReceiveViewModel by viewModel()

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * progressUpdater runs on that thread, where setting LiveData value directly is allowed.
     */
    private val uiHandler: Handler = Handler()
    var isRunning = false
    private val progressUpdater: Runnable = object : Runnable {
        override fun run() {
            // Reset to 0 before the updateAllReceived calls, so the size read below is rebuilt on
            // every tick.
            viewModel.receivedBytes=0
            val image = viewModel.updateAllReceived(
                FileSelectionStore.images,
                viewModel.imageReceived
            )
            val audio = viewModel.updateAllReceived(
                FileSelectionStore.audios,
                viewModel.audioReceived
            )
            val video = viewModel.updateAllReceived(
                FileSelectionStore.videos,
                viewModel.videoReceived
            )
            val app =viewModel.updateAllReceived(FileSelectionStore.apps,
                viewModel.appReceived)

            val call = viewModel.updateAllReceived(FileSelectionStore.contacts, viewModel.callReceived)
            // True only when all five category checks hold. This value controls whether the rate row
            // is visible.
            viewModel.allReceived.value = (image && audio && video && call &&app)
            // receivedBytes now holds the sum rebuilt by the five calls above, and
            // FileSizeFormatter turns it into the size label.
            viewModel.sentSizeText.value = FileSizeFormatter.format(viewModel.receivedBytes)
            viewModel.imageProgressText.postValue(viewModel.formatProgress(FileSelectionStore.images))
            viewModel.audioProgressText.postValue(viewModel.formatProgress(FileSelectionStore.audios))
            viewModel.videoProgressText.postValue(viewModel.formatProgress(FileSelectionStore.videos))
            viewModel.callProgressText.postValue(viewModel.formatProgress(FileSelectionStore.contacts))
            viewModel.otherProgressText.postValue(viewModel.formatProgress(FileSelectionStore.others))
            viewModel.appProgressText.postValue(viewModel.formatProgress(FileSelectionStore.apps))



            viewModel.imageDone.postValue(ReceiveViewModel.isAllSent(FileSelectionStore.images))
            viewModel.audioDone.postValue(ReceiveViewModel.isAllSent(FileSelectionStore.audios))
            viewModel.videoDone.postValue(ReceiveViewModel.isAllSent(FileSelectionStore.videos))
            viewModel.callDone.postValue(ReceiveViewModel.isAllSent(FileSelectionStore.contacts))
            viewModel.otherDone.postValue(ReceiveViewModel.isAllSent(FileSelectionStore.others))
            viewModel.appDone.postValue(ReceiveViewModel.isAllSent(FileSelectionStore.apps))

            // Gives the percent of selected bytes received. For example, 512 of 2048 gives 0.25 ×
            // 100 = 25. With totalBytes 0 and nothing received, the quotient is NaN, which toInt
            // turns into 0.
            binding.progressBar.progress =
                (viewModel.receivedBytes.toDouble() / viewModel.totalBytes * 100).toInt()
            // Re-posts itself, giving one tick per second until onDestroy removes the pending
            // callback.
            uiHandler.postDelayed(this, 1000)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback stops the self-posting loop, so it no longer touches binding after
        // the activity is gone. The event then tells EventBus subscribers that the screen closed,
        // stamped with the current time.
        uiHandler.removeCallbacks(progressUpdater)
        EventBus.getDefault().post(SendScreenClosedEvent(System.currentTimeMillis()))

    }

    override fun isStatusBarDark(): Boolean {
        return false
    }

    override fun getViewModel(): BaseViewModel = viewModel

    fun init() {
        binding.imgItem.imgType.setImageResource(R.drawable.open)
        binding.imgItem.itemTitle.text ="图片"
        binding.videoItem.imgType.setImageResource(R.drawable.video)
        binding.videoItem.itemTitle.text ="视频"
        binding.addressItem.imgType.setImageResource(R.drawable.receivepersonal)
        binding.addressItem.itemTitle.text ="通讯录"
        binding.musicItem.imgType.setImageResource(R.drawable.music)
        binding.musicItem.itemTitle.text ="音乐"
        binding.appItem.imgType.setImageResource(R.drawable.appication)
        binding.appItem.itemTitle.text ="应用"
        // With the maximum set to 100 the label equals the value itself. For example, value 37
        // gives 37 * 100 / 100 = 37%, and integer division drops any fraction.
        binding.progressBar.setQMUIProgressBarTextGenerator { progressBar, value, maxValue -> "${value * 100 / maxValue}%" }
        binding.progressBar.setMaxValue(100)
        // Runs before totalBytes is summed in initView, so the bar starts from whatever the counters
        // hold at that point.
        binding.progressBar.progress = (viewModel.receivedBytes.toDouble() / viewModel.totalBytes * 100).toInt()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ActivityHelper.setImmersive(this)

        init()

        // Each dispatcher gets a distinct index with its row handler: 0 to 4 for the progress
        // labels and 5 to 9 for the done toggles below.
        viewModel.imageProgressText.observe(this, ObserverDispatcher(0, ReceiveImgScanLabel(this)))
        viewModel.videoProgressText.observe(this, ObserverDispatcher(1, ReceiveVideoScanLabel(this)))
        viewModel.callProgressText.observe(this, ObserverDispatcher(2, ReceiveAddressScanLabel(this)))
        viewModel.audioProgressText.observe(this, ObserverDispatcher(3, ReceiveMusicScanLabel(this)))
        viewModel.appProgressText.observe(this, ObserverDispatcher(4, ReceiveAppScanLabel(this)))

        // A category's row shows the done mark once every file in it has been received.
        viewModel.imageDone.observe(this, ObserverDispatcher(5, ReceiveImgAllToggle(this)))
        viewModel.videoDone.observe(this, ObserverDispatcher(6, ReceiveVideoAllToggle(this)))
        viewModel.callDone.observe(this, ObserverDispatcher(7, ReceiveAddressAllToggle(this)))
        viewModel.audioDone.observe(this, ObserverDispatcher(8, ReceiveMusicAllToggle(this)))
        viewModel.appDone.observe(this, ObserverDispatcher(9, ReceiveAppAllToggle(this)))
        // Keeps the display on while this window is visible, so the screen does not sleep during
        // the transfer.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding.progressBar.setQMUIProgressBarTextGenerator { progressBar, value, maxValue -> "${value * 100 / maxValue}%" }
        binding.progressBar.setMaxValue(100)
        binding.progressBar.progress = (viewModel.receivedBytes.toDouble() / viewModel.totalBytes * 100).toInt()
        // The first tick runs on this thread after initView returns, so the totalBytes sum below is
        // complete by then.
        uiHandler.postDelayed(progressUpdater, 1000)

        // The total covers only files marked as selected; a recreated screen sums it afresh.
        viewModel.totalBytes = 0
        FileSelectionStore.allFiles.forEach {
            if (it.select){
                // Each selected entry adds its fileLength. For example, two selected files of 300
                // and 700 bytes give a total of 1000.
                viewModel.totalBytes+=it.fileLength
            }
        }

        viewModel.totalSizeText.value = FileSizeFormatter.format(viewModel.totalBytes)

        // The rate row stays visible until allReceived turns true.
        viewModel.allReceived.observe(this, Observer {
            binding.rate.visibility =if (it){
                View.GONE
            }else{
                View.VISIBLE
            }
        })

        // Everything received: the label changes to 完成 and the result page opens.
        viewModel.allReceived.observe(this, Observer {
            if(it){
                binding.tvCancel.text="完成"
                // The extra "apk" is true when at least one entry in FileSelectionStore.apps has
                // sended set.
                startActivity(Intent(this, TransSuccess::class.java).putExtra("apk", FileSelectionStore.apps.any { app -> app.sended }))
                finish()
            }
        })
        // Any emitted value, whatever it holds, opens TransError and closes this screen.
        viewModel.interruptedLive.observe(this) {
            startActivity(Intent(this, TransError::class.java))
            finish()
        }
        // Cancel only finishes the activity; onDestroy then stops the updater and posts the closed
        // event.
        binding.tvCancel.setOnClickListener{
            finish()
        }
    }

    companion object {

        const val DEFAULT_FLAG = 0

    }
}
