/*
 * Constraint lambda pinning a composable to its parent's bottom-start corner by linking its start
 * and bottom anchors.
 */
package com.lormeno.classoverstudents.acty

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainStartBottom : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        }
    }
}
