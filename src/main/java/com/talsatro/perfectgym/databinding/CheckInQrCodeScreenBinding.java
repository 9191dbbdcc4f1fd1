/*
 * Binds the check_in_qr_code_screen layout, whose views are inflated straight into a parent
 * supplied by the caller. That parent then serves as the binding's root. bind finds a toolbar, app
 * bar and RecyclerView directly, and builds three nested bindings from included views: the
 * family-member QR block, the loader and the main QR block. Nested binds run in the middle of the
 * sequence, so a missing inner view stops binding before any later lookups.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class CheckInQrCodeScreenBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was passed to bind. It is kept as a plain View
   * with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CheckInFamilyMemberQrCodeLayoutBinding familyMemberQrCodeLay;

  @NonNull
  public final RecyclerView familyMembersList;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final CheckInQrCodeLayoutBinding qrContent;

  @NonNull
  public final Toolbar toolbar;

  private CheckInQrCodeScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CheckInFamilyMemberQrCodeLayoutBinding familyMemberQrCodeLay,
      @NonNull RecyclerView familyMembersList, @NonNull LoaderBinding loader,
      @NonNull CheckInQrCodeLayoutBinding qrContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.familyMemberQrCodeLay = familyMemberQrCodeLay;
    this.familyMembersList = familyMembersList;
    this.loader = loader;
    this.qrContent = qrContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload. parent is mandatory because the layout's views are added directly
   * into it rather than under a root of their own.
   */
  @NonNull
  public static CheckInQrCodeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent" instead of letting inflation fail later.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent. Its return value is ignored because
    // bind is called on parent anyway.
    inflater.inflate(R.layout.check_in_qr_code_screen, parent);
    // Binds the parent, so lookups search all of its children, including any it already held
    // before this inflation.
    return bind(parent);
  }

  @NonNull
  public static CheckInQrCodeScreenBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out to report the ID of the missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.familyMemberQrCodeLay;
      View familyMemberQrCodeLay = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberQrCodeLay == null) {
        break missingId;
      }
      // If the included view is found but one of its own views is missing, the nested bind throws
      // its own exception.
      CheckInFamilyMemberQrCodeLayoutBinding binding_familyMemberQrCodeLay = CheckInFamilyMemberQrCodeLayoutBinding.bind(familyMemberQrCodeLay);

      id = R.id.familyMembersList;
      RecyclerView familyMembersList = ViewBindings.findChildViewById(rootView, id);
      if (familyMembersList == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The found view is passed to LoaderBinding.bind, and its result is stored as the loader
      // field.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.qrContent;
      View qrContent = ViewBindings.findChildViewById(rootView, id);
      if (qrContent == null) {
        break missingId;
      }
      // Separate from familyMemberQrCodeLay.qrCodeContent. Each of the two
      // CheckInQrCodeLayoutBinding instances wraps a different view.
      CheckInQrCodeLayoutBinding binding_qrContent = CheckInQrCodeLayoutBinding.bind(qrContent);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type works as the root here.
      return new CheckInQrCodeScreenBinding(rootView, appBarLayout, binding_familyMemberQrCodeLay,
          familyMembersList, binding_loader, binding_qrContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
