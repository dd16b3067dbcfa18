/*
 * Runs a one-connection receiver. A start intent with CONNECT=true queues startAccept on a
 * single-thread executor, which opens a server socket on PORT, accepts one sender and reads
 * serialized objects until the stream ends or fails. Each object is handled by its type: a Vector
 * of FileTransfer items becomes installer files in the cache, a FOLDER item replaces the shared
 * FileSelectionStore lists, SMS and contact items go through the content resolver, and media items
 * are written under external storage. Raw file bytes are read from the same socket stream right
 * after the object that describes them, so each receive method must consume exactly fileLength
 * bytes. The socket and stream fields are shared with closeStreams, which runs at the end of the
 * loop and from onDestroy and stopService.
 */
package com.selrorel.module.transmission

import android.app.Service
import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Binder
import android.os.Environment
import android.os.IBinder
import android.provider.ContactsContract
import android.provider.Telephony
import androidx.core.content.contentValuesOf
import com.velnerel.sjbjw.util.FileTransfer
import events.SocketConnectEvent
import events.SocketConnectEvent2
import events.SocketDisconnectEvent
import org.greenrobot.eventbus.EventBus
import store.FileSelectionStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream
import java.net.ServerSocket
import java.util.Vector
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

class ReceiveService : Service() {

    val logTag = "ReceiveService"
    /**
     * Stops a second accept loop from being queued. onStartCommand sets it before queuing the
     * task, and it is cleared when startAccept reaches its end.
     */
    private var connected = false
    /**
     * Kept in fields so closeStreams, which may run on another thread, can reach them. Closing the
     * server socket or the socket stream makes a blocked accept or read throw, and that ends the
     * loop.
     */
    private var serverSocket: ServerSocket? = null
    private var inputStream: InputStream? = null
    private var outputStream: OutputStream? = null
    private var objectOutputStream: ObjectOutputStream? = null
    private var objectInputStream: ObjectInputStream? = null

    private var countDownLatch = CountDownLatch(2)

    var lock = ReentrantLock()
    var reStartSendCondition = lock.newCondition()
    var ipChangeFinishCondition = lock.newCondition()

