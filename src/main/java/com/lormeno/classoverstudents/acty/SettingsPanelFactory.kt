/*
 * Builds the settings panel: each invoke inflates and binds a fresh layout, then wires support,
 * delete-account and sign-out clicks to listeners that share the activity, view model and dialog
 * flags.
 */
package com.lormeno.classoverstudents.acty

import android.content.Context
import android.view.LayoutInflater

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout

import com.lormeno.classoverstudents.R
import com.lormeno.classoverstudents.databinding.LayoutBgSettingBinding
import com.lormeno.classoverstudents.viewmodel.SettingViewModel

class SettingsPanelFactory(
    private val activity: SettingActivity,
    private val viewModel: SettingViewModel,
    private val openDeleteDialog: MutableState<Boolean>,
    private val openSignOutDialog: MutableState<Boolean>,
) : (Context) -> ConstraintLayout {
    override fun invoke(context: Context): ConstraintLayout {
        // Inflated with a null root, so layout params come from whatever adds the returned view.
        val binding = LayoutBgSettingBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_bg_setting, null)
        )
        binding.llSupport.setOnClickListener(SupportClickListener(activity))

        binding.llDeleteAccount.setOnClickListener(
            DeleteAccountClickListener(viewModel, activity, openDeleteDialog)
        )

        // Sign-out only raises its flag here; nothing else runs on click.
        binding.tvSignOut.setOnClickListener(SignOutClickListener(openSignOutDialog))
        return binding.root
    }
}
