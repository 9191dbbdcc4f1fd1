/*
 * Lists the gender options shown in the edit screen's spinner, in this order.
 */
@file:JvmName("EditProfileScreenKt")

package com.talsatro.perfectgym.profile.edit

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R

/**
 * Index 0, "Other", is the fallback selection.
 */
internal val genders = listOf(
    Gender("Other", DI.translate(R.string.android_edit_profile_gender_other)),
    Gender("Male", DI.translate(R.string.android_edit_profile_gender_male)),
    Gender("Female", DI.translate(R.string.android_edit_profile_gender_female))
)
