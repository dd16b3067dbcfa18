/*
 * Test fixtures shared by the screen tests. MemoryProvider stands in for system content providers:
 * each helper registers one under a real authority, fills tables keyed by URI path and returns it,
 * so tests can read what the app inserted. TestData also grants permissions, writes files and fake
 * installed apps, and polls the main looper until a condition holds. It also resets the app-wide
 * Koin and EventBus state between tests.
 */
package com.velnerel.sjbjw

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Telephony
import org.greenrobot.eventbus.EventBus
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** A content provider holding rows in memory: answers queries by URI path, records inserts. */
class MemoryProvider : ContentProvider() {
    /**
     * Each row's cells follow the order of the columns registered for the same path.
     */
    val rows = HashMap<String, MutableList<Array<Any?>>>()
    val columns = HashMap<String, Array<String>>()
    /**
     * Every insert in arrival order, each with a copy of its values.
     */
    val inserted = ArrayList<Pair<Uri, ContentValues>>()

    override fun onCreate() = true

    /**
     * Projection and sort order are ignored, so every query returns all registered columns in
     * registration order. An unknown path gives a lone _id column with no rows. With a selection,
     * only rows holding a value equal to the first argument in any cell are kept. For example, the
     * phone query for contact "2" returns both of Bob's numbers.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val names = columns[uri.path] ?: arrayOf("_id")
        val cursor = MatrixCursor(names)
        rows[uri.path]?.filter { selection == null || it.contains(args?.get(0)) }?.forEach { cursor.addRow(it) }
        return cursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        inserted.add(uri to ContentValues(values))
        // The returned URI ends in the running insert count, so the third insert gives its URI
        // plus /3.
        return Uri.withAppendedPath(uri, inserted.size.toString())
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    /**
     * Replaces any earlier table for the same path.
     */
    fun table(uri: Uri, vararg names: String, rows: List<Array<Any?>>) {
        columns[uri.path!!] = arrayOf(*names)
        this.rows[uri.path!!] = rows.toMutableList()
    }
}

object TestData {
    /** Ends a test's app: Koin stops and the bus forgets the screens' models, as a new process would. */
    fun reset() {
        // Koin refuses to start twice, so the next test's app could not start without this.
        stopKoin()
        // Nulling EventBus's static default instance makes the next getDefault build a new bus.
        // This drops subscribers left by this test's screens.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Every permission the screens ask for. */
    fun grantAll() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_SMS,
            Manifest.permission.GET_PACKAGE_SIZE, Manifest.permission.CHANGE_WIFI_MULTICAST_STATE
    )

    fun media(images: List<File> = emptyList(), videos: List<File> = emptyList(), audios: List<File> = emptyList()): MemoryProvider {
        val provider = Robolectric.setupContentProvider(MemoryProvider::class.java, MediaStore.AUTHORITY)
        // Each file becomes one row of path, byte length, name without extension and a zero
        // modification time. A 3 MiB a.jpg gives (path, 3145728, "a", 0).
        fun rows(files: List<File>) = files.map { arrayOf<Any?>(it.path, it.length(), it.nameWithoutExtension, 0L) }
        val cols = arrayOf("_data", "_size", "title", "date_modified")
        provider.table(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, *cols, rows = rows(images))
        provider.table(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, *cols, rows = rows(videos))
        provider.table(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, *cols, rows = rows(audios))
        return provider
    }

    /** Contacts as (name, numbers). */
    fun contacts(vararg people: Pair<String?, List<String>>): MemoryProvider {
        val provider = Robolectric.setupContentProvider(MemoryProvider::class.java, ContactsContract.AUTHORITY)
        // Contact ids are the 1-based position as strings, matching the string arguments the phone
        // query filters by. A null name becomes a null display_name, and every photo_uri is null.
        provider.table(ContactsContract.Contacts.CONTENT_URI, "_id", "display_name", "photo_uri",
            rows = people.mapIndexed { i, p -> arrayOf<Any?>("${i + 1}", p.first, null) })
        // One phone row per number, tagged with its contact's id, so Bob ("2") gets two rows.
        provider.table(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "contact_id", "data1",
            rows = people.flatMapIndexed { i, p -> p.second.map { arrayOf<Any?>("${i + 1}", it) } })
        return provider
    }

    /** Inbox messages as (address, body). */
    fun messages(vararg messages: Pair<String, String>): MemoryProvider {
        val provider = Robolectric.setupContentProvider(MemoryProvider::class.java, Telephony.Sms.Inbox.CONTENT_URI.authority)
        provider.table(Telephony.Sms.Inbox.CONTENT_URI, "address", "body", rows = messages.map { arrayOf<Any?>(it.first, it.second) })
        return provider
    }

    /** Installs a user app whose APK is a copy of the resource APK the build makes. */
    fun installApp(name: String): File {
        val apk = File(RuntimeEnvironment.getApplication().filesDir, "$name.apk")
        // The path is relative to the working directory the tests run in, and the copy throws if
        // the build has not produced the file.
        File("target/resources.ap_").copyTo(apk, overwrite = true)
        val info = PackageInfo().apply {
            packageName = "com.example.$name"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.$name"
                sourceDir = apk.path
                nonLocalizedLabel = name
            }
        }
        // The package manager now reports the package as installed, with its label and source APK
        // path.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
        return apk
    }

    fun file(dir: File, name: String, size: Int): File {
        dir.mkdirs()
        // The bytes vary with position and size instead of being all zero. This lets the byte
        // comparisons after a transfer prove that real content moved.
        return File(dir, name).apply { writeBytes(ByteArray(size) { (it * 31 + size).toByte() }) }
    }

    /** Runs the main looper until check holds, letting background threads work in between. */
    fun waitFor(what: String, check: () -> Boolean) {
        // Runs up to 400 rounds. Each advances the main looper's clock by 100 ms, then sleeps 25
        // ms of real time for background threads. That gives at most 40 s of looper time and about
        // 10 s of sleeping before the AssertionError.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (check()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }
}
