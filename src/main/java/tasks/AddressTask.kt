/*
 * Opens a socket to address on PORT, stores the socket and its streams in the service, posts
 * SocketConnectEvent and sends the first entry of allFiles. Any IOException posts
 * SocketDisconnectEvent, and closeAll runs however run ends. On the one stream the order is the
 * summary object, then raw media through sendByOldPath, then contacts and messages as objects,
 * then the app list as a Vector followed by each APK's raw bytes.
 */
package tasks

import com.selrorel.module.transmission.FileType
import com.selrorel.module.transmission.SendService
import com.velnerel.sjbjw.util.FileTransfer
import events.SocketConnectEvent
import events.SocketDisconnectEvent
import org.greenrobot.eventbus.EventBus
import store.FileSelectionStore
import java.io.File
import java.io.IOException
import java.io.ObjectOutputStream
import java.net.Socket
import java.util.Vector

/**
 * Connects SendService to the receiver at address:8080 and sends the summary, then every selected
 * item. type 1 is a whole transfer, the only kind there is.
 */
class AddressTask(private val service: SendService, private val address: String, private val type: Int) : Runnable {

    override fun run() {
        try {
            val socket = Socket(address, PORT)
            service.socket = socket
            service.inputStream = socket.getInputStream()
            service.outputStream = socket.getOutputStream()
            // Creating the ObjectOutputStream writes its stream header at once, and every later
            // object goes through this one stream.
            service.objectOutputStream = ObjectOutputStream(service.outputStream)
            EventBus.getDefault().post(SocketConnectEvent(System.currentTimeMillis()))
            // An empty allFiles throws here outside the IOException handler, so no disconnect
            // event is posted.
            send(FileSelectionStore.allFiles[0])
        } catch (e: IOException) {
            EventBus.getDefault().post(SocketDisconnectEvent(System.currentTimeMillis()))
        } finally {
            service.closeAll()
        }
    }

    /** Items are marked before the summary goes out: the receiver keeps the summary's copies. */
    private fun send(summary: FileTransfer) {
        val out = service.objectOutputStream!!
        summary.fileType = FileType.FOLDER
        summary.imageSource.forEach { it.fileType = FileType.PICS }
        summary.videoSource.forEach { it.fileType = FileType.VIDEO }
        summary.audioSource.forEach { it.fileType = FileType.AUDIO }
        summary.callSource.forEach { it.fileType = FileType.CONTACTS }
        summary.smsSource.forEach { it.fileType = FileType.SMS }
        out.writeObject(summary)
        out.flush()
        for (file in summary.imageSource + summary.videoSource + summary.audioSource) {
            if (file.select) {
                service.sendByOldPath(file)
                file.sended = true
            }
        }
        for (item in summary.callSource + summary.smsSource) {
            if (item.select) {
                out.writeObject(item)
                out.flush()
                item.transFileLength = item.fileLength
                item.sended = true
            }
        }
        val apps = Vector(summary.appSource.filter { it.select })
        if (apps.isNotEmpty()) {
            out.writeObject(apps)
            // Pushes the Vector out of the object stream's buffer before the raw APK bytes go
            // straight to the underlying stream, so the two stay in order.
            out.flush()
            apps.forEach { app ->
                File(app.appPath).inputStream().use { input ->
                    val buffer = ByteArray(512000)
                    var len: Int
                    // Each read takes at most 512,000 bytes, so a 1,200,000-byte APK needs at
                    // least three writes; read returns -1 at the end of the file.
                    while (input.read(buffer).also { len = it } > 0) {
                        service.outputStream!!.write(buffer, 0, len)
                        app.transFileLength += len
                    }
                }
                service.outputStream!!.flush()
                app.sended = true
            }
        }
    }

    companion object {
        const val PORT = 8080
    }
}
