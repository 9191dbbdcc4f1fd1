/*
 * A closed set of twenty singleton objects that carry no data and compare by identity. Because the
 * set is closed, a when expression over DataType can cover every case without an else branch.
 */
package com.talsatro.perfectgym.data

// The kinds of data a refresh request (AppEvent.User.Refresh) asks to fetch again.
sealed class DataType {
    object All : DataType()
    object AccountSettings : DataType()
    object Activities : DataType()
    object Classes : DataType()
    object ClassesParticipants : DataType()
    object ClassesRatings : DataType()
    object ClubGames : DataType()
    object Clubs : DataType()
    object Dashboard : DataType()
    object DropChallenge : DataType()
    object Goals : DataType()
    object JoinGame : DataType()
    object LeaveCompetition : DataType()
    object Notifications : DataType()
    object PersonalTrainings : DataType()
    object Products : DataType()
    object Referrals : DataType()
    object RemoteAccounts : DataType()
    object TrackingServices : DataType()
    object Trainers : DataType()
}
