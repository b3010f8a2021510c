/*
 * Turns a Retrofit POI list call into a call on an APIProvider.APICompletionPoiList. onResponse
 * parses the error body, if any, as JSON and lets APIProvider.isRequestSuccess judge the status;
 * status 200 gives OnSuccess with the body. Other outcomes give OnFailure with false first and
 * either the server's status and userMessage or 503 with a fixed text.
 */
package com.aldarex.thedatai.api

import android.content.Context
import com.aldarex.thedatai.R
import com.aldarex.thedatai.response.PoiListResponse
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports each POI list response as exactly one OnSuccess or OnFailure call.
 */
class PoiListCallback(context: Context, completion:APIProvider.APICompletionPoiList):Callback<PoiListResponse> {
    val context: Context
    val completion: APIProvider.APICompletionPoiList

    init {
        this.context = context
        this.completion = completion
    }

    override fun onResponse(call: Call<PoiListResponse>, response: Response<PoiListResponse>) {
        val httpCode = response.code()
        // An IOException or JSONException while reading leaves this empty, so no userMessage is
        // found later.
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
        // Both branches prefer the server's userMessage and status; they differ only in the
        // fallback text used without one.
        if (APIProvider.isRequestSuccess(context, httpCode, jError)) {
            if (response.code() == 200) {
                completion.OnSuccess(response.body()!!)
            } else {
                if (jError.has("userMessage")) {
                    completion.OnFailure(false, httpCode, jError.getString("userMessage"))
                } else {
                    // The fallback text here comes from string resources, which is why the
                    // callback holds a Context.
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

    override fun onFailure(call: Call<PoiListResponse>, t: Throwable) {
        // Every transport failure maps to the same 503 and text as an unparsed error.
        completion.OnFailure(false, 503, "Connection Error");
    }

}
