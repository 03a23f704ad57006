/*
 * Builds the settings screen in Compose: SettingActivity sets the themed content to mainScreen,
 * which lays out a panel view, a stack of tappable rows and a back icon, and owns four remembered
 * Boolean states that decide which dialog is shown. Rows and the panel only flip those states to
 * true; each dialog composable reads its state, renders only while it is true and writes false
 * when dismissed. Account deletion takes two steps in order: the first dialog's confirm closes it
 * and opens the second, whose confirm calls viewModel.deleteUser, while the logout dialog's
 * confirm calls viewModel.logout. The states live in remember, not rememberSaveable, so recreating
 * the activity closes any open dialog.
 */
package com.lormeno.classoverstudents.acty

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import cn.com.galtania.framework.AbsActivity
import com.lormeno.classoverstudents.R
import com.lormeno.classoverstudents.acty.ui.theme.ClassOverStudentTheme
import com.lormeno.classoverstudents.viewmodel.SettingViewModel

/** The settings screen: mainScreen's rows and dialogs on a SettingViewModel. */
class SettingActivity : AbsActivity() {
    /**
     * Scoped to this activity by viewModels(), so the same instance reaches mainScreen on every
     * recomposition and survives configuration changes, unlike the remembered dialog states.
     */
    private val viewModel: SettingViewModel by viewModels()

