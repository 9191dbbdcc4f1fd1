/*
 * A singleton function object forwarding to clubGamesModelImpl, which maps app model output and
 * ClubGames events to state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.clubgames.ClubGames
import com.talsatro.perfectgym.clubgames.clubGamesModelImpl
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

internal object DIProvideClubGamesModelClosure : (AppModelOutput, Observable<ClubGames.Event>) -> Pair<Observable<ClubGames.State>, Observable<AppEvent>> by ::clubGamesModelImpl
