/*
 * Turns check-in screen events and app data streams into a stream of screen States and a stream of
 * check-in AppEvents. Requests for the user's code or a family member's code become CheckInUser or
 * CheckInFamilyMember events tagged with the latest selected club id. The chosen family member is
 * kept until the dialog is hidden, and is joined with each family-member QR code that arrives.
 * Each State combines seven streams, so nothing is rendered until every one of them has emitted;
 * three are seeded with empty values so they do not hold this up.
 */
package com.talsatro.perfectgym.checkin.qrcode

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbFamilyMember
import com.talsatro.perfectgym.data.FamilyMember
import com.talsatro.perfectgym.data.FamilyMemberQRCodeData
import com.talsatro.perfectgym.data.QrCodeData
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

/**
 * Pulls each input stream out of the app model and delegates to the overload below.
 */
fun checkInQrCodeModel(appModelOutput: AppModelOutput, eventS: Observable<CheckInQrCode.Event>): Pair<Observable<CheckInQrCode.State>, Observable<AppEvent>> = checkInQrCodeModel(
        eventS = eventS,
        clubsS = appModelOutput.clubs.currentFullListS,
        selectedClubIdS = appModelOutput.checkIn.selectedClubIdS,
        userAccountS = appModelOutput.account.userAccountS,
        userQrCodeS = appModelOutput.checkIn.userQrCodeDataS,
        familyMemberQrCodeS = appModelOutput.checkIn.fmQrCodeDataS,
        generateQrCodeInProgressS = appModelOutput.checkIn.generateQrCodeInProgressS,
        dbFamilyMembersS = appModelOutput.familyMembers.familyMembersS
)

fun checkInQrCodeModel(
        eventS: Observable<CheckInQrCode.Event>,
        clubsS: Observable<List<DbClub>>,
        selectedClubIdS: Observable<Optional<Long>>,
        userAccountS: Observable<Optional<DbAccount>>,
        userQrCodeS: Observable<Optional<QrCodeData>>,
        familyMemberQrCodeS: Observable<Optional<QrCodeData>>,
        generateQrCodeInProgressS: Observable<Boolean>,
        dbFamilyMembersS: Observable<List<DbFamilyMember>>
): Pair<Observable<CheckInQrCode.State>, Observable<AppEvent>> {
    // withLatestFrom emits only when an id arrives after the club list has emitted; the empty
    // start value lets States appear before that.
    val selectedClubS = selectedClubIdS.filterNotNull().withLatestFrom(clubsS, ::findSelectedClub).startWith(null.optional)
    val accountNameS = userAccountS.map(::accountName).startWith(null.optional).shareStatesForever()
    // Not seeded, so no State is emitted until userAccountS emits.
    val photoUrlS = userAccountS.map(::accountPhotoUrl)

    // Each GenerateUserCode press becomes a CheckInUser event for the latest non-empty selected
    // club id.
    val checkInUserS = eventS
            .ofType<CheckInQrCode.Event.GenerateUserCode>()
            .mapToLatestFrom(selectedClubIdS.filterNotNull())
            .map(::checkInUserEvent)

    val familyMembersS: Observable<List<FamilyMember>> = dbFamilyMembersS
            .map(::toFamilyMembers)
            .shareStatesForever()

    // Used by both the chosen-member stream and the family QR code stream to reset them.
    val sharedHideFamilyMemberDialogS = eventS
            .ofType<CheckInQrCode.Event.HideFamilyMemberDialog>()
            .shareEventsForever()

    // Holds the currently chosen member. A ChooseFamilyMember is looked up in the latest member
    // list, and hiding the dialog resets the choice to empty.
    val sharedChosenFamilyMemberS = eventS.ofType<CheckInQrCode.Event.ChooseFamilyMember>()
            .pairWithLatestFrom(familyMembersS)
            .map(::chosenFamilyMember)
            .mergeWith(sharedHideFamilyMemberDialogS.map(::noChosenFamilyMember))
            .shareStatesForever()

    // Choosing a family member, or asking again for their code, checks them in at the selected club
    val checkInFamilyMemberS = eventS.ofType<CheckInQrCode.Event.GenerateFamilyMemberCode>()
            .mapToLatestFrom(sharedChosenFamilyMemberS)
            .mergeWith(sharedChosenFamilyMemberS)
            .filterNotNull()
            .pairWithLatestFrom(selectedClubIdS.filterNotNull())
            .map(::checkInFamilyMemberEvent)
            .shareEventsForever()


    // Each QR code arriving for a family member is labelled with the currently chosen member.
    // withLatestFrom drops codes that arrive before any choice, and hiding the dialog clears the
    // result.
    val sharedFamilyMemberQrCodeS = familyMemberQrCodeS
            .withLatestFrom(sharedChosenFamilyMemberS, ::familyMemberQrCode)
            .mergeWith(sharedHideFamilyMemberDialogS.map(::noFamilyMemberQrCode))
            .startWith(null.optional)
            .shareStatesForever()

    val combinedStateS = Observables.combineLatest(selectedClubS, generateQrCodeInProgressS, userQrCodeS, accountNameS, photoUrlS, sharedFamilyMemberQrCodeS, familyMembersS)
    { selectedClub, isInProgress, userQrCodeData, name, photoUrl, familyMemberQrCodeData, familyMembers ->
        CheckInQrCode.State(
                clubName = selectedClub.value?.name,
                isInProgress = isInProgress,
                userQrCodeData = userQrCodeData.value,
                name = name.value,
                photoUrl = photoUrl.value,
                familyMembers = familyMembers,
                familyMemberQrCodeData = familyMemberQrCodeData.value
        )
    }
    // States go to the screen; check-in requests for the user and family members leave as one
    // merged AppEvent stream.
    return combinedStateS to Observable.merge(checkInUserS, checkInFamilyMemberS)
}

