/*
 * Collects typed references to the six views of the home_referrals_tile layout: a ConstraintLayout
 * box, two TextViews, an ImageView, a Space and a Button. inflate adds the layout's views to a
 * given parent and binds against it, while bind accepts any view that already holds them.
 * Construction succeeds only when every id resolves; otherwise the first unresolved id is reported
 * in an exception.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class HomeReferralsTileBinding implements ViewBinding {
    /**
     * This is the view bind searched, which after inflate is the caller's parent. getRoot returns
     * it as is.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout referralBox;

    @NonNull
    public final TextView referralBoxDescription;

    @NonNull
    public final ImageView referralBoxGiftImage;

    @NonNull
    public final Space referralBoxImageSpace;

    @NonNull
    public final Button referralBoxSendButton;

    @NonNull
    public final TextView referralBoxTitle;

    /**
     * Private; bind is the only caller and passes six references it has already checked against
     * null.
     */
    private HomeReferralsTileBinding(@NonNull View rootView,
            @NonNull ConstraintLayout referralBox, @NonNull TextView referralBoxDescription,
            @NonNull ImageView referralBoxGiftImage, @NonNull Space referralBoxImageSpace,
            @NonNull Button referralBoxSendButton, @NonNull TextView referralBoxTitle) {
        this.rootView = rootView;
        this.referralBox = referralBox;
        this.referralBoxDescription = referralBoxDescription;
        this.referralBoxGiftImage = referralBoxGiftImage;
        this.referralBoxImageSpace = referralBoxImageSpace;
        this.referralBoxSendButton = referralBoxSendButton;
        this.referralBoxTitle = referralBoxTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeReferralsTileBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails right away with the message "parent", before any inflation happens.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this inflate call attaches the layout's views to parent, so bind
        // then runs on parent instead of on the returned view.
        inflater.inflate(R.layout.home_referrals_tile, parent);
        return bind(parent);
    }

    @NonNull
    public static HomeReferralsTileBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below, with its id still in "id".
        int id;
        // Checks proceed in field order. If referralBox and referralBoxTitle are both absent, the
        // message names referralBox, because it is looked up first.
        missingId: {
            id = R.id.referralBox;
            ConstraintLayout referralBox = ViewBindings.findChildViewById(rootView, id);
            if (referralBox == null) {
                break missingId;
            }

            id = R.id.referralBoxDescription;
            TextView referralBoxDescription = ViewBindings.findChildViewById(rootView, id);
            if (referralBoxDescription == null) {
                break missingId;
            }

            id = R.id.referralBoxGiftImage;
            ImageView referralBoxGiftImage = ViewBindings.findChildViewById(rootView, id);
            if (referralBoxGiftImage == null) {
                break missingId;
            }

            id = R.id.referralBoxImageSpace;
            // Space here is the androidx.legacy.widget class, so the view with this id must be
            // that class or a subclass of it, or the cast on assignment throws ClassCastException.
            Space referralBoxImageSpace = ViewBindings.findChildViewById(rootView, id);
            if (referralBoxImageSpace == null) {
                break missingId;
            }

            id = R.id.referralBoxSendButton;
            Button referralBoxSendButton = ViewBindings.findChildViewById(rootView, id);
            if (referralBoxSendButton == null) {
                break missingId;
            }

            id = R.id.referralBoxTitle;
            TextView referralBoxTitle = ViewBindings.findChildViewById(rootView, id);
            if (referralBoxTitle == null) {
                break missingId;
            }

            // Reached only with all six lookups non-null, which satisfies every @NonNull field.
            return new HomeReferralsTileBinding(rootView, referralBox, referralBoxDescription,
                    referralBoxGiftImage, referralBoxImageSpace, referralBoxSendButton,
                    referralBoxTitle);
        }
        // Converts the id left in place by the break into its resource name, so the message points
        // at the specific missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
