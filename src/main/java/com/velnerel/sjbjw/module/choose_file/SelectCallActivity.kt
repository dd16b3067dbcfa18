package com.velnerel.sjbjw.module.choose_file

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velnerel.sjbjw.databinding.SelectVideoActivityBinding
import com.velnerel.sjbjw.module.base.MYBaseActivity
import com.velnerel.sjbjw.module.change_phone.ClickRouter
import org.koin.androidx.viewmodel.ext.android.viewModel
import store.FileSelectionStore

class SelectCallActivity : MYBaseActivity<SelectVideoActivityBinding, SelectVideoViewModel>() {

    private val mViewModel by viewModel<SelectVideoViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        val files = FileSelectionStore.contacts
        val adapter = SelectCallAdapter(files)
        adapter.onItemClickListener = { SelectPicker.toggle(binding, files, it, adapter) }
        binding.title.text = "联系人"
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = adapter
        SelectPicker.refresh(binding, files, adapter)
        binding.imgBack.setOnClickListener(ClickRouter(this, 4))
        binding.back.setOnClickListener { finish() }
    }

    override fun isAdEnabled(): Boolean = false

    override fun getViewModel(): SelectVideoViewModel = mViewModel

    override fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }
}
