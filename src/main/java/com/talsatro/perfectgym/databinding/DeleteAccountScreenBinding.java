/*
 * Binds the title, description, icon and go-back text of the delete_account_screen layout. inflate
 * places the layout's views inside the supplied parent and binds against it, so parent is the root
 * that getRoot returns. bind looks up the four ids in alphabetical order and throws a
 * NullPointerException naming the first one it cannot find. A caller gets either all four views or
 * an exception, never a partly filled binding.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class DeleteAccountScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView deleteAccountDescription;

  @NonNull
  public final TextView deleteAccountGoBackButton;

  @NonNull
  public final ImageView deleteAccountIcon;

  @NonNull
  public final TextView deleteAccountTitle;

  private DeleteAccountScreenBinding(@NonNull View rootView,
      @NonNull TextView deleteAccountDescription, @NonNull TextView deleteAccountGoBackButton,
      @NonNull ImageView deleteAccountIcon, @NonNull TextView deleteAccountTitle) {
    this.rootView = rootView;
    this.deleteAccountDescription = deleteAccountDescription;
    this.deleteAccountGoBackButton = deleteAccountGoBackButton;
    this.deleteAccountIcon = deleteAccountIcon;
    this.deleteAccountTitle = deleteAccountTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", since it is both the inflation
    // target and the lookup root.
    Objects.requireNonNull(parent, "parent");
    // The returned view is ignored because with a non-null parent this two-argument inflate
    // attaches to and returns parent, which bind receives directly.
    inflater.inflate(R.layout.delete_account_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static DeleteAccountScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.deleteAccountDescription;
      TextView deleteAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDescription == null) {
        break missingId;
      }

      id = R.id.deleteAccountGoBackButton;
      TextView deleteAccountGoBackButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountGoBackButton == null) {
        break missingId;
      }

      id = R.id.deleteAccountIcon;
      ImageView deleteAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountIcon == null) {
        break missingId;
      }

      id = R.id.deleteAccountTitle;
      TextView deleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTitle == null) {
        break missingId;
      }

      // rootView is stored uncast because it is the caller's parent, whatever its type.
      return new DeleteAccountScreenBinding(rootView, deleteAccountDescription,
          deleteAccountGoBackButton, deleteAccountIcon, deleteAccountTitle);
    }
    // Example: if the icon id is absent, the description and go-back checks pass, the icon check
    // breaks out with id set to R.id.deleteAccountIcon, and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
