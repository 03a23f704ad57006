/*
 * Tests SettingActivity's Compose screens and its view panel through a compose rule that launches
 * the activity, with the lessons server started in setUp. Clicks on Compose nodes go through the
 * rule, while panel rows are plain views that clickPanel clicks on the UI thread. The tests follow
 * account deletion through its two confirmation steps, support registration with Intercom, and
 * sign-out, including where SplashActivity sends the next launch.
 */
package com.lormeno.classoverstudents.acty

import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.lormeno.classoverstudents.LessonsTestServer
import com.lormeno.classoverstudents.LessonsTestServer.PHONE
import com.lormeno.classoverstudents.R
import com.lormeno.classoverstudents.bean.UserInfo
import cn.com.galtania.util.SPref
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<SettingActivity>()

    @Before
    fun setUp() {
        LessonsTestServer.start()
    }

    /**
     * The panel is made of views rather than Compose nodes, so its rows are clicked on the UI
     * thread.
     */
    private fun clickPanel(id: Int) = compose.runOnUiThread { compose.activity.findViewById<View>(id)!!.performClick() }

    /** Delet (whose cancel closes it) → DeteleAgain → confirm cancels the account; the panel's row then opens CanceledActivity directly. */
    @Test
    fun deleteAccount() {
        LessonsTestServer.signIn(compose.activity)
        compose.onNodeWithText("Delete account").performClick()
        compose.onNodeWithText("取消").performClick()
        // The first dialog's prompt must be gone after the cancel.
        compose.onNodeWithText("确认删除账号吗？").assertDoesNotExist()
        compose.onNodeWithText("Delete account").performClick()
        // The same button label is clicked twice: once in the second confirmation and once on the
        // success screen that follows it.
        compose.onNodeWithText("确认注销").performClick()
        compose.onNodeWithText("账号注销成功").assertExists()
        compose.onNodeWithText("确认注销").performClick()
        assertEquals(CanceledActivity::class.java.name, nextStarted(compose.activity))
        assertTrue(LessonsTestServer.server.isCancelled(PHONE))

        // After going back, the panel row opens CanceledActivity without showing the success
        // screen again.
        compose.onNodeWithText("返回").performClick()
        clickPanel(R.id.ll_delete_account)
        assertEquals(CanceledActivity::class.java.name, nextStarted(compose.activity))
        compose.onNodeWithText("账号注销成功").assertDoesNotExist()
    }

    /** Support asks the server about the account, then registers it with Intercom and opens the conversations. */
    @Test
    fun supportThroughIntercom() {
        val intercom = Intercom.client()
        intercom.shown.clear()
        clickPanel(R.id.ll_support)
        // Without a signed-in user the support request ends in a toast, and Intercom shows
        // nothing.
        LessonsTestServer.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(intercom.shown.isEmpty())

        // Signing in gives the server an account to describe for the registration.
        val user = LessonsTestServer.signIn(compose.activity)
        clickPanel(R.id.ll_support)
        LessonsTestServer.waitFor { intercom.shown.contains("conversations") }
        val registration = intercom.user as Registration
        assertEquals(user.user_sn, registration.userId)
        val attributes = registration.userAttributes
        // The phone is the country code and number joined by a space, and the same value is sent
        // again as a custom attribute.
        assertEquals("+1 5550100", attributes.phone)
        assertEquals("dana@mail.example", attributes.email)
        assertEquals("Mia", attributes.customAttributes["Kid Name"])
        // The credit balance is sent as a string with two decimals.
        assertEquals("120.00", attributes.customAttributes["Credit balance"])
        assertEquals(true, attributes.customAttributes["Paid user"])
        assertEquals("+1 5550100", attributes.customAttributes["Phone Number"])
        assertEquals(Intercom.Visibility.GONE, intercom.launcherVisibility)
    }

    /** Sign out revokes the token, forgets the stored user and opens LoginActivity, where the next start goes too. */
    @Test
    fun signOut() {
        val user = LessonsTestServer.signIn(compose.activity)
        compose.onNodeWithText("Sign out").performClick()
        // Sign-out's confirmation uses the same button label as the deletion flow.
        compose.onNodeWithText("确认注销").performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(compose.activity))
        assertTrue(compose.activity.isFinishing)
        assertFalse(LessonsTestServer.server.tokenValid(user.token))
        assertNull(SPref.getObject(compose.activity, UserInfo::class.java, "userinfo"))

        // Idling the main looper for three seconds lets the splash screen's delayed work run; with
        // no stored user it must open LoginActivity.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
