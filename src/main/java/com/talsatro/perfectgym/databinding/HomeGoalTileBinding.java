/*
 * Gives typed access to the thirteen views of the home_goal_tile layout, including two Guidelines,
 * two ConstraintLayouts and the app's own ProgressView and SadButton widgets. inflate places the
 * layout's views inside the supplied parent and binds against that parent. bind walks the ids one
 * at a time and either returns a binding whose fields are all non-null or throws, naming the first
 * id it could not find. Callers then work with the public final fields directly; nothing is cached
 * or shared between instances.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.ProgressView;
import com.talsatro.perfectgym.widget.SadButton;

import java.util.Objects;

public final class HomeGoalTileBinding implements ViewBinding {
    /**
     * Set to whatever view bind searched. When the binding came from inflate, this is the caller's
     * parent, and getRoot returns it unchanged.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Guideline gaugeEndGuide;

    @NonNull
    public final Guideline gaugeStartGuide;

    @NonNull
    public final TextView goalProgressDescription;

    @NonNull
    public final ConstraintLayout goalProgressLayout;

    @NonNull
    public final TextView goalProgressPercent;

    @NonNull
    public final TextView goalProgressTitle;

    @NonNull
    public final TextView noGoalDescription;

    @NonNull
    public final ImageView noGoalImage;

    @NonNull
    public final ConstraintLayout noGoalLayout;

    @NonNull
    public final TextView noGoalText;

    @NonNull
    public final FrameLayout progressLay;

    @NonNull
    public final ProgressView progressView;

    @NonNull
    public final SadButton setGoalButton;

    /**
     * Private constructor; bind is its only caller and passes views it has already null-checked.
     */
    private HomeGoalTileBinding(@NonNull View rootView, @NonNull Guideline gaugeEndGuide,
            @NonNull Guideline gaugeStartGuide, @NonNull TextView goalProgressDescription,
            @NonNull ConstraintLayout goalProgressLayout, @NonNull TextView goalProgressPercent,
            @NonNull TextView goalProgressTitle, @NonNull TextView noGoalDescription,
            @NonNull ImageView noGoalImage, @NonNull ConstraintLayout noGoalLayout,
            @NonNull TextView noGoalText, @NonNull FrameLayout progressLay,
            @NonNull ProgressView progressView, @NonNull SadButton setGoalButton) {
        this.rootView = rootView;
        this.gaugeEndGuide = gaugeEndGuide;
        this.gaugeStartGuide = gaugeStartGuide;
        this.goalProgressDescription = goalProgressDescription;
        this.goalProgressLayout = goalProgressLayout;
        this.goalProgressPercent = goalProgressPercent;
        this.goalProgressTitle = goalProgressTitle;
        this.noGoalDescription = noGoalDescription;
        this.noGoalImage = noGoalImage;
        this.noGoalLayout = noGoalLayout;
        this.noGoalText = noGoalText;
        this.progressLay = progressLay;
        this.progressView = progressView;
        this.setGoalButton = setGoalButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeGoalTileBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent up front with the message "parent". Without a parent there is
        // nowhere to attach the inflated views, and bind would have nothing to search.
        Objects.requireNonNull(parent, "parent");
        // Because the root is non-null, the inflated views are attached to parent. The returned
        // view is not used, since bind searches parent itself.
        inflater.inflate(R.layout.home_goal_tile, parent);
        return bind(parent);
    }

    @NonNull
    public static HomeGoalTileBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below, with its id still in "id".
        int id;
        // Ids are checked in field order, which is alphabetical here. If only setGoalButton is
        // missing, all twelve earlier lookups succeed and the message names setGoalButton's id.
        missingId: {
            id = R.id.gaugeEndGuide;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment. The id must belong to a view of that class or a subclass; otherwise a
            // ClassCastException is thrown here instead of the missing-id error.
            Guideline gaugeEndGuide = ViewBindings.findChildViewById(rootView, id);
            if (gaugeEndGuide == null) {
                break missingId;
            }

            id = R.id.gaugeStartGuide;
            Guideline gaugeStartGuide = ViewBindings.findChildViewById(rootView, id);
            if (gaugeStartGuide == null) {
                break missingId;
            }

            id = R.id.goalProgressDescription;
            TextView goalProgressDescription = ViewBindings.findChildViewById(rootView, id);
            if (goalProgressDescription == null) {
                break missingId;
            }

            id = R.id.goalProgressLayout;
            ConstraintLayout goalProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (goalProgressLayout == null) {
                break missingId;
            }

            id = R.id.goalProgressPercent;
            TextView goalProgressPercent = ViewBindings.findChildViewById(rootView, id);
            if (goalProgressPercent == null) {
                break missingId;
            }

            id = R.id.goalProgressTitle;
            TextView goalProgressTitle = ViewBindings.findChildViewById(rootView, id);
            if (goalProgressTitle == null) {
                break missingId;
            }

            id = R.id.noGoalDescription;
            TextView noGoalDescription = ViewBindings.findChildViewById(rootView, id);
            if (noGoalDescription == null) {
                break missingId;
            }

            id = R.id.noGoalImage;
            ImageView noGoalImage = ViewBindings.findChildViewById(rootView, id);
            if (noGoalImage == null) {
                break missingId;
            }

            id = R.id.noGoalLayout;
            ConstraintLayout noGoalLayout = ViewBindings.findChildViewById(rootView, id);
            if (noGoalLayout == null) {
                break missingId;
            }

            id = R.id.noGoalText;
            TextView noGoalText = ViewBindings.findChildViewById(rootView, id);
            if (noGoalText == null) {
                break missingId;
            }

            id = R.id.progressLay;
            FrameLayout progressLay = ViewBindings.findChildViewById(rootView, id);
            if (progressLay == null) {
                break missingId;
            }

            id = R.id.progressView;
            // ProgressView and SadButton come from the app's own widget package. The same cast
            // rule applies, so the layout must declare these exact classes or subclasses of them.
            ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.setGoalButton;
            SadButton setGoalButton = ViewBindings.findChildViewById(rootView, id);
            if (setGoalButton == null) {
                break missingId;
            }

            // Only reached once all thirteen references are non-null, which matches the @NonNull
            // contract on every field.
            return new HomeGoalTileBinding(rootView, gaugeEndGuide, gaugeStartGuide,
                    goalProgressDescription, goalProgressLayout, goalProgressPercent,
                    goalProgressTitle, noGoalDescription, noGoalImage, noGoalLayout, noGoalText,
                    progressLay, progressView, setGoalButton);
        }
        // Converts the failing numeric id into its resource name, such as the entry for
        // noGoalImage. This makes the exception identify the view instead of an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Surfacing as a NullPointerException means a broken layout fails loudly here rather than
        // later, at a field access on a half-built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
