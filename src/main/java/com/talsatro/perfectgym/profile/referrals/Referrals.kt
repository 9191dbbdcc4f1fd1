/*
 * Defines the referrals screen's contract: a State snapshot of referrals, prizes, an optional rule
 * and a progress flag, plus the Events the screen can send.
 */
package com.talsatro.perfectgym.profile.referrals

import com.talsatro.perfectgym.data.DbReferralsPrize
import com.talsatro.perfectgym.data.DbReferralsRule

interface Referrals {

	/**
	 * Every field has a default, so State() means an empty, idle screen with no rule.
	 */
	data class State(val referrals: List<ReferralsItem> = emptyList(),
	                 val prizes: List<DbReferralsPrize> = emptyList(),
	                 val rule: DbReferralsRule? = null,
	                 val isInProgress: Boolean = false)

	sealed class Event {
		object Refresh : Event()
		object GenerateReferral : Event()
		data class PrizeClick(val id: Long) : Event()
	}
}
