package com.talsatro.perfectgym.data

// The result of an API call that answers with no data.
object EmptyResponse
