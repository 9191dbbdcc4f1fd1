/*
 * Builds deferred fetch actions for trainer data. Each factory captures an API and a database,
 * then returns a receiver lambda that passes fetch a database timestamp loader, an API getter, a
 * database saver and an empty list. Nothing runs until the lambda is invoked on its receiver.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.data.repo.RemoteAccountI
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

/**
 * Unlike the other three factories, this one's lambda needs a RemoteAccountI receiver, so it can
 * only be invoked in an account context.
 */
internal fun favouriteTrainers(
  api: PerfectGymApi,
  db: PerfectGymDb
): RemoteAccountI.() -> Observable<FetchDataResult<Unit>> =
  {
    fetch(
      db::loadDbFavouriteTrainersMaxTimestamp,
      api::getFavouriteTrainers,
      db::saveDbFavouriteTrainers,
      emptyList()
    )
  }

/**
 * This lambda runs with a CompanyDataI receiver, and the clubs and skills factories below follow
 * the same pattern.
 */
internal fun trainers(
  api: PerfectGymApi,
  db: PerfectGymDb
): CompanyDataI.() -> Observable<FetchDataResult<Unit>> =
  {

    fetch(
      db::loadDbTrainersMaxTimestamp,
      api::getTrainers,
      db::saveDbTrainers,
      emptyList()
    )
  }

internal fun trainersClubs(
  api: PerfectGymApi,
  db: PerfectGymDb
): CompanyDataI.() -> Observable<FetchDataResult<Unit>> =
  {

    fetch(
      db::loadDbTrainersClubsMaxTimestamp,
      api::getTrainersClubs,
      db::saveDbTrainersClubs,
      emptyList()
    )
  }

internal fun trainersSkills(
  api: PerfectGymApi,
  db: PerfectGymDb
): CompanyDataI.() -> Observable<FetchDataResult<Unit>> =
  {

    fetch(
      db::loadDbTrainersSkillsMaxTimestamp,
      api::getTrainersSkills,
      db::saveDbTrainersSkills,
      emptyList()
    )
  }
