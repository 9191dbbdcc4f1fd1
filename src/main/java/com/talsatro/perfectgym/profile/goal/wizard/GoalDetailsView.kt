/*
 * Renders the goal wizard's details step from GoalWizard.State and reports the user's choices as
 * GoalWizard.Event through its events relay. Each render call sets the icon, the background, a
 * description with bold parts, the unit, the target hint and the field errors, and syncs the
 * tracking-app field. It then refills the shared trackingServiceItems list behind the bottom-sheet
 * recycler. Tapping the tracking-app field opens that bottom sheet, and tapping a row hides it and
 * emits SelectTrackingService. The typed goal name and target are not sent as events: callers read
 * them on demand through goalName and goalTarget.
 */
package com.talsatro.perfectgym.profile.goal.wizard

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.DI.provideLocale
import com.talsatro.perfectgym.DI.translate
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.data.UnitSystem
import com.talsatro.perfectgym.databinding.BottomSheetTrackingServicesBinding
import com.talsatro.perfectgym.databinding.GoalDetailsViewBinding
import com.talsatro.perfectgym.databinding.TrackingServiceWithCheckboxItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.cancelLoadImage
import com.talsatro.perfectgym.util.getCompatDrawable
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.string
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.toPx
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

/**
 * With SPAN_INCLUSIVE_INCLUSIVE, text later inserted at either edge of the span would also turn
 * bold.
 */
private fun SpannableStringBuilder.applyBold(start: Int, end: Int) {
    setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
}

class GoalDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), PGView<GoalWizard.State, GoalWizard.Event> {

    /**
     * A PublishRelay gives no replay, so only subscribers present at the time of a click receive
     * its event.
     */
    override val events: Relay<GoalWizard.Event> = PublishRelay.create()

    /**
     * The adapter built in setupTrackingServicesRecycler holds this same list instance, so render
     * must change it in place rather than reassign it.
     */
    private val trackingServiceItems: MutableList<TrackingService> = mutableListOf()
    private val binding: GoalDetailsViewBinding
    private val bottomSheetViewBinding: BottomSheetTrackingServicesBinding
    private val trackingServicesDialog: BottomSheetDialog

    /**
     * The order matters: the layout is inflated before binding, and the bottom-sheet binding and
     * dialog are set before setupTrackingServicesRecycler reads bottomSheetViewBinding.
     */
    init {
        inflate(R.layout.goal_details_view, true)
        binding = GoalDetailsViewBinding.bind(this)
        bottomSheetViewBinding = BottomSheetTrackingServicesBinding.inflate(LayoutInflater.from(context))
        trackingServicesDialog = BottomSheetDialog(context).apply {
            setContentView(bottomSheetViewBinding.root)
        }
        setupTrackingServicesRecycler()
        binding.goalDetailsTrackingAppEditText.throttledClicks().subscribeForever { trackingServicesDialog.show() }
    }

