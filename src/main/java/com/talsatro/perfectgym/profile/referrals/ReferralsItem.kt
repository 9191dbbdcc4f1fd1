/*
 * Sealed base for referrals list rows, each providing a stable id.
 */
package com.talsatro.perfectgym.profile.referrals

import com.talsatro.perfectgym.util.WithStableId

sealed class ReferralsItem : WithStableId
