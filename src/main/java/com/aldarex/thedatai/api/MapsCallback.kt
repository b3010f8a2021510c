/*
 * Sends the maps request's result to an APICompletionMaps handler as a single success or failure.
 * The status code and error JSON feed APIProvider.isRequestSuccess. A passing 200 delivers the
 * body, and other outcomes deliver a code plus the server's userMessage or a default text.
 */
package com.aldarex.thedatai.api

import android.content.Context
import com.aldarex.thedatai.R
import com.aldarex.thedatai.response.MapsResponse
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MapsCallback(context: Context, completion:APIProvider.APICompletionMaps):Callback<MapsResponse> {
    /**
     * Required by isRequestSuccess and for the localized fallback message.
     */
    val context: Context
    val completion: APIProvider.APICompletionMaps

    init {
        this.context = context
        this.completion = completion
    }

    override fun onResponse(call: Call<MapsResponse>, response: Response<MapsResponse>) {
        val httpCode = response.code()
        var jError = JSONObject()
        if (response.errorBody() != null) {
            try {
                // IOException and JSONException are printed and swallowed, so the method still
                // reaches a completion call.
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
                    completion.OnFailure(false, 503, context.getString(R.string.something_went_wrong))
                }
            }
        } else {
            if (jError.has("userMessage")) {
                // Example: a 500 with {"userMessage":"x"} that fails the check gives
                // OnFailure(false, 500, "x").
                completion.OnFailure(false, httpCode, jError.getString("userMessage"))
            } else {
                // Without a userMessage, the failure path falls back to 503 and a fixed text.
                completion.OnFailure(false, 503, "Connection Error")
            }
        }
    }

    override fun onFailure(call: Call<MapsResponse>, t: Throwable) {
        completion.OnFailure(false, 503, "Connection Error");
    }
}
