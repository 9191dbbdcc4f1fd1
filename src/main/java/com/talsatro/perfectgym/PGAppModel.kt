package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppModelOutput

interface PGAppModel : PGModel {
    val output: AppModelOutput
}
