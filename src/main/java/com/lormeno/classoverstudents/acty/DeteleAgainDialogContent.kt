/*
 * Composable body for the delete-again dialog: a fixed 512 by 148 dp box centres an embedded
 * Android view. The view comes from DeteleAgainDialogFactory, which is passed the visibility state
 * and the cancel and confirm callbacks unchanged, so how the buttons use them is decided there.
 */
package com.lormeno.classoverstudents.acty

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

private class DeteleAgainDialogContent(
    private val state: MutableState<Boolean>,
    private val cancel: () -> Unit,
    private val confirm: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
                .width(512.dp)
                .height(148.dp),
            contentAlignment = Alignment.Center,
        ) {
            // fillMaxSize lets the view take the box's fixed 512 by 148 dp size.
            AndroidView(
                factory = DeteleAgainDialogFactory(state, cancel, confirm),
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
