/*
 * Searches the local network for DNS-SD _http._tcp services and starts sending files once the view
 * model reports a connection. Discovery runs on a main-thread handler, where a runnable restarts
 * it every second with a new listener kept in discoveryListener. serviceInfo supplies the send
 * address. When isConnected turns true, startTransfer stops discovery, starts SendService and
 * SendActivity, and the screen closes, after an interstitial for non-premium users. onDestroy
 * frees native ads and stops any discovery still running.
 */
package com.velnerel.sjbjw.module.change_phone

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.common.util.AdSwitchHelper
import com.velnerel.sjbjw.databinding.ActivitySearchNewDeviceBinding
import com.velnerel.sjbjw.module.base.MYBaseActivity
import com.selrorel.module.transmission.SendActivity
import com.selrorel.module.transmission.SendService
import ad.NativeAdManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import helper.PremiumState
import helper.ActivityHelper

class SearchNewDeviceActivity : BaseVMActivity<ActivitySearchNewDeviceBinding, SearchNewDeviceModel>(),MYBaseActivity.InterstitialAdHost {

    var isSearching = false
    /**
     * Null means no discovery is active, so the runnable, startTransfer and onDestroy each stop at
     * most the one listener stored here.
     */
    var discoveryListener: NewDeviceDiscoveryListener? = null
    /**
     * Read by startTransfer for the host address; if it is still null then, the ADDRESS extra is
     * null.
     */
    var serviceInfo: NsdServiceInfo? = null

    // 初始化 ViewModel
    private val mViewModel: SearchNewDeviceModel by viewModel()

    private val handler = Handler(Looper.getMainLooper())

    // 每秒重新发起一次服务发现
    private val discoverRunnable = object : Runnable {
        // A new listener each pass, because NsdManager rejects a listener that is already in use
        // for discovery; the previous pass's discovery is stopped first.
        override fun run() {
            discoveryListener?.let { nsdManager.value.stopServiceDiscovery(it) }
            discoveryListener = NewDeviceDiscoveryListener(this@SearchNewDeviceActivity)
            nsdManager.value?.discoverServices("_http._tcp", NsdManager.PROTOCOL_DNS_SD, discoveryListener)

            // The first pass comes from handler.post in initView, then one every 1000 ms. After 3
            // s, four listeners have been started in turn, each replacing the one before it.
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Lazy, so the system service is fetched on first use, once the activity can act as a context.
     */
    val nsdManager = lazy { getSystemService(Context.NSD_SERVICE) as NsdManager }

    override fun getViewModel() = mViewModel

    override fun initView(savedInstanceState: Bundle?) {
        ActivityHelper.setImmersive(this)
        window.statusBarColor = Color.WHITE


        // 设置 Binding
        binding.lifecycleOwner = this
        binding.page = this

        // 初始化 NSD 监听器
        discoveryListener = NewDeviceDiscoveryListener(this)
        // Starts a first discovery. The handler.post below runs the runnable on the next main-loop
        // turn, which stops this discovery and starts its own.
        nsdManager.value?.discoverServices("_http._tcp", NsdManager.PROTOCOL_DNS_SD, discoveryListener)


        // The LiveData starts at false, so the delivery made on observe does nothing; only a later
        // true starts the transfer.
        mViewModel.isConnected.observe(this) { isConnected ->
            if (isConnected) {
                // Runs before the ad-or-finish choice, so the send screen opens whether or not an
                // interstitial is shown.
                startTransfer()
                if (!PremiumState.isPremium()&&AdSwitchHelper.isEnabled("old_wait_file_interstitial_ad"))
                {
                    showInterstitialAd {
                        finish()
                    }
                }else
                {
                    finish()
                }
            }
        }
        // The tips dialog opens right away; when the interstitial is enabled it is shown alongside
        // the dialog, not before it.
        binding.button.setOnClickListener {
            if (!PremiumState.isPremium()&&AdSwitchHelper.isEnabled("old_phone_search_tips_interstitial_ad"))
            {

                showInterstitialAd  {

                }

            }
            val dialog = SearchTipsDialog()
            dialog.show(this.supportFragmentManager, null)
        }

        mViewModel.screenClosed.observe(this) { isClosed ->
            if (isClosed) {
                showInterstitialAd  {

                }
            }
        }

        binding.back.setOnClickListener(ClickRouter(this, 0))

        // 启动周期任务 (如果需要保持轮询)
        handler.post(discoverRunnable)




        if (!PremiumState.isPremium()&&AdSwitchHelper.isEnabled("old_phone_wait_ad"))
        {

            showInterstitialAd(null)

        }



        // The native ad fills adContainer, and the ads the manager creates are destroyed in
        // onDestroy.
        if (!PremiumState.isPremium()&&AdSwitchHelper.isEnabled("old_wait_file_bottom_banner_ad"))
        {
            val adContainer = binding.adContainer
            nativeAdManager.value.showNativeAd(adContainer)
        }




    }

    override fun isAdEnabled(): Boolean {
        return false
    }
    /**
     * Lazy, so the value access in onDestroy creates a manager if none exists yet.
     */
    val nativeAdManager: kotlin.Lazy<NativeAdManager> = lazy {
        NativeAdManager(this)
    }
    override fun onDestroy() {

        // Destroys every native ad the manager holds, then clears the list so that none is
        // destroyed twice.
        val adList = nativeAdManager.value.nativeAds
        for (nativeAd in adList) {
            nativeAd.destory()
        }
        adList.clear()
        super.onDestroy()
        // Stops the once-a-second rediscovery and the discovery running. SendActivity stops
        // SendService when it closes.
        handler.removeCallbacksAndMessages(null)
        // Skipped after startTransfer, which has already stopped discovery and set the listener to
        // null.
        discoveryListener?.let { nsdManager.value.stopServiceDiscovery(it) }
        discoveryListener = null
    }

    /**
     * Runs once, on the first resolved service: stops searching, then starts sending to its
     * host and shows the progress.
     */
    private fun startTransfer() {
        // discoveryListener is set to null below, so a second true from isConnected returns here
        // without starting another send.
        if (discoveryListener == null) return
        nsdManager.value.stopServiceDiscovery(discoveryListener)
        discoveryListener = null
        handler.removeCallbacks(discoverRunnable)
        // The host address is taken from serviceInfo as it stands now and passed to the service
        // under ADDRESS.
        startService(Intent(this, SendService::class.java).putExtra("ADDRESS", serviceInfo?.host?.hostAddress))
        startActivity(Intent(this, SendActivity::class.java))
    }




}
