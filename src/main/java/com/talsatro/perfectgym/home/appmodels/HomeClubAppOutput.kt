/*
 * Wraps a stream of home club info, where each value is an Optional that may be empty.
 */
package com.talsatro.perfectgym.home.appmodels

import com.talsatro.perfectgym.data.HomeClubInfo
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

data class HomeClubAppOutput(
  val homeClubInfoS: Observable<Optional<HomeClubInfo>>
)
