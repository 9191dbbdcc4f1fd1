/*
 * Profile tab view: it turns taps on its header, sections, buttons and delete-account dialog into
 * Profile events, and it draws a Profile state. The init block inflates and binds the layout, then
 * merges every click source into the single events relay, so listeners only see events once they
 * have subscribed to it. Each render call fills the collapsing header from the account, shows or
 * hides sections by guest and feature flags, and opens or closes the delete-account dialog. Cancel
 * and confirm from the dialog go back out as events, so the state decides whether the dialog stays
 * open. The dialog is dismissed when the view leaves the window.
 */
package com.talsatro.perfectgym.profile

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.databinding.ProfileScreenBinding
import com.talsatro.perfectgym.membershipbar.MembershipBarView
import com.talsatro.perfectgym.profile.Profile.Event
import com.talsatro.perfectgym.profile.Profile.State
import com.talsatro.perfectgym.util.applyGradientToTitle
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.isEntireChildVisible
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.lockCollapsingAppBar
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.toPx
import com.talsatro.perfectgym.views.dialog.CancelDialogEvent
import com.talsatro.perfectgym.views.dialog.ConfirmDialogEvent
import com.talsatro.perfectgym.views.dialog.confirmation.ConfirmationDialog
import com.talsatro.perfectgym.views.dialog.confirmation.confirmationDialog
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.Observable.mergeArray

class ProfileScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CoordinatorLayout(context, attrs), PGView<Profile.State, Profile.Event> {

    /**
     * Every click mapping below and the dialog's events go into this one relay, and it is the only
     * output of this view.
     */
    override val events: Relay<Event> = PublishRelay.create()
    /**
     * Created once and reused; render only changes what it shows.
     */
    private val deleteAccountDialog = ConfirmationDialog(context)
    private val binding: ProfileScreenBinding

    val toolbar: Toolbar get() = binding.toolbar
    val bottomNavigation: BottomNavigationBar get() = binding.bottomNavigation
    val profileMembershipBar: MembershipBarView get() = binding.profileMembershipBar

