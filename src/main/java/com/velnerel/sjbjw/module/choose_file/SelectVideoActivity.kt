package com.velnerel.sjbjw.module.choose_file

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velnerel.sjbjw.databinding.SelectVideoActivityBinding
import com.velnerel.sjbjw.module.base.MYBaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import store.FileSelectionStore

class SelectVideoActivity : MYBaseActivity<SelectVideoActivityBinding, SelectVideoViewModel>() {

    private val mViewModel by viewModel<SelectVideoViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        val files = FileSelectionStore.videos
        val adapter = SelectVideoAdapter(files)
        adapter.onItemClick = { SelectPicker.toggle(binding, files, it, adapter) }
        binding.title.text = "视频"
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = adapter
        SelectPicker.refresh(binding, files, adapter)
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.back.setOnClickListener { finish() }
    }

    override fun isAdEnabled(): Boolean = false

    override fun getViewModel(): SelectVideoViewModel = mViewModel

    override fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }
}
