/*
 * Keeps session and settings values in the app's default shared preferences through five
 * CachingSharedPreferenceRepository instances, one per value converter. Each repository is built
 * by createSharedPrefs from a closure that opens the default preferences and an adapter that turns
 * values into stored text and back. Each property getter reads its key and casts the untyped
 * result, and its setter writes back through the same repository. Both closures open the same
 * default file, so every key below shares one namespace across all repositories.
 */
package com.talsatro.perfectgym.datastore

import android.content.Context
import com.talsatro.android.commons.sharedpreferences.CachingSharedPreferenceRepository
import com.talsatro.android.commons.sharedpreferences.createSharedPrefs
import com.talsatro.perfectgym.data.ClubsFilterType
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.util.LongListAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * All repositories read and write the same preference file, so these keys must stay distinct;
 * renaming one leaves the value under the old name unread.
 */
private const val TOKEN_KEY = "token"
private const val UNITS_KEY = "units"
private const val DEVICE_TOKEN_REGISTRATION_ID_KEY = "deviceTokenRegistrationId"
private const val SELECTED_CLUBS_FILTER_KEY = "clubsFilter"
private const val SELECTED_CLUBS_IDS_KEY = "clubsIds"
private const val SELECTED_ACTIVITY_TYPES_KEY = "activityTypes"
private const val SELECTED_CLUB_ID_FOR_PRODUCTS_KEY = "clubsIdForProducts"
private const val SELECTED_CLUB_ID_FOR_TRAINERS_KEY = "clubIdForTrainers"
private const val FACEBOOK_LOGIN_DISABLED_DIALOG_SHOWN = "facebookLoginDisabledDialogShown"

// The data store kept in the app's shared preferences, each value as JSON
class PerfectGymDataStoreImpl(context: Context) : PerfectGymDataStore {

    /**
     * One Moshi instance backs the four Moshi-based adapters; the long list repository uses
     * LongListAdapter instead.
     */
    private val moshi = Moshi.Builder().build()
    /**
     * Besides the token and device id, this repository also holds both club ids and the clubs
     * filter, each converted to a String first.
     */
    private val stringRepository = CachingSharedPreferenceRepository(createSharedPrefs(
        PerfectGymDataStoreImplTokenRepositoryClosure(context),
        PerfectGymDataStoreImplSpecialInlinedMoshiConverterAdapterDefaultClosure5(moshi, String::class.java)))
    private val stringListRepository = CachingSharedPreferenceRepository(createSharedPrefs(
        PerfectGymDataStoreImplTokenRepositoryClosure(context),
        PerfectGymDataStoreImplSpecialInlinedMoshiConverterAdapterDefaultClosure6(moshi, Types.newParameterizedType(List::class.java, String::class.java))))
    private val unitsRepository = CachingSharedPreferenceRepository(createSharedPrefs(
        PerfectGymDataStoreImplUnitsRepositoryClosure(context),
        PerfectGymDataStoreImplSpecialInlinedMoshiConverterAdapterDefaultClosure7(moshi, Units::class.java)))
    /**
     * javaObjectType gives the boxed Boolean class, for which Moshi returns a null-safe adapter,
     * so a null value can be passed to write.
     */
    private val booleanRepository = CachingSharedPreferenceRepository(createSharedPrefs(
        PerfectGymDataStoreImplTokenRepositoryClosure(context),
        PerfectGymDataStoreImplSpecialInlinedMoshiConverterAdapterDefaultClosure8(moshi, Boolean::class.javaObjectType)))
    /**
     * The getter of selectedClubsIds needs no cast, so this repository's value type, taken from
     * LongListAdapter, already fits List<Long>?.
     */
    private val longListRepository = CachingSharedPreferenceRepository(createSharedPrefs(
        PerfectGymDataStoreImplTokenRepositoryClosure(context), LongListAdapter))

    override var token: String?
        get() = stringRepository.read(TOKEN_KEY) as String?
        set(value) = stringRepository.write(TOKEN_KEY, value)

    override var units: Units?
        get() = unitsRepository.read(UNITS_KEY) as Units?
        set(value) = unitsRepository.write(UNITS_KEY, value)

    /**
     * The element type is erased at runtime, so the cast checks only that the stored value is a
     * List.
     */
    @Suppress("UNCHECKED_CAST")
    override var selectedActivityTypes: List<String>?
        get() = stringListRepository.read(SELECTED_ACTIVITY_TYPES_KEY) as List<String>?
        set(value) = stringListRepository.write(SELECTED_ACTIVITY_TYPES_KEY, value)

    /**
     * The id is stored as decimal text: 42L is written as "42" and read back as 42. toLongOrNull
     * turns null or non-numeric text into null instead of throwing.
     */
    override var selectedClubIdForShopping: Long?
        get() = (stringRepository.read(SELECTED_CLUB_ID_FOR_PRODUCTS_KEY) as String?)?.toLongOrNull()
        set(value) = stringRepository.write(SELECTED_CLUB_ID_FOR_PRODUCTS_KEY, value?.toString())

    override var selectedClubIdForTrainers: Long?
        get() = (stringRepository.read(SELECTED_CLUB_ID_FOR_TRAINERS_KEY) as String?)?.toLongOrNull()
        set(value) = stringRepository.write(SELECTED_CLUB_ID_FOR_TRAINERS_KEY, value?.toString())

    override var deviceTokenRegistrationId: String?
        get() = stringRepository.read(DEVICE_TOKEN_REGISTRATION_ID_KEY) as String?
        set(value) = stringRepository.write(DEVICE_TOKEN_REGISTRATION_ID_KEY, value)

    /**
     * The enum is stored by constant name; valueOf throws IllegalArgumentException if the stored
     * name no longer matches any ClubsFilterType constant.
     */
    override var selectedClubsFilter: ClubsFilterType?
        get() = (stringRepository.read(SELECTED_CLUBS_FILTER_KEY) as String?)?.let(ClubsFilterType::valueOf)
        set(value) = stringRepository.write(SELECTED_CLUBS_FILTER_KEY, value?.name)

    override var selectedClubsIds: List<Long>?
        get() = longListRepository.read(SELECTED_CLUBS_IDS_KEY)
        set(value) = longListRepository.write(SELECTED_CLUBS_IDS_KEY, value)

    /**
     * Stored as a nullable Boolean, so null is a value separate from false.
     */
    override var facebookLoginDialogDisabledShown: Boolean?
        get() = booleanRepository.read(FACEBOOK_LOGIN_DISABLED_DIALOG_SHOWN) as Boolean?
        set(value) = booleanRepository.write(FACEBOOK_LOGIN_DISABLED_DIALOG_SHOWN, value)
}
