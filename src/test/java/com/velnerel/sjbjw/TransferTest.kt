/*
 * Runs whole transfers inside one process. The new phone's SearchOldDeviceActivity starts a
 * ReceiveService listening on port 8080, and the old phone's chooser leads through
 * SearchNewDeviceActivity to a SendService aimed at 127.0.0.1. Robolectric starts neither screens
 * nor services, so each hop takes the started intent and builds the next component by hand.
 * Discovery is played through the shadow NsdManager's listeners. Other tests act as a raw peer,
 * writing serialized FileTransfer objects and file bytes on a socket.
 */
package com.velnerel.sjbjw

import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Looper
import android.provider.Telephony
import com.selrorel.module.transmission.ApkManagerActivity
import com.selrorel.module.transmission.FileType
import com.selrorel.module.transmission.ReceiveActivity
import com.selrorel.module.transmission.ReceiveService
import com.selrorel.module.transmission.ReceiveViewModel
import com.selrorel.module.transmission.SendActivity
import com.selrorel.module.transmission.SendService
import com.selrorel.module.transmission.SendViewModel
import com.selrorel.module.transmission.TransError
import com.selrorel.module.transmission.TransSuccess
import com.velnerel.sjbjw.module.change_phone.SearchNewDeviceActivity
import com.velnerel.sjbjw.module.change_phone.SearchOldDeviceActivity
import com.velnerel.sjbjw.module.choose_file.ChooseFileActivity
import com.velnerel.sjbjw.util.FileTransfer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowEnvironment
import store.FileSelectionStore
import java.io.File
import java.io.ObjectOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration
import java.util.Vector