    /**
     * The state may be null, and each step has its own fallback: a delete icon, a black
     * background, an empty unit and a default Errors().
     */
    override fun render(state: GoalWizard.State?) {
        // Without goalData the previous description text stays on screen.
        state?.goalData?.let { renderDetailsType(it) }
        binding.goalDetailsIcon.setImageDrawable(context.getCompatDrawable(state?.goalData?.type?.iconRes ?: android.R.drawable.ic_delete))
        binding.goalDetailsBackground.setBackgroundResource(state?.goalData?.type?.backgroundRes ?: android.R.color.black)
        binding.goalDetailsTargetUnit.text = renderUnit(state)
        // The field shows only for DISTANCE, STEPS and CALORIES, so a CLUB_VISIT or null type
        // hides it.
        binding.goalDetailsTrackingApp.isVisible = state?.goalData?.type in setOf(GoalType.DISTANCE, GoalType.STEPS, GoalType.CALORIES)
        // This resolves to null when there is no trackingServiceId or when no entry in
        // state.trackingServices has that id.
        val selectedTrackingService = state?.goalData?.trackingServiceId?.let { trackingServiceId ->
            state.trackingServices.find { it.trackingService?.id == trackingServiceId }
        }
        // A hidden field keeps whatever text it last had.
        if (binding.goalDetailsTrackingApp.isVisible) {
            binding.goalDetailsTrackingAppEditText.string = selectedTrackingService?.trackingService?.type ?: ""
        }
        // Both inputs are cleared only when the target, the name and the selected service are all
        // null. Any other time the user's typing is left alone, since render never writes these
        // fields otherwise.
        if (state?.goalData?.targetValue == null && state?.goalData?.name == null && selectedTrackingService == null) {
            binding.goalDetailsTargetEditText.string = ""
            binding.goalDetailsGoalNameEditText.string = ""
        }
        renderDetailsErrors(state?.errors ?: GoalWizard.State.Errors())
        renderHint(state)
        // Entries whose trackingService is null are dropped. The list is then notified wholesale
        // because it was changed in place.
        trackingServiceItems.replaceWith(state?.trackingServices?.mapNotNull { it.trackingService } ?: emptyList())
        bottomSheetViewBinding.bottomSheetTrackingServicesRecycler.adapter?.notifyDataSetChanged()
    }

    /**
     * When there is no goal type the hint ends up null, which clears it. Otherwise the type's
     * period picks the daily or weekly text.
     */
    private fun renderHint(state: GoalWizard.State?) {
        binding.goalDetailsTarget.hint = renderPeriod(state)
        state?.goalData?.type?.period?.let {
            binding.goalDetailsTarget.hint = when (it) {
                GoalPeriod.DAY -> translate(R.string.android_goal_wizard_details_target_hint_daily)
                GoalPeriod.WEEK -> translate(R.string.android_goal_wizard_details_target_hint_weekly)
            }
        }
    }

    /**
     * WEEK gives the weekly text and any other period gives the daily text. The result is null
     * when goalData or its type is missing.
     */
    private fun renderPeriod(state: GoalWizard.State?): CharSequence? =
            state?.goalData?.type?.period?.let {
                if (it == GoalPeriod.WEEK) {
                    translate(R.string.android_goal_wizard_details_target_hint_weekly)
                } else {
                    translate(R.string.android_goal_wizard_details_target_hint_daily)
                }
            }

    /**
     * Example: a 4-character prefix becomes 5 characters with its space, and a 6-character suffix
     * follows it, so the bold span covers 5 to 11.
     */
    private fun renderDetailsType(goalData: GoalWizard.GoalData) {
        // The trailing space is added only when a prefix exists. Both parts are empty when the
        // type is null.
        val prefix = goalData.type?.measurePrefixRes?.let { translate(it).plus(" ") } ?: ""
        val suffix = goalData.type?.measureSuffixRes?.let { translate(it) } ?: ""
        val finalText = SpannableStringBuilder().apply {
            if (goalData.type == GoalType.DISTANCE) {
                // The activity name is lowercased using the app's locale from provideLocale. It is
                // empty when there is no activity type.
                val activityName = goalData.activityType?.nameRes?.let { translate(it).lowercase(provideLocale()) } ?: ""
                renderDetailsTypeWhenDistance(activityName, prefix, suffix)
            } else {
                // Each argument is appended in order, with nothing placed between them.
                append(prefix, suffix)
            }
            applyBold(prefix.length, prefix.length + suffix.length)
        }
        binding.goalDetailsType.text = finalText
    }

    private fun SpannableStringBuilder.renderDetailsTypeWhenDistance(activityName: String, prefix: String, suffix: String) {
        // The translated connector gets a space on each side.
        val inBetweenText = " ".plus(translate(R.string.glossary_in)).plus(" ")
        append(prefix, suffix, inBetweenText, activityName)
        // This bolds from the end of the connector to the end of the text. Example: with a prefix
        // of 5, a suffix of 6 and a 2-character connector (4 with its spaces), the activity name
        // is bold from 15 onward.
        applyBold(prefix.length + suffix.length + inBetweenText.length, length)
    }

