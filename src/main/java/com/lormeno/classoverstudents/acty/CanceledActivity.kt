/*
 * Shows a fixed confirmation screen after an account-deletion request, built with Jetpack Compose.
 * The activity sets its content to the app theme around a full-screen white Surface and passes
 * itself to mainScreen so the back icon can close it. mainScreen layers a back icon and a column
 * of texts inside one Box. The column's top padding keeps the texts below the icon. No state is
 * held, and the icon's click is the only input.
 */
package com.lormeno.classoverstudents.acty

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.com.galtania.framework.AbsActivity
import com.lormeno.classoverstudents.R
import com.lormeno.classoverstudents.acty.ui.theme.ClassOverStudentTheme

class CanceledActivity : AbsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires onCreate to call through to the superclass before the activity builds
        // its content.
        super.onCreate(savedInstanceState)


        setContent {
            ClassOverStudentTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = Color.White) {
                    // None of the enclosing content lambdas has a receiver, so this resolves to
                    // the CanceledActivity itself.
                    mainScreen(this)
                }
            }
        }
    }
}

@Composable
fun mainScreen(activity: CanceledActivity) {

    // The 30 dp side padding applies to both children, so the icon and the texts share the same
    // left inset.
    Box(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .padding(start = 30.dp, end = 30.dp)
    ) {


        // Because padding comes before clickable, the tap area is only the sized icon and not the
        // 28 dp above it. The click finishes the activity, which removes it from the back stack.
        Image(
            painter = painterResource(id = R.mipmap.ic_add_back),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 0.dp, top = 28.dp)
                .clickable { activity.finish() }
                .height(dimensionResource(id = R.dimen.dp_30))
                .width(dimensionResource(id = R.dimen.dp_30))
        )


        // Box stacks its children at the same origin rather than arranging them, so the 100 dp top
        // padding is what moves this column below the icon.
        Column(
            modifier = Modifier
                .padding(top = 100.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {

            // The text must span the full width for TextAlign.Center to center it on screen.
            Text(
                text = "Request Submitted",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 0.dp),
                style = TextStyle(
                    color = Color(0xFFE40D0D),
                    fontSize = 32.sp
                ),
                textAlign = TextAlign.Center
            )


            Text(
                text = "You have successfully sumbitted your request to delete your account. We will contact you",
                modifier = Modifier
                    .padding(start = 20.dp, top = 10.dp)
                    .fillMaxWidth(),
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 18.sp
                ),
                textAlign = TextAlign.Start
            )

            // Putting fillMaxWidth before or after padding gives the same layout here, because
            // either way the element fills the width and the padding takes 20 dp of it.
            Text(
                text = "in the next few days to confirm your account deletion request.",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 10.dp),
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 18.sp
                ),
                textAlign = TextAlign.Start
            )

            // The trailing newline adds one empty line after the text, making it taller.
            Text(
                text = "If this request was sumbitted by mistake, please contact us at hello@mail.example\n",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 40.dp),
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 18.sp
                ),
                textAlign = TextAlign.Start
            )


        }
    }
}
