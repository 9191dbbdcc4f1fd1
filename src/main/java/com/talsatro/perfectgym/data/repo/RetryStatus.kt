/*
 * Four states that pair success or failure with a plain or RETRY_ variant.
 */
package com.talsatro.perfectgym.data.repo

enum class RetryStatus { SUCCESS, FAILURE, RETRY_SUCCESS, RETRY_FAILURE }