    /**
     * This uses a plain let, so the block also runs when the state is null.
     */
    private fun renderUnit(state: GoalWizard.State?): String = state?.goalData?.type.let {
        if (it == GoalType.DISTANCE) {
            // The !! cannot fail here, because reaching DISTANCE means state was non-null.
            // DISTANCE ignores its own unitRes and follows the user's unit system instead.
            when (state!!.units.length) {
                UnitSystem.METRIC -> translate(R.string.android_goal_type_distance_unit_metric)
                UnitSystem.IMPERIAL -> translate(R.string.android_goal_type_distance_unit_imperial)
            }
        } else {
            // Any other type shows its unitRes, and a null type gives null, which orEmpty turns
            // into "".
            it?.unitRes?.let { translate(it) }
        }
    }.orEmpty()

    /**
     * Each flag maps to its translated message, or to null, which removes an error shown earlier.
     */
    private fun renderDetailsErrors(errors: GoalWizard.State.Errors) {

        binding.goalDetailsTarget.error = if (errors.target) translate(R.string.android_goal_wizard_details_target_hint_error) else null
        binding.goalDetailsTrackingApp.error = if (errors.trackingApp) translate(R.string.android_goal_wizard_details_tracking_app_hint_error) else null
        binding.goalDetailsGoalName.error = if (errors.goalName) translate(R.string.android_goal_wizard_details_goal_name_hint_error) else null
    }

    private fun setupTrackingServicesRecycler() {
        bottomSheetViewBinding.bottomSheetTrackingServicesRecycler.apply {
            // Each row is inflated from tracking_service_with_checkbox_item and wrapped in a
            // TrackingServiceHolder by the closure class.
            adapter = basicAdapterWithConstructors(trackingServiceItems) { R.layout.tracking_service_with_checkbox_item to GoalDetailsViewSetupTrackingServicesRecyclerClosure1x1x1(this@GoalDetailsView) }
            // Pending icon loads are cancelled when a row is recycled, so a late image cannot land
            // on a reused row. The cast holds because this adapter creates only
            // TrackingServiceHolder.
            setRecyclerListener { holder ->
                (holder as TrackingServiceHolder).stopImageLoading()
            }
        }
    }

    /**
     * The class is inner so it can reach trackingServicesDialog and events on the enclosing view.
     */
    inner class TrackingServiceHolder(itemView: View) : ViewHolderBinder<TrackingService>(itemView) {
        private val binding = TrackingServiceWithCheckboxItemBinding.bind(itemView)
        override fun bind(item: TrackingService) {
            with(binding) {
                // The 74 is converted to pixels for the current display density.
                trackingServiceIcon.loadImage(item.iconUrl, size = 74.toPx(context))
                trackingServiceName.setText(item.type)
                // A throttled click hides the sheet first, then emits SelectTrackingService with
                // this item's id into the view's events.
                root.throttledClicks()
                        .doOnNext { trackingServicesDialog.hide() }
                        .map { GoalWizard.Event.Select.SelectTrackingService(item.id) }
                        .subscribeForever(events)
            }
        }

        fun stopImageLoading() {
            binding.trackingServiceIcon.cancelLoadImage()
        }
    }

    /**
     * Dismissing here keeps the bottom sheet from staying up after the view leaves its window.
     */
    override fun onDetachedFromWindow() {
        trackingServicesDialog.dismiss()
        super.onDetachedFromWindow()
    }

    /**
     * Both getters read the live text each time they are called, and neither value is part of the
     * state.
     */
    val goalName: String get() = binding.goalDetailsGoalNameEditText.string
    val goalTarget: String get() = binding.goalDetailsTargetEditText.string
}
