package com.lormeno.classoverstudents.acty

import android.content.Intent

import androidx.compose.runtime.MutableState

class DeleteStatusHandler(
    private val activity: SettingActivity,
    private val openDeleteDialog: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(cancelled: Boolean) {
        // When cancelled, opens CanceledActivity; otherwise sets the shared flag to show the delete
        // dialog.
        if (cancelled) {
            activity.startActivity(Intent(activity, CanceledActivity::class.java))
        } else {
            openDeleteDialog.value = true
        }
    }
}
