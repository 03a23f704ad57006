package com.lormeno.classoverstudents.acty.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/** The app's Compose theme: Material's light colours. */
@Composable
fun ClassOverStudentTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = lightColors(), content = content)
}
