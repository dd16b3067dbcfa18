/*
 * Runs a background service that queues an AddressTask on a one-thread executor when its start
 * intent carries an address, and sends files over a socket. Each send writes a serialized
 * FileTransfer header on objectOutputStream, then streams the file's raw bytes on outputStream and
 * counts them into transFileLength. The socket and stream fields are public and start null, so
 * they must be assigned before a send does anything useful. closeAll releases them and stops the
 * executor, on destroy or on stopService.
 */
package com.selrorel.module.transmission

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.velnerel.sjbjw.util.FileTransfer
import tasks.AddressTask
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream
import java.net.Socket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

class SendService : Service() {

    var socket: Socket? = null
    var outputStream: OutputStream? = null
    var inputStream: InputStream? = null
    var objectInputStream: ObjectInputStream? = null
    var objectOutputStream: ObjectOutputStream? = null

    /**
     * One core thread, one maximum thread and an unbounded queue, so queued tasks run one at a
     * time in submission order.
     */
    val executor = ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())

    private val deviceCannotStuedLock = ReentrantLock()
    private val deviceCannotStuedCondition = deviceCannotStuedLock.newCondition()
    private val deviceCannotStuedConditionForSend = deviceCannotStuedLock.newCondition()

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A sticky restart can redeliver a null intent, and a missing ADDRESS extra queues
        // nothing.
        intent?.getStringExtra("ADDRESS")?.let {
            executor.execute(AddressTask(this, it, 1))
        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    /**
     * Closes the raw streams, then the object streams, then the socket, then shuts the executor
     * down. The first exception ends the sequence and is swallowed, so the remaining items stay as
     * they were.
     */
    fun closeAll() {
        try {
            outputStream?.close()
            inputStream?.close()
            objectInputStream?.close()
            objectOutputStream?.close()
            socket?.close()
            executor.shutdownNow()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Reads from oldFilePath. A 1,200,000-byte file goes out in chunks of 512000, 512000 and
     * 176000 bytes, which adds 1,200,000 to whatever transFileLength already held. On any failure
     * the input file is closed and the error is rethrown.
     */
    @Throws(IOException::class)
    fun sendByOldPath(fileTransfer: FileTransfer) {
        val sendFile = File(fileTransfer.oldFilePath)

        var fileInputStream: FileInputStream? = null
        try {
            // The transfer header goes first, followed by the raw file bytes
            objectOutputStream?.writeObject(fileTransfer)
            // Flushing here pushes the header out before any raw bytes are written to
            // outputStream.
            objectOutputStream?.flush()
            fileInputStream = FileInputStream(sendFile)

            val b = ByteArray(512000)

            var len: Int
            // read returns -1 at end of file, which ends the loop; while outputStream is null, the
            // file is still read but nothing is written.
            while (fileInputStream.read(b).also { len = it } > 0) {
                fileTransfer.transFileLength += len
                outputStream?.write(b, 0, len)
            }
            outputStream?.flush()
        } catch (e: Throwable) {
            fileInputStream?.close()
            throw e
        }
        fileInputStream?.close()

    }

    /**
     * Follows the same header-then-bytes order as sendByOldPath, but reads the file at appPath.
     */
    @Throws(IOException::class)
    fun sendByAppPath(fileTransfer: FileTransfer) {
        val sendFile = File(fileTransfer.appPath)

        var fileInputStream: FileInputStream? = null
        try {
            objectOutputStream?.writeObject(fileTransfer)
            objectOutputStream?.flush()

            fileInputStream = FileInputStream(sendFile)

            val b = ByteArray(512000)

            var len: Int

            while (fileInputStream.read(b).also { len = it } > 0) {
                fileTransfer.transFileLength += len
                outputStream?.write(b, 0, len)
            }
            outputStream?.flush()
        } catch (e: Throwable) {
            fileInputStream?.close()
            throw e
        }
        fileInputStream?.close()
    }

    /**
     * Empty binder returned to every bind call; it declares no methods of its own.
     */
    inner class LocalBinder : Binder()
    val binder = LocalBinder()
    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onDestroy() {
        super.onDestroy()
        closeAll()
    }

    /**
     * Releases the socket and executor first, then delegates stopping the service named by the
     * intent.
     */
    override fun stopService(name: Intent?): Boolean {
        closeAll()
        return super.stopService(name)
    }
}