@RunWith(RobolectricTestRunner::class)
class TransferTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter for the shadow NsdManager, used to reach the discovery and resolve listeners the
     * search screen registered.
     */
    private val nsd get() = shadowOf(app.getSystemService(NsdManager::class.java))

    @Before
    fun setUp() {
        TestData.grantAll()
    }

    @After
    fun tearDown() = TestData.reset()

    /** The old phone finds the new one, resolves it and starts sending to its address. */
    private fun startSending(chooser: ChooseFileActivity, host: String): SendActivity {
        chooser.binding.btCommon.performClick()
        val search = Robolectric.buildActivity(SearchNewDeviceActivity::class.java, shadowOf(chooser).nextStartedActivity).setup().get()
        val found = NsdServiceInfo().apply { serviceName = app.packageName; serviceType = "_http._tcp" }
        // Plays a discovery of a service named after this app's package. The screen then asks
        // NsdManager to resolve it, and the listener it passed is answered with the address and
        // port 8080.
        search.discoveryListener!!.onServiceFound(found)
        nsd.getResolveListeners(found)!!.first().onServiceResolved(NsdServiceInfo().apply {
            serviceName = app.packageName
            this.host = InetAddress.getByName(host)
            port = 8080
        })
        // Once resolved, the search starts SendService with the address in "ADDRESS", starts the
        // sending screen and finishes.
        TestData.waitFor("the search to hand over") { search.isFinishing }
        val serviceIntent = shadowOf(search).nextStartedService
        assertEquals(host, serviceIntent.getStringExtra("ADDRESS"))
        val sending = Robolectric.buildActivity(SendActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        // The service is created and given start id 1 by hand, since nothing else starts it here.
        Robolectric.buildService(SendService::class.java, serviceIntent).create().startCommand(0, 1)
        return sending
    }

    /** The new phone waits; its registration has started the receiver. */
    private fun newPhone(): Pair<SearchOldDeviceActivity, ServiceController<ReceiveService>> {
        val newPhone = Robolectric.buildActivity(SearchOldDeviceActivity::class.java,
            Intent().putExtra("ad", "new_phone_wait_ad")).setup().get()
        // Starting the waiting screen queues a ReceiveService intent, which is built and started
        // by hand.
        return newPhone to Robolectric.buildService(ReceiveService::class.java, shadowOf(newPhone).nextStartedService).create().startCommand(0, 1)
    }

    /** A peer connected to the receiver once it listens. */
    private fun connect(): Socket {
        var socket: Socket? = null
        // Each attempt that finds nothing listening throws and is caught, so the poll retries
        // until the receiver accepts.
        TestData.waitFor("the receiver to listen") { socket = runCatching { Socket("127.0.0.1", 8080) }.getOrNull(); socket != null }
        return socket!!
    }

    @Test
    fun oldPhoneSendsFilesContactMessageAndAppToNewPhone() {
        val oldRoot = File(app.filesDir, "old")
        val newRoot = File(app.filesDir, "new")
        // Environment is process wide. The old phone's files sit under old while the scan runs.
        // Once sending starts, the root is switched to new, where the receiver writes, as the byte
        // checks below expect.
        ShadowEnvironment.setExternalStorageDirectory(oldRoot.toPath())
        val photo = TestData.file(File(oldRoot, "DCIM"), "a.jpg", 700_000)
        val song = TestData.file(File(oldRoot, "Music"), "b.mp3", 1234)
        TestData.media(images = listOf(photo), audios = listOf(song))
        val contacts = TestData.contacts("Ann" to listOf("123456"))
        val messages = TestData.messages("10086" to "hello")
        val apk = TestData.installApp("notes")

        // The new phone advertises itself; the registration starts the receiver.
        val (newPhone, receiver) = newPhone()

        // The old phone picks everything.
        val chooser = Robolectric.buildActivity(ChooseFileActivity::class.java,
            Intent().putExtra("ad", "old_phone_select_file_ad")).setup().get()
        TestData.waitFor("the scan") { FileSelectionStore.apps.any { it.appName == "notes" } && FileSelectionStore.contacts.size == 1 }
        // The loop below presses select-all only on the photo, music, contact and app rows, so the
        // single message is selected in the store directly.
        FileSelectionStore.messageList.single().select = true
        for (row in listOf(chooser.binding.imgItem, chooser.binding.musicItem, chooser.binding.addressItem, chooser.binding.appItem)) {
            row.ivAll.performClick()
        }
        val sending = startSending(chooser, "127.0.0.1")
        ShadowEnvironment.setExternalStorageDirectory(newRoot.toPath())

        TestData.waitFor("the receiving screen") {
            // peek leaves the intent queued so the next line can still take it.
            shadowOf(newPhone).peekNextStartedActivity()?.component?.className == ReceiveActivity::class.java.name
        }
        val receiving = Robolectric.buildActivity(ReceiveActivity::class.java, shadowOf(newPhone).nextStartedActivity).setup().get()
        TestData.waitFor("both ends") { receiving.isFinishing && sending.isFinishing }

        // Both ends open the success page; the receiving one offers the received apps.
        val ends = listOf(shadowOf(sending).nextStartedActivity, shadowOf(receiving).nextStartedActivity)
        assertTrue(ends.all { it.component?.className == TransSuccess::class.java.name })
        assertEquals(1, ends.count { it.getBooleanExtra("apk", false) })
        // The bars' last values: bytes done over bytes selected.
        assertEquals(100, (sending.getViewModel() as SendViewModel).progress)
        val receiveModel = receiving.getViewModel() as ReceiveViewModel
        assertEquals(receiveModel.totalBytes, receiveModel.receivedBytes)
        assertArrayEquals(photo.readBytes(), File(newRoot, "DCIM/a.jpg").readBytes())
        assertArrayEquals(song.readBytes(), File(newRoot, "Music/b.mp3").readBytes())
        // Received apps go to the cache's FileTransfer folder, named after the app plus .apk, not
        // under the new storage root.
        assertArrayEquals(apk.readBytes(), File(app.cacheDir, "FileTransfer/notes.apk").readBytes())
        // The contact arrives as provider inserts whose data1 values carry both the name and the
        // number.
        val values = contacts.inserted.map { it.second.getAsString("data1") }
        assertTrue(values.containsAll(listOf("Ann", "123456")))
        // Of the message provider's inserts, exactly one goes to the inbox URI, holding the sender
        // and the text.
        val sms = messages.inserted.single { it.first == Telephony.Sms.Inbox.CONTENT_URI }.second
        assertEquals("10086" to "hello", sms.getAsString("address") to sms.getAsString("body"))
        receiver.destroy()
    }

    @Test
    fun refusedConnectionEndsInTransError() {
        // No receiver is started in this test, so nothing listens on port 8080 and the sender's
        // connection is refused.
        ShadowEnvironment.setExternalStorageDirectory(File(app.filesDir, "old").toPath())
        val photo = TestData.file(File(app.filesDir, "old/DCIM"), "a.jpg", 10)
        TestData.media(images = listOf(photo))
        val chooser = Robolectric.buildActivity(ChooseFileActivity::class.java,
            Intent().putExtra("ad", "old_phone_select_file_ad")).setup().get()
        TestData.waitFor("the scan") { FileSelectionStore.images.size == 1 }
        chooser.binding.imgItem.ivAll.performClick()
        val sending = startSending(chooser, "127.0.0.1")
        TestData.waitFor("the sending screen to close") { sending.isFinishing }
        assertEquals(TransError::class.java.name, shadowOf(sending).nextStartedActivity.component?.className)
    }

    @Test
    fun connectionBrokenMidFileEndsTheReceiverInTransError() {
        val newPhone = newPhone().first
        // Talks to the receiver as a sender would. It sends a TYPE_ALL summary listing the photo
        // first, then the photo's own header announcing 1000 bytes, then the bytes.
        val photo = FileTransfer(newFilePath = "/DCIM/a.jpg", fileLength = 1000, select = true).apply { fileType = FileType.PICS }
        val summary = FileTransfer(type = FileSelectionStore.TYPE_ALL, select = true).apply { imageSource.add(photo) }
        val socket = connect()
        val out = ObjectOutputStream(socket.getOutputStream())
        out.writeObject(summary)
        out.flush()
        TestData.waitFor("the receiving screen") {
            shadowOf(newPhone).peekNextStartedActivity()?.component?.className == ReceiveActivity::class.java.name
        }
        // The receiving screen is built before the photo's header is sent, so it is showing when
        // the failure comes.
        val receiving = Robolectric.buildActivity(ReceiveActivity::class.java, shadowOf(newPhone).nextStartedActivity).setup().get()
        out.writeObject(photo)
        out.flush()
        // Only 10 of the announced 1000 bytes arrive before the socket closes, so the receiver
        // meets end of stream inside the file.
        socket.getOutputStream().write(ByteArray(10))
        socket.close()
        TestData.waitFor("the receiving screen to close") { receiving.isFinishing }
        assertEquals(TransError::class.java.name, shadowOf(receiving).nextStartedActivity.component?.className)
    }

    @Test
    fun apkManagerListsReceivedAppsAndHandsThemToTheInstaller() {
        // Placed where the receiver keeps received apps, under the app name, as if "notes" had
        // just arrived.
        val saved = File(app.cacheDir, "FileTransfer/notes.apk")
        saved.parentFile!!.mkdirs()
        File("target/resources.ap_").copyTo(saved, overwrite = true)
        FileSelectionStore.apps.add(FileTransfer(appName = "notes", select = true))
        val manager = Robolectric.buildActivity(ApkManagerActivity::class.java).setup().get()
        TestData.waitFor("the list") { (manager.binding.recycleView.adapter?.itemCount ?: 0) == 1 }
        // Layout makes the list create its row views so the first row can be clicked.
        manager.binding.recycleView.measure(0, 0)
        manager.binding.recycleView.layout(0, 0, 1080, 1920)
        manager.binding.recycleView.getChildAt(0).performClick()
        val install = shadowOf(manager).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The installer gets a content URI rather than a file path, along with the APK MIME type.
        assertEquals("content", install.data?.scheme)
    }

    @Test
    fun receiverTakesANewConnectionAfterASessionEnds() {
        val (newPhone, receiver) = newPhone()
        // Opening a stream and closing it at once ends the first session without sending any list.
        ObjectOutputStream(connect().getOutputStream()).close()
        // Binding port 8080 succeeds only once the receiver has let go of it, and the probe socket
        // is closed again straight away.
        TestData.waitFor("the first session to end") { runCatching { ServerSocket(8080).close() }.isSuccess }
        // The registration asks the receiver to listen again.
        var out: ObjectOutputStream? = null
        TestData.waitFor("a second session") {
            // Stands in for the registration's repeated request. Each round sends one more start
            // command until a connection is accepted.
            receiver.startCommand(0, 2)
            out = runCatching { ObjectOutputStream(Socket("127.0.0.1", 8080).getOutputStream()) }.getOrNull()
            out != null
        }
        // An empty TYPE_ALL summary is enough for the receiver to open its receiving screen.
        out!!.writeObject(FileTransfer(type = FileSelectionStore.TYPE_ALL, select = true))
        out!!.flush()
        TestData.waitFor("the file list") {
            shadowOf(newPhone).peekNextStartedActivity()?.component?.className == ReceiveActivity::class.java.name
        }
        receiver.destroy()
    }

    @Test
    fun appNamedWithASlashIsKeptInTheTransferFolderAndListed() {
        val receiver = newPhone().second
        val bytes = File("target/resources.ap_").readBytes()
        // fileLength tells the receiver how many raw bytes belong to this app, here the whole
        // resource APK.
        val named = FileTransfer(appName = "AC/DC", fileLength = bytes.size.toLong(), select = true)
        val socket = connect()
        val out = ObjectOutputStream(socket.getOutputStream())
        // The app travels as a summary listing it, then a Vector with its header, then its raw
        // bytes.
        out.writeObject(FileTransfer(type = FileSelectionStore.TYPE_ALL, select = true).apply { appSource.add(named) })
        out.writeObject(Vector(listOf(named)))
        out.flush()
        socket.getOutputStream().write(bytes)
        TestData.waitFor("the app") { FileSelectionStore.apps.singleOrNull()?.sended == true }
        // The slash in "AC/DC" becomes an underscore, so the file sits directly in the
        // FileTransfer folder.
        assertArrayEquals(bytes, File(app.cacheDir, "FileTransfer/AC_DC.apk").readBytes())
        val manager = Robolectric.buildActivity(ApkManagerActivity::class.java).setup().get()
        TestData.waitFor("the list") { (manager.binding.recycleView.adapter?.itemCount ?: 0) == 1 }
        receiver.destroy()
    }

    @Test
    fun recreatedProgressScreensKeepTheirTotalsAndTheSending() {
        // The only selected entry is 1000 bytes, so both screens must show that total after being
        // recreated.
        FileSelectionStore.allFiles.apply { clear(); add(FileTransfer(fileLength = 1000, select = true)) }
        val sending = Robolectric.buildActivity(SendActivity::class.java).setup().recreate().get()
        assertEquals(1000L, (sending.getViewModel() as SendViewModel).totalBytes)
        // Recreating the sending screen must not stop any service.
        assertNull(shadowOf(app).nextStoppedService)
        val receiving = Robolectric.buildActivity(ReceiveActivity::class.java).setup().recreate().get()
        assertEquals(1000L, (receiving.getViewModel() as ReceiveViewModel).totalBytes)
    }

    @Test
    fun searchRunsOneDiscoveryAtATimeAndStopsItOnClose() {
        val search = Robolectric.buildActivity(SearchNewDeviceActivity::class.java).setup()
        // Three seconds of looper time let any delayed or repeated discovery starts run, yet only
        // one listener may be registered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(1, nsd.getDiscoveryListeners("_http._tcp").orEmpty().size)
        // Closing the screen must stop discovery and leave no listener.
        search.pause().stop().destroy()
        assertEquals(0, nsd.getDiscoveryListeners("_http._tcp").orEmpty().size)
    }
}
