/*
 * Lists installed apps for selection, reusing the video picker layout, and keeps a size label in
 * sync with FileSelectionStore.apps. Loading runs on an IO coroutine while the view observes
 * iconsLoaded. AppToggleAction flips an entry's select flag, then refreshes the row, the ensure
 * button and the size label in that order. SelectedSizeRefresh recomputes only the label.
 */
package com.velnerel.sjbjw.module.choose_file

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.ahzy.base.arch.list.ListObserver
import com.velnerel.sjbjw.databinding.SelectVideoActivityBinding
import com.velnerel.sjbjw.module.base.MYBaseActivity
import com.velnerel.sjbjw.module.change_phone.ClickRouter
import format.FileSizeFormatter
import helper.ActivityHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import store.FileSelectionStore

class SelectAppActivity : MYBaseActivity<SelectVideoActivityBinding, SelectPickerViewModel>() {

    private val mViewModel by viewModel<SelectPickerViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        ActivityHelper.setImmersive(this)

        // loadApps runs on Dispatchers.IO inside viewModelScope, so it is cancelled with the view
        // model. start() below runs on the main thread without waiting for it.
        getViewModel().viewModelScope.launch(Dispatchers.IO) { getViewModel().loadApps() }
        getViewModel().start()
        getViewModel().iconsLoaded.observe(
            this,
            ListObserver(this, 3)
        )

        (binding as SelectVideoActivityBinding).imgBack.setOnClickListener(ClickRouter(this,2))

        // 初始化选择大小显示
        (binding as SelectVideoActivityBinding).tvSelectFileSize.text = getSelectedSizeText().toString()

        (binding as SelectVideoActivityBinding).title.text = "应用"

        (binding as SelectVideoActivityBinding).back.setOnClickListener { finish() }
    }

    /**
     * Counts only selected entries of FileSelectionStore.apps, not FileSelectionStore.allFiles.
     */
    fun getSelectedSizeText(): String {
        // Recomputed from the store on each call, so the label is correct even after changes made
        // elsewhere.
        var size = 0L
        for (f in FileSelectionStore.apps) {
            if (f.select) size += f.fileLength
        }
        return FileSizeFormatter.format(size)
    }

    /**
     * Turns off ads for this screen.
     */
    override fun isAdEnabled(): Boolean {
        return false
    }

    override fun getViewModel(): SelectPickerViewModel {
        return mViewModel
    }

    /**
     * Reports RESULT_OK with an empty Intent; the caller reads the selection from
     * FileSelectionStore, not from extras.
     */
    override fun finishWithResult() {
        setResult(RESULT_OK, Intent())
        finish()
    }

    class AppToggleAction(
        private val adapter: SelectAppAdapter,
        private val activity: SelectAppActivity
    ) : Function1<Int, Unit> {
        /**
         * position indexes FileSelectionStore.apps directly, so the adapter rows must keep the store's
         * order.
         */
        override fun invoke(position: Int) {
            val files = FileSelectionStore.apps
            // Flipping in place mutates the shared store entry, so every reader of
            // FileSelectionStore.apps sees the change.
            files[position].select = !files[position].select
            adapter.notifyItemChanged(position)
            val ensure = activity.binding.ensure
            // Runs after the flip so the button reflects the new selection.
            FileSizeFormatter.updateEnsureButton(files, ensure, adapter, null)
            activity.binding.tvSelectFileSize.text = activity.getSelectedSizeText().toString()
        }
    }

    /**
     * Refreshes only the size label, leaving rows and the ensure button untouched.
     */
    class SelectedSizeRefresh(
        private val activity: SelectAppActivity
    ) : Function0<Unit> {
        override fun invoke() {
            activity.binding.tvSelectFileSize.text = activity.getSelectedSizeText().toString()
        }
    }
}
