/*
 * Holds typed references to the ten views of the home_club_tile layout, so callers reach them
 * without doing their own id lookups. There are two ways in: inflate adds the layout's views into
 * a parent and then binds against that parent, while bind accepts any view that already contains
 * them. bind resolves each id in a fixed order and builds the binding only when every one is
 * found; otherwise it throws an error that names the first absent id. Beyond these final
 * references, the binding keeps no state.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class HomeClubTileBinding implements ViewBinding {
    /**
     * This is the view the lookups ran against. After inflate it is the caller's parent rather
     * than a view created from the layout, so getRoot hands back that parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView closedTomorrowText;

    @NonNull
    public final TextView clubOpenText;

    @NonNull
    public final ImageView homeClubIcon;

    @NonNull
    public final TextView homeClubName;

    @NonNull
    public final LinearLayout openingHoursLay;

    @NonNull
    public final TextView openingHoursTitle;

    @NonNull
    public final TextView openingHoursValue;

    @NonNull
    public final TextView peopleDescription;

    @NonNull
    public final LinearLayout peopleInClubLay;

    @NonNull
    public final TextView peopleValue;

    /**
     * Private so that instances come only from bind, which has already confirmed that each
     * argument is non-null.
     */
    private HomeClubTileBinding(@NonNull View rootView, @NonNull TextView closedTomorrowText,
            @NonNull TextView clubOpenText, @NonNull ImageView homeClubIcon,
            @NonNull TextView homeClubName, @NonNull LinearLayout openingHoursLay,
            @NonNull TextView openingHoursTitle, @NonNull TextView openingHoursValue,
            @NonNull TextView peopleDescription, @NonNull LinearLayout peopleInClubLay,
            @NonNull TextView peopleValue) {
        this.rootView = rootView;
        this.closedTomorrowText = closedTomorrowText;
        this.clubOpenText = clubOpenText;
        this.homeClubIcon = homeClubIcon;
        this.homeClubName = homeClubName;
        this.openingHoursLay = openingHoursLay;
        this.openingHoursTitle = openingHoursTitle;
        this.openingHoursValue = openingHoursValue;
        this.peopleDescription = peopleDescription;
        this.peopleInClubLay = peopleInClubLay;
        this.peopleValue = peopleValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeClubTileBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected here with the message "parent", because the layout's views
        // must land inside it for bind to find them.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null root attaches the inflated views to that root.
        // That is why bind is then run on parent rather than on the return value.
        inflater.inflate(R.layout.home_club_tile, parent);
        return bind(parent);
    }

    @NonNull
    public static HomeClubTileBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below, with its id still in "id".
        int id;
        // Lookups run in field order, so if several views are missing only the first in that order
        // is reported. For example, if both homeClubName and peopleValue are absent, the message
        // names homeClubName.
        missingId: {
            id = R.id.closedTomorrowText;
            // findChildViewById returns null instead of throwing when the id is absent, and the
            // null check after each call is what drives the break.
            TextView closedTomorrowText = ViewBindings.findChildViewById(rootView, id);
            if (closedTomorrowText == null) {
                break missingId;
            }

            id = R.id.clubOpenText;
            TextView clubOpenText = ViewBindings.findChildViewById(rootView, id);
            if (clubOpenText == null) {
                break missingId;
            }

            id = R.id.homeClubIcon;
            ImageView homeClubIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeClubIcon == null) {
                break missingId;
            }

            id = R.id.homeClubName;
            TextView homeClubName = ViewBindings.findChildViewById(rootView, id);
            if (homeClubName == null) {
                break missingId;
            }

            id = R.id.openingHoursLay;
            LinearLayout openingHoursLay = ViewBindings.findChildViewById(rootView, id);
            if (openingHoursLay == null) {
                break missingId;
            }

            id = R.id.openingHoursTitle;
            TextView openingHoursTitle = ViewBindings.findChildViewById(rootView, id);
            if (openingHoursTitle == null) {
                break missingId;
            }

            id = R.id.openingHoursValue;
            TextView openingHoursValue = ViewBindings.findChildViewById(rootView, id);
            if (openingHoursValue == null) {
                break missingId;
            }

            id = R.id.peopleDescription;
            TextView peopleDescription = ViewBindings.findChildViewById(rootView, id);
            if (peopleDescription == null) {
                break missingId;
            }

            id = R.id.peopleInClubLay;
            LinearLayout peopleInClubLay = ViewBindings.findChildViewById(rootView, id);
            if (peopleInClubLay == null) {
                break missingId;
            }

            id = R.id.peopleValue;
            TextView peopleValue = ViewBindings.findChildViewById(rootView, id);
            if (peopleValue == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeeded, so each constructor argument is
            // non-null as its annotation demands.
            return new HomeClubTileBinding(rootView, closedTomorrowText, clubOpenText, homeClubIcon,
                    homeClubName, openingHoursLay, openingHoursTitle, openingHoursValue,
                    peopleDescription, peopleInClubLay, peopleValue);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable; id was last set from an R.id constant just before the break.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so a caller never receives a binding with
        // an absent field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
