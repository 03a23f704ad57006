/*
 * Action that hides the delete dialog by clearing its shared flag, then requests account deletion
 * with success and failure handlers.
 */
package com.lormeno.classoverstudents.acty

import androidx.compose.runtime.MutableState

import com.lormeno.classoverstudents.viewmodel.SettingViewModel

class DeleteAccountAction(
    private val openDeleteDialog: MutableState<Boolean>,
    private val viewModel: SettingViewModel,
    private val activity: SettingActivity,
) : () -> Unit {
    override fun invoke() {
        // Cleared before the delete call is made, so the dialog is hidden whatever the result.
        openDeleteDialog.value = false
        viewModel.delete(DeleteSuccessHandler(activity), DeleteFailureHandler)
    }
}
