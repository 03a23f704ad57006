package com.lormeno.classoverstudents.acty

import android.app.Activity
import android.content.Intent

/** The deletion request went through: show the cancelled-account screen. */
class DeleteSuccessHandler(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, CanceledActivity::class.java))
    }
}
