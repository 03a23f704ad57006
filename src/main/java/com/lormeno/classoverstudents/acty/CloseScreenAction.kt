/*
 * Callable that finishes the held activity each time it is invoked.
 */
package com.lormeno.classoverstudents.acty

import android.app.Activity

class CloseScreenAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
