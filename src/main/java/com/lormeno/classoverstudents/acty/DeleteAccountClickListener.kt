/*
 * Click listener that asks the view model for the delete status; DeleteStatusHandler then either
 * opens CanceledActivity or raises the shared dialog flag.
 */
package com.lormeno.classoverstudents.acty

import android.view.View

import androidx.compose.runtime.MutableState

import com.lormeno.classoverstudents.viewmodel.SettingViewModel

class DeleteAccountClickListener(
    private val viewModel: SettingViewModel,
    private val activity: SettingActivity,
    private val openDeleteDialog: MutableState<Boolean>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        viewModel.getDeleteStatus(DeleteStatusHandler(activity, openDeleteDialog))
    }
}
