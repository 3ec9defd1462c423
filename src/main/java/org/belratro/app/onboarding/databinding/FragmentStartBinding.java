/*
 * Binds the start screen layout to an ImageView and a Button, held in the fields olympics and
 * signInOrSignUp. mapBindings collects both into a three-slot array using the id table, and the
 * private constructor casts them. The remaining overrides manage a single dirty flag because the
 * layout binds no data.
 */
package org.belratro.app.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.belratro.app.onboarding.R;

public class FragmentStartBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are assigned in that order, and the constructor reads them back by these
    // indexes.
    sViewsWithIds.put(R.id.olympics, 1);
    sViewsWithIds.put(R.id.signInOrSignUp, 2);
  }

  @NonNull
  public final ImageView olympics;

  @NonNull
  public final Button signInOrSignUp;


  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentStartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 covers slot 0 and the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.olympics = (ImageView) bindings[1];
    this.signInOrSignUp = (Button) bindings[2];

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the lock, so a flag cleared by executeBindings on another thread is seen.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are tracked, so false is returned for every field change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.belratro_fragment_start, root, attachToRoot);
  }

  @NonNull
  public static FragmentStartBinding bind(@NonNull View view) {
    // Uses the default binding component; the layout id tells bind which binding class to create
    // for view.
    return (FragmentStartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belratro_fragment_start);
  }
}
