/*
 * Pairs the referrals screen's state streams with its command stream.
 */
package com.talsatro.perfectgym.profile.referrals

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.ReferralsAppOutput

import io.reactivex.Observable

data class ReferralsAppModelOutput(
    val output: ReferralsAppOutput,
    val commandS: Observable<AppCommand>
)
