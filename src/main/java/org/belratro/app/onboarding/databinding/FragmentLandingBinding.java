/*
 * Binds the landing screen's layout and exposes the terms of service text, the privacy policy text
 * and the included toolbar, as appBar. Construction maps the tree into four slots, takes the two
 * TextViews from slots 1 and 2, and wraps slot 3 as a ToolbarLayoutBinding. It then tags the root
 * and marks the binding dirty. As no variables exist, rebinding only clears the flag.
 */
package org.belratro.app.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.belratro.app.onboarding.R;
import org.belratro.app.shared.databinding.ToolbarLayoutBinding;

public class FragmentLandingBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id gets its own slot, from 1 to 3. Slot indexes must stay unique and below the count of
    // 4 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTermsOfService, 1);
    sViewsWithIds.put(R.id.tvPrivacyPolicy, 2);
    sViewsWithIds.put(R.id.appBar, 3);
  }

  @NonNull
  public final TextView tvTermsOfService;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final ToolbarLayoutBinding appBar;

  /**
   * All bits are set at first. invalidateAll in the constructor replaces this with 0x1, which
   * executeBindings later clears to zero.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentLandingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvTermsOfService = (TextView) bindings[1];
    this.tvPrivacyPolicy = (TextView) bindings[2];
    this.appBar = ToolbarLayoutBinding.bind((View) bindings[3]);
    // Tagging the root lets a later DataBindingUtil lookup on this view return this binding
    // instead of creating another.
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
    // Returns false for any id, because the landing layout declares no variables to set.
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
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.belratro_fragment_landing, root, attachToRoot);
  }

  @NonNull
  public static FragmentLandingBinding bind(@NonNull View view) {
    return (FragmentLandingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belratro_fragment_landing);
  }
}
