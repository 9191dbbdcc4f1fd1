package com.talsatro.perfectgym.util

// The value is made on the first call and handed out on every later one
fun <T> memoize(provider: () -> T): () -> T {
    val value by lazy(provider)
    return { value }
}
