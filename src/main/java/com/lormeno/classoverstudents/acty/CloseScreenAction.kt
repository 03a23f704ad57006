package com.lormeno.classoverstudents.acty

class CloseScreenAction(private val activity: SettingActivity) : () -> Unit {
    override fun invoke(): Unit {
        // Finishing returns to whatever activity lies below in the task.
        activity.finish()
    }
}
