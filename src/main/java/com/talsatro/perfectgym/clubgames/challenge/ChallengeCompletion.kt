package com.talsatro.perfectgym.clubgames.challenge

import com.talsatro.perfectgym.data.Challenge

// Function form of Challenge.completion (ChallengeUtilsKt.kt), as ChallengeInfoView names it
fun Challenge.getCompletion(): String = completion
