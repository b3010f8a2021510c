/*
 * Maps a Retrofit result for the facilities call onto one APICompletionFacilities callback.
 * onResponse parses any error body as JSON and asks APIProvider.isRequestSuccess about the status,
 * then reports OnSuccess with the body or OnFailure with a code and message.
 */
package com.aldarex.thedatai.api

import android.content.Context
import com.aldarex.thedatai.R
import com.aldarex.thedatai.response.FacilitiesResponse
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FacilitiesCallback(context: Context, completion:APIProvider.APICompletionFacilities):Callback<FacilitiesResponse> {
    val context: Context
    val completion: APIProvider.APICompletionFacilities

    init {
        this.context = context
        this.completion = completion
    }

    override fun onResponse(call: Call<FacilitiesResponse>, response: Response<FacilitiesResponse>) {
        val httpCode = response.code()
        var jError = JSONObject()
        if (response.errorBody() != null) {
            try {
                // Reading consumes the error body. Non-JSON or unreadable text leaves jError
                // empty, so no userMessage is found later.
                jError = JSONObject(response.errorBody()!!.string())
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        if (APIProvider.isRequestSuccess(context, httpCode, jError)) {
            // Only status 200 reaches OnSuccess, and its body must be non-null or the !! throws.
            if (response.code() == 200) {
                completion.OnSuccess(response.body()!!)
            } else {
                if (jError.has("userMessage")) {
                    completion.OnFailure(false, httpCode, jError.getString("userMessage"))
                } else {
                    // Example: a 204 that passes the check and has no userMessage becomes
                    // OnFailure(false, 503, generic resource text).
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

    override fun onFailure(call: Call<FacilitiesResponse>, t: Throwable) {
        // Retrofit's throwable is ignored, and every call here reports the same fixed 503 and
        // text.
        completion.OnFailure(false, 503, "Connection Error");
    }

}
