/*
 * A stateless predicate that passes only Refresh events whose type is DataType.Trainers, whatever
 * their generic argument.
 */
package com.talsatro.perfectgym.trainers

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DataType
import io.reactivex.functions.Predicate

object TrainersAppModelTrainersAppModelInlinedFilterRefreshClosure : Predicate<AppEvent.User.Refresh<*>> {
  override fun test(event: AppEvent.User.Refresh<*>) = event.type is DataType.Trainers
}
