package com.talsatro.perfectgym.data.repo

import kotlin.random.Random

// How long to wait (ms) before retrying a call the server refused with "too many requests" (429):
// a random time within the bounds, so that the retries of many calls don't come all at once.
class DelayProvider {
    private val minDelay: Long = 1000L
    private val maxDelay: Long = 3000L

    val delay: Long
        get() = Random.nextLong(minDelay, maxDelay + 1)
}
