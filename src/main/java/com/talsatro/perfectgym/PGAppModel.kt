package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput

interface PGAppModel : PGModel<Unit, AppEvent> {
    val output: AppModelOutput
}
