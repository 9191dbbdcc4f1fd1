package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.account.isUserAGuest

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

fun AccountAppOutput.isGuestS(): Observable<Boolean> {
    return Observables.combineLatest(userAccountS, activeRemoteAccountsS) { account, accounts -> isUserAGuest(account.component1(), accounts) }
}

fun ClubGameType.getTranslated(): String {
    return when (this) {
        ClubGameType.CHALLENGE -> DI.translate(R.string.android_club_games_challenge)
        ClubGameType.COMPETITION -> DI.translate(R.string.android_club_games_competition)
    }
}

fun ClubGameDetailType.getTranslated(): String {
    return when (this) {
        ClubGameDetailType.RULES -> DI.translate(R.string.android_club_games_detail_rules)
        ClubGameDetailType.PRIZES -> DI.translate(R.string.android_club_games_detail_prizes)
        ClubGameDetailType.DESCRIPTION -> DI.translate(R.string.android_club_games_detail_description)
    }
}
