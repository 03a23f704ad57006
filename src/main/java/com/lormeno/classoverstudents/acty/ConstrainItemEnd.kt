/*
 * Links top and bottom to the parent to centre the composable vertically, and its end to the
 * parent's end edge.
 */
package com.lormeno.classoverstudents.acty

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainItemEnd : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    }
}
