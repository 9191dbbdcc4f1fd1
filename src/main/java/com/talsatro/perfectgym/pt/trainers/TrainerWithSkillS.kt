/*
 * Pairs a trainer with the skills whose trainerId matches it.
 */
package com.talsatro.perfectgym.pt.trainers

import com.talsatro.perfectgym.data.DbTrainerSkill
import com.talsatro.perfectgym.data.Trainer

data class TrainerWithSkillS(val trainer: Trainer, val skills: List<DbTrainerSkill>)
