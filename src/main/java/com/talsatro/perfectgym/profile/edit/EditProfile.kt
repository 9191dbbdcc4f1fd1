/*
 * Defines the edit-profile contract. Its events save edited account data or pick a photo from a
 * source, and its state holds the account, the chosen photo and a busy flag.
 */
package com.talsatro.perfectgym.profile.edit

import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.util.Photo
import com.talsatro.perfectgym.util.PhotoSource

interface EditProfile {

    sealed class Event {
        data class SaveUserAccount(val data: UserAccountData) : Event()
        data class PickPhoto(val source: PhotoSource) : Event()
    }

    /**
     * Every field has a default, so State() is a valid empty starting value.
     */
    data class State(
            val userAccount: DbAccount? = null,
            val pickedPhoto: Photo? = null,
            val isInProgress: Boolean = false
    )
}
