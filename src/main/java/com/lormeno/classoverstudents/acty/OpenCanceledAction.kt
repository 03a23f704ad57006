package com.lormeno.classoverstudents.acty

import android.app.Activity
import android.content.Intent

class OpenCanceledAction(
    private val activity: Activity,
) : () -> Unit {
    /**
     * SettingActivity is not finished here, so going back from CanceledActivity returns to it.
     */
    override fun invoke() {
        activity.startActivity(Intent(activity, CanceledActivity::class.java))
    }
}
