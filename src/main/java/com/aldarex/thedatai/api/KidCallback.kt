/*
 * Reports the outcome of a kid request to an APICompletionKid handler through OnSuccess or
 * OnFailure. onResponse collects the status and an optional JSON error body, and
 * APIProvider.isRequestSuccess picks the branch. The message comes from the server's userMessage
 * when present, or otherwise from a fixed fallback.
 */
package com.aldarex.thedatai.api

import android.content.Context
import com.aldarex.thedatai.R
import com.aldarex.thedatai.response.KidResponse
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KidCallback(context: Context, completion:APIProvider.APICompletionKid):Callback<KidResponse> {
    val context: Context
    val completion: APIProvider.APICompletionKid

    init {
        this.context = context
        this.completion = completion
    }

    override fun onResponse(call: Call<KidResponse>, response: Response<KidResponse>) {
        val httpCode = response.code()
        var jError = JSONObject()
        if (response.errorBody() != null) {
            try {
                // string() reads the error body stream, so the body is read only once, here.
                jError = JSONObject(response.errorBody()!!.string())
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        if (APIProvider.isRequestSuccess(context, httpCode, jError)) {
            if (response.code() == 200) {
                // Precondition: a 200 must carry a converted body, or the !! throws.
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
                // Here the server's code and text pass through unchanged, for example 400 with its
                // userMessage.
                completion.OnFailure(false, httpCode, jError.getString("userMessage"))
            } else {
                completion.OnFailure(false, 503, "Connection Error")
            }
        }
    }

    override fun onFailure(call: Call<KidResponse>, t: Throwable) {
        // Any Retrofit failure maps to code 503, whatever t holds.
        completion.OnFailure(false, 503, "Connection Error");
    }

}
