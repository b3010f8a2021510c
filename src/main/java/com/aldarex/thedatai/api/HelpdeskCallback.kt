/*
 * Delivers the result of a call-helpdesk request to an APICompletionCallHelpdesk handler, either
 * the CallHelpdeskResponse body through OnSuccess or a status and message through OnFailure.
 * APIProvider.isRequestSuccess is consulted with the status and the parsed error JSON before the
 * branch is chosen.
 */
package com.aldarex.thedatai.api

import android.content.Context
import com.aldarex.thedatai.R
import com.aldarex.thedatai.response.CallHelpdeskResponse
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HelpdeskCallback(context: Context, completion: APIProvider.APICompletionCallHelpdesk) :
    Callback<CallHelpdeskResponse> {

    private val context = context
    private val completion = completion

    override fun onResponse(
        call: Call<CallHelpdeskResponse>,
        response: Response<CallHelpdeskResponse>
    ) {
        val code = response.code()

        // Kept as an empty object when there is no error body or it fails to parse, so
        // json.has("userMessage") below is false rather than failing.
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
                    // A reply accepted by isRequestSuccess but not 200, with no "userMessage",
                    // ends here as 503 and the localized something_went_wrong string.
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

    override fun onFailure(call: Call<CallHelpdeskResponse>, t: Throwable) {
        this.completion.OnFailure(false, 503, "Connection Error")
    }
}
