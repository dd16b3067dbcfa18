/*
 * Checks where the entry screens lead. It covers the home buttons, the old/new phone and
 * send/receive choices, the QR and empty pages, the mine page's rows and dialogs, the VIP
 * purchase, the interstitial switch and the new phone's permission path. Screens start through
 * start(), which also drains the main looper, and are driven by their visible text through find
 * and click. next() pops the following started intent and pairs its class with the "ad" extra each
 * route passes on. After each test the premium flag is cleared and TestData.reset runs.
 */
package com.velnerel.sjbjw

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.selrorel.module.transmission.ReceiveService
import com.velnerel.sjbjw.databinding.FragmentMineBinding
import com.velnerel.sjbjw.module.base.FragmentHostActivity
import com.velnerel.sjbjw.module.change_phone.ChangePhoneActivity
import com.velnerel.sjbjw.module.change_phone.SearchOldDeviceActivity
import com.velnerel.sjbjw.module.choose_file.ChooseFileActivity
import com.velnerel.sjbjw.module.choose_file.EmptyFileActivity
import com.velnerel.sjbjw.module.choose_file.SendAndReceivActivity
import com.velnerel.sjbjw.module.main.MainActivity
import com.velnerel.sjbjw.module.mine.MineFragment
import com.velnerel.sjbjw.module.qr_code.QrCodeActivity
import com.velnerel.sjbjw.module.vip.VipActivity
import helper.PremiumState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EntryScreensTest {

    @After
    fun tearDown() {
        // adSwitchDecidesTheInterstitial turns premium on, and clearing it here keeps that from
        // reaching other tests.
        PremiumState.setPremiumForTest(false)
        TestData.reset()
    }

    /**
     * Idling the main looper after setup runs work the screen posted while starting before the
     * test looks at it.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** The view showing text (or described by it), hidden or not. */
    private fun View.find(text: String): View? =
        if ((this as? TextView)?.text?.toString() == text || contentDescription == text) this
        else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.find(text) }

    /**
     * Fails with a NullPointerException when no view in the window has the text.
     */
    private fun Activity.click(text: String) = window.decorView.find(text)!!.performClick()

    /** The next started screen's class and its "ad" extra. */
    private fun Activity.next(): Pair<String?, String?> =
        shadowOf(this).nextStartedActivity.let { it.component?.className to it.getStringExtra("ad") }

    @Test
    fun homeHandlersOpenTheirScreens() {
        val main = start(MainActivity::class.java)
        val views = main.binding.run { listOf(ivChangePhone, btnInstall, ivTransmitFile, ivMine) }
        // Each click is followed at once by taking the intent it started, so opened lines up with
        // views by index.
        val opened = views.map { it.performClick(); shadowOf(main).nextStartedActivity }
        assertEquals(listOf(ChangePhoneActivity::class.java, QrCodeActivity::class.java,
            SendAndReceivActivity::class.java, FragmentHostActivity::class.java).map { it.name },
            opened.map { it.component?.className })
        // The profile button opens the generic fragment host, which learns the page to show from
        // the "fragment" extra.
        assertEquals(MineFragment::class.java.name, opened[3].getStringExtra("fragment"))
    }

    @Test
    fun entryScreensButtonsLeadOn() {
        val change = start(ChangePhoneActivity::class.java)
        // The label includes its line break because find compares the whole text.
        change.click("我是旧手机\n发送数据到新手机")
        assertEquals(ChooseFileActivity::class.java.name to "old_phone_select_file_ad", change.next())
        change.click("我是新手机\n接收旧手机的数据")
        assertEquals(SearchOldDeviceActivity::class.java.name to "new_phone_wait_ad", change.next())
        change.click("返回")
        assertTrue(change.isFinishing)

        // The same two choices in the file exchange flow reach the same screens with different
        // "ad" extras.
        val sendReceive = start(SendAndReceivActivity::class.java)
        sendReceive.click("发送文件")
        assertEquals(ChooseFileActivity::class.java.name to "file_exchange_my_send_ad", sendReceive.next())
        sendReceive.click("接收文件")
        assertEquals(SearchOldDeviceActivity::class.java.name to "file_exchange_my_reception_ad", sendReceive.next())
        sendReceive.click("返回")
        assertTrue(sendReceive.isFinishing)

        val qr = start(QrCodeActivity::class.java)
        qr.binding.btnNext.performClick()
        assertEquals(ChooseFileActivity::class.java.name to "qr_code_send_file_interstitial_ad", qr.next())
        qr.binding.ivBack.performClick()
        assertTrue(qr.isFinishing)

        val empty = start(EmptyFileActivity::class.java, Intent().putExtra("title", "视频"))
        assertEquals("视频", empty.binding.title.text.toString())
        empty.binding.imgBack.performClick()
        assertTrue(empty.isFinishing)
    }

    @Test
    fun minePageShowsNoUserAndItsHandlersReachTheirTargets() {
        val app = RuntimeEnvironment.getApplication()
        // The host builds the fragment named in the extra, and single() also checks that exactly
        // one was added.
        val host = start(FragmentHostActivity::class.java, Intent().putExtra("fragment", MineFragment::class.java.name))
        val page = host.supportFragmentManager.fragments.single() as MineFragment
        val binding = page.binding as FragmentMineBinding
        assertNotNull(binding.root.find("一键登录"))
        assertNotNull(binding.root.find("开通会员，传输无广告"))

        host.click("开通会员")
        assertEquals(VipActivity::class.java.name, host.next().first)

        // Reads the newest alert dialog's title and its content view, which must be a TextView or
        // the cast fails.
        fun dialog(): Pair<String, String> = ShadowAlertDialog.getLatestAlertDialog().let {
            shadowOf(it).title.toString() to (shadowOf(it).view as TextView).text.toString()
        }
        binding.run {
            privacy.root.performClick()
            assertEquals("隐私政策" to app.getString(R.string.privacy_policy), dialog())
            contract.root.performClick()
            assertEquals("用户协议" to app.getString(R.string.user_agreement), dialog())
            update.root.performClick()
            assertEquals("版本更新" to "当前版本 1.0", dialog())

            feedBack.root.performClick()
            // No app can handle mail yet, so feedback shows a toast. Registering a resolver for a
            // mailto SENDTO intent then lets the link row start one.
            assertEquals("没有可发送邮件的应用", ShadowToast.getTextOfLatestToast())
            val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            shadowOf(app.packageManager).addResolveInfoForIntent(mail, ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "com.example.mail"; name = "Mail" }
            })
            link.root.performClick()
            assertEquals(Intent.ACTION_SENDTO, shadowOf(host).nextStartedActivity.action)

            account.root.performClick()
            assertEquals("登录服务不可用", ShadowToast.getTextOfLatestToast())
        }
        // The sign-in button gives the same toast text as the account row. Clearing the old toast
        // proves this click made a new one.
        ShadowToast.reset()
        host.click("一键登录")
        assertEquals("登录服务不可用", ShadowToast.getTextOfLatestToast())
        host.click("关闭")
        assertTrue(host.isFinishing)
    }

    @Test
    fun vipPurchaseAnswersUnpaid() {
        val vip = start(VipActivity::class.java)
        assertEquals(vip.getString(R.string.vip_offer), vip.binding.tvOffer.text.toString())
        vip.binding.btnBuy.performClick()
        assertEquals("支付未完成，会员未开通", vip.binding.tvStatus.text.toString())
    }

    @Test
    fun adSwitchDecidesTheInterstitial() {
        // Only a known slot name gives the waiting screen an interstitial, and premium suppresses
        // it even then.
        fun waiting(ad: String) = start(SearchOldDeviceActivity::class.java, Intent().putExtra("ad", ad)).interstitialAd
        assertNotNull(waiting("new_phone_wait_ad"))
        assertNull(waiting("no_such_ad"))
        PremiumState.setPremiumForTest(true)
        assertNull(waiting("new_phone_wait_ad"))
    }

    @Test
    fun newPhoneWithoutPermissionsAsksForThemThenStartsTheReceiver() {
        val newPhone = start(SearchOldDeviceActivity::class.java, Intent().putExtra("ad", "new_phone_wait_ad"))
        // No permissions are granted in this test, so the screen first shows its explanation
        // dialog. Its tv_know button makes the request with code 1102, and the screen stays open.
        newPhone.supportFragmentManager.fragments.first().requireView().findViewById<View>(R.id.tv_know)!!.performClick()
        assertEquals(1102, shadowOf(newPhone).lastRequestedPermission.requestCode)
        assertFalse(newPhone.isFinishing)
        TestData.grantAll()
        // The callback gets empty arrays, so the receiver starting afterwards cannot come from
        // these results. It comes from the screen checking the now granted permissions itself.
        newPhone.onRequestPermissionsResult(1102, arrayOf(), IntArray(0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ReceiveService::class.java.name, shadowOf(newPhone).nextStartedService.component?.className)
    }
}
