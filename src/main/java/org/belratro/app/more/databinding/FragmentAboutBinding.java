/*
 * Holds typed references to the about screen's views: an EasterEggView and a ToolbarLayoutBinding
 * for the toolbar. inflate or bind passes the layout to DataBindingUtil, which reaches the
 * constructor. The constructor finds the views by id through sViewsWithIds, keeps them in final
 * fields and marks the binding dirty. The layout declares no variables, so setVariable refuses
 * every id and executeBindings only clears the dirty flag. mDirtyFlags is the only mutable state,
 * read and written under the binding's own lock.
 */
package org.belratro.app.more.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.belratro.app.more.R;
import org.belratro.app.more.about.EasterEggView;
import org.belratro.app.shared.databinding.ToolbarLayoutBinding;

public class FragmentAboutBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; this table uses slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.easterEggView, 1);
    sViewsWithIds.put(R.id.toolbarContainer, 2);
  }

  @NonNull
  public final EasterEggView easterEggView;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to bit 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length 3 must be greater than the highest slot in sViewsWithIds; a slot of 3 would not
    // fit in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.easterEggView = (EasterEggView) bindings[1];
    // The toolbar is wrapped in its own binding rather than kept as a bare view, so its child
    // views are reachable through toolbarContainer.
    this.toolbarContainer = ToolbarLayoutBinding.bind((View) bindings[2]);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting bit 0 and requesting a rebind makes hasPendingBindings report true until
      // executeBindings clears it.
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
    // No layout variables exist, so any variable id is refused with false.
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
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root right away.
    return DataBindingUtil.inflate(inflater, R.layout.belratro_fragment_about, root, attachToRoot);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View view) {
    return (FragmentAboutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belratro_fragment_about);
  }
}
