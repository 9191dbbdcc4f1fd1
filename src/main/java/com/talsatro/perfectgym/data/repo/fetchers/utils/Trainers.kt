package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.data.repo.RemoteAccountI
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

internal fun favouriteTrainers(
  api: PerfectGymApi,
  db: PerfectGymDb
): RemoteAccountI.() -> Observable<FetchDataResult<Unit>> =
  {
    fetch(
      loadMaxTimestampForTable = db::loadDbFavouriteTrainersMaxTimestamp,
      callRemote = api::getFavouriteTrainers,
      saveData = db::saveDbFavouriteTrainers,
      emptyList()
    )
  }

internal fun trainers(
  api: PerfectGymApi,
  db: PerfectGymDb
): CompanyDataI.() -> Observable<FetchDataResult<Unit>> =
  {

    fetch(
      loadMaxTimestampForTable = db::loadDbTrainersMaxTimestamp,
      callRemote = api::getTrainers,
      saveData = db::saveDbTrainers,
      emptyList()
    )
  }

internal fun trainersClubs(
  api: PerfectGymApi,
  db: PerfectGymDb
): CompanyDataI.() -> Observable<FetchDataResult<Unit>> =
  {

    fetch(
      loadMaxTimestampForTable = db::loadDbTrainersClubsMaxTimestamp,
      callRemote = api::getTrainersClubs,
      saveData = db::saveDbTrainersClubs,
      emptyList()
    )
  }

internal fun trainersSkills(
  api: PerfectGymApi,
  db: PerfectGymDb
): CompanyDataI.() -> Observable<FetchDataResult<Unit>> =
  {

    fetch(
      loadMaxTimestampForTable = db::loadDbTrainersSkillsMaxTimestamp,
      callRemote = api::getTrainersSkills,
      saveData = db::saveDbTrainersSkills,
      emptyList()
    )
  }
