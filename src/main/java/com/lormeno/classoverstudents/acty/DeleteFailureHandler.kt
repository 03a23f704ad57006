package com.lormeno.classoverstudents.acty

import com.lormeno.classoverstudents.util.ToastUnil

/** The deletion request failed: say so, and stay on the settings screen. */
object DeleteFailureHandler : () -> Unit {
    override fun invoke() {
        ToastUnil.show("连接错误")
    }
}
