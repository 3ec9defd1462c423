/*
 * Gives typed access to the merge-flow layout's views. The static id table tells mapBindings which
 * views to collect, and the private constructor copies those slots into fields. The layout has no
 * variables, so setVariable turns every id down and executeBindings only clears the dirty flag.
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

public class FragmentMergeFlowBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slots start at 1, so slot 0 never comes
    // from this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.descriptionText, 1);
    sViewsWithIds.put(R.id.appBar, 2);
  }

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ToolbarLayoutBinding appBar;

  /**
   * All bits are set at first; the constructor's invalidateAll narrows this to 0x1, which stays
   * non-zero until executeBindings runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMergeFlowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size: slot 0 plus the two mapped slots, so it must grow with the table or the
    // index reads below fail.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMergeFlowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.descriptionText = (TextView) bindings[1];
    // appBar is an included layout, so its root view is wrapped in its own binding instead of
    // cast.
    this.appBar = ToolbarLayoutBinding.bind((View) bindings[2]);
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
  public static FragmentMergeFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.belratro_fragment_merge_flow, root, attachToRoot);
  }

  @NonNull
  public static FragmentMergeFlowBinding bind(@NonNull View view) {
    return (FragmentMergeFlowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belratro_fragment_merge_flow);
  }
}
