package com.talsatro.perfectgym.datastore

private const val TOKEN_KEY = "token"
private const val UNITS_KEY = "units"
private const val DEVICE_TOKEN_REGISTRATION_ID_KEY = "deviceTokenRegistrationId"
private const val SELECTED_CLUBS_FILTER_KEY = "clubsFilter"
private const val SELECTED_CLUBS_IDS_KEY = "clubsIds"
private const val SELECTED_ACTIVITY_TYPES_KEY = "activityTypes"
private const val SELECTED_CLUB_ID_FOR_PRODUCTS_KEY = "clubsIdForProducts"
private const val SELECTED_CLUB_ID_FOR_TRAINERS_KEY = "clubIdForTrainers"
private const val FACEBOOK_LOGIN_DISABLED_DIALOG_SHOWN = "facebookLoginDisabledDialogShown"