    /**
     * One core thread, one maximum thread and an unbounded queue, so queued tasks run strictly one
     * after another.
     */
    private val executor: ThreadPoolExecutor = ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue())

    /**
     * 开始接收文件；
     */
    private fun startAccept() {
        connected = true
        // If PORT is already bound this throws, and the exception reaches the catch in the
        // executor task in onStartCommand, which prints it.
        serverSocket = ServerSocket(PORT)
        // Blocks the worker thread until one sender connects. Each call serves only this one
        // connection.
        val socket = serverSocket!!.accept()
        inputStream = socket.getInputStream()
        outputStream = socket.getOutputStream()
        // The object stream wraps the same raw stream that receiveApk and receiveFile read file
        // bytes from directly.
        objectInputStream = ObjectInputStream(inputStream)
        EventBus.getDefault().post(SocketConnectEvent(System.currentTimeMillis()))
        var data: Any?
        do {
            try {
                // A null object ends the loop through the while condition. End of stream shows up
                // as an IOException and breaks out of the loop.
                data = objectInputStream?.readObject()
                when (data) {
                    //应用
                    is Vector<*> -> {
                        // Elements are handled in list order. Each one reads its own fileLength
                        // bytes from the stream before the next element starts.
                        data.forEach {
                            receiveApk(it as FileTransfer)
                        }
                    }
                    is FileTransfer -> {
                        // Any other fileType value is skipped and consumes no bytes from the
                        // stream.
                        when (data.fileType) {
                            FileType.FOLDER -> {
                                refreshTransferSources(data)
                            }
                            FileType.SMS -> {
                                addSms(data)
                            }
                            FileType.CONTACTS -> {
                                addContact(data)
                            }
                            FileType.AUDIO, FileType.VIDEO, FileType.PICS -> {
                                receiveFile(data)
                            }
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                break
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
                break
            }
        } while (data != null)
        // The stream ended before everything selected arrived: the connection broke.
        if (FileSelectionStore.allFiles.any { it.select && !it.sended }) {
            EventBus.getDefault().post(SocketDisconnectEvent(System.currentTimeMillis()))
        }
        // Reached after a normal end or a caught exception. Releasing the server socket here lets
        // a later CONNECT intent bind PORT again once connected is false.
        closeStreams()
        connected = false
    }


    /**
     * 接收应用安装包并保存到缓存目录
     */
    private fun receiveApk(fileTransfer: FileTransfer) {
        // The file is stored under cacheDir/FileTransfer using the sender's apkFileName. Missing
        // folders are created first.
        val appDir =
            File(cacheDir, "FileTransfer")
        val apkFile =
            File(appDir, fileTransfer.apkFileName)
        val parentFile = File(apkFile.parent)
        if (!parentFile.exists()) {
            parentFile.mkdirs()
        }
        val fileOutputStream = FileOutputStream(apkFile)
        try {
            val bufferSize = 500 * 1024
            val buffer = ByteArray(bufferSize)
            var length = 0L
            var count = 0
            // Each read asks only for the bytes still owed, so no bytes of the next object are
            // taken. For fileLength 1,200,000 and a 512,000-byte buffer, the reads request
            // 512,000, then 512,000, then 176,000. A read result of 0 or -1 ends the loop early. A
            // null inputStream returns from the method at once, and the finally block still closes
            // the file.
            while (length < fileTransfer.fileLength
                && inputStream?.read(buffer, 0, minOf(bufferSize.toLong(), fileTransfer.fileLength - length).toInt()).apply { if (this == null) return }.let {
                    count = it ?: 0; it ?: 0 > 0
                }) {
                length += count
                // Updated after every chunk, so anything reading progress sees partial counts
                // while the transfer runs.
                fileTransfer.transFileLength = length
                fileOutputStream.write(buffer, 0, count)
            }
            fileOutputStream.flush()
            // Set to true only when every byte arrived. If the stream ends short, it is set to
            // false.
            fileTransfer.sended = length == fileTransfer.fileLength
        } finally {
            fileOutputStream.close()
        }
    }

    /**
     * 接收文件并写入外部存储，文件已存在或路径出了外部存储时只读取数据不写入
     */
    private fun receiveFile(fileTransfer: FileTransfer) {
        // newFilePath is joined directly onto the storage root. For example, /storage/emulated/0
        // and /DCIM/a.jpg give /storage/emulated/0/DCIM/a.jpg.
        var root = Environment.getExternalStorageDirectory().path
        val file = File("$root${fileTransfer.newFilePath}")
        val exists: Boolean = file.exists()
        // Canonical paths resolve any ".." segments. With the root above, a path such as /../x
        // lands in /storage/emulated/x and gives inside=false. The added separator also rules out
        // the root itself.
        val inside = file.canonicalPath.startsWith(File(root).canonicalPath + File.separator)
        val parentFile = File(file.parent)
        if (inside && !parentFile.exists()) {
            parentFile.mkdirs()
        }
        // With no output stream, the loop below still reads and drops fileLength bytes, which
        // keeps the socket stream lined up on the next object. An existing file is never
        // overwritten.
        val fileoutputStream: FileOutputStream? = if (exists || !inside) null else FileOutputStream(file)
        try {
            val bufferSize = 500 * 1024
            val buffer = ByteArray(bufferSize)
            var lenght = 0L
            var count = 0
            // Uses the same capped read as receiveApk: each request is the smaller of the buffer
            // size and the bytes still owed.
            while ( lenght < fileTransfer.fileLength
                && inputStream?.read(buffer, 0, minOf(bufferSize.toLong(), fileTransfer.fileLength - lenght).toInt()).apply { if (this == null) return }.let {
                    count = it ?: 0; it ?: 0 > 0
                }) {
                lenght += count
                fileTransfer.transFileLength = lenght
                fileoutputStream?.write(buffer, 0, count)
            }
            //通知本地相册更新
            if (inputStream != null) {
                MediaScannerConnection.scanFile(
                    this@ReceiveService, arrayOf(file.path), null,
                    MediaScanListener(this@ReceiveService)
                )
            }
            fileoutputStream?.flush()
            // Set to true only when the full length was read, whether or not the bytes were
            // written to a file.
            fileTransfer.sended = lenght == fileTransfer.fileLength
        } finally {
            fileoutputStream?.close()
        }
    }


    /**
     * 服务绑定用的Binder
     */
    inner class LocalBinder : Binder()

    /**
     * Bound clients receive a LocalBinder, which adds no methods. The accept loop is started only
     * through onStartCommand.
     */
    private val binder = LocalBinder()

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // After a START_STICKY restart the intent is null. A null intent compares unequal to true,
        // so a restart alone does not reopen the socket.
        if (intent?.getBooleanExtra("CONNECT", false) == true) {
            if (!connected) {
                // Set here as well as in startAccept. This way a second CONNECT intent that
                // arrives before the queued task starts does not queue another loop.
                connected = true
                executor.execute {
                    try {
                        startAccept()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return Service.START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing the sockets lets a worker blocked in accept or read throw and finish.
        closeStreams()
        executor.shutdownNow()
    }

    override fun stopService(intent: Intent?): Boolean {
        closeStreams()
        return super.stopService(intent)
    }

    /**
     * Called from the worker thread and from main-thread lifecycle callbacks. Null fields are
     * skipped.
     */
    private fun closeStreams() {
        outputStream?.close()
        inputStream?.close()
        objectInputStream?.close()
        objectOutputStream?.close()
        serverSocket?.close()
    }

    companion object {
        const val INITIAL_STATE = 0
        /**
         * The fixed TCP port the sender connects to.
         */
        const val PORT = 8080

        // 用收到的列表刷新各类传输列表并发送通知
        private fun refreshTransferSources(fileTransfer: FileTransfer) {
            FileSelectionStore.apps.clear()
            FileSelectionStore.videos.clear()
            FileSelectionStore.images.clear()
            FileSelectionStore.contacts.clear()
            FileSelectionStore.audios.clear()
            FileSelectionStore.allFiles.clear()
            FileSelectionStore.apps.addAll(fileTransfer.appSource)
            FileSelectionStore.videos.addAll(fileTransfer.videoSource)
            FileSelectionStore.images.addAll(fileTransfer.imageSource)
            FileSelectionStore.contacts.addAll(fileTransfer.callSource)
            FileSelectionStore.audios.addAll(fileTransfer.audioSource)
            FileSelectionStore.allFiles.addAll(FileSelectionStore.apps)
            FileSelectionStore.allFiles.addAll(FileSelectionStore.videos)
            FileSelectionStore.allFiles.addAll(FileSelectionStore.images)
            FileSelectionStore.allFiles.addAll(FileSelectionStore.contacts)
            FileSelectionStore.allFiles.addAll(FileSelectionStore.audios)
            EventBus.getDefault().post(SocketConnectEvent2(System.currentTimeMillis()))
        }
    }


    /**
     * Writes one inbox row with the sender's address and body. On success, progress is set to
     * full. If the insert throws, the exception is printed and sended is not set.
     */
    fun addSms(fileTransfer: FileTransfer) {
        try {
            val contentResolver: ContentResolver = contentResolver
            val contentValues = contentValuesOf(
                "address" to fileTransfer.smsAddress,
                "body" to fileTransfer.smsContent
            )
            contentResolver.insert(Telephony.Sms.Inbox.CONTENT_URI, contentValues)
            fileTransfer.transFileLength = fileTransfer.fileLength
            fileTransfer.sended = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * All rows go in one applyBatch call. Operation 0 creates a raw contact with no account. The
     * name row and one mobile phone row per number point to it by back reference to index 0. For
     * example, a name with two numbers gives four operations. An empty phone list still creates
     * the contact, with only a name.
     */
    fun addContact(fileTransfer: FileTransfer) {
        val name = fileTransfer.name
        val phones = fileTransfer.phone
        val operations = ArrayList<ContentProviderOperation>()

        // Start building the contact
        val rawContactsInsertIndex = operations.size
        operations.add(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue("account_type", null)
                .withValue("account_name", null)
                .build()
        )

        // Add the contact name
        operations.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference("raw_contact_id", rawContactsInsertIndex)
                .withValue(
                    "mimetype",
                    "vnd.android.cursor.item/name"
                )
                .withValue("data1", name)
                .build()
        )

        // Add the phone numbers
        for (phone in phones) {
            operations.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference("raw_contact_id", rawContactsInsertIndex)
                    .withValue("mimetype", "vnd.android.cursor.item/phone_v2")
                    .withValue("data1", phone)
                    .withValue("data2", ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                    .build()
            )
        }

        // A failing batch is only printed, and progress and sended are left unchanged.
        try {
            val contentResolver: ContentResolver = contentResolver
            contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
            fileTransfer.transFileLength = fileTransfer.fileLength
            fileTransfer.sended = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
