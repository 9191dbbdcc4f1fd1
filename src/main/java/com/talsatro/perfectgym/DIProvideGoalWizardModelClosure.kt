/*
 * A singleton function object delegating to goalWizardModelImpl, which maps app model output and
 * GoalWizard events to state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.goal.wizard.GoalWizard
import com.talsatro.perfectgym.profile.goal.wizard.goalWizardModelImpl
import io.reactivex.Observable

internal object DIProvideGoalWizardModelClosure : (AppModelOutput, Observable<GoalWizard.Event>) -> Pair<Observable<GoalWizard.State>, Observable<AppEvent>> by ::goalWizardModelImpl
