/*
 * Bundles the family member output with the commands from failed loads.
 */
package com.talsatro.perfectgym.checkin

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.FamilyMembersAppOutput

import io.reactivex.Observable

data class FamilyMembersAppModelOutput(val output: FamilyMembersAppOutput, val commands: Observable<AppCommand>)
