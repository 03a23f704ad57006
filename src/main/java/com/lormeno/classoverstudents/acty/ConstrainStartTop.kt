/*
 * Constraint lambda pinning a composable to its parent's top-start corner by linking its start and
 * top anchors.
 */
package com.lormeno.classoverstudents.acty

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainStartTop : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
