/*
 * A shared callback that does nothing, for places that require a () -> Unit.
 */
package com.lormeno.classoverstudents.acty

private object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
