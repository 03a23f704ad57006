/*
 * Tests SettingActivity2's support, delete, sign-out and back rows against the lessons server.
 * nextStarted is shared with SettingActivityTest: it polls until the activity has started another
 * one, since those starts follow server replies, and returns that intent's class name. Reading the
 * intent takes it off the queue, so each call waits for a new start.
 */
package com.lormeno.classoverstudents.acty

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lormeno.classoverstudents.LessonsTestServer
import com.lormeno.classoverstudents.LessonsTestServer.PHONE
import com.lormeno.classoverstudents.LessonsTestServer.waitFor
import com.lormeno.classoverstudents.R
import io.intercom.android.sdk.Intercom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The class of the next activity this one starts, waiting for the server's answer that starts it. */
internal fun nextStarted(activity: Activity): String {
    // next is assigned inside the lambda so the intent that ended the wait is still at hand
    // afterwards.
    var next: Intent? = null
    waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
    return next!!.component!!.className
}

@RunWith(RobolectricTestRunner::class)
class SettingActivity2Test {
    /**
     * lazy, so the server is started in setUp before the activity is built, and backCloses builds
     * it without signing in.
     */
    private val activity by lazy { Robolectric.buildActivity(SettingActivity2::class.java).setup().get() }

    @Before
    fun setUp() {
        LessonsTestServer.start()
    }

    private fun click(id: Int) = activity.findViewById<View>(id)!!.performClick()

    /** Support opens Intercom; delete asks, then cancels the account, and once cancelled goes straight on; sign out asks, then signs out. */
    @Test
    fun clicks() {
        // Passing the activity as the context forces the lazy build.
        val user = LessonsTestServer.signIn(activity)
        // Clearing shown means the wait below sees only what this click opens.
        Intercom.client().shown.clear()
        click(R.id.ll_support)
        waitFor { Intercom.client().shown.contains("conversations") }

        click(R.id.ll_delete)
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(CanceledActivity::class.java.name, nextStarted(activity))
        assertTrue(LessonsTestServer.server.isCancelled(PHONE))

        // On the cancelled account, delete goes straight on without a new dialog, so the latest
        // dialog is still the first one.
        click(R.id.ll_delete)
        assertEquals(CanceledActivity::class.java.name, nextStarted(activity))
        assertSame(dialog, ShadowDialog.getLatestDialog())

        click(R.id.tv_logout)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(activity))
        // Sign-out must revoke the token on the server.
        assertFalse(LessonsTestServer.server.tokenValid(user.token))
    }

    @Test
    fun backCloses() {
        click(R.id.iv_back)
        assertTrue(activity.isFinishing)
    }
}
