/*
 * Binds the activity's root layout, which declares no variables: it keeps a typed reference to the
 * navigation host container and otherwise only tracks whether a rebind is pending. The constructor
 * maps the views, tags the root and calls invalidateAll, which sets a dirty flag and asks for a
 * rebind; executeBindings later clears the flag without touching any view.
 */
package org.belratro.app.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import org.belratro.app.main.R;

public class ActivityOlympicsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The view with this id lands in slot 1 of the array that mapBindings fills, which is sized 2
    // below.
    sViewsWithIds.put(R.id.belratro_nav_host_fragment, 1);
  }

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Field initializers run after the super constructor, so this all-bits-set value is in place
   * until the constructor's invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityOlympicsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityOlympicsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The layout must hold a FragmentContainerView with that id; a view of another type makes this
    // cast throw.
    this.navHostFragment = (FragmentContainerView) bindings[1];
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
  public static ActivityOlympicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.belratro_activity_olympics, root, attachToRoot);
  }

  @NonNull
  public static ActivityOlympicsBinding bind(@NonNull View view) {
    return (ActivityOlympicsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belratro_activity_olympics);
  }
}
