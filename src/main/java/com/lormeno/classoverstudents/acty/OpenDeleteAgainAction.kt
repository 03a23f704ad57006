/*
 * Shows the delete-again dialog by setting its shared visibility state to true.
 */
package com.lormeno.classoverstudents.acty

import androidx.compose.runtime.MutableState

private class OpenDeleteAgainAction(
    private val openDeleteAgainDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openDeleteAgainDialog.value = true
    }
}
