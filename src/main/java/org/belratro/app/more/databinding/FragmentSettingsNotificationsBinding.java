/*
 * Gives typed access to the notifications settings screen: a toolbar wrapped in its own binding, a
 * content_container frame, and a FastScroller in scrollBar. The public constructor maps the
 * inflated tree into a 4-slot array, and the private one casts each slot into a final field. The
 * static inflate and bind helpers reach those constructors through DataBindingUtil. No variables
 * or observed fields exist, so mDirtyFlags is the only state, set by invalidateAll and cleared by
 * executeBindings.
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
import android.widget.FrameLayout;
import org.belratro.app.shared.components.FastScroller;
import org.belratro.app.shared.databinding.ToolbarLayoutBinding;
import org.belratro.app.more.R;

public class FragmentSettingsNotificationsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // mapBindings is asked for 4 slots, so toolbar goes to slot 1, content_container to 2 and
    // scrollBar to 3, and slot 0 is not read.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.content_container, 2);
    sViewsWithIds.put(R.id.scrollBar, 3);
  }

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final FrameLayout content_container;

  @NonNull
  public final FastScroller scrollBar;

  /**
   * Reset to 1 by the constructor's invalidateAll call, so the all-ones start is never seen
   * afterwards.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSettingsNotificationsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentSettingsNotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observed fields, which is why onFieldChange returns false.
    super(bindingComponent, root, 0);
    // The view found in slot 1 becomes the root of a nested ToolbarLayoutBinding, and its views
    // are reached through toolbar.
    this.toolbar = ToolbarLayoutBinding.bind((View) bindings[1]);
    this.content_container = (FrameLayout) bindings[2];
    // Throws ClassCastException if the view with id scrollBar is not a FastScroller.
    this.scrollBar = (FastScroller) bindings[3];
    // Tags the root so DataBindingUtil can find this binding from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later pass, and hasPendingBindings reports true until then.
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
    // Every id is rejected, because the layout has no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so the rebind only clears the flag.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.belratro_fragment_settings_notifications, root, attachToRoot);
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding bind(@NonNull View view) {
    // The cast succeeds only for views inflated from belratro_fragment_settings_notifications.
    return (FragmentSettingsNotificationsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belratro_fragment_settings_notifications);
  }
}
