/*
 * Binds the personal_trainings_list_view layout, which pairs a RecyclerView with empty-state views
 * and a Group, to typed fields. The layout is inflated directly into a required parent, and the
 * parent is bound as the root, so getRoot returns that parent. bind resolves each child by ID in
 * field order and throws, naming the first one it cannot find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class PersonalTrainingsListViewBinding implements ViewBinding {
  /**
   * Whatever view bind received. After inflate it is the caller's parent, not a view created from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView emptyTrainingsDescription;

  @NonNull
  public final ImageView emptyTrainingsImage;

  @NonNull
  public final TextView emptyTrainingsTitle;

  /**
   * A ConstraintLayout Group that is found by ID like the other children and must be present for
   * bind to succeed.
   */
  @NonNull
  public final Group noMatchesGroup;

  @NonNull
  public final RecyclerView personalTrainingRecyclerView;

  private PersonalTrainingsListViewBinding(@NonNull View rootView,
      @NonNull TextView emptyTrainingsDescription, @NonNull ImageView emptyTrainingsImage,
      @NonNull TextView emptyTrainingsTitle, @NonNull Group noMatchesGroup,
      @NonNull RecyclerView personalTrainingRecyclerView) {
    this.rootView = rootView;
    this.emptyTrainingsDescription = emptyTrainingsDescription;
    this.emptyTrainingsImage = emptyTrainingsImage;
    this.emptyTrainingsTitle = emptyTrainingsTitle;
    this.noMatchesGroup = noMatchesGroup;
    this.personalTrainingRecyclerView = personalTrainingRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Parent is checked first because the two-argument inflate attaches the layout's views to it.
   * Binding then searches the parent's subtree, where existing views with the same IDs may be
   * found before the new ones.
   */
  @NonNull
  public static PersonalTrainingsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.personal_trainings_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PersonalTrainingsListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result breaks out with id naming the missing view, and later lookups are skipped.
    missingId: {
      id = R.id.emptyTrainingsDescription;
      TextView emptyTrainingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyTrainingsDescription == null) {
        break missingId;
      }

      id = R.id.emptyTrainingsImage;
      ImageView emptyTrainingsImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyTrainingsImage == null) {
        break missingId;
      }

      id = R.id.emptyTrainingsTitle;
      TextView emptyTrainingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTrainingsTitle == null) {
        break missingId;
      }

      id = R.id.noMatchesGroup;
      Group noMatchesGroup = ViewBindings.findChildViewById(rootView, id);
      if (noMatchesGroup == null) {
        break missingId;
      }

      id = R.id.personalTrainingRecyclerView;
      RecyclerView personalTrainingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingRecyclerView == null) {
        break missingId;
      }

      // rootView is not cast, so any View can serve as root if all five children are under it.
      return new PersonalTrainingsListViewBinding(rootView, emptyTrainingsDescription,
          emptyTrainingsImage, emptyTrainingsTitle, noMatchesGroup, personalTrainingRecyclerView);
    }
    // Reached only after a break; it converts the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
