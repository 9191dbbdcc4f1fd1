/*
 * Binds the personal_training_overlapping_pt_box layout to typed fields for a message text,
 * trainer and user images, and a user name. The layout is inflated straight into a caller's
 * parent, and that parent becomes the binding's root, so bind searches the parent's whole subtree.
 * bind throws, naming the first required ID it cannot find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

public final class PersonalTrainingOverlappingPtBoxBinding implements ViewBinding {
  /**
   * A plain View that is whatever was passed to bind. After inflate it is the caller's parent, not
   * a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final ShapeableImageView trainerImg;

  @NonNull
  public final ShapeableImageView userImg;

  @NonNull
  public final TextView userNameTxt;

  private PersonalTrainingOverlappingPtBoxBinding(@NonNull View rootView,
      @NonNull TextView messageTxt, @NonNull ShapeableImageView trainerImg,
      @NonNull ShapeableImageView userImg, @NonNull TextView userNameTxt) {
    this.rootView = rootView;
    this.messageTxt = messageTxt;
    this.trainerImg = trainerImg;
    this.userImg = userImg;
    this.userNameTxt = userNameTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is mandatory because the two-argument LayoutInflater.inflate adds the inflated
   * views to it. The result is bound against parent, so getRoot returns that parent. If the parent
   * already holds views with these IDs, bind may pick those up instead.
   */
  @NonNull
  public static PersonalTrainingOverlappingPtBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.personal_training_overlapping_pt_box, parent);
    return bind(parent);
  }

  @NonNull
  public static PersonalTrainingOverlappingPtBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each break leaves id holding the ID that was not found.
    missingId: {
      id = R.id.messageTxt;
      TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.trainerImg;
      ShapeableImageView trainerImg = ViewBindings.findChildViewById(rootView, id);
      if (trainerImg == null) {
        break missingId;
      }

      id = R.id.userImg;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.userNameTxt;
      TextView userNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameTxt == null) {
        break missingId;
      }

      // rootView is not cast, so any View works as the root as long as all four children are found
      // under it.
      return new PersonalTrainingOverlappingPtBoxBinding(rootView, messageTxt, trainerImg, userImg,
          userNameTxt);
    }
    // Reached only after a break; it turns the ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
