/*
 * Binds the ten child views of the home_perfect_score_tile layout, whose root must be a
 * ConstraintLayout. Unlike a binding that inflates straight into a parent, both inflate overloads
 * create the layout as its own subtree. They attach it only when asked and then bind against that
 * new root. bind looks up each child in a fixed order, casts the root, and either returns a fully
 * populated binding or throws, naming the first missing id. getRoot therefore returns the layout's
 * own root, not a caller's container.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.ProgressView;

public final class HomePerfectScoreTileBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot can return that type without a cast at the call site.
     * bind's cast is what guarantees it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline gaugeEndGuide;

    @NonNull
    public final Guideline gaugeStartGuide;

    @NonNull
    public final TextView homePerfectScoreMotivationMessage;

    @NonNull
    public final TextView homePerfectScoreMotivationTitle;

    @NonNull
    public final TextView homePerfectScorePeriod;

    @NonNull
    public final TextView homePerfectScorePoints;

    @NonNull
    public final ProgressView homePerfectScorePointsProgress;

    @NonNull
    public final TextView perfectScoreMonthPointsDescription;

    @NonNull
    public final TextView perfectScoreThisMonthPointsSuffix;

    @NonNull
    public final FrameLayout progressLay;

    /**
     * Private; only bind constructs instances, after checking every child and casting the root.
     */
    private HomePerfectScoreTileBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline gaugeEndGuide, @NonNull Guideline gaugeStartGuide,
            @NonNull TextView homePerfectScoreMotivationMessage,
            @NonNull TextView homePerfectScoreMotivationTitle,
            @NonNull TextView homePerfectScorePeriod, @NonNull TextView homePerfectScorePoints,
            @NonNull ProgressView homePerfectScorePointsProgress,
            @NonNull TextView perfectScoreMonthPointsDescription,
            @NonNull TextView perfectScoreThisMonthPointsSuffix,
            @NonNull FrameLayout progressLay) {
        this.rootView = rootView;
        this.gaugeEndGuide = gaugeEndGuide;
        this.gaugeStartGuide = gaugeStartGuide;
        this.homePerfectScoreMotivationMessage = homePerfectScoreMotivationMessage;
        this.homePerfectScoreMotivationTitle = homePerfectScoreMotivationTitle;
        this.homePerfectScorePeriod = homePerfectScorePeriod;
        this.homePerfectScorePoints = homePerfectScorePoints;
        this.homePerfectScorePointsProgress = homePerfectScorePointsProgress;
        this.perfectScoreMonthPointsDescription = perfectScoreMonthPointsDescription;
        this.perfectScoreThisMonthPointsSuffix = perfectScoreThisMonthPointsSuffix;
        this.progressLay = progressLay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomePerfectScoreTileBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no container yet. With a null parent the inflated root gets no layout
        // params from a parent, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePerfectScoreTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params without
        // adding the view, and the returned view is the layout's own root. When attachToParent is
        // true, parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.home_perfect_score_tile, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout's view; letting
        // inflate attach would have returned parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomePerfectScoreTileBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below, with its id still in "id".
        int id;
        // Children are resolved in field order, and a failure stops at the first absent one. For
        // example, if progressLay and homePerfectScorePeriod were both missing, only
        // homePerfectScorePeriod would be reported, because it is checked earlier.
        missingId: {
            id = R.id.gaugeEndGuide;
            Guideline gaugeEndGuide = ViewBindings.findChildViewById(rootView, id);
            if (gaugeEndGuide == null) {
                break missingId;
            }

            id = R.id.gaugeStartGuide;
            Guideline gaugeStartGuide = ViewBindings.findChildViewById(rootView, id);
            if (gaugeStartGuide == null) {
                break missingId;
            }

            id = R.id.homePerfectScoreMotivationMessage;
            TextView homePerfectScoreMotivationMessage = ViewBindings.findChildViewById(rootView, id);
            if (homePerfectScoreMotivationMessage == null) {
                break missingId;
            }

            id = R.id.homePerfectScoreMotivationTitle;
            TextView homePerfectScoreMotivationTitle = ViewBindings.findChildViewById(rootView, id);
            if (homePerfectScoreMotivationTitle == null) {
                break missingId;
            }

            id = R.id.homePerfectScorePeriod;
            TextView homePerfectScorePeriod = ViewBindings.findChildViewById(rootView, id);
            if (homePerfectScorePeriod == null) {
                break missingId;
            }

            id = R.id.homePerfectScorePoints;
            TextView homePerfectScorePoints = ViewBindings.findChildViewById(rootView, id);
            if (homePerfectScorePoints == null) {
                break missingId;
            }

            id = R.id.homePerfectScorePointsProgress;
            // The result is cast to ProgressView on assignment, so the view with this id must be
            // that class or a subclass; otherwise a ClassCastException is thrown rather than the
            // missing-id error.
            ProgressView homePerfectScorePointsProgress = ViewBindings.findChildViewById(rootView, id);
            if (homePerfectScorePointsProgress == null) {
                break missingId;
            }

            id = R.id.perfectScoreMonthPointsDescription;
            TextView perfectScoreMonthPointsDescription = ViewBindings.findChildViewById(rootView, id);
            if (perfectScoreMonthPointsDescription == null) {
                break missingId;
            }

            id = R.id.perfectScoreThisMonthPointsSuffix;
            TextView perfectScoreThisMonthPointsSuffix = ViewBindings.findChildViewById(rootView, id);
            if (perfectScoreThisMonthPointsSuffix == null) {
                break missingId;
            }

            id = R.id.progressLay;
            FrameLayout progressLay = ViewBindings.findChildViewById(rootView, id);
            if (progressLay == null) {
                break missingId;
            }

            // The root cast happens only after every child has been found. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException here, even though all ids
            // were present.
            return new HomePerfectScoreTileBinding((ConstraintLayout) rootView, gaugeEndGuide,
                    gaugeStartGuide, homePerfectScoreMotivationMessage,
                    homePerfectScoreMotivationTitle, homePerfectScorePeriod, homePerfectScorePoints,
                    homePerfectScorePointsProgress, perfectScoreMonthPointsDescription,
                    perfectScoreThisMonthPointsSuffix, progressLay);
        }
        // Looks up the readable resource name for whichever id the chain stopped at, so the
        // message identifies the missing child view.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers of inflate and bind need not handle it, but a mismatched layout
        // crashes on first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
