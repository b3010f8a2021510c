/*
 * Delivers the outcome of a facility-detail request to an APICompletionFacilityDetails handler as
 * one OnSuccess or OnFailure call. The HTTP code and any JSON error body are gathered first, and
 * APIProvider.isRequestSuccess then splits the paths. A server userMessage is preferred over
 * built-in text.
 */
package com.aldarex.thedatai.api

import android.content.Context
import com.aldarex.thedatai.R
import com.aldarex.thedatai.response.FacilityDetailsResponse
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FacilityDetailCallback(context: Context, completion:APIProvider.APICompletionFacilityDetails):Callback<FacilityDetailsResponse> {
    /**
     * Kept for the isRequestSuccess check and for looking up the fallback string resource.
     */
    val context: Context
    val completion: APIProvider.APICompletionFacilityDetails

    init {
        this.context = context
        this.completion = completion
    }

    override fun onResponse(call: Call<FacilityDetailsResponse>, response: Response<FacilityDetailsResponse>) {
        val httpCode = response.code()
        var jError = JSONObject()
        if (response.errorBody() != null) {
            try {
                // A failed read or parse is only printed, leaving jError as the empty object
                // created above.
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
                // With a userMessage, the server's own code is passed on, for example 401 with its
                // message. Without one, the code becomes 503.
                completion.OnFailure(false, httpCode, jError.getString("userMessage"))
            } else {
                completion.OnFailure(false, 503, "Connection Error")
            }
        }
    }

    override fun onFailure(call: Call<FacilityDetailsResponse>, t: Throwable) {
        completion.OnFailure(false, 503, "Connection Error");
    }

}
