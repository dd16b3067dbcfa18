/*
 * Builds the screen where the user picks what to send. It scans storage media, contacts, the SMS
 * inbox and user-installed apps into the shared FileSelectionStore lists, and publishes
 * per-category counts through ChooseFileViewModel LiveData that the cards observe. loadMediaFiles
 * does the scan on a background dispatcher, skipping any category whose permission is missing or
 * whose store list is already filled, and it runs again after the 1102 permission result. Sending
 * goes through an optional ad gate for non-premium users, then checkWifiAndSend, and then
 * startDeviceSearch, which packs every category into one TYPE_ALL entry and opens
 * SearchNewDeviceActivity.
 */
package com.velnerel.sjbjw.module.choose_file

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Environment
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Telephony
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.ahzy.common.util.AdSwitchHelper
import com.ahzy.topon.module.reward.RewardAdHelper2
import com.ahzy.topon.module.reward.RewardAdListener
import com.anythink.core.api.ATAdInfo
import com.velnerel.sjbjw.R
import com.velnerel.sjbjw.databinding.ActivityChooseFileBinding
import com.velnerel.sjbjw.databinding.DialogAdBinding
import com.velnerel.sjbjw.databinding.DialogPermissionBinding
import com.velnerel.sjbjw.module.base.MYBaseActivity
import com.velnerel.sjbjw.module.change_phone.SearchNewDeviceActivity
import com.velnerel.sjbjw.util.FileTransfer
import com.rainy.dialog.bindDialog

import helper.PremiumState
import navigation.ActivityIntentBuilder
import helper.ActivityHelper
import store.FileSelectionStore
import util.ToastUtil

import java.io.File
import java.util.ArrayList

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.viewModel

import pub.devrel.easypermissions.EasyPermissions

/**
 * Activity for the six-category selection screen (images, videos, music, contacts, SMS, apps),
 * built on MYBaseActivity with the data-binding layout ActivityChooseFileBinding.
 */
