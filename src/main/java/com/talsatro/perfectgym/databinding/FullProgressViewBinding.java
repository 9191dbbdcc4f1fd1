/*
 * Collects the nineteen required views of the full_progress_view layout into typed fields. These
 * are text lines grouped as title, subtitle and bottom-left entries, image views, layout
 * containers, a divider typed only as View, and a ProgressView. inflate adds the layout's views to
 * the given parent and binds that parent, so the parent becomes the root. bind resolves the ids in
 * alphabetical field order and creates the binding only when none is null; otherwise it throws a
 * NullPointerException naming the first missing resource. Fields are final and set once in the
 * private constructor, so a binding keeps referring to the views found when it was created.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.ProgressView;

import java.util.Objects;

public final class FullProgressViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout bottomLeftFrameView;

  @NonNull
  public final ImageView bottomLeftImageView;

  @NonNull
  public final TextView bottomLeftTextViewLine1;

  @NonNull
  public final TextView bottomLeftTextViewLine2;

  @NonNull
  public final ImageView bottomRightImageView;

  @NonNull
  public final LinearLayout fullProgressViewContent;

  @NonNull
  public final FrameLayout fullProgressViewOrnament;

  @NonNull
  public final ImageView fullProgressViewWreath;

  @NonNull
  public final View progressDividerView;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextView subtitleBottomTextView;

  @NonNull
  public final TextView subtitleLeftTextView;

  @NonNull
  public final TextView subtitleMiddleTextView;

  @NonNull
  public final TextView subtitleRightTextView;

  @NonNull
  public final TextView subtitleTopTextView;

  @NonNull
  public final TextView titleBottomTextView;

  @NonNull
  public final TextView titleMiddleTextView;

  @NonNull
  public final TextView titleTopTextView;

  /**
   * Private, so instances come only from bind, the one place that checks each argument for null.
   * The argument order matches the call at the end of bind and must change together with it.
   */
  private FullProgressViewBinding(@NonNull View rootView,
      @NonNull FrameLayout bottomLeftFrameView, @NonNull ImageView bottomLeftImageView,
      @NonNull TextView bottomLeftTextViewLine1, @NonNull TextView bottomLeftTextViewLine2,
      @NonNull ImageView bottomRightImageView, @NonNull LinearLayout fullProgressViewContent,
      @NonNull FrameLayout fullProgressViewOrnament, @NonNull ImageView fullProgressViewWreath,
      @NonNull View progressDividerView, @NonNull TextView progressTextView,
      @NonNull ProgressView progressView, @NonNull TextView subtitleBottomTextView,
      @NonNull TextView subtitleLeftTextView, @NonNull TextView subtitleMiddleTextView,
      @NonNull TextView subtitleRightTextView, @NonNull TextView subtitleTopTextView,
      @NonNull TextView titleBottomTextView, @NonNull TextView titleMiddleTextView,
      @NonNull TextView titleTopTextView) {
    this.rootView = rootView;
    this.bottomLeftFrameView = bottomLeftFrameView;
    this.bottomLeftImageView = bottomLeftImageView;
    this.bottomLeftTextViewLine1 = bottomLeftTextViewLine1;
    this.bottomLeftTextViewLine2 = bottomLeftTextViewLine2;
    this.bottomRightImageView = bottomRightImageView;
    this.fullProgressViewContent = fullProgressViewContent;
    this.fullProgressViewOrnament = fullProgressViewOrnament;
    this.fullProgressViewWreath = fullProgressViewWreath;
    this.progressDividerView = progressDividerView;
    this.progressTextView = progressTextView;
    this.progressView = progressView;
    this.subtitleBottomTextView = subtitleBottomTextView;
    this.subtitleLeftTextView = subtitleLeftTextView;
    this.subtitleMiddleTextView = subtitleMiddleTextView;
    this.subtitleRightTextView = subtitleRightTextView;
    this.subtitleTopTextView = subtitleTopTextView;
    this.titleBottomTextView = titleBottomTextView;
    this.titleMiddleTextView = titleMiddleTextView;
    this.titleTopTextView = titleTopTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FullProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with message "parent" before the layout is inflated or any lookup
    // runs.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent, so the following bind call finds them by searching
    // parent.
    inflater.inflate(R.layout.full_progress_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FullProgressViewBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its id below.
    int id;
    // id is written before each lookup, so a break leaves it naming the missing view. For example,
    // if only subtitleLeftTextView and titleTopTextView are absent, the thirteenth lookup breaks
    // with id set to subtitleLeftTextView; titleTopTextView is never looked up and does not appear
    // in the message.
    missingId: {
      id = R.id.bottomLeftFrameView;
      FrameLayout bottomLeftFrameView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftFrameView == null) {
        break missingId;
      }

      id = R.id.bottomLeftImageView;
      ImageView bottomLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftImageView == null) {
        break missingId;
      }

      id = R.id.bottomLeftTextViewLine1;
      TextView bottomLeftTextViewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftTextViewLine1 == null) {
        break missingId;
      }

      id = R.id.bottomLeftTextViewLine2;
      TextView bottomLeftTextViewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftTextViewLine2 == null) {
        break missingId;
      }

      id = R.id.bottomRightImageView;
      ImageView bottomRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightImageView == null) {
        break missingId;
      }

      id = R.id.fullProgressViewContent;
      LinearLayout fullProgressViewContent = ViewBindings.findChildViewById(rootView, id);
      if (fullProgressViewContent == null) {
        break missingId;
      }

      id = R.id.fullProgressViewOrnament;
      FrameLayout fullProgressViewOrnament = ViewBindings.findChildViewById(rootView, id);
      if (fullProgressViewOrnament == null) {
        break missingId;
      }

      id = R.id.fullProgressViewWreath;
      ImageView fullProgressViewWreath = ViewBindings.findChildViewById(rootView, id);
      if (fullProgressViewWreath == null) {
        break missingId;
      }

      id = R.id.progressDividerView;
      // Any view class is accepted here, since the local is typed View; the typed lookups around
      // it reject a mismatched class with ClassCastException.
      View progressDividerView = ViewBindings.findChildViewById(rootView, id);
      if (progressDividerView == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.progressView;
      // The view under this id must be a ProgressView or a subclass, or the cast in the assignment
      // fails.
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.subtitleBottomTextView;
      TextView subtitleBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBottomTextView == null) {
        break missingId;
      }

      id = R.id.subtitleLeftTextView;
      TextView subtitleLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLeftTextView == null) {
        break missingId;
      }

      id = R.id.subtitleMiddleTextView;
      TextView subtitleMiddleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleMiddleTextView == null) {
        break missingId;
      }

      id = R.id.subtitleRightTextView;
      TextView subtitleRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleRightTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTopTextView;
      TextView subtitleTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTopTextView == null) {
        break missingId;
      }

      id = R.id.titleBottomTextView;
      TextView titleBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomTextView == null) {
        break missingId;
      }

      id = R.id.titleMiddleTextView;
      TextView titleMiddleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMiddleTextView == null) {
        break missingId;
      }

      id = R.id.titleTopTextView;
      TextView titleTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTopTextView == null) {
        break missingId;
      }

      // Positional arguments must line up with the constructor's parameter list; many neighbours
      // share the type TextView, so a swap would still compile while wiring fields to the wrong
      // views.
      return new FullProgressViewBinding(rootView, bottomLeftFrameView, bottomLeftImageView,
          bottomLeftTextViewLine1, bottomLeftTextViewLine2, bottomRightImageView,
          fullProgressViewContent, fullProgressViewOrnament, fullProgressViewWreath,
          progressDividerView, progressTextView, progressView, subtitleBottomTextView,
          subtitleLeftTextView, subtitleMiddleTextView, subtitleRightTextView,
          subtitleTopTextView, titleBottomTextView, titleMiddleTextView, titleTopTextView);
    }
    // id still holds the value written just before the failing lookup; getResourceName turns it
    // into a readable name and throws Resources.NotFoundException if it cannot.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so the log shows which id is
    // absent from the view tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
