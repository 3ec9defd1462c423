/*
 * Binds the authentication screen's layout and exposes the password field and the included
 * toolbar. The public constructor has mapBindings place each view with an id in the slot that
 * sViewsWithIds gives it. The private one casts the password slot to EditText and wraps the
 * toolbar slot in a ToolbarLayoutBinding. No variables or observed fields exist, so
 * executeBindings has nothing to do except clear the dirty flag.
 */
package org.belratro.app.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.belratro.app.onboarding.R;
import org.belratro.app.shared.databinding.ToolbarLayoutBinding;

public class FragmentAuthenticationBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etPassword, 1);
    sViewsWithIds.put(R.id.toolbarLayout, 2);
  }

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentAuthenticationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots cover the highest index, 2, which belongs to toolbarLayout. Adding a view means
    // raising both the index map and this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentAuthenticationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.etPassword = (EditText) bindings[1];
    this.toolbarLayout = ToolbarLayoutBinding.bind((View) bindings[2]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is set under the lock because hasPendingBindings and executeBindings read and clear
    // it on the same monitor. requestRebind then schedules the pass.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation goes through DataBindingUtil with this layout id, so attachToRoot decides whether
    // the new views join root.
    return DataBindingUtil.inflate(inflater, R.layout.belratro_fragment_authentication, root, attachToRoot);
  }

  @NonNull
  public static FragmentAuthenticationBinding bind(@NonNull View view) {
    return (FragmentAuthenticationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belratro_fragment_authentication);
  }
}
