/*
 * Routes the outcome of a configuration request to an APICompletionConfiguration handler:
 * OnSuccess with the body on a 200 that APIProvider.isRequestSuccess accepts, OnFailure otherwise.
 * The first OnFailure argument is false on every path here.
 */
package com.aldarex.thedatai.api

import android.content.Context
import com.aldarex.thedatai.R
import com.aldarex.thedatai.response.ConfigurationResponse
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConfigurationCallback(context: Context, completion: APIProvider.APICompletionConfiguration) :
    Callback<ConfigurationResponse> {

    private val context = context
    private val completion = completion

    override fun onResponse(
        call: Call<ConfigurationResponse>,
        response: Response<ConfigurationResponse>
    ) {
        val code = response.code()

        // Retrofit sets errorBody only for non-2xx replies, and its string() consumes the stream,
        // so it is read once into this object.
        var json = JSONObject()
        if (response.errorBody() != null) {
            try {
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
                // Example: a 409 whose body is {"userMessage":"Busy"} gives OnFailure(false, 409,
                // "Busy"), and the rejected branch below gives the same.
                if (json.has("userMessage")) {
                    this.completion.OnFailure(false, code ,json.getString("userMessage"))

                } else {
                    // Reached when isRequestSuccess accepts a non-200 status but the body has no
                    // "userMessage"; the text comes from string resources, unlike the fixed
                    // "Connection Error" below.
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

    override fun onFailure(call: Call<ConfigurationResponse>, t: Throwable) {
        this.completion.OnFailure(false, 503, "Connection Error")
    }
}
