/*
 * Shows the old-device waiting screen and advertises it on the local network. Once every
 * permission in the list is held, registerNsdService publishes a DNS-SD service named after the
 * package on ReceiveService.PORT. OldDeviceRegistrationListener then starts ReceiveService. The
 * screen observes two flags in SearchOldDeviceModel and opens ReceiveActivity when both are true.
 * onDestroy frees the ads, stops ReceiveService and unregisters the advertisement.
 */
package com.velnerel.sjbjw.module.change_phone

import ad.NativeAdManager
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Bundle
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.util.AdSwitchHelper
import com.velnerel.sjbjw.R
import com.velnerel.sjbjw.databinding.ActivitySearchOldDeviceBinding
import com.velnerel.sjbjw.databinding.DialogPermissionBinding
import com.velnerel.sjbjw.module.base.MYBaseActivity
import com.selrorel.module.transmission.ReceiveActivity
import com.selrorel.module.transmission.ReceiveService
import com.rainy.dialog.bindDialog
import helper.ActivityHelper
import helper.PremiumState
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions
import util.ToastUtil

class SearchOldDeviceActivity : MYBaseActivity<ActivitySearchOldDeviceBinding, SearchOldDeviceModel>(),
    EasyPermissions.PermissionCallbacks {
    private var nsdManager: NsdManager? = null
    /**
     * Both this field and nsdManager stay null until registerNsdService runs. If the screen closes
     * before that, onDestroy skips unregisterService.
     */
    private var registrationListener: OldDeviceRegistrationListener? = null
    private val viewModel by viewModel<SearchOldDeviceModel>()

    /**
     * Registration waits until every entry is held. initView checks this list, and
     * onRequestPermissionsResult checks it again for request 1102.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.GET_PACKAGE_SIZE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_MULTICAST_STATE,
    )

    /**
     * Lazy, so NativeAdManager is created on first use. onDestroy reads value, which creates it if
     * no ad was shown.
     */
    private val adLoader = lazy { NativeAdManager(this) }

    override fun isSwipeBackEnabled() = false

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Native ads are destroyed and cleared before super.onDestroy. The service is stopped and the
     * advertisement unregistered after it.
     */
    override fun onDestroy() {
        adLoader.value.run {
            nativeAds.forEach { it.destory() }
            nativeAds.clear()
        }
        super.onDestroy()
        val serviceIntent = Intent(this, ReceiveService::class.java)
        stopService(serviceIntent)
        if (registrationListener != null) {
            nsdManager?.unregisterService(registrationListener)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        ActivityHelper.setImmersive(this)

        //设置状态栏颜色
        window.statusBarColor = Color.WHITE

        binding.run {
            lifecycleOwner = this@SearchOldDeviceActivity
            page = this@SearchOldDeviceActivity
        }

        // Without every permission, the dialog asks for them under request code 1102; the result
        // registers the service.
        if (!EasyPermissions.hasPermissions(this, *permissions)) {
            bindDialog<DialogPermissionBinding> {
                    setLayoutId(R.layout.dialog_permission)
                    bindAction = { binding, dialog ->
                        binding.tvKnow.setOnClickListener {//知道了
                            dialog.dismiss()
                            EasyPermissions.requestPermissions(this@SearchOldDeviceActivity, "手机克隆需要打开权限", 1102, *permissions)
                        }
                    }
                }
                .show(this)
        } else {
            registerNsdService()
        }

        // Both observers test both flags, so ReceiveActivity starts whichever flag turns true last.
        // Testing only one flag would miss the case where the other arrives later.
        viewModel.connected.observe(this) {
            if (it && viewModel.transferReady.value == true) {
                startActivity(Intent(this, ReceiveActivity::class.java))
            }
        }
        viewModel.transferReady.observe(this) {
            if (it && viewModel.connected.value == true) {
                startActivity(Intent(this, ReceiveActivity::class.java))
            }
        }

        binding.back.setOnClickListener {
            finish()
        }

        if (!PremiumState.isPremium()) {
            // The !! means the launching Intent must carry an "ad" string extra. Without it, a
            // non-premium user hits a NullPointerException here.
            if (AdSwitchHelper.isEnabled(intent.getStringExtra("ad")!!)) {
                showInterstitialAd(this)
            }
        }

        if (!PremiumState.isPremium()) {
            if (AdSwitchHelper.isEnabled("new_wait_file_bottom_banner_ad")) {
                adLoader.value.showNativeAd(binding.adContainer)
            }
        }
    }

    /**
     * Called from initView when the permissions are already held and from both permission
     * callbacks. Each call replaces nsdManager and registrationListener and registers again.
     */
    @SuppressLint("MissingPermission")
    fun registerNsdService() {
        nsdManager = getSystemService(Context.NSD_SERVICE) as NsdManager
        registrationListener = OldDeviceRegistrationListener(this)

        // 创建一个NsdServiceInfo实例，设置服务名称、服务类型和服务端口号。
        val serviceInfo = NsdServiceInfo().apply {
            // NewDeviceDiscoveryListener on the other device compares this name with its own
            // packageName, so both sides must run the same package.
            serviceName = packageName
            serviceType = "_http._tcp"
            // Advertises ReceiveService.PORT, so the port that reaches the resolving device is the
            // one ReceiveService is configured with.
            port = ReceiveService.PORT
        }

        // 使用NsdManager将NsdServiceInfo实例注册为Bonjour服务。
        nsdManager?.registerService(
            serviceInfo, NsdManager.PROTOCOL_DNS_SD, registrationListener
        )
    }

    /**
     * A denial leaves the service unregistered. Nothing else reacts to it.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (perms.isNotEmpty()) {
        }
    }

    /**
     * Registers as soon as EasyPermissions reports a grant.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        registerNsdService()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request made from the dialog is handled. The whole list is checked again rather
        // than trusting grantResults, and a toast is shown if any permission is still missing.
        if (requestCode == 1102) {
            if (EasyPermissions.hasPermissions(this, *this.permissions)) {
                registerNsdService()
            } else {
                ToastUtil.show(this, "请打开相应的权限")
            }
        }
    }
}
