/*
 * Drives the file-choosing screen under Robolectric against fake storage, media, contact and
 * message providers. scanned() grants every permission, writes files under a fake external root,
 * fills the providers and starts ChooseFileActivity, then polls until the rows show their counts.
 * The tests click cards, select-all icons and pickers, then read the row labels (selected/total),
 * the totals and FileSelectionStore. TestData.reset runs after every test, so the next test gets a
 * fresh app and a fresh bus.
 */
package com.velnerel.sjbjw

import android.app.Activity
import android.content.Intent
import com.velnerel.sjbjw.databinding.SelectItemMergeBinding
import com.velnerel.sjbjw.module.choose_file.ChooseFileActivity
import com.velnerel.sjbjw.module.choose_file.EmptyFileActivity
import com.velnerel.sjbjw.module.choose_file.SelectPickerActivity
import com.velnerel.sjbjw.module.choose_file.SelectSmsActivity
import com.velnerel.sjbjw.module.choose_file.SelectVideoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import store.FileSelectionStore
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChooseFileTest {
    /**
     * A getter, so every use reads the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Acts as the external storage root, and every file the scan finds is created below it.
     */
    private val root get() = File(app.filesDir, "sd")

    @After
    fun tearDown() = TestData.reset()

    /** Two photos, two videos, one song, three contacts (one without a name) and two messages on the phone; the screen scanned them. */
    private fun scanned(): ChooseFileActivity {
        // Granted before the screen starts. The last test shows that without them the screen opens
        // an explanation dialog instead.
        TestData.grantAll()
        ShadowEnvironment.setExternalStorageDirectory(root.toPath())
        val dcim = File(root, "DCIM")
        // The sizes set the totals the tests expect. The photos are 3 MiB and 4 MiB, which add up
        // to 7 MiB, shown as "7.00MB". The videos are 10 and 20 bytes, so picking only d.mp4 shows
        // "20B".
        TestData.media(
            images = listOf(TestData.file(dcim, "a.jpg", 3 * 1024 * 1024), TestData.file(dcim, "b.jpg", 4 * 1024 * 1024)),
            videos = listOf(TestData.file(File(root, "Movies"), "c.mp4", 10), TestData.file(File(root, "Movies"), "d.mp4", 20)),
            audios = listOf(TestData.file(File(root, "Music"), "e.mp3", 30))
        )
        TestData.contacts("Ann" to listOf("123"), "Bob" to listOf("456", "789"), null to listOf("000"))
        TestData.messages("10086" to "hello", "10010" to "bye")
        val chooser = Robolectric.buildActivity(ChooseFileActivity::class.java,
            Intent().putExtra("ad", "old_phone_select_file_ad")).setup().get()
        // The scan finishes off the main thread. Only the contact and message rows are awaited,
        // and callers read the other rows right after.
        TestData.waitFor("the scan") { chooser.binding.addressItem.tvScan.text == "0/3" && chooser.binding.messageItem.tvScan.text == "0/2" }
        return chooser
    }

    @Test
    fun scanShowsEachCategorysCount() {
        val chooser = scanned()
        assertEquals("0/2", chooser.binding.imgItem.tvScan.text)
        assertEquals("0/2", chooser.binding.videoItem.tvScan.text)
        assertEquals("0/1", chooser.binding.musicItem.tvScan.text)
        assertEquals("0/3", chooser.binding.addressItem.tvScan.text)
    }

    @Test
    fun selectAllTogglesACategoryAndTheTotals() {
        val chooser = scanned()
        // Selecting both photos moves the row to 2/2, the size total to 7 MiB and the time label
        // to one second.
        chooser.binding.imgItem.ivAll.performClick()
        TestData.waitFor("the totals") { chooser.binding.tvChoooseFile.text == "7.00MB" }
        assertEquals("2/2", chooser.binding.imgItem.tvScan.text)
        assertEquals("00:00:01", chooser.binding.tvTime.text)

        // A second click on the same icon clears the category again, so the size total falls back
        // to "0B".
        chooser.binding.imgItem.ivAll.performClick()
        TestData.waitFor("the totals") { chooser.binding.tvChoooseFile.text == "0B" }
        assertEquals("0/2", chooser.binding.imgItem.tvScan.text)
    }

    /** Opens a row's picker from its card, picks the second item, confirms and hands the result back. */
    private fun pickSecond(chooser: ChooseFileActivity, row: SelectItemMergeBinding, screen: Class<out SelectPickerActivity>) {
        row.cardItem.performClick()
        // Taking the request also removes it from the chooser's queue of started screens. Its
        // intent is then reused to build the picker.
        val request = shadowOf(chooser).nextStartedActivityForResult
        assertEquals(screen.name, request.intent.component?.className)

        val picker = Robolectric.buildActivity(screen, request.intent).setup().get()
        // Measuring and laying out at 1080×1920 makes the list create its item views. Before that,
        // getChildAt finds nothing.
        picker.binding.recycleView.measure(0, 0)
        picker.binding.recycleView.layout(0, 0, 1080, 1920)
        // Index 1 is the second item. The callers' checks expect it to be d.mp4 in the video
        // picker and the message "bye" in the message picker.
        picker.binding.recycleView.getChildAt(1).performClick()
        assertEquals("确定(1)", picker.binding.ensure.text)
        picker.binding.ensure.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)

        // Robolectric does not pass the picker's result to the chooser, so the test delivers it
        // with no data. The row's new 1/2 therefore cannot come from result data.
        shadowOf(chooser).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals("1/2", row.tvScan.text)
    }

    @Test
    fun pickerSelectionUpdatesItsRowOnReturn() {
        val chooser = scanned()
        pickSecond(chooser, chooser.binding.videoItem, SelectVideoActivity::class.java)
        TestData.waitFor("the totals") { chooser.binding.tvChoooseFile.text == "20B" }
    }

    @Test
    fun messagePickerSelectsAMessage() {
        val chooser = scanned()
        pickSecond(chooser, chooser.binding.messageItem, SelectSmsActivity::class.java)
        assertEquals(listOf("bye"), FileSelectionStore.messageList.filter { it.select }.map { it.smsContent })
    }

    @Test
    fun emptyCategoryOpensTheEmptyPage() {
        val chooser = scanned()
        // With the scanned videos removed from the store, the video card opens the empty page
        // titled with the category name instead of the picker.
        FileSelectionStore.videos.clear()
        chooser.binding.videoItem.cardItem.performClick()
        val next = shadowOf(chooser).nextStartedActivity
        assertEquals(EmptyFileActivity::class.java.name, next.component?.className)
        assertEquals("视频", next.getStringExtra("title"))
    }

    @Test
    fun missingPermissionShowsTheExplanationAndAsksAgain() {
        // No permissions are granted here, so the screen shows its explanation dialog first.
        val chooser = Robolectric.buildActivity(ChooseFileActivity::class.java,
            Intent().putExtra("ad", "old_phone_select_file_ad")).setup().get()
        TestData.waitFor("the dialog") { chooser.supportFragmentManager.fragments.isNotEmpty() }
        val dialog = chooser.supportFragmentManager.fragments.first().view
        assertNotNull(dialog)
        // Pressing the dialog's tv_know button makes the screen request the permissions with code
        // 1102.
        dialog!!.findViewById<android.view.View>(R.id.tv_know)!!.performClick()
        assertEquals(1102, shadowOf(chooser).lastRequestedPermission.requestCode)
        // No message is read without READ_SMS: the row shows an empty category.
        TestData.waitFor("the message row") { chooser.binding.messageItem.tvScan.text == "0/0" }
    }
}
