/*
 * Click listener that hands the settings activity to Constants.start on each click.
 */
package com.lormeno.classoverstudents.acty

import android.view.View

import com.lormeno.classoverstudents.util.Constants

class SupportClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        Constants.start(activity)
    }
}
