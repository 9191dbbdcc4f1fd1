package com.talsatro.perfectgym.home.tiles

import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.BookedPersonalTraining
import com.talsatro.perfectgym.data.displayStartTime
import com.talsatro.perfectgym.data.localizedDate
import com.talsatro.perfectgym.util.displayDuration
import com.talsatro.perfectgym.views.dialog.pt.PtDetailsBox

fun BookedPersonalTraining.toBoxState(): PtDetailsBox.State = PtDetailsBox.State(
    name = name,
    clubName = clubName,
    trainerName = trainerName,
    trainerPhoto = trainerPhoto,
    day = localizedDate(),
    startTime = displayStartTime(),
    duration = displayDuration(),
    backgroundRes = R.drawable.gray_gradient_background
)
