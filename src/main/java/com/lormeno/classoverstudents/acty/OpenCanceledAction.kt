package com.lormeno.classoverstudents.acty

import android.content.Intent

private class OpenCanceledAction(
    private val activity: SettingActivity,
) : () -> Unit {
    /**
     * SettingActivity is not finished here, so going back from CanceledActivity returns to it.
     */
    override fun invoke() {
        activity.startActivity(Intent(activity, CanceledActivity::class.java))
    }
}
