// Stand-in for OkLog's okhttp3 interceptor (com.github.simonpercic.oklog3), which no registry serves:
// it passes each call on.
package com.github.simonpercic.oklog3

import okhttp3.Interceptor

class OkLogInterceptor private constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request())

    class Builder {
        fun build() = OkLogInterceptor()
    }

    companion object {
        fun builder() = Builder()
    }
}
