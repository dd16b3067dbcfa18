package com.velnerel.sjbjw.module.choose_file

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velnerel.sjbjw.databinding.SelectVideoActivityBinding
import com.velnerel.sjbjw.module.base.MYBaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import store.FileSelectionStore
import java.io.File

/** The images of the folder in the "DIR" extra; the size and count are the folder's. */
class SelectImageDetailActivity : MYBaseActivity<SelectVideoActivityBinding, SelectVideoViewModel>() {

    private val mViewModel by viewModel<SelectVideoViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        val dir = intent.getStringExtra("DIR").orEmpty()
        val files = FileSelectionStore.imageDirMap[dir].orEmpty()
        // A tap changes the store at once, so every way out reports RESULT_OK.
        setResult(RESULT_OK)
        binding.title.text = File(dir).name
        val adapter = SelectImageDetailAdapter(files)
        adapter.onItemClick = { SelectPicker.toggle(binding, files, it, adapter) }
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = adapter
        SelectPicker.refresh(binding, files, adapter)
        binding.imgBack.setOnClickListener { finish() }
        binding.back.setOnClickListener { finish() }
    }

    override fun isAdEnabled(): Boolean = false

    override fun getViewModel(): SelectVideoViewModel = mViewModel

    override fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }
}
