/*
 * Binds the twelve views of the account-confirmation layout under one root: eight text views, two
 * buttons, an image and a nested loader. inflate attaches the layout to a non-null parent and
 * binds that parent, while bind can be called on any view whose subtree holds the IDs. bind looks
 * up each ID in alphabetical field order, wraps the loader view in its own LoaderBinding, and only
 * then constructs the object. The first missing ID aborts the process with a NullPointerException
 * that names it.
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

public final class ConfirmAccountViewWlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView confirmEmailAlreadyConfirmed;

  @NonNull
  public final TextView confirmEmailAlreadyConfirmedNextLine;

  @NonNull
  public final TextView confirmEmailCancel;

  @NonNull
  public final Button confirmEmailContinue;

  @NonNull
  public final ImageView confirmEmailImage;

  @NonNull
  public final TextView confirmEmailLinkResendNextLine;

  @NonNull
  public final TextView confirmEmailLinkResendTitle;

  @NonNull
  public final Button confirmEmailOpenEmail;

  @NonNull
  public final TextView confirmEmailSkip;

  @NonNull
  public final TextView confirmEmailText;

  @NonNull
  public final TextView confirmEmailTitle;

  /**
   * This is a nested binding for the loader; its root is the view found under R.id.loader.
   */
  @NonNull
  public final LoaderBinding loader;

  /**
   * The constructor is called only by bind, once every argument has been confirmed non-null.
   */
  private ConfirmAccountViewWlBinding(@NonNull View rootView,
      @NonNull TextView confirmEmailAlreadyConfirmed,
      @NonNull TextView confirmEmailAlreadyConfirmedNextLine,
      @NonNull TextView confirmEmailCancel, @NonNull Button confirmEmailContinue,
      @NonNull ImageView confirmEmailImage,
      @NonNull TextView confirmEmailLinkResendNextLine,
      @NonNull TextView confirmEmailLinkResendTitle, @NonNull Button confirmEmailOpenEmail,
      @NonNull TextView confirmEmailSkip, @NonNull TextView confirmEmailText,
      @NonNull TextView confirmEmailTitle, @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.confirmEmailAlreadyConfirmed = confirmEmailAlreadyConfirmed;
    this.confirmEmailAlreadyConfirmedNextLine = confirmEmailAlreadyConfirmedNextLine;
    this.confirmEmailCancel = confirmEmailCancel;
    this.confirmEmailContinue = confirmEmailContinue;
    this.confirmEmailImage = confirmEmailImage;
    this.confirmEmailLinkResendNextLine = confirmEmailLinkResendNextLine;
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
  public static ConfirmAccountViewWlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent the inflated views would not be attached, and the bind(parent) call below
    // would have nothing to search.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.confirm_account_view_wl, parent);
    // bind searches under parent, so views already in parent that carry the same IDs are
    // candidates too.
    return bind(parent);
  }

  @NonNull
  public static ConfirmAccountViewWlBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control leaves this block with id still naming the view that was just
    // searched for.
    missingId: {
      id = R.id.confirmEmailAlreadyConfirmed;
      TextView confirmEmailAlreadyConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailAlreadyConfirmed == null) {
        break missingId;
      }

      id = R.id.confirmEmailAlreadyConfirmedNextLine;
      TextView confirmEmailAlreadyConfirmedNextLine = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailAlreadyConfirmedNextLine == null) {
        break missingId;
      }

      id = R.id.confirmEmailCancel;
      TextView confirmEmailCancel = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailCancel == null) {
        break missingId;
      }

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

      id = R.id.confirmEmailLinkResendNextLine;
      TextView confirmEmailLinkResendNextLine = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailLinkResendNextLine == null) {
        break missingId;
      }

      id = R.id.confirmEmailLinkResendTitle;
      TextView confirmEmailLinkResendTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailLinkResendTitle == null) {
        break missingId;
      }

      id = R.id.confirmEmailOpenEmail;
      Button confirmEmailOpenEmail = ViewBindings.findChildViewById(rootView, id);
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

      // The loader ID is looked up like the others, but the result is kept as a plain View.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // LoaderBinding.bind receives a non-null view here, because the null case already broke out
      // on the line above.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      // The arguments follow the constructor's parameter order. Swapping two of the same type,
      // such as two TextViews, would still compile but would wire the fields to the wrong views.
      return new ConfirmAccountViewWlBinding(rootView, confirmEmailAlreadyConfirmed,
          confirmEmailAlreadyConfirmedNextLine, confirmEmailCancel, confirmEmailContinue,
          confirmEmailImage, confirmEmailLinkResendNextLine, confirmEmailLinkResendTitle,
          confirmEmailOpenEmail, confirmEmailSkip, confirmEmailText, confirmEmailTitle,
          binding_loader);
    }
    // Example: with every view present except confirmEmailSkip, eight lookups succeed, the ninth
    // breaks out, and the message names the confirmEmailSkip ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
