/*
 * Composable body of the sign-out dialog: a fixed 512 by 148 dp box hosts the dialog_sign_out
 * layout, inflated and bound through AndroidView. The caller's MutableState controls whether the
 * dialog shows. Both buttons set it to false, and only the confirm button then runs the supplied
 * action.
 */
package com.lormeno.classoverstudents.acty

import android.view.LayoutInflater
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
import com.lormeno.classoverstudents.R
import com.lormeno.classoverstudents.databinding.DialogSignOutBinding

private class LogoutDialogContent(
    private val state: MutableState<Boolean>,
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
            // The factory runs when the view is created, so the click listeners are attached once
            // and capture this instance's state and confirm.
            AndroidView(factory = { context ->
                DialogSignOutBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_sign_out, null)).also { binding ->
                    binding.tvCancel.setOnClickListener { state.value = false }
                    binding.tvConfirm.setOnClickListener {
                        // The dialog is hidden before confirm runs, so it is already closed when
                        // the action starts.
                        state.value = false
                        confirm()
                    }
                }.root
            }, modifier = Modifier.fillMaxSize())
        }
    }
}
