/*
 * Builds the final delete confirmation as a (Context) -> View factory. Each call inflates
 * dialog_delete_waring and wires its two buttons to the callbacks and the shared Compose state
 * flag given to the constructor.
 */
package com.lormeno.classoverstudents.acty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.MutableState
import com.lormeno.classoverstudents.R
import com.lormeno.classoverstudents.databinding.DialogDeleteWaringBinding

/** The last confirmation before deleting the account: cancel hides it, confirm goes on. */
class DeteleAgainDialogFactory(
    private val flag: MutableState<Boolean>,
    private val cancel: () -> Unit,
    private val confirm: () -> Unit,
) : (Context) -> View {
    override fun invoke(context: Context): View {
        // The layout is inflated with no parent, so layout params on its root aren't applied until
        // a host adds the view.
        val binding = DialogDeleteWaringBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.dialog_delete_waring, null)
        )
        binding.tvCancel.setOnClickListener {
            // Cancel sets flag to false before calling cancel; confirm leaves flag unchanged and
            // only calls confirm.
            flag.value = false
            cancel()
        }
        binding.tvConfirm.setOnClickListener { confirm() }
        return binding.root
    }
}
