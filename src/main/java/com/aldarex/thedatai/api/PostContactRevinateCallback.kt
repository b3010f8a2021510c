package com.aldarex.thedatai.api

import com.aldarex.thedatai.request.RevinateAddToContactListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the reply on to the caller's Callback unchanged; the caller reads the status code itself.
 */
class PostContactRevinateCallback(completion: Callback<RevinateAddToContactListResponse>) :
    Callback<RevinateAddToContactListResponse> {

    private val completion = completion

    override fun onResponse(
        call: Call<RevinateAddToContactListResponse>,
        response: Response<RevinateAddToContactListResponse>
    ) {
        this.completion.onResponse(call, response)
    }

    override fun onFailure(call: Call<RevinateAddToContactListResponse>, t: Throwable) {
        this.completion.onFailure(call, t)
    }
}
