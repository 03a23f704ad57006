/*
 * Backs the settings screen with three server calls: deleting the account, checking whether it is
 * marked as cancelled, and logging out. Each call goes through HttpUtil and reports back through
 * callbacks rather than observable state, so the ViewModel keeps no fields. deleteUser wires
 * delete to DeleteSuccessHandler and DeleteFailureHandler, while logout hands off to SignOutAction
 * once the request ends.
 */
package com.lormeno.classoverstudents.viewmodel

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.loopj.android.http.RequestParams
import com.lormeno.classoverstudents.acty.DeleteFailureHandler
import com.lormeno.classoverstudents.acty.DeleteSuccessHandler
import com.lormeno.classoverstudents.acty.SignOutAction
import com.lormeno.classoverstudents.bean.UserStatusBean
import com.lormeno.classoverstudents.config.HttpIp
import com.lormeno.classoverstudents.http.HttpUtil
import cz.msebera.android.httpclient.Header
import org.json.JSONObject

class SettingViewModel : ViewModel() {

    /**
     * onSuccess runs for any successful response, whatever the body holds. onFailure runs on
     * request failure.
     */
    fun delete(onSuccess: () -> Unit,onFailure: () -> Unit){
        // The POST carries an empty RequestParams, so the server gets no form fields.
        HttpUtil.post(
            HttpIp.DELETE,
            RequestParams(),
            object : HttpUtil.JsonHttpResponseUtil() {
                override fun onSuccess(statusCode: Int, headers: Array<out Header>, response: JSONObject) {
                    Log.e("TAG", "delete111: ${response}" )
                    onSuccess.invoke()

                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<out Header>?,
                    responseString: String?,
                    throwable: Throwable?
                ) {
                    onFailure.invoke()

                }
            },
        )
    }


    //获取是否删除账号状态
    fun getDeleteStatus( status: (Boolean) -> Unit){
        HttpUtil.get(
            HttpIp.DELETE_STATUS,
            object : HttpUtil.JsonHttpResponseUtil() {
                override fun onSuccess(statusCode: Int, headers: Array<out Header>, response: JSONObject) {
                    try {
                        Log.e("TAG", "JSONObject: ${response}" )
                        val bean = Gson().fromJson(response.toString(), UserStatusBean::class.java)
                        bean?.let {
                            // An is_cancel of 1 gives true; 0, any other number or a missing value
                            // gives false.
                            status.invoke(it.data.is_cancel?.let { it1 -> it1 == 1 } ?: false)
                        }
                    }catch (e: Exception){
                        // Any parse error, such as a missing data object, reports false; an
                        // exception thrown by status itself also lands here and causes a second
                        // call with false.
                        status.invoke(false)

                    }
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<out Header>?,
                    responseString: String?,
                    throwable: Throwable?
                ) {
                    // A failed request reports the same as not cancelled.
                    status.invoke(false)
                }
            }
        )
    }

    /** Deletes the account; the settings screen then shows the cancelled-account screen. */
    fun deleteUser(context: Context) {
        // context must be an Activity, or the cast throws ClassCastException before any request is
        // sent.
        delete(DeleteSuccessHandler(context as Activity), DeleteFailureHandler)
    }

    /** Revokes the token on the server, then signs out here whatever the server said. */
    fun logout(context: Context) {
        HttpUtil.post(HttpIp.LOGOUT, RequestParams(), object : HttpUtil.JsonHttpResponseUtil() {
            override fun onFinish() {
                // The cast needs context to be an Activity; because it runs in the callback, a
                // wrong type fails only after the request ends.
                SignOutAction(context, context as Activity).invoke()
            }
        })
    }
}
