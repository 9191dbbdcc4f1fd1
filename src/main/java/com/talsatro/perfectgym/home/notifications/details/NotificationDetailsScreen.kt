/*
 * Details screen view: it inflates its layout into itself and sets up the toolbar and the
 * scrolling content. It renders each state by filling in the title, content and date, and shows a
 * not-found group when there is no notification.
 */
package com.talsatro.perfectgym.home.notifications.details

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.NotificationDetailsScreenBinding
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.setupTitle
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

internal class NotificationDetailsScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), PGView<NotificationDetails.State, NotificationDetails.Event> {

    private val binding: NotificationDetailsScreenBinding

    override val events: Relay<NotificationDetails.Event> = PublishRelay.create()

    init {
        inflate(R.layout.notification_details_screen, attachToRoot = true)
        setBackgroundColor(getCompatColor(R.color.colorPrimary))
        // The binding is created after inflation because it looks up the children just attached to
        // this layout.
        binding = NotificationDetailsScreenBinding.bind(this)
        binding.toolbar.setupTitle(R.string.android_notification_details_title)
        // Lets long notification text scroll inside the text view itself.
        binding.notificationContent.movementMethod = ScrollingMovementMethod()
    }

    val toolbar: Toolbar
        get() = binding.toolbar

    /**
     * A null state is handled like a missing notification: every field renders null.
     */
    override fun render(state: NotificationDetails.State?) {
        with(binding) {
            notificationTitle.render(state?.notification?.title)
            notificationContent.render(state?.notification?.content)
            notificationDateTime.render(state?.notification?.sentDate)
            // Visible only when the state or its notification is null. For example, an empty
            // selection from the model gives State(null), so the group shows.
            notificationNotFoundGroup.isVisible = state?.notification == null
        }
    }
}
