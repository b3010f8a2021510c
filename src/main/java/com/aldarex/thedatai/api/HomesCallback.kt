/*
 * Converts the homes request's Retrofit result into a call on APICompletionHomes. Error details
 * come from the error body parsed as JSON. APIProvider.isRequestSuccess decides whether the status
 * counts as success, and within that only 200 yields OnSuccess.
 */
package com.aldarex.thedatai.api

import android.content.Context
import com.aldarex.thedatai.R
import com.aldarex.thedatai.response.HomesResponse
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomesCallback(context: Context, completion:APIProvider.APICompletionHomes):Callback<HomesResponse> {
    /**
     * Used by isRequestSuccess and to load R.string.something_went_wrong.
     */
    val context: Context
    val completion: APIProvider.APICompletionHomes

    init {
        this.context = context
        this.completion = completion
    }

    override fun onResponse(call: Call<HomesResponse>, response: Response<HomesResponse>) {
        val httpCode = response.code()
        // Starts empty so has("userMessage") simply returns false when there is no error body or
        // it fails to parse.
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
                    // Example: a status 202 accepted by the check with no userMessage gives
                    // OnFailure(false, 503, resource text).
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

    override fun onFailure(call: Call<HomesResponse>, t: Throwable) {
        // The throwable is dropped, so the handler only sees 503 and "Connection Error".
        completion.OnFailure(false, 503, "Connection Error");
    }

}
