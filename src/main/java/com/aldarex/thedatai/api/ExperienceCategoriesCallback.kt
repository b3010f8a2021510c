/*
 * Adapts a Retrofit callback for the experience categories call to an
 * APICompletionExperienceCategories handler. onResponse parses any error body, asks
 * APIProvider.isRequestSuccess about the status and that JSON, and reports success only for status
 * 200; onFailure covers requests that produced no usable response.
 */
package com.aldarex.thedatai.api

import android.content.Context
import com.aldarex.thedatai.R
import com.aldarex.thedatai.response.ExperienceCategoriesResponse
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExperienceCategoriesCallback(context: Context, completion: APIProvider.APICompletionExperienceCategories) :
    Callback<ExperienceCategoriesResponse> {

    private val context = context
    private val completion = completion

    override fun onResponse(
        call: Call<ExperienceCategoriesResponse>,
        response: Response<ExperienceCategoriesResponse>
    ) {
        val code = response.code()

        var json = JSONObject()
        if (response.errorBody() != null) {
            try {
                // A JSONException or IOException is only printed, leaving json empty; e.g. an HTML
                // 502 page ends in OnFailure with 503 and one of the fallback messages.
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
                    this.completion.OnFailure(false, 503, this.context.getString(R.string.something_went_wrong))

                }
            }
        } else {
            // When isRequestSuccess rejects the reply, a server "userMessage" is still passed on
            // with the real status code.
            if (json.has("userMessage")) {
                this.completion.OnFailure(false, code, json.getString("userMessage"))

            } else {
                this.completion.OnFailure(false, 503, "Connection Error")
            }
        }
    }

    override fun onFailure(call: Call<ExperienceCategoriesResponse>, t: Throwable) {
        // The Throwable is not passed on, so the handler gets the same 503 and text for a timeout
        // as for any other transport or conversion error.
        this.completion.OnFailure(false, 503, "Connection Error")
    }
}
