package com.lormeno.classoverstudents.acty

import android.content.Intent

/** The deletion request went through: show the cancelled-account screen. */
class DeleteSuccessHandler(private val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, CanceledActivity::class.java))
    }
}
