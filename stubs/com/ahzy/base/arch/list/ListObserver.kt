// Stand-in for the base library's list observer: once a list page's data has loaded, it puts
// the page's adapter on its list. Type 3 is the app picker.
package com.ahzy.base.arch.list

import androidx.lifecycle.Observer
import com.velnerel.sjbjw.module.choose_file.SelectAppActivity
import com.velnerel.sjbjw.module.choose_file.SelectAppAdapter
import format.FileSizeFormatter
import store.FileSelectionStore

class ListObserver(private val page: Any, private val type: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value || type != 3) return
        val activity = page as SelectAppActivity
        val adapter = SelectAppAdapter(activity, activity.getViewModel().iconItems)
        adapter.onItemClickListener = SelectAppActivity.AppToggleAction(adapter, activity)
        activity.binding.recycleView.adapter = adapter
        FileSizeFormatter.updateEnsureButton(
            FileSelectionStore.apps, activity.binding.ensure, adapter,
            SelectAppActivity.SelectedSizeRefresh(activity)
        )
    }
}
