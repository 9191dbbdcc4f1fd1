package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.PeopleInClubCount
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.data.repo.getFromApi
import io.reactivex.Observable

// How many people are in each club now; not kept in the database.
fun whoIsInClubFetcher(api: PerfectGymApi): TokenI.() -> Observable<FetchDataResult<List<PeopleInClubCount>>> = {
    getFromApi(
            api::getWhoIsInClubCount,
            emptyList()
    )
}
