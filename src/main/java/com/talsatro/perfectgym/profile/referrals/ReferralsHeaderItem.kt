/*
 * List header item whose id is its negated resource id.
 */
package com.talsatro.perfectgym.profile.referrals

data class ReferralsHeaderItem(val nameRes: Int) : ReferralsItem() {
    override val id: Long = -nameRes.toLong()
}