class ChooseFileActivity :
    MYBaseActivity<ActivityChooseFileBinding, ChooseFileViewModel>() {

    /**
     * Resolved lazily through Koin's viewModel delegate, so the instance is created on first
     * access and kept across configuration changes.
     */
    private val fileViewModel: ChooseFileViewModel by viewModel()

    /**
     * Hands the base class the same Koin-provided instance this class observes, so both work on
     * one shared ViewModel.
     */
    override fun getViewModel(): ChooseFileViewModel = fileViewModel


    /**
     * Covers network, Wi-Fi, storage, contacts, SMS and package-size
     * permissions. The scan checks READ_EXTERNAL_STORAGE, READ_CONTACTS, READ_SMS and
     * GET_PACKAGE_SIZE separately, so each category loads on its own grant.
     */
    private val requiredPermissions = arrayOf(
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.READ_SMS,
        Manifest.permission.GET_PACKAGE_SIZE,
        Manifest.permission.CHANGE_WIFI_MULTICAST_STATE
    )

    /**
     * Permissions needed before a device search can start. checkWifiAndSend checks them, and they
     * are checked again when request 1103 returns.
     */
    private val wifiPermissions = arrayOf(
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_MULTICAST_STATE
    )

    // 已点击的分类次数，用于第 3、6 次时展示插屏广告
    private var chooseCount = 0

    var allVideosSelected = false
    var allAudiosSelected = false
    var allContactsSelected = false
    var allImagesSelected = false
    var allAppsSelected = false

    // 已全选的分类数
    var pendingCount = 0

    /**
     * All six launchers are created as field initializers, so they are registered before the
     * activity reaches STARTED, which registerForActivityResult requires. Each one sends its
     * result to the callback object given here, together with that object's integer argument.
     */
    val imageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MusicImageScanCallback(this, 1))

    val videoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), VideoAddressScanCallback(this, 0))

    val audioLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MusicImageScanCallback(this, 0))

    val contactLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), VideoAddressScanCallback(this, 1))

    /**
     * Used directly by the SMS card when the inbox list is not empty. The result of
     * SelectSmsActivity comes back to AppMessageScanCallback with argument 1.
     */
    val messageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AppMessageScanCallback(this, 1))

    val appLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AppMessageScanCallback(this, 0))

    @SuppressLint("Lifecycle", "UseKtx")
    override fun initView(savedInstanceState: Bundle?) {
        ActivityHelper.setImmersive(this)
        window.run {
            statusBarColor = Color.WHITE
        }
        // Lets the binding observe LiveData referenced in the layout, so bound views refresh with
        // this activity's lifecycle.
        binding?.lifecycleOwner = this

        // The explanation dialog does not block the rest of initView. The scan below still starts
        // and loads only the categories whose permissions are already granted.
        if (!EasyPermissions.hasPermissions(this, *requiredPermissions)) {
            // 权限说明弹窗，引导申请所需权限
            bindDialog<DialogPermissionBinding>(PermissionDialogBinder(this)).show(this)
        }

        // Exposes this activity to the layout as the page variable, so the layout can reach its
        // public methods and fields.
        binding?.page = this@ChooseFileActivity
        // startLoading runs right away, but the coroutine body is posted to the main looper, so
        // init() below clears the store first. Each permitted category is then scanned into empty
        // lists, which is a fresh scan.
        loadMediaFiles()
        init()


        if(!PremiumState.isPremium()) {
            // Non-premium launches must carry an "ad" extra. The !! throws if the extra is absent.
            val ad = intent.getStringExtra("ad")!!
            if (AdSwitchHelper.isEnabled(ad)) {
                showInterstitialAd(this) // 插屏广告
            }
        }
    }


    /**
     * Resets every store list so a new visit starts with no selection. It sets each card's icon
     * and title, wires card taps and select-all buttons to their listeners, and attaches the count
     * observers. The observers may attach after the background scan has posted values, because
     * LiveData delivers the latest value to a new observer.
     */
    fun init() {
        FileSelectionStore.allFiles.clear()
        FileSelectionStore.images.clear()
        FileSelectionStore.apps.clear()
        FileSelectionStore.videos.clear()
        FileSelectionStore.audios.clear()
        FileSelectionStore.messageList.clear()
        FileSelectionStore.contacts.clear()
        FileSelectionStore.transferFiles.clear()

        binding?.imgItem?.run {
            imgType.setImageResource(R.drawable.file_img)
            itemTitle.text = "图片"
        }

        binding?.videoItem?.run {
            imgType.setImageResource(R.drawable.file_video)
            itemTitle.text = "视频"
        }

        binding?.musicItem?.run {
            imgType.setImageResource(R.drawable.file_music)
            itemTitle.text = "音乐"
        }

        binding?.addressItem?.run {
            imgType.setImageResource(R.drawable.file_address)
            itemTitle.text = "通讯录"
        }

        binding?.messageItem?.run {
            imgType.setImageResource(R.drawable.file_message)
            itemTitle.text = "短信"
        }

        binding?.appItem?.run {
            imgType.setImageResource(R.drawable.file_app)
            itemTitle.text = "应用"
        }

        // Every card tap shares one chooseCount before it delegates to its listener. Taps on
        // different categories add to the same running total, so the third tap overall triggers
        // the step-3 ad whichever card it was.
        binding?.imgItem?.cardItem?.setOnClickListener {
            chooseCount++
            showInterstitialForStep(chooseCount)
            ChooseFileActionListener(this, 0).onClick(it)
        }

        binding?.imgItem?.ivAll?.setOnClickListener(ChooseFileActionListener(this, 1))

        binding?.videoItem?.cardItem?.setOnClickListener {
            chooseCount++
            showInterstitialForStep(chooseCount)
            ChooseFileMediaListener(this, 0).onClick(it)
        }

        binding?.videoItem?.ivAll?.setOnClickListener(ChooseFileSelectListener(this, 0))

        binding?.musicItem?.cardItem?.setOnClickListener {
            chooseCount++
            showInterstitialForStep(chooseCount)
            ChooseFileActionListener(this, 2).onClick(it)
        }

        binding?.musicItem?.ivAll?.setOnClickListener(ChooseFileMediaListener(this, 1))

        binding?.addressItem?.cardItem?.setOnClickListener {
            chooseCount++
            showInterstitialForStep(chooseCount)
            ChooseFileSelectListener(this, 1).onClick(it)
        }

        binding?.addressItem?.ivAll?.setOnClickListener(ChooseFileActionListener(this, 3))

        binding?.messageItem?.cardItem?.setOnClickListener {
            chooseCount++
            showInterstitialForStep(chooseCount)
            // An empty inbox list sends the user to EmptyFileActivity titled for SMS. That list
            // stays empty when READ_SMS is denied, because the scan then adds nothing.
            if (FileSelectionStore.messageList.isEmpty()) {
                Intent(this, EmptyFileActivity::class.java).apply {
                    putExtra("title", "短信")
                }.also { startActivity(it) }
            } else {
                messageLauncher.launch(Intent(this, SelectSmsActivity::class.java))
            }
        }

        binding?.appItem?.cardItem?.setOnClickListener {
            chooseCount++
            showInterstitialForStep(chooseCount)
            ChooseFileMediaListener(this, 2).onClick(it)
        }

        binding?.appItem?.ivAll?.setOnClickListener(ChooseFileSelectListener(this, 2))

        // Each select-all button is enabled only when its category count is above zero. A category
        // with no permission, or with zero results, keeps its button disabled.
        fileViewModel.videoCount.observe(this) {
            binding?.videoItem?.ivAll?.isEnabled = it > 0
        }
        fileViewModel.audioCount.observe(this) {
            binding?.musicItem?.ivAll?.isEnabled = it > 0
        }
        fileViewModel.imageCount.observe(this) {
            binding?.imgItem?.ivAll?.isEnabled = it > 0
        }
        fileViewModel.contactCount.observe(this) {
            binding?.addressItem?.ivAll?.isEnabled = it > 0
        }
        fileViewModel.appCount.observe(this) {
            binding?.appItem?.ivAll?.isEnabled = it > 0
        }
        // Some counts have a second observer besides the enable toggle above. The helper objects
        // receive the activity and an index, and sizeText and durationText are observed only here.
        fileViewModel.imageCount.observe(this, ChooseFileTotalObserver(this, 0))
        fileViewModel.messageCount.observe(this, ChooseFileTotalObserver(this, 1))
        fileViewModel.videoCount.observe(this, ChooseFileCountObserver(this, 0))
        fileViewModel.contactCount.observe(this, ChooseFileCountObserver(this, 1))
        fileViewModel.sizeText.observe(this, ChooseFileCountObserver(this, 2))
        fileViewModel.audioCount.observe(this, ChooseFileStatusObserver(this, 0))
        fileViewModel.appCount.observe(this, ChooseFileStatusObserver(this, 1))
        fileViewModel.durationText.observe(this, ChooseFileStatusObserver(this, 2))

    }


    @Synchronized
    fun reloadData() {
        fileViewModel.updateSelectedSize()
        fileViewModel.updateDuration()
    }

    /**
     * Structure: launch on Main, switch to Default, run one async block and await it, then call
     * stopLoading back on Main. As a result, stopLoading always follows the whole scan, including
     * reloadData.
     */
    fun loadMediaFiles() {
        fileViewModel.startLoading()
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                async {
                    if (EasyPermissions.hasPermissions(
                            this@ChooseFileActivity, Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        // This block runs off the main thread, so the ViewModel's loading-state
                        // calls are pushed to the UI thread. Counts further down use postValue for
                        // the same reason.
                        runOnUiThread { fileViewModel.showLoading() }
                        // The isEmpty guard makes a rerun (for example after request 1102) scan
                        // only categories that are still empty. Lists that are already filled are
                        // not duplicated.
                        if (FileSelectionStore.audios.isEmpty()) {
                            val audioList = ArrayList<FileTransfer>()
                            val proj1 = arrayOf(
                                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.SIZE
                            )
                            // Sorting by DATE_MODIFIED DESC puts the newest media first in every
                            // media list. A null cursor produces an empty list and a posted count
                            // of 0.
                            val cursor1 = contentResolver.query(
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                proj1,
                                null,
                                null,
                                MediaStore.Audio.Media.DATE_MODIFIED + " DESC"
                            )
                            cursor1?.use { cursor ->
                                val sizeColumn =
                                    cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)

                                while (cursor.moveToNext()) {
                                    val fileTransfer = FileTransfer(
                                        oldFilePath = cursor.getString(
                                            cursor.getColumnIndexOrThrow(
                                                MediaStore.Audio.Media.DATA
                                            )
                                        ),
                                        fileLength = cursor.getLong(sizeColumn),
                                        type = FileSelectionStore.TYPE_FILE,
                                    )
                                    audioList.add(fileTransfer)
                                }
                            }

                            // Each item is added to both allFiles and its own category list, so
                            // allFiles collects items from every scanned category.
                            fileViewModel.audioCount.postValue(audioList.size) // Update ViewModel
                            FileSelectionStore.allFiles.addAll(audioList)
                            FileSelectionStore.audios.addAll(audioList)
                        }
                        if (FileSelectionStore.images.isEmpty()) {
                            val imageList = ArrayList<FileTransfer>()
                            val proj = arrayOf(
                                MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE
                            )
                            val cursor = contentResolver.query(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                proj,
                                null,
                                null,
                                MediaStore.Images.Media.DATE_MODIFIED + " DESC"
                            )
                            cursor?.use {
                                val dataColumn =
                                    it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                                val sizeColumn =
                                    it.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)

                                while (it.moveToNext()) {
                                    val fileTransfer = FileTransfer(
                                        oldFilePath = it.getString(dataColumn),
                                        fileLength = it.getLong(sizeColumn),
                                        type = FileSelectionStore.TYPE_FILE,
                                    )
                                    imageList.add(fileTransfer)
                                }
                            }
                            fileViewModel.imageCount.postValue(imageList.size) // Update ViewModel
                            FileSelectionStore.allFiles.addAll(imageList)
                            FileSelectionStore.images.addAll(imageList)
                        }

                        // Videos also read TITLE into name. Audio and images carry only a path and
                        // a size.
                        if (FileSelectionStore.videos.isEmpty()) {
                            val videoList = ArrayList<FileTransfer>()
                            val proj2 = arrayOf(
                                MediaStore.Video.Media.DATA,
                                MediaStore.Video.Media.SIZE,
                                MediaStore.Video.Media.TITLE
                            )
                            val cursor2 = contentResolver.query(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                proj2,
                                null,
                                null,
                                MediaStore.Video.Media.DATE_MODIFIED + " DESC"
                            )
                            cursor2?.use { cursor ->
                                val sizeColumn =
                                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                                while (cursor.moveToNext()) {
                                    val fileTransfer = FileTransfer(
                                        oldFilePath = cursor.getString(
                                            cursor.getColumnIndexOrThrow(
                                                MediaStore.Video.Media.DATA
                                            )
                                        ),
                                        name = cursor.getString(
                                            cursor.getColumnIndexOrThrow(
                                                MediaStore.Video.Media.TITLE
                                            )
                                        ),
                                        fileLength = cursor.getLong(sizeColumn),
                                        type = FileSelectionStore.TYPE_FILE,
                                    )
                                    videoList.add(fileTransfer)
                                }
                            }
                            fileViewModel.videoCount.postValue(videoList.size) // Update ViewModel
                            FileSelectionStore.allFiles.addAll(videoList)
                            FileSelectionStore.videos.addAll(videoList)
                        }
                    }

                    // Contacts are scanned only with READ_CONTACTS. A contact is kept only if it
                    // has at least one phone row, so the count can be lower than the contacts
                    // cursor size.
                    if (EasyPermissions.hasPermissions(this@ChooseFileActivity, Manifest.permission.READ_CONTACTS)) {
                        runOnUiThread { fileViewModel.showContactLoading() }
                        if (FileSelectionStore.contacts.isEmpty()) {
                            // A null projection returns every contact column. This matters because
                            // PHOTO_URI is read from this cursor further down.
                            val cursor = contentResolver.query(
                                ContactsContract.Contacts.CONTENT_URI, null, null, null, null
                            )
                            cursor?.use { cursor ->
                                val contactList = mutableListOf<FileTransfer>()
                                // When the contacts cursor is empty, this branch is skipped
                                // entirely. No contact count is posted, and the store list stays
                                // empty.
                                if (cursor.count > 0) {

                                    while (cursor.moveToNext()) {
                                        val idColumn =
                                            cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID)
                                        val nameColumn =
                                            cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME)
                                        // Each contact ID drives a second query against the Phone
                                        // table, with the ID bound to the CONTACT_ID placeholder.
                                        val id = cursor.getString(idColumn) as String
                                        val name = cursor.getString(nameColumn).orEmpty()
                                        // We use a secondary cursor to fetch phone numbers
                                        val phoneCursor = contentResolver.query(
                                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                            null,
                                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                            arrayOf(id),
                                            null
                                        ) ?: continue

                                        phoneCursor.use {
                                            // A contact whose phone cursor has no rows fails
                                            // moveToFirst and is never added to contactList.
                                            if (phoneCursor.moveToFirst()) {
                                                val phones = ArrayList<String>()
                                                val photoUriColumn =
                                                    cursor.getColumnIndexOrThrow(ContactsContract.Contacts.PHOTO_URI)
                                                // 以最后一个号码计算出的长度作为大小
                                                var totalsize = 0L;
                                                // The number is read before moveToNext, and
                                                // isAfterLast ends the loop, so every phone row is
                                                // collected in order.
                                                while (!phoneCursor.isAfterLast) {
                                                    val phone = phoneCursor.getString(
                                                        phoneCursor.getColumnIndexOrThrow(
                                                            ContactsContract.CommonDataKinds.Phone.NUMBER
                                                        )
                                                    )
                                                    phoneCursor.moveToNext()
                                                    phones.add(phone)
                                                    // For example, with a 4-character ID, a 3-character
                                                    // name and a last number of 11 digits, the value
                                                    // here is 18. startDeviceSearch later replaces it
                                                    // with its own size formula.
                                                    totalsize = (phone.length + id.length + name.length).toLong()
                                                }
                                                val photoUriString =
                                                    cursor.getString(photoUriColumn) // Get photo URI string
                                                contactList.add(
                                                    FileTransfer(
                                                        photoui = photoUriString,
                                                        name = name,
                                                        phone = phones, fileLength = totalsize,
                                                        type = FileSelectionStore.TYPE_CONTACT,
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    fileViewModel.contactCount.postValue(contactList.size) // Update ViewModel
                                    FileSelectionStore.allFiles.addAll(contactList)
                                    FileSelectionStore.contacts.addAll(contactList)

                                }
                            }
                        }
                    }

                    // Without READ_SMS nothing is read and the row shows "0/0".
                    if (FileSelectionStore.messageList.isEmpty()) {
                        val messageList = ArrayList<FileTransfer>()
                        if (EasyPermissions.hasPermissions(this@ChooseFileActivity, Manifest.permission.READ_SMS)) {
                            // Only the inbox is read, and only the address and body columns. Null
                            // values become empty strings, so the size sum later never sees null.
                            contentResolver.query(
                                Telephony.Sms.Inbox.CONTENT_URI,
                                arrayOf(Telephony.Sms.ADDRESS, Telephony.Sms.BODY),
                                null,
                                null,
                                null
                            )?.use { cursor ->
                                while (cursor.moveToNext()) {
                                    messageList.add(
                                        FileTransfer(
                                            smsAddress = cursor.getString(cursor.getColumnIndexOrThrow(Telephony.Sms.ADDRESS)).orEmpty(),
                                            smsContent = cursor.getString(cursor.getColumnIndexOrThrow(Telephony.Sms.BODY)).orEmpty(),
                                        )
                                    )
                                }
                            }
                        }
                        fileViewModel.messageCount.postValue(messageList.size) // Update ViewModel
                        FileSelectionStore.messageList.addAll(messageList)
                    }


                    // The app list requires GET_PACKAGE_SIZE. getInstalledPackages with flag 0
                    // returns one PackageInfo per package visible to this app.
                    if (EasyPermissions.hasPermissions(this@ChooseFileActivity, Manifest.permission.GET_PACKAGE_SIZE)) {
                        runOnUiThread { fileViewModel.showAppLoading() }
                        if (FileSelectionStore.apps.isEmpty()) {
                            val pm = this@ChooseFileActivity.packageManager
                            val pkgList = pm.getInstalledPackages(0)
                            val appList = ArrayList<FileTransfer>()

                            for (pi in pkgList) {
                                // The filter masks the flags with FLAG_SYSTEM. A preinstalled app
                                // has that bit set, so the result is non-zero and the app is
                                // skipped; a user-installed app gives 0 and is kept.
                                val ai = pi.applicationInfo!!
                                // 过滤掉系统预安装的APP
                                if (ai.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                                    val appName = ai.loadLabel(pm).toString()
                                    val appPath = ai.sourceDir
                                    // The size is the byte length of the file at sourceDir. Per
                                    // java.io.File, this is 0 when the file cannot be read.
                                    val appSize = File(appPath).length()
                                    pi.applicationInfo!!.loadIcon(pm)

                                    val fileTransfer = FileTransfer(
                                        appName = appName,
                                        appPath = appPath,
                                        fileLength = appSize,
                                        select = false,
                                        type = FileSelectionStore.TYPE_APP
                                    )
                                    appList.add(fileTransfer)

                                }
                            }

                            fileViewModel.appCount.postValue(appList.size) // Update ViewModel
                            FileSelectionStore.apps.addAll(appList)
                            FileSelectionStore.allFiles.addAll(appList)
                        }
                    }

                    // Runs inside the async block after every category has been handled, so the
                    // size and duration figures cover the whole scan.
                    reloadData()
                }.await()
            }
            // Runs back on Main only after await returns, closing the startLoading call made
            // before launch.
            fileViewModel.stopLoading()
        }
    }



    /**
     * If the Wi-Fi permissions are missing, this requests them under code 1103 and returns;
     * onRequestPermissionsResult then starts the search once they are granted. With the
     * permissions held, the search starts only if Wi-Fi is already on.
     */
    fun checkWifiAndSend() {
        val perms = wifiPermissions
        if (!EasyPermissions.hasPermissions(this, *perms)) {
            EasyPermissions.requestPermissions(this, "手机克隆需要打开权限",
                1103, *perms)
        } else {
            val wm = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
            if (wm.isWifiEnabled) {
                startDeviceSearch()
            } else {
                //10.0以前的系统可用直接打开
                val wifiSystem =
                    applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
                if (!wifiSystem.isWifiEnabled) {
                    // In this branch the search is not started. The user has to trigger sending
                    // again once Wi-Fi is on.
                    wifiSystem.isWifiEnabled = true
                }
                ToastUtil.show(this, "需要打开设备wifi")
            }
        }
    }



    /**
     * Prepares the store for the next screen. It rewrites media paths relative to storage,
     * recomputes sizes for every category, copies each category list into one TYPE_ALL entry, and
     * inserts that entry at index 0 of allFiles.
     */
    @SuppressLint("SdCardPath")
    fun startDeviceSearch() {
        // 汇总所有分类的传输项
        val s = FileTransfer(
            type = FileSelectionStore.TYPE_ALL,
            select = true
        )

        // For media items this sets newFilePath and re-reads the byte length from disk, replacing
        // the size from MediaStore.
        FileSelectionStore.images.forEach { it.run { relativizePath(this) } }
        FileSelectionStore.videos.forEach { it.run { relativizePath(this) } }
        FileSelectionStore.audios.forEach { it.run { relativizePath(this) } }
        //通讯信息
        FileSelectionStore.contacts.forEach { fileTransfer ->
            // 联系人文件大小 = 姓名长度 + 头像 URL 长度 + 号码列表大小
            var fileSize: Long = 0
            // For example, a 3-character name with 2 numbers and no photo gets 5. Adding a
            // 40-character photo URI gives 45.
            fileSize += fileTransfer.name.length // 姓名长度
            fileSize += fileTransfer.phone.size // 号码列表长度
            if (fileTransfer.photoui.isNullOrEmpty()) {
                fileTransfer.fileLength = fileSize
            } else {
                fileSize += fileTransfer.photoui.toString().length // 头像 URL 字符串长度
                fileTransfer.fileLength = fileSize
            }
        }
//短信
        FileSelectionStore.messageList.forEach { it.fileLength = (it.smsAddress.length + it.smsContent.length).toLong() }

        // App sizes are re-read from the APK file in case it changed since the scan.
        FileSelectionStore.apps.forEach { it.fileLength = File(it.appPath).length() }

        // The aggregate entry receives every item in each category, not only the ones marked
        // selected.
        s.imageSource.addAll(FileSelectionStore.images)
        s.videoSource.addAll(FileSelectionStore.videos)
        s.audioSource.addAll(FileSelectionStore.audios)
        s.appSource.addAll(FileSelectionStore.apps)
        s.callSource.addAll(FileSelectionStore.contacts)
        s.smsSource.addAll(FileSelectionStore.messageList)

        // Each call inserts another aggregate at the head of the list, and earlier entries stay
        // where they are.
        FileSelectionStore.allFiles.add(0, s) //插入到第一个位置

        // 跳转到 SearchNewDeviceActivity
        val builder = ActivityIntentBuilder(this@ChooseFileActivity)
        // SINGLE_TOP combined with CLEAR_TOP reuses an existing SearchNewDeviceActivity in the
        // task, clearing the activities above it rather than stacking a new copy.
        builder.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        builder.startActivity(SearchNewDeviceActivity::class.java, null)


    }



    companion object {
        const val DEFAULT_RESULT_CODE = 0

        // 记录相对存储根目录的路径并读取文件大小
        fun retryPermissions(activity: ChooseFileActivity) {
            // Lets callers outside the class start the 1102 permission request on a given
            // ChooseFileActivity.
            activity.requestPermissions()
        }

        /**
         * Strips the external storage root wherever it appears in oldFilePath. For example,
         * "/storage/emulated/0/DCIM/a.jpg" with root "/storage/emulated/0" becomes "/DCIM/a.jpg".
         * The size is then re-read with File.length, which gives 0 for a missing file.
         */
        fun relativizePath(transfer: FileTransfer) {
            val storagePath = Environment.getExternalStorageDirectory().path
            transfer.newFilePath = transfer.oldFilePath.replace(storagePath, "")
            transfer.fileLength = File(transfer.oldFilePath).length()
        }
    }

        override fun isAdEnabled(): Boolean = false

        /**
         * For non-premium users with this ad switch on, sending happens only in onReward. Closing
         * the ad without a reward sends nothing, and the return prevents an immediate send.
         */
        fun goToSendFile_common(view: View) {
            if(!PremiumState.isPremium()) {
                if (AdSwitchHelper.isEnabled("send_file_common_interstitial_ad")) {
                    RewardAdHelper2(
                        this,
                        this,
                        object : RewardAdListener {
                            override fun onReward(entity: ATAdInfo?) {
                                checkWifiAndSend()
                            }
                        }

                    ).show("REWARD_PLACEMENT_ID")
                    return
                }
            }
            //发送
            checkWifiAndSend()
        }

        /**
         * For non-premium users with this switch on, this shows a dialog that cannot be dismissed
         * by cancelling, at 90% of the screen width. What happens next is set by
         * BindAdDialogInitializer, which gets the dialog, this activity and a fresh counter; this
         * method returns without sending.
         */
        fun goToSendFile_safe(view: View) {
            if(!PremiumState.isPremium()) {
                if (AdSwitchHelper.isEnabled("send_file_safe_interstitial_ad")) {
                    bindDialog<DialogAdBinding> {
                        val count = Ref.IntRef()
                        setLayoutId(R.layout.dialog_free_submission_rule)
                        setWidthScale(0.9f)
                        bindAction = BindAdDialogInitializer(this, this@ChooseFileActivity, count)
                        setDialogCancelable(false)
                    }.show(this@ChooseFileActivity)

                    return
                }
            }
            //发送
            checkWifiAndSend()
        }

        /**
         * Closes the screen. The store keeps its contents until init clears them on the next
         * visit.
         */
        fun onClick(view: View) {
            finish()
        }

        /**
         * Asks for the full permission set only if something is missing. The answer is handled
         * under code 1102 in onRequestPermissionsResult.
         */
        fun requestPermissions() {
            if (!EasyPermissions.hasPermissions(this, *requiredPermissions)) {
                EasyPermissions.requestPermissions(
                    this, "手机克隆需要打开权限",
                    1102, *requiredPermissions
                )
            }
        }
        override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<String>, grantResults: IntArray
        ) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            // After request 1102, the scan reruns whatever the user chose. Categories still
            // lacking permission stay skipped, and filled lists are left as they are.
            if (requestCode == 1102) {

                loadMediaFiles()

            }

            // After request 1103, the search starts only if every Wi-Fi permission is now held.
            // Unlike checkWifiAndSend, this path does not check whether Wi-Fi is switched on.
            if (requestCode == 1103) {
                if (EasyPermissions.hasPermissions(this, *wifiPermissions)) {
                    // 权限获取成功，立即启动路由
                    startDeviceSearch()
                }
            }
        }

    /**
     * Fires only on exact steps. For counts 1 to 7, only 3 and 6 can show an interstitial, and
     * each needs a non-premium user and its own ad switch. Count 7 and above never triggers one.
     */
    fun showInterstitialForStep(step: Int) {
        if (step == 3 && !PremiumState.isPremium()) {
            // 步骤3：插屏广告
            if (AdSwitchHelper.isEnabled("choose_three_interstitial_ad")) {
                showInterstitialAd(this) // 插屏广告
            }
        }
        if (step == 6 && !PremiumState.isPremium()) {
            if (AdSwitchHelper.isEnabled("choose_six_interstitial_ad")) {
                showInterstitialAd(this)
            }
        }
    }
}
