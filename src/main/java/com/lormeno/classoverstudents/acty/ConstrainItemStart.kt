/*
 * Links top and bottom to the parent to centre the composable vertically, and its start to the
 * parent's start edge.
 */
package com.lormeno.classoverstudents.acty

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainItemStart : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }
    }
}
