/*
 * Binds the find_membership_confirm_email_view layout into a caller's container: a continue
 * Button, an image, five text views and a nested loader layout. inflate adds the views to parent
 * and binds parent, so the container becomes the root. bind finds the seven plain views by id in
 * declaration order, then finds the loader's root and wraps it in its own LoaderBinding. The first
 * lookup that comes back null stops the sequence and is reported by resource name in a
 * NullPointerException.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class FindMembershipConfirmEmailViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button confirmEmailContinue;

  @NonNull
  public final ImageView confirmEmailImage;

  @NonNull
  public final TextView confirmEmailLinkResendTitle;

  @NonNull
  public final TextView confirmEmailOpenEmail;

  @NonNull
  public final TextView confirmEmailSkip;

  @NonNull
  public final TextView confirmEmailText;

  @NonNull
  public final TextView confirmEmailTitle;

  /**
   * loader holds a LoaderBinding, not a View; the loader's views are reached through that object.
   */
  @NonNull
  public final LoaderBinding loader;

  private FindMembershipConfirmEmailViewBinding(@NonNull View rootView,
      @NonNull Button confirmEmailContinue, @NonNull ImageView confirmEmailImage,
      @NonNull TextView confirmEmailLinkResendTitle, @NonNull TextView confirmEmailOpenEmail,
      @NonNull TextView confirmEmailSkip, @NonNull TextView confirmEmailText,
      @NonNull TextView confirmEmailTitle, @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.confirmEmailContinue = confirmEmailContinue;
    this.confirmEmailImage = confirmEmailImage;
    this.confirmEmailLinkResendTitle = confirmEmailLinkResendTitle;
    this.confirmEmailOpenEmail = confirmEmailOpenEmail;
    this.confirmEmailSkip = confirmEmailSkip;
    this.confirmEmailText = confirmEmailText;
    this.confirmEmailTitle = confirmEmailTitle;
    this.loader = loader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FindMembershipConfirmEmailViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message parent, since parent is both the inflation target
    // and the binding root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.find_membership_confirm_email_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FindMembershipConfirmEmailViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.confirmEmailContinue;
      Button confirmEmailContinue = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailContinue == null) {
        break missingId;
      }

      id = R.id.confirmEmailImage;
      ImageView confirmEmailImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailImage == null) {
        break missingId;
      }

      id = R.id.confirmEmailLinkResendTitle;
      TextView confirmEmailLinkResendTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailLinkResendTitle == null) {
        break missingId;
      }

      id = R.id.confirmEmailOpenEmail;
      TextView confirmEmailOpenEmail = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailOpenEmail == null) {
        break missingId;
      }

      id = R.id.confirmEmailSkip;
      TextView confirmEmailSkip = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailSkip == null) {
        break missingId;
      }

      id = R.id.confirmEmailText;
      TextView confirmEmailText = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailText == null) {
        break missingId;
      }

      id = R.id.confirmEmailTitle;
      TextView confirmEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailTitle == null) {
        break missingId;
      }

      // The loader is looked up last, so an error naming it means all seven other views were
      // found.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Hands the found view to LoaderBinding so the nested layout's own children are bound under
      // it rather than under rootView.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      return new FindMembershipConfirmEmailViewBinding(rootView, confirmEmailContinue,
          confirmEmailImage, confirmEmailLinkResendTitle, confirmEmailOpenEmail, confirmEmailSkip,
          confirmEmailText, confirmEmailTitle, binding_loader);
    }
    // Reached by a break from any of the eight null checks; id then still holds the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
