/*
 * Hands the result of an experience detail request to an APICompletionExperienceDetail handler. A
 * 200 accepted by APIProvider.isRequestSuccess goes to OnSuccess with the Retrofit body; other
 * replies and failures go to OnFailure with false, a status and a message.
 */
package com.aldarex.thedatai.api

import android.content.Context
import com.aldarex.thedatai.R
import com.aldarex.thedatai.response.ExperienceDetailResponse
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExperienceDetailCallback(context: Context, completion: APIProvider.APICompletionExperienceDetail) :
    Callback<ExperienceDetailResponse> {

    private val context = context
    private val completion = completion

    override fun onResponse(
        call: Call<ExperienceDetailResponse>,
        response: Response<ExperienceDetailResponse>
    ) {
        val code = response.code()

        var json = JSONObject()
        if (response.errorBody() != null) {
            try {
                // Read here because the body's stream can be consumed only once, and
                // isRequestSuccess and the "userMessage" checks both use this parsed copy.
                json = JSONObject(response.errorBody()!!.string())
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        if (APIProvider.isRequestSuccess(this.context, code, json)) {
            if (response.code() == 200) {
                this.completion.OnSuccess(response.body()!!)

            } else {
                if (json.has("userMessage")) {
                    this.completion.OnFailure(false, code ,json.getString("userMessage"))

                } else {
                    // Example: if isRequestSuccess accepts a 204 that has no error JSON, the
                    // handler gets 503 and the localized something_went_wrong text, not 204.
                    this.completion.OnFailure(false, 503, this.context.getString(R.string.something_went_wrong))

                }
            }
        } else {
            if (json.has("userMessage")) {
                this.completion.OnFailure(false, code, json.getString("userMessage"))

            } else {
                this.completion.OnFailure(false, 503, "Connection Error")
            }
        }
    }

    override fun onFailure(call: Call<ExperienceDetailResponse>, t: Throwable) {
        this.completion.OnFailure(false, 503, "Connection Error")
    }
}
