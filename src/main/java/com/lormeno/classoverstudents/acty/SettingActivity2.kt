/*
 * Handles the settings screen's clicks by dispatching on the clicked view's id. Deleting the
 * account and signing out both go through confirm, which runs the view model's action only after
 * tv_confirm is tapped.
 */
package com.lormeno.classoverstudents.acty

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import butterknife.ButterKnife
import cn.com.galtania.framework.AbsActivity
import com.lormeno.classoverstudents.R
import com.lormeno.classoverstudents.util.Constants
import com.lormeno.classoverstudents.viewmodel.SettingViewModel

/** The view-based settings screen: back, support through Intercom, delete the account, sign out. */
class SettingActivity2 : AbsActivity() {
    private val viewModel: SettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting2)
        ButterKnife.bind(this)
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> CloseScreenAction(this)()
            R.id.ll_support -> Constants.start(this)
            // The status arrives in the callback, so the warning dialog opens only after
            // getDeleteStatus answers false; a true answer runs OpenCanceledAction instead.
            R.id.ll_delete -> viewModel.getDeleteStatus { cancelled ->
                if (cancelled) {
                    OpenCanceledAction(this)()
                } else {
                    confirm(R.layout.dialog_delete_waring) { viewModel.deleteUser(this) }
                }
            }
            R.id.tv_logout -> confirm(R.layout.dialog_sign_out) { viewModel.logout(this) }
        }
    }

    /** Shows the layout as a dialog: tv_cancel closes it, tv_confirm closes it and goes on. */
    private fun confirm(layout: Int, action: () -> Unit) {
        // The layout must contain both tv_cancel and tv_confirm, or the !! below throws.
        val view = layoutInflater.inflate(layout, null)
        val dialog = AlertDialog.Builder(this).setView(view).show()
        view.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.tv_confirm)!!.setOnClickListener {
            // The dialog is dismissed before the action runs, so it is not left open over the
            // screen while deleteUser or logout runs.
            dialog.dismiss()
            action()
        }
    }
}
