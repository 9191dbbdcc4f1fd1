package com.talsatro.perfectgym.classes.details

import com.talsatro.perfectgym.data.TrainerItem

private fun TrainerItem?.toTrainerBoxState() =
    if (this != null) {
        ClassesDetailsTrainerBoxView.State(
            trainerName = displayName,
            trainerPhotoUrl = photoUrl ?: "",
            trainerPosition = position,
            isFavourite = isFavourite
        )
    } else {
        null
    }
