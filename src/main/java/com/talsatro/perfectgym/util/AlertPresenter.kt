/*
 * Callable contract that shows the alert described by a ShowAlert command.
 */
package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.data.ShowAlert

interface AlertPresenter {
    operator fun invoke(command: ShowAlert)
}
