/*
 * Adapts a Retrofit callback for the FCM request to an APICompletionFCM handler. onResponse reads
 * the response code and error JSON, and APIProvider.isRequestSuccess chooses between a success and
 * a failure path. onFailure handles calls that ended without a usable response.
 */
package com.aldarex.thedatai.api

import android.content.Context
import com.aldarex.thedatai.R
import com.aldarex.thedatai.response.FCMResponse
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FcmCallback(context: Context, completion:APIProvider.APICompletionFCM):Callback<FCMResponse> {
    val context: Context
    val completion: APIProvider.APICompletionFCM

    init {
        this.context = context
        this.completion = completion
    }

    override fun onResponse(call: Call<FCMResponse>, response: Response<FCMResponse>) {
        val httpCode = response.code()
        var jError = JSONObject()
        if (response.errorBody() != null) {
            try {
                // errorBody() is not null here, but its string() can throw IOException. Either
                // caught error keeps jError empty.
                jError = JSONObject(response.errorBody()!!.string())
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        if (APIProvider.isRequestSuccess(context, httpCode, jError)) {
            if (response.code() == 200) {
                // Only code 200 hands the body on, and a 200 with a null body makes the !! throw.
                completion.OnSuccess(response.body()!!)
            } else {
                if (jError.has("userMessage")) {
                    completion.OnFailure(false, httpCode, jError.getString("userMessage"))
                } else {
                    completion.OnFailure(false, 503, context.getString(R.string.something_went_wrong))
                }
            }
        } else {
            if (jError.has("userMessage")) {
                completion.OnFailure(false, httpCode, jError.getString("userMessage"))
            } else {
                // This branch uses fixed text rather than a resource, and 503 replaces the real
                // code.
                completion.OnFailure(false, 503, "Connection Error")
            }
        }
    }

    override fun onFailure(call: Call<FCMResponse>, t: Throwable) {
        completion.OnFailure(false, 503, "Connection Error");
    }

}
