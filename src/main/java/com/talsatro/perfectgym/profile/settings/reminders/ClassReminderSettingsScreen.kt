/*
 * Shows the class reminder settings as a list of checkable periods, with a loader and an alarm
 * permission dialog, and turns user actions into ClassReminder events. Clicks on the save button
 * and on list rows, and the dialog's confirm and cancel events, are all mapped to events and
 * pushed into the shared events relay. render is the only path from state to UI. It refills the
 * list that backs the adapter, toggles the loader and shows or hides the dialog. The dialog is
 * dismissed when the view is detached from its window.
 */
package com.talsatro.perfectgym.profile.settings.reminders

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ClassReminderSettingsScreenBinding
import com.talsatro.perfectgym.databinding.ItemCheckableBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.applyGradientToTitle
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.views.dialog.CancelDialogEvent
import com.talsatro.perfectgym.views.dialog.ConfirmDialogEvent
import com.talsatro.perfectgym.views.dialog.confirmation.ConfirmationDialog
import com.talsatro.perfectgym.views.dialog.confirmation.alarmSettingsDialog
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class ClassReminderSettingsScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs),
    PGView<ClassReminder.State, ClassReminder.Event> {

    /**
     * Single outlet for every UI event; a PublishRelay only delivers to subscribers present at
     * emission time.
     */
    override val events: Relay<ClassReminder.Event> = PublishRelay.create()

    /**
     * Backing list handed to the adapter. render refills it in place instead of reassigning it, so
     * the adapter keeps reading the same instance.
     */
    private val items = mutableListOf<ClassReminderItem>()

    private val alarmPermissionDialog = ConfirmationDialog(context)

    private val binding: ClassReminderSettingsScreenBinding

    val toolbar: Toolbar
        get() = binding.toolbar

    init {
        inflate(R.layout.class_reminder_settings_screen, true)
        // Must run after inflate, because bind looks up the child views that inflate has just
        // added to this layout.
        binding = ClassReminderSettingsScreenBinding.bind(this)

        binding.toolbar.applyGradientToTitle()

        binding.remindersRecycler.apply {
            setHasFixedSize(true)
            adapter = basicAdapterWithConstructors(items) {
                R.layout.item_checkable to ::ClassReminderViewHolderBinder
            }
        }

        binding.reminderSettingsSaveButton.throttledClicks()
            .map { ClassReminder.Event.SavePeriod }
            .subscribeForever(events)

        // Confirm maps to ChooseAlarmSettings and cancel to HideAlarmSettingsDialog. Any other
        // dialog event type is filtered out by ofType.
        alarmPermissionDialog.events.run {
            Observable.merge(
                ofType(ConfirmDialogEvent::class.java).map {
                    ClassReminder.Event.ChooseAlarmSettings
                },
                ofType(CancelDialogEvent::class.java)
                    .map { ClassReminder.Event.HideAlarmSettingsDialog },
            )
                .subscribeForever(events)
        }
    }

    override fun onDetachedFromWindow() {
        alarmPermissionDialog.dismiss()
        super.onDetachedFromWindow()
    }

    override fun render(state: ClassReminder.State?) {
        // A null state gives an empty list, a hidden loader and a hidden dialog, because orEmpty
        // and orFalse supply the defaults.
        items.replaceWith(state?.items.orEmpty())
        binding.remindersRecycler.adapter?.notifyDataSetChanged()
        binding.loader.roundLoader.setVisible(state?.isInProgress.orFalse())
        renderAlarmPermissionDialog(state?.showPermissionDialog.orFalse())
    }

    private fun renderAlarmPermissionDialog(show: Boolean) {
        alarmPermissionDialog.run {
            when {
                // The dialog is rendered with its content only when it is hidden and should be
                // shown. When it is already visible, nothing is done. Every other case passes
                // null.
                isVisible.not() && show -> render(alarmSettingsDialog)
                isVisible && show -> Unit
                else -> render(null)
            }
        }
    }

    inner class ClassReminderViewHolderBinder(view: View) :
        ViewHolderBinder<ClassReminderItem>(view) {

        private val binding = ItemCheckableBinding.bind(view)

        override fun bind(item: ClassReminderItem) {
            // The holder is marked not recyclable, and each bind subscribes a new click stream
            // that emits PeriodSelected for this row's period.
            setIsRecyclable(false)
            binding.itemName.text = item.period.getTitle()
            binding.itemCheckbox.isChecked = item.isSelected
            binding.root.throttledClicks()
                .map { ClassReminder.Event.PeriodSelected(item.period) }
                .subscribeForever(events)
        }
    }
}
