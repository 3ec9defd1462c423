/*
 * Holds typed references to the password validator's views, using view binding rather than data
 * binding. bind looks up seven required children by id in a fixed order and builds the binding
 * only when every one is found; otherwise it throws with the resource name of the first missing
 * id. inflate adds the layout to the given parent and then binds that parent, so getRoot returns
 * the parent.
 */
package org.belratro.app.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.belratro.app.onboarding.R;

public final class PasswordValidatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvPasswordRequirements;

  @NonNull
  public final TextView tvOneLowercaseCharacter;

  @NonNull
  public final TextView tvOneUppercaseCharacter;

  @NonNull
  public final TextView tvOneSpecialCharacter;

  @NonNull
  public final TextView tvOneNumber;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View vProgressBar;

  private PasswordValidatorBinding(@NonNull View rootView, @NonNull TextView tvPasswordRequirements, @NonNull TextView tvOneLowercaseCharacter, @NonNull TextView tvOneUppercaseCharacter, @NonNull TextView tvOneSpecialCharacter, @NonNull TextView tvOneNumber, @NonNull Guideline guideline, @NonNull View vProgressBar) {
    this.rootView = rootView;
    this.tvPasswordRequirements = tvPasswordRequirements;
    this.tvOneLowercaseCharacter = tvOneLowercaseCharacter;
    this.tvOneUppercaseCharacter = tvOneUppercaseCharacter;
    this.tvOneSpecialCharacter = tvOneSpecialCharacter;
    this.tvOneNumber = tvOneNumber;
    this.guideline = guideline;
    this.vProgressBar = vProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordValidatorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required because the views are attached to it and it becomes the binding's root;
    // null fails here with a NullPointerException naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why parent, not a
    // new view, is bound next.
    inflater.inflate(R.layout.belratro_password_validator, parent);
    return bind(parent);
  }

  @NonNull
  public static PasswordValidatorBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tvPasswordRequirements;
      // findChildViewById searches below rootView and yields null when the id is absent, which
      // ends the block.
      TextView tvPasswordRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordRequirements == null) {
        break missingId;
      }

      id = R.id.tvOneLowercaseCharacter;
      TextView tvOneLowercaseCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLowercaseCharacter == null) {
        break missingId;
      }

      id = R.id.tvOneUppercaseCharacter;
      TextView tvOneUppercaseCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvOneUppercaseCharacter == null) {
        break missingId;
      }

      id = R.id.tvOneSpecialCharacter;
      TextView tvOneSpecialCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvOneSpecialCharacter == null) {
        break missingId;
      }

      id = R.id.tvOneNumber;
      TextView tvOneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOneNumber == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.vProgressBar;
      // Typed as plain View, so any view class with this id satisfies the lookup.
      View vProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vProgressBar == null) {
        break missingId;
      }
      return new PasswordValidatorBinding(rootView, tvPasswordRequirements, tvOneLowercaseCharacter, tvOneUppercaseCharacter, tvOneSpecialCharacter, tvOneNumber, guideline, vProgressBar);
    }
    // For example, if tvOneNumber is absent, the first four lookups pass, id holds
    // R.id.tvOneNumber, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
