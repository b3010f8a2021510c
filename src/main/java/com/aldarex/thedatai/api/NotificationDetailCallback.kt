/*
 * Handles the notification-detail request for an APICompletionNotificationDetails handler.
 * onResponse extracts a JSON error body when the server sent one, and APIProvider.isRequestSuccess
 * then splits handling. Passing 200 responses deliver the body, while other outcomes deliver a
 * code and message, preferring the server's userMessage. onFailure covers calls that produced no
 * response.
 */
package com.aldarex.thedatai.api

import android.content.Context
import com.aldarex.thedatai.R
import com.aldarex.thedatai.response.NotificationDetailResponse
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationDetailCallback(context: Context, completion:APIProvider.APICompletionNotificationDetails):Callback<NotificationDetailResponse> {
    /**
     * Read by isRequestSuccess and by getString for the fallback message.
     */
    val context: Context
    val completion: APIProvider.APICompletionNotificationDetails

    init {
        this.context = context
        this.completion = completion
    }

    override fun onResponse(call: Call<NotificationDetailResponse>, response: Response<NotificationDetailResponse>) {
        val httpCode = response.code()
        // Remains an empty object when parsing fails, so later has checks just return false.
        var jError = JSONObject()
        if (response.errorBody() != null) {
            try {
                jError = JSONObject(response.errorBody()!!.string())
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        if (APIProvider.isRequestSuccess(context, httpCode, jError)) {
            if (response.code() == 200) {
                completion.OnSuccess(response.body()!!)
            } else {
                if (jError.has("userMessage")) {
                    completion.OnFailure(false, httpCode, jError.getString("userMessage"))
                } else {
                    // The real status is replaced by 503 when no userMessage exists.
                    completion.OnFailure(false, 503, context.getString(R.string.something_went_wrong))
                }
            }
        } else {
            if (jError.has("userMessage")) {
                completion.OnFailure(false, httpCode, jError.getString("userMessage"))
            } else {
                completion.OnFailure(false, 503, "Connection Error")
            }
        }
    }

    override fun onFailure(call: Call<NotificationDetailResponse>, t: Throwable) {
        // t is not inspected, and every failure reports the same code and text.
        completion.OnFailure(false, 503, "Connection Error");
    }

}
