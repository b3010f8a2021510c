package com.aldarex.thedatai.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the raw reply on to the caller's Callback unchanged; the caller reads the status code
 * itself.
 */
class PostContactCallback(completion: Callback<ResponseBody>) : Callback<ResponseBody> {

    private val completion = completion

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        this.completion.onResponse(call, response)
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        this.completion.onFailure(call, t)
    }
}
