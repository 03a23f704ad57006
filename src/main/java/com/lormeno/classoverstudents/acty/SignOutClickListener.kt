/*
 * Click listener setting the shared sign-out flag to true on each click; it never clears it.
 */
package com.lormeno.classoverstudents.acty

import android.view.View

import androidx.compose.runtime.MutableState

class SignOutClickListener(private val openSignOutDialog: MutableState<Boolean>) : View.OnClickListener {
    override fun onClick(view: View) {
        openSignOutDialog.value = true
    }
}
