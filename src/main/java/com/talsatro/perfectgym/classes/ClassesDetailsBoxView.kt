package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.classes.BoxType.*
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.util.displayDuration
import com.talsatro.perfectgym.util.isNull
import com.talsatro.perfectgym.util.orFalse

private fun getBackground(boxType: BoxType) =
        when (boxType) {
            OnlyStandbySpots, Full -> R.drawable.gray_gradient_background
            else -> R.drawable.blue_gradient_background

        }

private fun headerText(
        boxType: BoxType,
        lastSpotsCount: Int,
        standbyPosition: Int?,
        availableSpots: String?
) =
        when (boxType) {
            OnlyStandbySpots -> DI.translate(R.string.android_classes_details_box_reservation_list)
            Full -> DI.translate(R.string.android_classes_details_box_class_is_full)
            SignedUp -> DI.translate(R.string.android_classes_details_box_signed_up)
            LastSpots -> DI.translate(R.plurals.android_classes_details_box_last_spots, lastSpotsCount, lastSpotsCount)
            Default -> availableSpots?.let { DI.translate(R.string.android_classes_details_box_available_spots, null, it) }
            SignedOnReserveList -> signedOnReserveListHeaderText(standbyPosition)
        }

private fun signedOnReserveListHeaderText(
        standbyPosition: Int?
): String? = if (standbyPosition.isNull()) {
    DI.translate(R.string.android_classes_signed_up_reserve_list)
} else {
    DI.translate(R.string.android_classes_position_on_reserve_list, null, standbyPosition!!)
}

private fun getHeaderTextColor(boxType: BoxType) = when (boxType) {
    SignedUp -> R.color.colorGreen
    LastSpots, SignedOnReserveList -> R.color.colorSecondaryAccent
    Default -> R.color.colorAccent
    else -> R.color.colorPrimary
}


private fun getHeaderBackground(boxType: BoxType) = when (boxType) {
    OnlyStandbySpots -> R.color.colorAccent
    Full -> R.color.colorSecondaryAccent
    else -> R.color.colorPrimary
}

private fun getHeaderIcon(boxType: BoxType) = when (boxType) {
    OnlyStandbySpots -> R.drawable.ic_clock
    LastSpots -> R.drawable.ic_last_spots
    else -> null
}

private fun getHeaderIconTint(boxType: BoxType) = when (boxType) {
    OnlyStandbySpots -> R.color.colorPrimary
    else -> null
}

val FullClassesDetails.boxType: BoxType
    get() = when {
        signedUpOnReserveList -> SignedOnReserveList
        signedUp -> SignedUp
        haveOnlyStandbySpots -> OnlyStandbySpots
        isFull -> Full
        haveLastSpots -> LastSpots
        else -> Default
    }

fun FullClassesDetails?.asBoxState(withButton: Boolean = true, isRatingVisible: Boolean, isIsFavouriteEnabled: Boolean = false): ClassesDetailsBoxView.State? {
    val isSignUpVisible = withButton && this != null && !signedUp && !signedUpOnReserveList && !isFull
    val isCancelVisible = withButton && this != null && (signedUp || signedUpOnReserveList)
    return createBoxState(this, isSignUpVisible, isCancelVisible, this?.run { isRatingVisible } ?: false, isIsFavouriteEnabled)
}

fun FullClassesDetails?.asDialogBoxState(): ClassesDetailsBoxView.State? {
    return createBoxState(this, isSignUpVisible = false, isCancelVisible = false, isRatingVisible = false, isIsFavouriteEnabled = false)
}

fun FullClassesDetails?.upcomingBoxState(ratingVisible: Boolean): ClassesDetailsBoxView.State? {
    val boxState = createBoxState(this, isSignUpVisible = false, isCancelVisible = false, isRatingVisible = ratingVisible, isIsFavouriteEnabled = false)
    return if (this?.boxType == SignedOnReserveList)
        boxState
    else boxState?.copy(header = null)
}

private fun createBoxState(
        classes: FullClassesDetails?,
        isSignUpVisible: Boolean,
        isCancelVisible: Boolean,
        isRatingVisible: Boolean,
        isIsFavouriteEnabled: Boolean
): ClassesDetailsBoxView.State? {
    val boxType = classes?.boxType ?: return null
    val headerState = ClassesDetailsBoxView.HeaderState(
            headerText(boxType, classes.lastSpotsCount ?: 0, classes.standbyPosition, classes.availableSpots),
            getHeaderTextColor(boxType),
            getHeaderIcon(boxType),
            getHeaderIconTint(boxType),
            getHeaderBackground(boxType)
    ).takeIf { it.text != null || it.icon != null }
    return ClassesDetailsBoxView.State(
            headerState,
            classes.name,
            classes.clubName,
            classes.displayTime,
            classes.displayDuration(),
            classes.displayDateWithLocalizedDayOfWeek,
            classes.trainerName ?: DI.translate(R.string.android_classes_details_trainer_name_placeholder),
            classes.rating,
            classes.ratingsCount,
            isRatingVisible,
            !classes.isReservationRequired,
            classes.trainerPhotoUrl,
            isSignUpVisible,
            isCancelVisible,
            false,
            background = getBackground(boxType),
            clubZone = classes.clubZone,
            isFavourite =  classes.isFavourite.orFalse(),
            isIsFavouriteEnabled = isIsFavouriteEnabled
    )
}
