/*
 * Launches the splash screen as the launcher would and checks that it hands over to MainActivity
 * and finishes. The main screen is then built from the handed-over intent and its class name
 * printed.
 */
package com.velnerel.sjbjw

import android.os.Looper
import com.velnerel.sjbjw.module.main.MainActivity
import com.velnerel.sjbjw.module.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starts the app as its launcher does and prints the screen it ends on. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun tearDown() = TestData.reset()

    @Test
    fun splashEndsOnMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Drains the main looper so any hand-over the splash posted has run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        println("Showing: " + main.javaClass.simpleName)
    }
}
