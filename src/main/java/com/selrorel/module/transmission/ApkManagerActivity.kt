/*
 * Lists APK entries from ApkManagerViewModel and hands a tapped one to the system package
 * installer. initView starts LoadApkInfoCoroutine on the IO dispatcher, then waits on the loading
 * flag. Once that flag turns true, a new ApkManagerAdapter is built over viewModel.apkList and its
 * row taps are routed to openApk. openApk indexes the same list, so positions must stay valid
 * between binding and tap.
 */
package com.selrorel.module.transmission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import com.velnerel.sjbjw.databinding.SelectVideoActivityBinding
import helper.ActivityHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class ApkManagerActivity :
    BaseVMActivity<SelectVideoActivityBinding, ApkManagerViewModel>() {

    private val viewModel: ApkManagerViewModel by viewModel()

    override fun isStatusBarDark(): Boolean = false

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Hands the APK at the given list position to the system installer.
     */
    private fun openApk(position: Int) {
        // An index outside apkList throws here, and a path that no longer exists on disk makes the
        // method do nothing.
        val item = viewModel.apkList[position]
        val context: Context = this
        val apkFile = File(item.path)
        if (apkFile.exists()) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val uri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", apkFile)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                uri = Uri.fromFile(apkFile)
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ActivityHelper.setImmersive(this)

        viewModel.viewModelScope.launch(Dispatchers.IO) {
            LoadApkInfoCoroutine(viewModel).run()
        }

        viewModel.start()

        viewModel.loading.observe(this, Observer {
            if (it) {
                val adapter = ApkManagerAdapter(this, viewModel.apkList)
                adapter.onItemClickListener = { position -> openApk(position) }
                binding.recycleView.adapter = adapter
            }
        })

        binding.title.text = "APK管理"
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.ensure.visibility = View.GONE
    }

    companion object {

        const val DEFAULT_FLAG = 0

    }
}
