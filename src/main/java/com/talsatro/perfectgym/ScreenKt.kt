/*
 * Groups screens into module sets and maps between modules and screens in both directions. It also
 * lists the screens that use location. Screen.module feeds the module stream on screen resume, and
 * isUsingLocation decides when location is enabled.
 */
@file:JvmName("ScreenKt")

package com.talsatro.perfectgym

import com.talsatro.perfectgym.Screen.*

private val classesScreens =
    setOf(
        CLASSES,
        CLASSES_DETAILS,
        CLASSES_FILTER,
        CLASSES_PARTICIPANTS,
        CLASSES_RATING,
        TRAINER_DETAILS
    )

private val clubGamesScreens =
    setOf(
        COMPETITION,
        CHALLENGE,
        CHALLENGE_JOIN,
        COMPETITION_JOIN,
        CLUB_GAME_DETAIL,
        CLUB_GAMES
    )

private val discoverScreens =
    setOf(
        CLASSES_OF_TYPE_DETAILS,
        CLASSES_OF_TYPE,
        CLUBS,
        CLUB_DETAILS,
        CLUBS_FILTER,
        FULLSCREEN_PHOTO,
        MAP,
        OPENING_HOURS
    )

private val homeScreens = setOf(CHECK_IN_QR_CODE, HOME, NOTIFICATIONS, NOTIFICATION_DETAILS)

private val personalTrainingsScreens =
    setOf(
        PT_TRAINER_DETAILS,
        PT_TRAINERS,
        PT_TRAINERS_FILTER,
        PT_TRAININGS,
        PT_BOOKED_TRAININGS
    )

private val profileScreens =
    setOf(
        ACTIVITY_DETAILS,
        ACTIVITIES,
        ACTIVITIES_FILTER,
        CONTRACT_DETAILS,
        CONTRACTS,
        CLUB_FILTER,
        DELETE_ACCOUNT,
        GOAL,
        GOAL_WIZARD,
        INTEGRATIONS,
        INTEGRATION_DETAILS,
        PERFECT_SCORE,
        PRODUCTS,
        PROFILE,
        PROFILE_EDIT,
        REFERRALS,
        REFERRALS_PRIZE_DETAILS,
        SETTINGS,
        SETTINGS_CLASS_REMINDER,
        SETTINGS_NOTIFICATIONS,
        SETTINGS_PRIVACY
    )

/**
 * The when is exhaustive over Module, so a new module value will not compile until it is mapped.
 * Each first screen lies in its module's set, or for UNKNOWN in none, so firstScreen.module
 * returns the same module.
 */
val Module.firstScreen: Screen
    get() = when (this) {
        Module.HOME -> Screen.HOME
        Module.DISCOVER -> Screen.MAP
        Module.CLASSES -> Screen.CLASSES
        Module.CLUB_GAMES -> Screen.CLUB_GAMES
        Module.PERSONAL_TRAININGS -> Screen.PT_BOOKED_TRAININGS
        Module.PROFILE -> Screen.PROFILE
        Module.UNKNOWN -> Screen.UNKNOWN
    }

/**
 * Sets are checked in the order listed, so a screen placed in two sets gets the first match.
 * Screens in no set, such as CHECK_IN_SELECTION, map to UNKNOWN, which the module stream ignores
 * on resume.
 */
val Screen.module: Module
    get() = when (this) {
        in classesScreens -> Module.CLASSES
        in clubGamesScreens -> Module.CLUB_GAMES
        in discoverScreens -> Module.DISCOVER
        in homeScreens -> Module.HOME
        in personalTrainingsScreens -> Module.PERSONAL_TRAININGS
        in profileScreens -> Module.PROFILE
        else -> Module.UNKNOWN
    }

/**
 * Only these four screens enable location when they resume.
 */
val Screen.isUsingLocation: Boolean get() = listOf(CHECK_IN_SELECTION, CLUB_DETAILS, CLUBS, MAP).contains(this)
