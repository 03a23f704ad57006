/*
 * Hides the delete dialog by writing false into the shared visibility state it was given.
 */
package com.lormeno.classoverstudents.acty

import androidx.compose.runtime.MutableState

private class CloseDeleteDialogAction(
    private val openDeleteDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openDeleteDialog.value = false
    }
}
