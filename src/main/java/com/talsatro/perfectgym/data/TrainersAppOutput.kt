/*
 * Bundles six RxJava streams into one immutable value: the selected trainer in Optional, favourite
 * trainer ids as a set, club and company trainer lists, trainer skills and a busy flag.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.Optional

import io.reactivex.Observable

data class TrainersAppOutput(
        val selectedTrainerS: Observable<Optional<Trainer>>,
        val favouriteTrainersS: Observable<Set<Long>>,
        val trainersInClubS: Observable<List<Trainer>>,
        val trainersInCompanyS: Observable<List<Trainer>>,
        val trainersSkillsS: Observable<List<DbTrainerSkill>>,
        val isBusyS: Observable<Boolean>
)
