/*
 * Binds the join-game wizard layout: a title, two descriptions, a comment area, horizontal and
 * vertical item lists, two icons, confirm and cancel controls, and an embedded loader. inflate
 * adds the layout's views straight into a required parent and binds that parent, so the binding
 * root is the caller's container. bind looks up each ID beneath the root in a fixed order and
 * stops at the first miss, throwing with that ID's resource name. If all twelve are found, it
 * returns an immutable binding in which the loader is held as its own LoaderBinding rather than as
 * a raw view.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class JoinGameWizardViewBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView joinGameWizardCancelButton;

  @NonNull
  public final ImageView joinGameWizardCloseIcon;

  @NonNull
  public final TextView joinGameWizardComment;

  @NonNull
  public final LinearLayout joinGameWizardCommentFrame;

  @NonNull
  public final Button joinGameWizardConfirmButton;

  @NonNull
  public final TextView joinGameWizardDescription;

  @NonNull
  public final TextView joinGameWizardDescriptionBelowItems;

  @NonNull
  public final RecyclerView joinGameWizardHorizontalItems;

  @NonNull
  public final ImageView joinGameWizardThumbUpIcon;

  @NonNull
  public final TextView joinGameWizardTitle;

  @NonNull
  public final RecyclerView joinGameWizardVerticalItems;

  /**
   * Nested binding built from the view found under R.id.loader; its fields are looked up within
   * that subtree.
   */
  @NonNull
  public final LoaderBinding loader;

  private JoinGameWizardViewBinding(@NonNull View rootView,
      @NonNull TextView joinGameWizardCancelButton, @NonNull ImageView joinGameWizardCloseIcon,
      @NonNull TextView joinGameWizardComment, @NonNull LinearLayout joinGameWizardCommentFrame,
      @NonNull Button joinGameWizardConfirmButton, @NonNull TextView joinGameWizardDescription,
      @NonNull TextView joinGameWizardDescriptionBelowItems,
      @NonNull RecyclerView joinGameWizardHorizontalItems,
      @NonNull ImageView joinGameWizardThumbUpIcon, @NonNull TextView joinGameWizardTitle,
      @NonNull RecyclerView joinGameWizardVerticalItems, @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.joinGameWizardCancelButton = joinGameWizardCancelButton;
    this.joinGameWizardCloseIcon = joinGameWizardCloseIcon;
    this.joinGameWizardComment = joinGameWizardComment;
    this.joinGameWizardCommentFrame = joinGameWizardCommentFrame;
    this.joinGameWizardConfirmButton = joinGameWizardConfirmButton;
    this.joinGameWizardDescription = joinGameWizardDescription;
    this.joinGameWizardDescriptionBelowItems = joinGameWizardDescriptionBelowItems;
    this.joinGameWizardHorizontalItems = joinGameWizardHorizontalItems;
    this.joinGameWizardThumbUpIcon = joinGameWizardThumbUpIcon;
    this.joinGameWizardTitle = joinGameWizardTitle;
    this.joinGameWizardVerticalItems = joinGameWizardVerticalItems;
    this.loader = loader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinGameWizardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the inflation target and the binding root, so a null parent is rejected here
    // with a message naming it.
    Objects.requireNonNull(parent, "parent");
    // This inflate overload attaches the views to parent, which is why bind is called on parent
    // and the return value is discarded.
    inflater.inflate(R.layout.join_game_wizard_view, parent);
    return bind(parent);
  }

  @NonNull
  public static JoinGameWizardViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so a break leaves id pointing at the view that was absent, and
    // the code after the block reports it. With several views missing, only the earliest in this
    // order is named.
    missingId: {
      id = R.id.joinGameWizardCancelButton;
      // findChildViewById returns null when no descendant has the ID. Its result is cast to the
      // variable's type, so a view of the wrong class throws a ClassCastException instead of
      // breaking out.
      TextView joinGameWizardCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (joinGameWizardCancelButton == null) {
        break missingId;
      }

      id = R.id.joinGameWizardCloseIcon;
      ImageView joinGameWizardCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (joinGameWizardCloseIcon == null) {
        break missingId;
      }

      id = R.id.joinGameWizardComment;
      TextView joinGameWizardComment = ViewBindings.findChildViewById(rootView, id);
      if (joinGameWizardComment == null) {
        break missingId;
      }

      id = R.id.joinGameWizardCommentFrame;
      LinearLayout joinGameWizardCommentFrame = ViewBindings.findChildViewById(rootView, id);
      if (joinGameWizardCommentFrame == null) {
        break missingId;
      }

      id = R.id.joinGameWizardConfirmButton;
      Button joinGameWizardConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (joinGameWizardConfirmButton == null) {
        break missingId;
      }

      id = R.id.joinGameWizardDescription;
      TextView joinGameWizardDescription = ViewBindings.findChildViewById(rootView, id);
      if (joinGameWizardDescription == null) {
        break missingId;
      }

      id = R.id.joinGameWizardDescriptionBelowItems;
      TextView joinGameWizardDescriptionBelowItems = ViewBindings.findChildViewById(rootView, id);
      if (joinGameWizardDescriptionBelowItems == null) {
        break missingId;
      }

      id = R.id.joinGameWizardHorizontalItems;
      RecyclerView joinGameWizardHorizontalItems = ViewBindings.findChildViewById(rootView, id);
      if (joinGameWizardHorizontalItems == null) {
        break missingId;
      }

      id = R.id.joinGameWizardThumbUpIcon;
      ImageView joinGameWizardThumbUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (joinGameWizardThumbUpIcon == null) {
        break missingId;
      }

      id = R.id.joinGameWizardTitle;
      TextView joinGameWizardTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinGameWizardTitle == null) {
        break missingId;
      }

      id = R.id.joinGameWizardVerticalItems;
      RecyclerView joinGameWizardVerticalItems = ViewBindings.findChildViewById(rootView, id);
      if (joinGameWizardVerticalItems == null) {
        break missingId;
      }

      id = R.id.loader;
      // Looked up as a plain View because it is only used as the root passed to
      // LoaderBinding.bind.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs only after the loader view was found. Anything LoaderBinding.bind throws propagates
      // out of this method directly, not through the missingId path.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      // Reached only after all twelve lookups succeeded, the loader's included; the loader
      // argument is the nested binding, not the raw view.
      return new JoinGameWizardViewBinding(rootView, joinGameWizardCancelButton,
          joinGameWizardCloseIcon, joinGameWizardComment, joinGameWizardCommentFrame,
          joinGameWizardConfirmButton, joinGameWizardDescription, joinGameWizardDescriptionBelowItems,
          joinGameWizardHorizontalItems, joinGameWizardThumbUpIcon, joinGameWizardTitle,
          joinGameWizardVerticalItems, binding_loader);
    }
    // Converts the failing numeric ID into its resource name, so a missing title yields a message
    // ending in id/joinGameWizardTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
