/*
 * Signs out by calling SPUtils.clear on the context, then ActivityUtils.startLoginActivity on the
 * activity, in that order.
 */
package com.lormeno.classoverstudents.acty

import android.app.Activity
import android.content.Context
import com.lormeno.classoverstudents.util.ActivityUtils
import com.lormeno.classoverstudents.util.SPUtils

class SignOutAction(
    private val context: Context,
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        SPUtils.clear(context)
        ActivityUtils.startLoginActivity(activity)
    }
}
