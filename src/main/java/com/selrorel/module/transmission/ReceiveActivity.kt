package com.selrorel.module.transmission

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.velnerel.sjbjw.R
import com.velnerel.sjbjw.databinding.SendActivityBinding
import com.velnerel.sjbjw.module.base.MYBaseActivity
import entity.SendScreenClosedEvent
import eventbus.EventBusAccess
import format.FileSizeFormatter
import helper.ActivityHelper
import org.koin.android.viewmodel.ext.android.viewModel
import store.FileSelectionStore

/**
 * 接收界面
 */
class ReceiveActivity : MYBaseActivity<SendActivityBinding, ReceiveViewModel >() {

    private val viewModel: ReceiveViewModel by viewModel()

    private val uiHandler: Handler = Handler()
    var isRunning = false
    /**
     * Reposts itself every 1000 ms through uiHandler and recomputes all category states on each
     * tick.
     */
    private val progressUpdater: Runnable = object : Runnable {
        override fun run() {
            // Reset to 0 before the updateSelectedSize calls, so the size read below is rebuilt on
            // every tick.
            viewModel.selectedBytes=0
            val image = viewModel.updateSelectedSize(
                FileSelectionStore.images,
                viewModel.imageSelected
            )
            val audio = viewModel.updateSelectedSize(
                FileSelectionStore.audios,
                viewModel.audioSelected
            )
            val video = viewModel.updateSelectedSize(
                FileSelectionStore.videos,
                viewModel.videoSelected
            )
            val app =viewModel.updateSelectedSize(FileSelectionStore.apps,
                viewModel.appSelected)

            // True when no contact is both selected and not yet sent. An empty contacts list also
            // gives true.
            var call= FileSelectionStore.contacts.find {transfer->
                transfer.select && !transfer.sended
            } == null


            viewModel.callDone.value = call
            // True only when all five category checks hold. This value controls whether tvLeftOver
            // is visible.
            viewModel.allSelected.value = (image && audio && video && call &&app)
            viewModel.sentSizeText.value = FileSizeFormatter.format(viewModel.selectedBytes)
            viewModel.imageProgressText.postValue(viewModel.formatProgress(FileSelectionStore.images))
            viewModel.audioProgressText.postValue(viewModel.formatProgress(FileSelectionStore.audios))
            viewModel.videoProgressText.postValue(viewModel.formatProgress(FileSelectionStore.videos))
            viewModel.callProgressText.postValue(viewModel.formatProgress(FileSelectionStore.contacts))
            viewModel.appProgressText.postValue(viewModel.formatProgress(FileSelectionStore.others))
            viewModel.otherProgressText.postValue(viewModel.formatProgress(FileSelectionStore.apps))



            viewModel.imageDone.postValue(ReceiveViewModel.isAllSent(FileSelectionStore.images))
            viewModel.audioDone.postValue(ReceiveViewModel.isAllSent(FileSelectionStore.audios))
            viewModel.videoDone.postValue(ReceiveViewModel.isAllSent(FileSelectionStore.videos))
            viewModel.callDoneFlag.postValue(ReceiveViewModel.isAllSent(FileSelectionStore.contacts))
            viewModel.otherDone.postValue(ReceiveViewModel.isAllSent(FileSelectionStore.others))
            viewModel.appDone.postValue(ReceiveViewModel.isAllSent(FileSelectionStore.apps))

            // Percent of bytes sent, for example 512 of 2048 gives 25. With both counters at 0,
            // 0.0/0.0 is NaN, and toInt turns that into 0.
            n().progressBar.progress =
                (viewModel.selectedBytes.toDouble() / viewModel.progressBytes * 100).toInt()
            uiHandler.postDelayed(this, 1000)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy, including destroys caused by configuration changes, and carries
        // the close time in milliseconds.
        EventBusAccess.bus.post(SendScreenClosedEvent(System.currentTimeMillis()))

    }

    override fun q(): Boolean {
        return false
    }

    override fun u(): ReceiveViewModel = viewModel

    fun init() {
        n().imgItem.imgType.setImageResource(R.drawable.open)
        n().imgItem.itemTitle.text ="图片"
        n().videoItem.imgType.setImageResource(R.drawable.video)
        n().videoItem.itemTitle.text ="视频"
        n().addressItem.imgType.setImageResource(R.drawable.receivepersonal)
        n().addressItem.itemTitle.text ="通讯录"
        n().musicItem.imgType.setImageResource(R.drawable.music)
        n().musicItem.itemTitle.text ="音乐"
        n().appItem.imgType.setImageResource(R.drawable.appication)
        n().appItem.itemTitle.text ="应用"
        // Uses integer math. With a max of 100 the label equals the value, so 37 shows as "37%".
        n().progressBar.setQMUIProgressBarTextGenerator { progressBar, value, maxValue -> "${value * 100 / maxValue}%" }
        n().progressBar.setMaxValue(100)
        // Runs before progressBytes is summed in r, so the bar starts from whatever the counters
        // hold at that point.
        n().progressBar.progress = (viewModel.selectedBytes.toDouble() / viewModel.progressBytes * 100).toInt()
    }

    override fun r(savedInstanceState: Bundle?) {
        ActivityHelper.setup(this)

        init()

        viewModel.imageProgressText.observe(this, Observer {
            n().imgItem.tvFileNum.text=it
        })

        viewModel.videoProgressText.observe(this, Observer {
            n().videoItem.tvFileNum.text=it
        })

        viewModel.callProgressText.observe(this, Observer {
            n().addressItem.tvFileNum.text=it
        })

        viewModel.audioProgressText.observe(this, Observer {
            n().musicItem.tvFileNum.text=it
        })

        viewModel.otherProgressText.observe(this, Observer {
            n().appItem.tvFileNum.text=it
        })

        viewModel.imageDone.observe(this, Observer {
            // A category's checkbox is disabled once every file in it has been sent.
            n().imgItem.cbItemSelect.isEnabled=!it
        })

        viewModel.videoDone.observe(this, Observer {
            n().videoItem.cbItemSelect.isEnabled=!it
        })

        viewModel.callDoneFlag.observe(this, Observer {
            n().addressItem.cbItemSelect.isEnabled=!it
        })

        viewModel.audioDone.observe(this, Observer {
            n().musicItem.cbItemSelect.isEnabled=!it
        })

        viewModel.appDone.observe(this, Observer {
            n().appItem.cbItemSelect.isEnabled=!it
        })
        // Keeps the display awake while this screen is showing.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        n().progressBar.setQMUIProgressBarTextGenerator { progressBar, value, maxValue -> "${value * 100 / maxValue}%" }
        n().progressBar.setMaxValue(100)
        n().progressBar.progress = (viewModel.selectedBytes.toDouble() / viewModel.progressBytes * 100).toInt()
        // The first tick runs on this thread after r returns, so the progressBytes sum below is
        // complete by then.
        uiHandler.postDelayed(progressUpdater, 1000)

        // The total covers only files marked as selected and is added onto progressBytes.
        FileSelectionStore.allFiles.forEach {
            if (it.select){
                viewModel.progressBytes+=it.fileSize
            }
        }

        viewModel.totalSizeText.value = FileSizeFormatter.format(viewModel.progressBytes)

        viewModel.allSelected.observe(this, Observer {
            n().tvLeftOver.visibility =if (it){
                View.GONE
            }else{
                View.VISIBLE
            }
        })

        // Only the label changes to 完成. The button still just calls finish().
        viewModel.finishedFlag.observe(this, Observer {
            if(it){
                n().tvCancel.text="完成"
            }
        })
        n().tvCancel.setOnClickListener{
            finish()
        }
    }

    companion object {

        const val DEFAULT_FLAG = 0

    }
}
