// Stand-in for SimpleRatingBar's ScaleRatingBar (com.willy.ratingbar), which Maven Central doesn't serve: only
// the members the app calls. A platform RatingBar of five whole stars whose changes, by touch or by setRating,
// go to an OnRatingChangeListener with the fromUser flag.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {

    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
    }

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1f);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(listener == null ? null
                : (ratingBar, rating, fromUser) -> listener.onRatingChange(this, rating, fromUser));
    }
}
