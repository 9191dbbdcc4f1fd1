package com.talsatro.perfectgym.entitiesendpoint.utils

import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.api.RetrofitPerfectGymApi
import io.reactivex.exceptions.CompositeException
import retrofit2.HttpException

// Error codes the app has its own (translated) message for.
val API_ERRORS: Map<String?, Int> = mapOf(
    "401" to R.string.android_error_unauthorized,
    "499" to R.string.android_error_update_needed
)

// The error code an API call failed with: the server's code, else the HTTP status; null for other errors.
val Throwable.code: String?
    get() = when (this) {
        is RetrofitPerfectGymApi.PGApiException -> code
        is HttpException -> code().toString()
        is CompositeException -> exceptions.firstNotNullOfOrNull { it.code }
        else -> null
    }
