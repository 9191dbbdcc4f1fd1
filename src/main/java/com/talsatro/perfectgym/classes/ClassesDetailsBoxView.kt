/*
 * Turns FullClassesDetails into a render state for a class summary box and draws it. A box type is
 * picked from the details' flags in a fixed priority, and small lookup functions map that type to
 * header text, colours, icon and background. createBoxState combines these into a State. Three
 * public extensions decide which buttons, rating and header to keep for their context.
 * ClassesDetailsBoxView renders a State, or hides itself for null, section by section, and exposes
 * button clicks as Event values on its relay.
 */
package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.classes.BoxType.*
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.util.displayDuration
import com.talsatro.perfectgym.util.isNull
import com.talsatro.perfectgym.util.orFalse
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.databinding.ClassesDetailsBoxBinding
import com.talsatro.perfectgym.util.cancelLoadImage
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.getCompatDrawable
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.toPx
import com.talsatro.perfectgym.util.withStyledAttrArray
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import java.text.NumberFormat

/**
 * Full and standby-only boxes get the gray gradient, and every other box type gets the blue one.
 */
private fun getBackground(boxType: BoxType) =
        when (boxType) {
            OnlyStandbySpots, Full -> R.drawable.gray_gradient_background
            else -> R.drawable.blue_gradient_background

        }

/**
 * Default yields null when availableSpots is null. LastSpots passes the count both as plural
 * quantity and as argument, so a count of 2 picks the plural form for 2 and inserts 2.
 */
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

/**
 * Types not matched here, such as Full and OnlyStandbySpots, use the primary colour.
 */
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

/**
 * Only OnlyStandbySpots and LastSpots get an icon, and a null icon together with null text later
 * drops the whole header.
 */
private fun getHeaderIcon(boxType: BoxType) = when (boxType) {
    OnlyStandbySpots -> R.drawable.ic_clock
    LastSpots -> R.drawable.ic_last_spots
    else -> null
}

/**
 * Only the standby clock icon is tinted, and other icons keep their own colours.
 */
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

/**
 * Sign-up shows only if a button is allowed, details exist, the user is on neither list and the
 * class is not full. Cancel shows only for users who are signed up or on the reserve list.
 */
fun FullClassesDetails?.asBoxState(withButton: Boolean = true, isRatingVisible: Boolean, isIsFavouriteEnabled: Boolean = false): ClassesDetailsBoxView.State? {
    val isSignUpVisible = withButton && this != null && !signedUp && !signedUpOnReserveList && !isFull
    val isCancelVisible = withButton && this != null && (signedUp || signedUpOnReserveList)
    return createBoxState(this, isSignUpVisible, isCancelVisible, this?.run { isRatingVisible } ?: false, isIsFavouriteEnabled)
}

fun FullClassesDetails?.asDialogBoxState(): ClassesDetailsBoxView.State? {
    // The dialog variant never shows buttons, rating or a clickable favourite.
    return createBoxState(this, isSignUpVisible = false, isCancelVisible = false, isRatingVisible = false, isIsFavouriteEnabled = false)
}

