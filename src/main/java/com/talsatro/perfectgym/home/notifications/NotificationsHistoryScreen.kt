/*
 * Custom view that renders Notifications.State and publishes Notifications.Event through its
 * events relay. Init inflates the layout, binds the views, and turns swipe-to-refresh and mark-all
 * clicks into events, while each bound row turns its clicks into events. render copies the state's
 * items into the list the recycler adapter reads, refreshes the adapter, and toggles the spinner,
 * button and empty view.
 */
package com.talsatro.perfectgym.home.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.NotificationItem
import com.talsatro.perfectgym.databinding.NotificationItemBinding
import com.talsatro.perfectgym.databinding.NotificationsHistoryScreenBinding
import com.talsatro.perfectgym.home.notifications.Notifications.Event.ChooseNotification
import com.talsatro.perfectgym.home.notifications.Notifications.Event.MarkAllAsRead
import com.talsatro.perfectgym.home.notifications.Notifications.Event.Refresh
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.addVerticalDivider
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class NotificationsHistoryScreen @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : ConstraintLayout(context, attr), PGView<Notifications.State, Notifications.Event> {
    /**
     * Refresh, MarkAllAsRead and ChooseNotification are pushed here; a PublishRelay delivers only
     * to current subscribers and never terminates.
     */
    override val events: Relay<Notifications.Event> = PublishRelay.create()
    private val binding: NotificationsHistoryScreenBinding
    /**
     * Backing list handed to the adapter; render changes it in place rather than replacing it, so
     * the adapter keeps reading the same instance.
     */
    private val notifications = mutableListOf<NotificationItem>()
    init {
        // Inflation has to come before NotificationsHistoryScreenBinding.bind, which looks up the
        // child views under this layout.
        inflate(R.layout.notifications_history_screen, true)
        binding = NotificationsHistoryScreenBinding.bind(this)
        binding.apply {
            toolbar.setupTitle(R.string.android_notifications_title)
            notificationsSwipeToRefresh.throttledRefreshes().map { Refresh }
                    .subscribeForever(events)
            notificationsRecycler.apply {
                addVerticalDivider()
                // Every row uses the notification_item layout and is backed by a
                // NotificationViewHolder.
                adapter = basicAdapterWithConstructors(notifications) {
                    R.layout.notification_item to { view: View -> NotificationViewHolder(view) }
                }
            }
            markAsReadButton.throttledClicks()
                    .map { MarkAllAsRead }
                    .subscribeForever(events)
        }
    }

    override fun render(state: Notifications.State?) {
        // A null state shows an empty list with no refresh spinner and no mark-all button, because
        // every check below compares against true.
        notifications.replaceWith(state?.notifications ?: emptyList())
        binding.apply {
            notificationsSwipeToRefresh.isRefreshing = state?.isBusy == true
            // Called after replaceWith so the adapter redraws from the updated backing list.
            notificationsRecycler.adapter?.notifyDataSetChanged()
            markAsReadButton.setVisible(state?.showMarkAsReadButton == true)
            // The recycler and the empty view are toggled as opposites: an empty list shows only
            // the empty view.
            val isEmptyNotificationList = notifications.isEmpty()
            notificationsRecycler.setVisible(!isEmptyNotificationList)
            notificationsHistoryEmptyView.setVisible(isEmptyNotificationList)
        }
    }

    inner class NotificationViewHolder(itemView: View): ViewHolderBinder<NotificationItem>(itemView) {
        val binding = NotificationItemBinding.bind(itemView)
        override fun bind(item: NotificationItem) {
            binding.apply {
                // Read items get the window background colour and unread ones the primary colour,
                // so unread rows stand out.
                notificationBackground.setBackgroundResource(
                        if (item.isRead) R.color.windowBackground else R.color.colorPrimary
                )
                notificationTitle.text = item.title
                notificationContent.text = item.content
                notificationDateTime.text = item.sentDate
                // Row clicks emit ChooseNotification with this item's id into the screen's events
                // relay.
                itemView.throttledClicks()
                        .map { ChooseNotification(item.id) }
                        .subscribeForever(events)
            }
        }
    }

    /**
     * Exposed so the hosting activity can install this toolbar as its action bar.
     */
    fun getToolbar() = binding.toolbar
}
