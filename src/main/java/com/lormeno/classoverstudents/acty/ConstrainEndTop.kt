/*
 * Constraint lambda pinning a composable to its parent's top-end corner by linking its end and top
 * anchors.
 */
package com.lormeno.classoverstudents.acty

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainEndTop : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
    }
}