/**
 * An id not in the list yields empty, which shows as a null club name.
 */
private fun findSelectedClub(selectedClubId: Long, clubs: List<DbClub>): Optional<DbClub> =
        clubs.firstOrNull { it.id == selectedClubId }.optional

/**
 * Joins the non-null name parts with a space; for example, firstName Ann and lastName null give
 * Ann.
 */
private fun accountName(account: Optional<DbAccount>) =
        account.value?.run { listOfNotNull(firstName, lastName).joinToString(separator = " ") }.optional

private fun accountPhotoUrl(account: Optional<DbAccount>) = account.value?.photoUrl.optional

private fun checkInUserEvent(selectedClubId: Long): AppEvent = AppEvent.User.CheckInUser(selectedClubId)

private fun toFamilyMembers(relations: List<DbFamilyMember>) = relations.map(::toFamilyMember)

/**
 * With members of relationId 5 and 7, choosing 7 returns that member; choosing 9 returns empty,
 * which checkInFamilyMemberS then filters out.
 */
private fun chosenFamilyMember(pair: Pair<CheckInQrCode.Event.ChooseFamilyMember, List<FamilyMember>>): Optional<FamilyMember> {
    val (event, familyMembers) = pair
    return familyMembers.firstOrNull { it.relationId == event.relationId }.optional
}

private fun noChosenFamilyMember(it: CheckInQrCode.Event.HideFamilyMemberDialog): Optional<FamilyMember> {
    return null.optional
}

/**
 * Each pair holds the member first and the club id second, as built by pairWithLatestFrom in
 * checkInFamilyMemberS.
 */
private fun checkInFamilyMemberEvent(pairs: Pair<FamilyMember, Long>) = AppEvent.User.CheckInFamilyMember(
        clubId = pairs.second,
        relationId = pairs.first.relationId,
        remoteId = pairs.first.remoteId
)

/**
 * With no chosen member the result is empty whatever the code; otherwise the member's names and
 * photo are bundled with the code value.
 */
private fun familyMemberQrCode(qrCode: Optional<QrCodeData>, familyMember: Optional<FamilyMember>): Optional<FamilyMemberQRCodeData> {
    val qrData = qrCode.component1()
    val familyMemberData = familyMember.component1()
    val familyMemberQrCodeData = familyMemberData?.let { FamilyMemberQRCodeData(it.firstName, it.lastName, it.photoUrl, qrData) }
    return familyMemberQrCodeData.optional
}
private fun noFamilyMemberQrCode(it: CheckInQrCode.Event.HideFamilyMemberDialog): Optional<FamilyMemberQRCodeData> = null.optional

/**
 * Arguments are passed by position, so reordering FamilyMember's constructor parameters would
 * silently swap fields such as the two ids.
 */
private fun toFamilyMember(dbFamilyMember: DbFamilyMember) = FamilyMember(dbFamilyMember.id, dbFamilyMember.remoteAccountId, dbFamilyMember.firstName, dbFamilyMember.lastName, dbFamilyMember.photoUrl)
