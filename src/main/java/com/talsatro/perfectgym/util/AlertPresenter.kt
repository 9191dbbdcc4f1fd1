package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.data.ShowAlert

interface AlertPresenter {
    fun invoke(command: ShowAlert)
}
