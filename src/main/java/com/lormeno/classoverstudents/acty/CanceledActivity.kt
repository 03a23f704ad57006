package com.lormeno.classoverstudents.acty

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cn.com.galtania.framework.AbsActivity
import com.lormeno.classoverstudents.acty.ui.theme.ClassOverStudentTheme

/**
 * Screen shown after an account deletion request; it holds no state and offers only a way back.
 */
class CanceledActivity : AbsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContent {
            ClassOverStudentTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = Color.White) {
                    // The activity is passed in so the back image can call finish() on it.
                    mainScreen(this)
                }
            }
        }
    }
}