fun FullClassesDetails?.upcomingBoxState(ratingVisible: Boolean): ClassesDetailsBoxView.State? {
    val boxState = createBoxState(this, isSignUpVisible = false, isCancelVisible = false, isRatingVisible = ratingVisible, isIsFavouriteEnabled = false)
    // Only reserve-list boxes keep their header here, so the standby position stays visible, while
    // every other box has its header removed.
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
    // Null details give a null state, and render then hides the box.
    val boxType = classes?.boxType ?: return null
    val headerState = ClassesDetailsBoxView.HeaderState(
            headerText(boxType, classes.lastSpotsCount ?: 0, classes.standbyPosition, classes.availableSpots),
            getHeaderTextColor(boxType),
            getHeaderIcon(boxType),
            getHeaderIconTint(boxType),
            getHeaderBackground(boxType)
    ).takeIf { it.text != null || it.icon != null }
    // isClassOpen is the inverse of isReservationRequired, isCancelBackgroundVisible is always
    // false here, and a missing trainer name falls back to the translated placeholder.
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

/**
 * Draws the summary box for one class from a State and publishes user actions on events.
 */
class ClassesDetailsBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PGView<ClassesDetailsBoxView.State, ClassesDetailsBoxView.Event>, Renderer<ClassesDetailsBoxView.State> {

    /**
     * A PublishRelay delivers clicks only to subscribers present at the time and replays nothing.
     */
    override val events: Relay<Event> = PublishRelay.create()
    /**
     * Always one decimal digit without grouping, so 4 formats as "4.0", or "4,0" in locales with a
     * comma separator.
     */
    private val ratingFormatter = DI.provideLocale().let { locale ->
        NumberFormat.getInstance(locale).apply {
            isGroupingUsed = false
            maximumFractionDigits = 1
            minimumFractionDigits = 1
        }
    }

    /**
     * Inflated and attached to this view, and internal so the attribute closure can reach the
     * child views.
     */
    internal val binding = ClassesDetailsBoxBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The closure reads the styled attributes and wires the click streams once per view
        // instance.
        withStyledAttrArray(attrs, R.styleable.ClassesDetailsBoxView, defStyle, code = ClassesDetailsBoxViewClosure)
    }

    override fun render(state: State?) = binding.run {
        // A null state hides the layout, and background resource 0 clears the background.
        classesDetailsBoxLayout.isVisible = state != null
        classesDetailsBoxView.setBackgroundResource(state?.background ?: 0)
        // The favourite icon always shows, but it takes clicks and focus only when toggling is
        // enabled.
        classesDetailsBoxIsFavourite.isClickable = state?.isIsFavouriteEnabled.orFalse()
        classesDetailsBoxIsFavourite.isFocusable = state?.isIsFavouriteEnabled.orFalse()
        renderHeader(state?.header)
        renderRating(state)
        renderClubZone(state)
        renderTrainer(state)
        renderBookingButton(state)
        renderClassesInfo(state)
    }

    fun stopImageLoading() {
        binding.classesDetailsBoxTrainerImage.cancelLoadImage()
    }

    private fun renderClassesInfo(state: State?) {
        binding.classesDetailsBoxClassName.render(state?.name)
        binding.classesDetailsBoxClubName.render(state?.clubName)
        binding.classesDetailsBoxTime.render(state?.time)
        binding.classesDetailsBoxDuration.render(state?.duration)
        binding.classesDetailsBoxDate.render(state?.date)
        binding.classesDetailsBoxIsFavourite.setImageDrawable(
            (if (state?.isFavourite.orFalse()) R.drawable.ic_heart_full
            else R.drawable.ic_heart_empty).let { context.getCompatDrawable(it) })
    }

    private fun renderBookingButton(state: State?) = binding.run {
        // INVISIBLE keeps the button's space in the layout. When the class is open, both buttons
        // are hidden and only the open label shows.
        classesDetailsBoxSignUpButton.visibility =
            if (state?.isSignUpVisible == true && !state.isClassOpen) View.VISIBLE else View.INVISIBLE
        classesDetailsBoxCancelBookingButton.isVisible =
            state?.isCancelVisible.orFalse() && state?.isClassOpen == false
        classesDetailsBoxOpen.isVisible = state?.isClassOpen ?: false
        // Resource 0 removes the oval, which createBoxState never requests.
        classesDetailsBoxCancelBookingButton.setBackgroundResource(
            if (state?.isCancelBackgroundVisible == true) R.drawable.oval else 0)
    }

    private fun renderTrainer(state: State?) = binding.run {
        classesDetailsBoxTrainerName.text = state?.trainerName
        classesDetailsBoxTrainerImage.loadImage(
            url = state?.trainerImageUrl,
            placeholder = R.drawable.ic_photo_placeholder,
            circleCrop = true,
            cornerRadius = 16.toPx(context)
        )
    }

    private fun renderClubZone(state: State?) = binding.run {
        classesDetailsBoxClubZoneName.text = state?.clubZone

        // The zone label and its icon appear or disappear together, depending on whether a zone is
        // set.
        setOf<View>(classesDetailsBoxClubZoneName, classesDetailsBoxClubZoneImage)
            .forEach { it.isVisible = state?.clubZone != null }
    }

    private fun renderRating(state: State?) {
        // The rating shows only when it is above zero and the state allows it. For example, 0.0
        // with ratingVisible true stays hidden, though the text is still set.
        val areRatingVisible = (state?.rating ?: 0.0) > 0.0
        val isRatingVisible = areRatingVisible && (state?.ratingVisible ?: false)
        binding.classesDetailsStarIcon.isVisible = isRatingVisible
        binding.classesDetailsBoxRating.isVisible = isRatingVisible
        binding.classesDetailsBoxRating.text = formatRating(state?.rating)
    }

    private fun renderHeader(header: HeaderState?) = binding.run {
        classesDetailsBoxHeader.isVisible = header != null
        classesDetailsBoxHeaderText.render(header?.text)

        classesDetailsBoxHeaderText.setTextColor(
            context.getCompatColor(header?.textColor ?: R.color.colorPrimary))

        classesDetailsBoxHeaderIcon.setImageDrawable(header?.icon?.let { context.getDrawable(it) })
        // The tint is applied to the drawable just set, and only when a tint is given.
        header?.iconTint?.let { binding.classesDetailsBoxHeaderIcon.drawable.setTint(context.getCompatColor(it)) }

        classesDetailsBoxHeader.setBackgroundResource(header?.background ?: 0)
    }

    /**
     * A null rating formats as zero, giving "0.0".
     */
    private fun formatRating(rating: Double?): String = ratingFormatter.format(rating ?: 0)

    /**
     * rating and ratingsCount have no defaults and must always be supplied.
     */
    data class State(
        val header: HeaderState? = null,
        val name: String? = null,
        val clubName: String? = null,
        val time: String? = null,
        val duration: String? = null,
        val date: String? = null,
        val trainerName: String? = null,
        val rating: Double,
        val ratingsCount: Int,
        val ratingVisible: Boolean = false,
        val isClassOpen: Boolean = false,
        val trainerImageUrl: String? = null,
        val isSignUpVisible: Boolean = false,
        val isCancelVisible: Boolean = false,
        val isCancelBackgroundVisible: Boolean = false,
        val background: Int? = null,
        val clubZone: String? = null,
        val standbyPosition: Int? = null,
        val isFavourite: Boolean = false,
        val isIsFavouriteEnabled: Boolean = false)

    data class HeaderState(
        val text: String? = null,
        @ColorRes val textColor: Int = R.color.colorPrimary,
        @DrawableRes val icon: Int? = null,
        @ColorRes val iconTint: Int? = null,
        @DrawableRes val background: Int? = null)

    /**
     * The three actions the box can emit, each tied to one button.
     */
    sealed class Event {
        object Confirm : Event()
        object Cancel : Event()
        object ChangeIsFavourite : Event()
    }
}
