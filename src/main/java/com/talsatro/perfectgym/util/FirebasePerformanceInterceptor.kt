/*
 * Wraps each OkHttp call in a Firebase Performance HTTP metric. The metric records the method, URL
 * and request size, is started before the call is passed down the chain, and is stopped after the
 * response arrives with its status code and body size.
 */
package com.talsatro.perfectgym.util

import okhttp3.Interceptor
import okhttp3.Response

object FirebasePerformanceInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val metric = request.url.toUrl().let {
            firebasePerformance.newHttpMetric(it, request.method)
        }
        // contentLength reports -1 when the size is unknown, and a missing body counts as 0.
        val requestPayloadSize = request.body?.contentLength() ?: 0L
        metric.setRequestPayloadSize(requestPayloadSize)
        metric.start()
        val response = chain.proceed(chain.request())
        val code = response.code
        val responsePayloadSize = response.body?.contentLength() ?: 0L
        metric.setHttpResponseCode(code)
        metric.setResponsePayloadSize(responsePayloadSize)
        metric.stop()
        return response
    }
}
