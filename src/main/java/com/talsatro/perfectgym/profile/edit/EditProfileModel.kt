/*
 * Derives the edit-profile state and outgoing app events from the account, photo and busy streams
 * plus screen events. State combines the latest account, busy flag and picked photo and is stored
 * in a BehaviorRelay. A save event replaces the shown account with an edited copy. Read against
 * that relay, the same save also becomes an UpdateAccount request carrying the picked photo's
 * file. Photo pick events pass straight through as PickPhoto app events.
 */
package com.talsatro.perfectgym.profile.edit

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.entitiesendpoint.requests.UpdateAccountParams
import com.talsatro.perfectgym.profile.edit.EditProfile.Event.PickPhoto
import com.talsatro.perfectgym.profile.edit.EditProfile.Event.SaveUserAccount
import com.talsatro.perfectgym.profile.edit.EditProfile.State
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.Photo
import com.talsatro.perfectgym.util.subscribeForever
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

/**
 * Pulls the three input streams out of the app model output and delegates to the stream-level
 * overload.
 */
fun editProfileModelImpl(
        appModelOutput: AppModelOutput, eventS: Observable<EditProfile.Event>
) = editProfileModelImpl(appModelOutput.account.userAccountS, appModelOutput.account.pickedPhotoS, appModelOutput.isBusyS, eventS)

fun editProfileModelImpl(
        userAccountS: Observable<Optional<DbAccount>>, pickedPhotoS: Observable<Optional<Photo>>, isBusyS: Observable<Boolean>, eventS: Observable<EditProfile.Event>
): Pair<Observable<EditProfile.State>, Observable<AppEvent>> {
    // Seeded with State(), so the withLatestFrom on stateR below always has a value, even before
    // any input arrives.
    val stateR = BehaviorRelay.createDefault(EditProfile.State())
    val saveUserAccountEventS = eventS.ofType<SaveUserAccount>().map { it.data }
    // combineLatest emits only after all three sources have emitted at least once. After that, a
    // change in any of them rebuilds the state.
    subscribeForever(Observables.combineLatest(
            Observable.merge(
                    userAccountS.map { EditProfile.State(userAccount = it.value) },
                    saveUserAccountEventS
                            .withLatestFrom(userAccountS) { data, account ->
                                val updatedAccount = account.value?.copy(
                                        firstName = data.firstName ?: "",
                                        lastName = data.lastName ?: "",
                                        birthDate = data.birthdate,
                                        gender = data.gender,
                                        phoneNumber = data.phoneNumber,
                                        instagramUrl = data.instagramUrl,
                                        nickName = data.nickName
                                )
                                State(userAccount = updatedAccount)
                            }
            ),
            isBusyS,
            pickedPhotoS
    ) { state, isBusy, photo -> state.copy(pickedPhoto = photo.value, isInProgress = isBusy) }, stateR)
    // The picked photo is read from the latest relay state. phoneNumber falls back to an empty
    // string here, whereas the account copy above keeps it null.
    val profileEventS = saveUserAccountEventS.withLatestFrom(stateR) { data, state ->
        val userAccountParams = UpdateAccountParams(
                firstName = data.firstName ?: "",
                lastName = data.lastName ?: "",
                phoneNumber = data.phoneNumber ?: "",
                birthdate = data.birthdate,
                gender = data.gender,
                nickName = data.nickName,
                instagramUrl = data.instagramUrl
        )
        // The file argument is null when no photo has been picked.
        AppEvent.User.Account.UpdateAccount(userAccountParams, state.pickedPhoto?.file)
    }
    val pickProfilePhotoEventS = eventS.ofType<PickPhoto>().map<AppEvent> { AppEvent.User.PickPhoto(it.source) }
    // The relay serves as the state stream, and the pick and save requests are merged into one
    // app-event stream.
    return stateR to Observable.merge(pickProfilePhotoEventS, profileEventS)
}
