/*
 * Subclasses FragmentLandingBinding, passing the binding component and root view straight to its
 * constructor and adding nothing else.
 */
package org.belratro.app.onboarding.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentLandingSw600dpBinding extends FragmentLandingBinding {
  public FragmentLandingSw600dpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