    init {
        // The layout must be inflated into this view before bind, because bind looks up the child
        // views inside it.
        inflate(R.layout.profile_screen, true)
        binding = ProfileScreenBinding.bind(this)

        // Four header views (edit button, collapsing toolbar, photo and subtitle) all lead to the
        // same profile edit screen, so their clicks are merged before mapping.
        mergeArray(
            Observable.merge(
                binding.editAccountButton.throttledClicks(),
                binding.collapsingToolbar.throttledClicks(),
                binding.accountPhotoView.throttledClicks(),
                binding.subtitleView.throttledClicks()
            )
                .map { Event.ChooseScreen(Screen.PROFILE_EDIT) },
            binding.activitiesSection.events.map { Event.ChooseScreen(Screen.ACTIVITIES) },
            binding.goalSection.events.map { Event.ChooseScreen(Screen.GOAL) },
            binding.gymMembershipsSection.events.map { Event.ChooseScreen(Screen.CONTRACTS) },
            binding.productsAndServicesSection.events.map { Event.ChooseScreen(Screen.PRODUCTS) },
            binding.settingsSection.events.map { Event.ChooseScreen(Screen.SETTINGS) },
            binding.integrationsSection.events.map { Event.ChooseScreen(Screen.INTEGRATIONS) },
            binding.privacySection.events.map { Event.ShowTerms },
            binding.reportProblemSection.events.map { Event.ReportProblem },
            binding.logoutButton.throttledClicks().map { Event.Logout },
            binding.removeAccountBtn.events.map { Event.ShowDeleteAccountDialog }
        ).subscribeForever(events)

        // The version text is filled into the localized string as a format argument.
        binding.appVersionText.text =
            context.getString(R.string.android_profile_app_version, "1.18.3.001")

        binding.toolbar.applyGradientToTitle()
        binding.collapsingToolbar.applyGradientToTitle()
        // Fade the header views out as the app bar collapses
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            val alphaStart = binding.appBarLayout.totalScrollRange
            // Example with a scroll range of 200: an offset of 0 gives alpha 1, an offset of -100
            // gives 0.35, and alpha reaches 0 near an offset of -154. The 1.3 factor makes the
            // header views fade out before the bar is fully collapsed.
            val alphaEnd = 1.3f
            val alphaRatio = offset.toFloat() / alphaStart * alphaEnd + 1
            binding.accountPhotoView.alpha = alphaRatio
            binding.subtitleView.alpha = alphaRatio
            binding.editAccountButton.alpha = alphaRatio
        })

        deleteAccountDialog.events
            .map { dialogEvent ->
                when (dialogEvent) {
                    // Cancel is not handled here; it becomes an event, and the dialog closes only
                    // when a new state has showRemoveAccountDialog set to false.
                    CancelDialogEvent ->
                        Event.HideDeleteAccountDialog
                    ConfirmDialogEvent ->
                        Event.DeleteAccount
                }
            }
            .subscribeForever(events)
    }

    /**
     * A null state hides every guarded section and the delete dialog, and it leaves the header as
     * it was.
     */
    override fun render(state: State?) {
        renderUserAccount(state?.userAccount)
        setSectionsVisibilities(state)
        // When the whole account id line already fits on screen, the app bar is locked so that it
        // does not collapse.
        if (binding.profileScrollView.isEntireChildVisible(binding.accountIdText)) {
            binding.collapsingToolbar.lockCollapsingAppBar()
        }

        binding.accountIdText.render(state?.remoteAccountId?.let {
            DI.translate(R.string.android_profile_account_id, null, it)
        })

        // A null state or a null flag counts as false, so the dialog is then rendered hidden.
        renderDeleteAccountDialog(show = state?.showRemoveAccountDialog.orFalse())
    }

    private fun setSectionsVisibilities(state: State?) {
        val sections = listOf(
            binding.profileHeaderGeneral,
            binding.activitiesSection,
            binding.gymMembershipsSection
        )
        for (section in sections) {
            // Header, activities and memberships need a state that is not a guest.
            section.setVisible(state != null && !state.isGuest)
        }
        // Products also needs the availability flag; goals need only their flag, so guests can see
        // that section.
        binding.productsAndServicesSection.setVisible(
            state != null &&
                    !state.isGuest &&
                    state.isProductsAndServicesAvailable
        )
        binding.goalSection.setVisible(
            state != null && state.isGoalsAvailable
        )
    }

    private fun renderDeleteAccountDialog(show: Boolean) {
        deleteAccountDialog.render(
            if (show) {
                // The dialog content is built again on each render that shows it, with strings
                // translated at that moment.
                confirmationDialog(
                    title = DI.translate(R.string.android_delete_account_dialog_title),
                    cancelText = DI.translate(R.string.glossary_cancel),
                    confirmText = DI.translate(R.string.android_delete_account_dialog_confirm_button),
                    icon = R.drawable.ic_warning,
                    description = DI.translate(R.string.android_delete_account_dialog_message)
                )
            } else {
                null
            }
        )
    }

    private fun renderUserAccount(userAccount: DbAccount?) {
        // With no account the title, subtitle and photo keep their last values.
        userAccount?.apply {
            // Null name parts are dropped: "Ann" and null give "Ann", and two nulls give an empty
            // string, which makes the email the expanded title with no subtitle.
            val userName = listOfNotNull(firstName, lastName).joinToString(" ")
            if (userName.isNotBlank()) {
                renderToolbar(userName, email)
            } else {
                renderToolbar(email)
            }

            binding.accountPhotoView.loadImage(
                photoUrl,
                R.drawable.ic_classes_participant_placeholder,
                centerCrop = true,
                cornerRadius = 50.toPx(context)
            )
        }
    }

    /**
     * Whether there is a subtitle picks the larger or the smaller title style, bottom margin and
     * header height, so the title and subtitle fit together.
     */
    private fun renderToolbar(expandedTitle: String, subtitle: String? = null) {
        val hasSubtitle = subtitle != null

        binding.collapsingToolbar.apply {
            title = expandedTitle
            setExpandedTitleTextAppearance(if (hasSubtitle) R.style.AppExpandedTextAppearance else R.style.AppExpandedTextAppearance_Small)
            val bottomMargin =
                resources.getDimensionPixelSize(if (hasSubtitle) R.dimen.profile_expanded_title_margin_bottom else R.dimen.profile_expanded_title_margin_bottom_small)
            expandedTitleMarginBottom = bottomMargin
        }
        binding.expandedTitleView.height =
            resources.getDimensionPixelSize(if (hasSubtitle) R.dimen.profile_toolbar_height else R.dimen.profile_toolbar_height_small)
        // A null subtitle clears any text left from an earlier account.
        binding.subtitleView.text = subtitle
    }

    override fun onDetachedFromWindow() {
        // The dialog is dismissed before the view detaches, so it is not left open after the
        // screen has gone.
        deleteAccountDialog.dismiss()
        super.onDetachedFromWindow()
    }
}