    /**
     * The opt-in acknowledges the experimental marker that mainScreen carries, which the call
     * inside setContent would otherwise raise.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ClassOverStudentTheme {
                // The activity itself is passed down so the back icon can finish it and the panel
                // factory can receive it.
                mainScreen(viewModel, this)
            }
        }
    }
}

/**
 * Composes the whole screen. The MutableState objects created here are the only link between
 * triggers and dialogs: the rows, and the panel factory for the delete and sign-out states, write
 * true, and the dialog composables read and clear the same objects.
 */
@ExperimentalComposeUiApi
@Composable
fun mainScreen(viewModel: SettingViewModel, activity: SettingActivity) {
    // Read here during composition and captured by the confirm lambdas, because those run as click
    // callbacks, outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // Children draw in declaration order: the panel view first, then the inner full-size layout of
    // rows and dialogs, then the back icon on top.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        //初始化状态
        val (backRef, panelRef, ref3) = createRefs()
        //删除确认
        val showDeleteDialog = remember {
            // false means the matching dialog is not composed at all; remember keeps the value
            // across recompositions of mainScreen.
            mutableStateOf(false)
        }
        //删除后再确认
        val showDeleteAgainDialog = remember {
            mutableStateOf(false)
        }
        //弹出退出对话框
        val showLogoutDialog = remember {
            mutableStateOf(false)
        }
        //弹出客服对话框
        val showSupportDialog = remember {
            mutableStateOf(false)
        }
        // The second design's panel: support through Intercom, and rows that check the delete
        // status and open this screen's own delete and sign-out dialogs. Declared before the rows,
        // it lies beneath them where the two overlap.
        AndroidView(
            factory = SettingsPanelFactory(activity, viewModel, showDeleteDialog, showLogoutDialog),
            modifier = Modifier.constrainAs(panelRef, ConstrainStartBottom).fillMaxWidth()
        )
        // A second full-size ConstraintLayout, so the rows chain among their own refs and draw
        // above the panel.
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            //初始化状态
            val (cashOutRef, agreementRef, signOutRef, deleteAccountRef, supportRef) = createRefs()
            // Each row is a fixed 469dp by 58dp box centered horizontally by its start and end
            // links; each row's top links to the previous row's bottom, so the first four rows
            // cover 0 to 232dp.
            settingItem(
                stringResource(id = R.string.act_Cash_out),
                Modifier.constrainAs(cashOutRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                click = {

                }
            )
            settingItem(
                stringResource(id = R.string.act_Contract),
                Modifier.constrainAs(agreementRef) {
                    top.linkTo(cashOutRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                click = {

                }
            )
            settingItem(
                stringResource(id = R.string.act_Logging_out),
                Modifier.constrainAs(signOutRef) {
                    top.linkTo(agreementRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                click = {
                    showLogoutDialog.value = true
                }
            )
            // Opens only the first delete dialog; the second one is reached solely through that
            // dialog's confirm callback, which swaps the two states.
            settingItem(
                stringResource(id = R.string.act_deletion),
                Modifier.constrainAs(deleteAccountRef) {
                    top.linkTo(signOutRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                click = {
                    showDeleteDialog.value = true
                }
            )
            // Linked both top and bottom with a fixed 58dp height, this row is centered in the
            // space left below the delete row rather than pinned under it: on a 700dp-high layout
            // the free band is 232 to 700dp, so its top lands at 232 + (468 − 58) / 2 = 437dp.
            settingItem(
                stringResource(id = R.string.act_customer),
                Modifier.constrainAs(supportRef) {
                    top.linkTo(deleteAccountRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                click = {
                    showSupportDialog.value = true
                }
            )

            //删除确认
            DeletDialog(
                showDeleteDialog, click = {
                    showDeleteDialog.value = false
                    showDeleteAgainDialog.value = true
                }
            )
            //删除后再次确认
            DeteleAgainDialog(showDeleteAgainDialog, cancel = {
                showDeleteAgainDialog.value = false
            }, confirm = {
                viewModel.deleteUser(context)
            })
            //退出登录确认
            LogoutDialog(showLogoutDialog, confirm = {
                viewModel.logout(context)
            })
            //显示联系客服
            SupportDialog(showSupportDialog)
        }
        // Declared last, the icon draws over the first row, which spans 0 to 58dp, and takes taps
        // first where they overlap. Padding comes before clickable and size, so the node is 56dp
        // wide and 58dp tall while the tap area is only the inner 30dp icon; with start and end
        // both linked the whole 56dp node is centered, which puts the icon's center 13dp right of
        // the screen's center.
        Image(
            painter = painterResource(id = R.mipmap.ic_add_back),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(backRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(
                    start = 26.dp, top = 28.dp
                )
                .clickable {
                    // Ends the activity directly; the view model is not involved in leaving the
                    // screen.
                    activity.finish()
                }
                .height(dimensionResource(id = R.dimen.dp_30))
                .width(dimensionResource(id = R.dimen.dp_30))
        )
    }
}

/**
 * Shows a static contact card while state is true; it takes no callbacks, and a back press or
 * outside tap, through onDismissRequest, is the only path that writes false.
 */
@Composable
private fun SupportDialog(state: MutableState<Boolean>) {
    if (state.value) {
        // usePlatformDefaultWidth = false drops the platform's dialog width limit so the Column's
        // fillMaxWidth spans the window, and the transparent Surface leaves only the Column's
        // rounded white background visible; every dialog in this file uses the same setup.
        Dialog(
            onDismissRequest = {
                state.value = false
            }, properties = DialogProperties(
                usePlatformDefaultWidth = false
            ), content = {
                Surface(
                    color = Color.Transparent
                ) {
                    // Padding sits before fillMaxWidth and background, so the white card is inset
                    // 44dp per side: a 360dp-wide window gives a 272dp card.
                    Column(
                        modifier = Modifier
                            .padding(start = 44.dp, end = 44.dp)
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .background(
                                color = colorResource(
                                    id = R.color.white
                                ),
                                shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_24))
                            )
                    ) {
                        Text(
                            text = "客服微信群",
                            modifier = Modifier
                                .padding(top = 47.dp)
                                .align(Alignment.CenterHorizontally),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            color = colorResource(id = R.color.textColor1)
                        )
                        Text(
                            text = "微信扫一扫加官方客服",
                            color = colorResource(id = R.color.textColor9),
                            fontSize = 14.sp,
                            modifier = Modifier
                                .padding(top = 16.dp, bottom = 32.dp)
                                .align(Alignment.CenterHorizontally),
                        )
                        // Fixed at 162dp square so the code image keeps the same size whatever the
                        // screen width.
                        Image(
                            painter = painterResource(id = R.drawable.ic_kf_qrocde),
                            contentDescription = "",
                            modifier = Modifier
                                .width(162.dp)
                                .height(162.dp)
                                .align(Alignment.CenterHorizontally)
                        )
                        Text(
                            text = "保存图片到相册",
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            color = colorResource(id = R.color.black1),
                            fontSize = 16.sp,
                            maxLines = 1
                        )
                        // No size is set, so the image takes its intrinsic size; the padding comes
                        // after align and adds 33dp above and below it inside the card.
                        Image(
                            painter = painterResource(id = R.mipmap.ic_tips),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(
                                    top = 33.dp,
                                    bottom = 33.dp,
                                )
                        )
                    }
                }
            }
        )
    }
}

/**
 * First delete step. Cancel and dismissal only write false; the confirm button runs click and
 * leaves state alone, so mainScreen's callback is what closes this dialog and opens the second.
 */
@Composable
fun DeletDialog(state: MutableState<Boolean>, click: () -> Unit) {
    if (state.value) {
        // onDismissRequest writes false, so a back press or outside tap closes the dialog without
        // running click.
        Dialog(
            onDismissRequest = {
                state.value = false
            }, properties = DialogProperties(
                usePlatformDefaultWidth = false
            ), content = {
                Surface(
                    color = Color.Transparent
                ) {
                    // The card is inset 32dp on the left and 34dp on the right; on a 360dp-wide
                    // window it is 294dp wide and sits 1dp left of center.
                    Column(
                        modifier = Modifier
                            .padding(
                                start = 32.dp,
                                end = 34.dp
                            )
                            .fillMaxWidth()
                            .background(
                                color = colorResource(id = R.color.white),
                                shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_24))
                            )
                    ) {
                        Text(
                            text = "确认删除账号吗？",
                            modifier = Modifier
                                .padding(top = 25.dp)
                                .align(Alignment.CenterHorizontally),
                            fontSize = 18.sp,
                            color = colorResource(id = R.color.textColor1),
                        )
                        Text(
                            text = stringResource(id = R.string.act_finally_confirmation),
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(
                                    start = 24.dp,
                                    end = 24.dp,
                                    top = 10.dp,
                                    bottom = 25.dp,
                                ),
                            fontSize = 14.sp,
                            color = colorResource(id = R.color.warning),
                            textAlign = TextAlign.Center
                        )
                        // Modifier order shapes the button: padding adds 20dp above, width and
                        // height fix a 228 by 44dp pill, background fills it with 22dp corners,
                        // half the height so the ends are round, and wrapContentHeight then
                        // centers the text vertically. Because clickable follows
                        // wrapContentHeight, its touch area is the text's own height inside the
                        // pill, not the full 44dp.
                        Text(
                            text = "取消",
                            modifier = Modifier
                                .padding(top = 20.dp)
                                .align(Alignment.CenterHorizontally)
                                .width(228.dp)
                                .height(44.dp)
                                .background(
                                    color = colorResource(id = R.color.accent),
                                    shape = RoundedCornerShape(22.dp)
                                )
                                .wrapContentHeight(CenterVertically)
                                .clickable { state.value = false },
                            color = colorResource(id = R.color.white),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                        // Same pill as Cancel but white on the white card with text_color7 text,
                        // so only the label marks its bounds; the tap runs click and does not
                        // write state.
                        Text(
                            text = "确认注销",
                            modifier = Modifier
                                .padding(
                                    top = 10.dp,
                                    bottom = 20.dp,
                                )
                                .align(Alignment.CenterHorizontally)
                                .width(228.dp)
                                .height(44.dp)
                                .background(
                                    color = colorResource(
                                        id = R.color.white
                                    ), shape = RoundedCornerShape(22.dp)
                                )
                                .wrapContentHeight(CenterVertically)
                                .clickable(
                                    onClick = click
                                ),
                            color = colorResource(id = R.color.text_color7),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        )
    }
}

/**
 * Second delete step. The Back button writes false itself and then calls cancel; confirm is handed
 * straight to the last button, so whether the dialog closes after it depends on the caller, and
 * mainScreen's confirm only calls deleteUser.
 */
@Composable
private fun DeteleAgainDialog(
    state: MutableState<Boolean>,
    cancel: () -> Unit,
    confirm: () -> Unit
) {
    if (state.value) {
        // Dismissing by back press or outside tap writes false but, unlike the Back button, does
        // not call cancel.
        Dialog(
            onDismissRequest = {
                state.value = false
            }, properties = DialogProperties(
                usePlatformDefaultWidth = false,
            ), content = {
                Surface(
                    color = Color.Transparent
                ) {
                    Column(
                        modifier = Modifier
                            .padding(
                                start = 32.dp,
                                end = 33.dp
                            )
                            .fillMaxWidth()
                            .background(
                                color = colorResource(id = R.color.white),
                                shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_24))
                            )
                    ) {
                        Text(
                            text = "账号注销成功",
                            modifier = Modifier
                                .padding(
                                    start = 39.dp,
                                    end = 39.dp,
                                    top = 31.dp
                                )
                                .align(Alignment.CenterHorizontally),
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold,
                            color = colorResource(id = R.color.textColor1),
                            textAlign = TextAlign.Center
                        )

                        // maxLines = 3 cuts the act_deactivation text after three lines, whatever
                        // its length in the current locale.
                        Text(
                            text = stringResource(id = R.string.act_deactivation),
                            modifier = Modifier
                                .padding(
                                    top = 16.dp,
                                    start = 27.dp,
                                    end = 27.dp
                                )
                                .align(Alignment.CenterHorizontally),
                            fontSize = 14.sp,
                            maxLines = 3,
                            color = colorResource(id = R.color.warning2),
                            textAlign = TextAlign.Center
                        )

                        // Padding of 28 and 29dp lies outside the fixed 228dp width, so the node
                        // is 285dp wide; being centered as a whole, it shifts the pill 0.5dp left
                        // of the card's center. The confirm pill below has the same padding.
                        Text(
                            text = "返回",
                            modifier = Modifier
                                .padding(
                                    start = 28.dp, end = 29.dp, top = 20.dp
                                )
                                .align(Alignment.CenterHorizontally)
                                .width(228.dp)
                                .height(44.dp)
                                .background(
                                    color = colorResource(id = R.color.accent),
                                    shape = RoundedCornerShape(22.dp)
                                )
                                .wrapContentHeight(CenterVertically)
                                .clickable {
                                    // The state is cleared before cancel runs, so a cancel that
                                    // reads or rewrites the state sees false.
                                    state.value = false
                                    cancel()
                                },
                            fontSize = 16.sp,
                            color = Color.White,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = "确认注销",
                            modifier = Modifier
                                .padding(
                                    start = 28.dp,
                                    end = 29.dp,
                                    top = 10.dp,
                                    bottom = 20.dp,
                                )
                                .align(Alignment.CenterHorizontally)
                                .width(228.dp)
                                .height(44.dp)
                                .background(
                                    color = colorResource(id = R.color.white),
                                    shape = RoundedCornerShape(22.dp)
                                )
                                .wrapContentHeight(CenterVertically)
                                .clickable(
                                    onClick = confirm
                                ),
                            color = colorResource(id = R.color.text_color7),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        )
    }
}

/**
 * One settings row: the whole 469 by 58dp box is clickable and runs click, with the label at the
 * left and the ic_right icon at the right, each inset 16dp. The caller's modifier, carrying its
 * constrainAs, comes first, and the fixed size and click are appended to it.
 */
@Composable
fun settingItem(itemName: String, modifier: Modifier, click: () -> Unit) {

    ConstraintLayout(
        modifier = modifier
            .width(469.dp)
            .height(58.dp)
            .clickable(
                onClick = click
            )
    ) {
        val (labelRef, chevronRef) = createRefs()
        Text(
            text = itemName,
            color = Color.Black,
            fontSize = 18.sp,
            modifier = Modifier
                .constrainAs(labelRef) {
                    // Linking top and bottom to the parent centers the label vertically in the
                    // 58dp row.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
                .padding(start = 16.dp)
        )
        // The icon has no size set, so it takes its intrinsic size plus 16dp of end padding, and
        // its top and bottom links center it vertically.
        Image(
            painter = painterResource(id = R.mipmap.ic_right),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(chevronRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .padding(end = 16.dp),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Sign-out confirmation. Cancel and dismissal write false; the confirm button calls confirm, which
 * in mainScreen is viewModel.logout(context) and does not write the state.
 */
@Composable
private fun LogoutDialog(
    state: MutableState<Boolean>,
    confirm: () -> Unit
) {
    if (state.value) {
        Dialog(
            onDismissRequest = {
                state.value = false
            }, properties = DialogProperties(
                usePlatformDefaultWidth = false,
            ), content = {
                Surface(
                    color = Color.Transparent
                ) {
                    Column(
                        modifier = Modifier
                            .padding(
                                start = 31.dp, end = 33.dp
                            )
                            .fillMaxWidth()
                            .background(
                                color = colorResource(id = R.color.white),
                                shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_24))
                            )
                    ) {
                        Text(
                            text = "是否退出登录？",
                            modifier = Modifier
                                .padding(top = 24.dp)
                                .align(Alignment.CenterHorizontally),
                            textAlign = TextAlign.Center,
                            fontSize = 18.sp,
                        )
                        Text(
                            text = "退出后手机绑定信息将被清空",
                            modifier = Modifier
                                .padding(top = 4.dp, bottom = 24.dp)
                                .align(Alignment.CenterHorizontally),
                            textAlign = TextAlign.Center,
                            fontSize = 14.sp,
                            color = colorResource(id = R.color.textColor9)
                        )
                        // Padding of 29 and 30dp lies outside the fixed 228dp width, making a
                        // 287dp node; centered as a whole, it leaves the pill 0.5dp left of the
                        // card's center.
                        Text(
                            text = "取消",
                            modifier = Modifier
                                .padding(
                                    start = 29.dp, end = 30.dp
                                )
                                .align(Alignment.CenterHorizontally)
                                .width(228.dp)
                                .height(44.dp)
                                .background(
                                    color = colorResource(id = R.color.accent),
                                    shape = RoundedCornerShape(22.dp)
                                )
                                .wrapContentHeight(CenterVertically)
                                .clickable {
                                    // Only closes the dialog; nothing in the view model runs on
                                    // cancel.
                                    state.value = false
                                },
                            color = colorResource(id = R.color.white),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                        // No horizontal padding here, so this pill is centered exactly, unlike the
                        // Cancel pill above; the tap only runs confirm.
                        Text(
                            text = "确认注销",
                            modifier = Modifier
                                .padding(
                                    top = 10.dp,
                                    bottom = 20.dp,
                                )
                                .align(Alignment.CenterHorizontally)
                                .width(228.dp)
                                .height(44.dp)
                                .background(
                                    color = colorResource(id = R.color.white),
                                    shape = RoundedCornerShape(22.dp)
                                )
                                .wrapContentHeight(CenterVertically)
                                .clickable(
                                    onClick = confirm
                                ),
                            color = colorResource(id = R.color.text_color7),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        )
    }
}
