/*
 * Maps the Retrofit result of an experiences request onto an APICompletionExperiences handler. The
 * error body, if any, is parsed as JSON and given with the status to APIProvider.isRequestSuccess;
 * that verdict, the status and whether the JSON has "userMessage" pick among OnSuccess and three
 * OnFailure forms.
 */
package com.aldarex.thedatai.api

import android.content.Context
import com.aldarex.thedatai.R
import com.aldarex.thedatai.response.ExperiencesResponse
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExperiencesCallback(context: Context, completion: APIProvider.APICompletionExperiences) :
    Callback<ExperiencesResponse> {

    private val context = context
    private val completion = completion

    override fun onResponse(
        call: Call<ExperiencesResponse>,
        response: Response<ExperiencesResponse>
    ) {
        val code = response.code()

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
                if (json.has("userMessage")) {
                    this.completion.OnFailure(false, code ,json.getString("userMessage"))

                } else {
                    this.completion.OnFailure(false, 503, this.context.getString(R.string.something_went_wrong))

                }
            }
        } else {
            // If isRequestSuccess rejects, say, a 401 whose body is {"userMessage":"Session
            // expired"}, the handler gets OnFailure(false, 401, "Session expired").
            if (json.has("userMessage")) {
                this.completion.OnFailure(false, code, json.getString("userMessage"))

            } else {
                // Without "userMessage" the real status is dropped in favor of 503, the same
                // result onFailure gives.
                this.completion.OnFailure(false, 503, "Connection Error")
            }
        }
    }

    override fun onFailure(call: Call<ExperiencesResponse>, t: Throwable) {
        this.completion.OnFailure(false, 503, "Connection Error")
    }
}
