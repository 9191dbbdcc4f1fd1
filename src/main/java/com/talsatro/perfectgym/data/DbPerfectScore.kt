package com.talsatro.perfectgym.data

data class DbPerfectScore(
        val id: Long = 1,
        val points: Int)
