/*
 * Turns a Retrofit reply to an articles request into a call on an APICompletionArticles handler,
 * either OnSuccess with the parsed body or OnFailure with a status and message. Any error body is
 * read as JSON first, then APIProvider.isRequestSuccess and the status code choose the branch.
 */
package com.aldarex.thedatai.api

import android.content.Context
import com.aldarex.thedatai.R
import com.aldarex.thedatai.response.ArticlesResponse
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ArticlesCallback(context: Context, completion: APIProvider.APICompletionArticles) :
    Callback<ArticlesResponse> {

    private val context = context
    private val completion = completion

    override fun onResponse(
        call: Call<ArticlesResponse>,
        response: Response<ArticlesResponse>
    ) {
        val code = response.code()

        // Stays empty when the error body is absent or not valid JSON, so the "userMessage" checks
        // below then fall back to 503.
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
            // Only a 200 yields OnSuccess; another status that isRequestSuccess accepts is still
            // reported as a failure.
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
            if (json.has("userMessage")) {
                this.completion.OnFailure(false, code, json.getString("userMessage"))

            } else {
                this.completion.OnFailure(false, 503, "Connection Error")
            }
        }
    }

    /**
     * Network errors and Retrofit body-conversion errors land here and give the same 503
     * "Connection Error" as a rejected reply without "userMessage".
     */
    override fun onFailure(call: Call<ArticlesResponse>, t: Throwable) {
        this.completion.OnFailure(false, 503, "Connection Error")
    }
}
