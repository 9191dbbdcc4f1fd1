/*
 * Builds invitation text for sharing a challenge or competition. The text is the translated invite
 * sentence and the item name, followed on a new line by a link made from the configured API url,
 * the UniversalLinks/ path, the type segment and the item id.
 */
package com.talsatro.perfectgym.clubgames.utils

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.Challenge
import com.talsatro.perfectgym.data.Competition

const val CHALLENGES = "Challenges"
const val COMPETITIONS = "Competitions"

const val UNIVERSAL_LINKS = "UniversalLinks/"

val Challenge.textToShare: String get() = createText(name, CHALLENGES, id)
val Competition.textToShare: String get() = createText(name, COMPETITIONS, id)

private fun createText(name: String, type: String, id: Long): String = "${DI.translate(R.string.android_club_games_invite_friends_text)} $name\n ${DI.config.apiUrl}$UNIVERSAL_LINKS$type/$id"
