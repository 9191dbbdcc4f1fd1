/*
 * Exposes the database's challenge save as a function value that takes a list of challenges and
 * returns the resulting Completable.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.data.DbChallenge
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

internal class ChallengesChallengesClosure1x3(private val db: PerfectGymDb) : (List<DbChallenge>) -> Completable {
    override fun invoke(challenges: List<DbChallenge>): Completable = db.saveDbChallenges(challenges)
}
