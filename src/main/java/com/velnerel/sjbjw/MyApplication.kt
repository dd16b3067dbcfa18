/*
 * Starts the app's dependency container when the process starts and registers a factory for each
 * view model the app uses. Koin then builds each view model on request, resolving its single
 * constructor argument from the container.
 */
package com.velnerel.sjbjw

import android.app.Application
import com.ahzy.common.util.AdSwitchHelper
import com.selrorel.module.transmission.ApkManagerViewModel
import com.selrorel.module.transmission.ReceiveViewModel
import com.selrorel.module.transmission.SendViewModel
import com.selrorel.module.transmission.TransErroViewModel
import com.selrorel.module.transmission.TransSuccessViewModel
import com.velnerel.sjbjw.module.change_phone.ChangePhoneViewModel
import com.velnerel.sjbjw.module.change_phone.SearchNewDeviceModel
import com.velnerel.sjbjw.module.change_phone.SearchOldDeviceModel
import com.velnerel.sjbjw.module.choose_file.ChooseFileViewModel
import com.velnerel.sjbjw.module.choose_file.EmptyFileViewModel
import com.velnerel.sjbjw.module.choose_file.SelectPickerViewModel
import com.velnerel.sjbjw.module.choose_file.SendAndReceivViewModel
import com.velnerel.sjbjw.module.main.MainViewModel
import com.velnerel.sjbjw.module.mine.MineViewModel
import com.velnerel.sjbjw.module.qr_code.QrCodeViewModel
import com.velnerel.sjbjw.module.vip.VipViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class MyApplication : Application() {

    /**
     * Each viewModel entry is a factory, not a singleton. Koin runs the lambda when a
     * ViewModelStore owner first asks for that type, and each get() is resolved at that moment
     * from the started container.
     */
    private val viewModels = module {
        viewModel { MainViewModel(get()) }
        viewModel { MineViewModel(get()) }
        viewModel { QrCodeViewModel(get()) }
        viewModel { ChangePhoneViewModel(get()) }
        viewModel { SearchNewDeviceModel(get()) }
        viewModel { SearchOldDeviceModel(get()) }
        viewModel { ChooseFileViewModel(get()) }
        viewModel { SendAndReceivViewModel(get()) }
        viewModel { EmptyFileViewModel(get()) }
        viewModel { SelectPickerViewModel(get()) }
        viewModel { VipViewModel(get()) }
        viewModel { ApkManagerViewModel(get()) }
        viewModel { SendViewModel(get()) }
        viewModel { ReceiveViewModel(get()) }
        viewModel { TransErroViewModel(get()) }
        viewModel { TransSuccessViewModel(get()) }
    }

    /**
     * startKoin must finish before any view model is requested, and androidContext is registered
     * inside it so that get() calls needing a Context can resolve. Koin throws if it is started a
     * second time in the same process.
     */
    override fun onCreate() {
        super.onCreate()
        AdSwitchHelper.init(this)
        startKoin {
            androidContext(this@MyApplication)
            modules(viewModels)
        }
    }
}
