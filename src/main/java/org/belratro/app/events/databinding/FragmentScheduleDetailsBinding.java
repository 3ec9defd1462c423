/*
 * Binds the fragment_schedule_details layout: a header made of an app bar, a toolbar and title and
 * date text, followed by a tab strip and a pager. The public constructor collects all six views in
 * one mapBindings pass and hands them to the private constructor. That constructor stores the
 * views, tags the root and requests a full rebind. The layout has no variables or observed fields,
 * so setVariable rejects every id and executeBindings only clears the dirty bits. Callers get
 * instances through inflate or bind, which go through DataBindingUtil with this layout id.
 */
package org.belratro.app.events.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import org.belratro.app.events.R;

public class FragmentScheduleDetailsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ablHeader, 1);
    sViewsWithIds.put(R.id.mtHeader, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvDate, 4);
    sViewsWithIds.put(R.id.tlTabs, 5);
    sViewsWithIds.put(R.id.vpTabs, 6);
  }

  @NonNull
  public final AppBarLayout ablHeader;
  @NonNull
  public final MaterialToolbar mtHeader;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TabLayout tlTabs;
  @NonNull
  public final ViewPager vpTabs;

  /**
   * All bits stay set until the constructor's invalidateAll resets the value to 0x1L. Any nonzero
   * value means a rebind is still pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentScheduleDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentScheduleDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means there are no observables for onFieldChange to react to.
    super(bindingComponent, root, 0);
    // Each cast has to match the view type declared in the layout, otherwise construction throws a
    // ClassCastException.
    this.ablHeader = (AppBarLayout) bindings[1];
    this.mtHeader = (MaterialToolbar) bindings[2];
    this.tvTitle = (TextView) bindings[3];
    this.tvDate = (TextView) bindings[4];
    this.tlTabs = (TabLayout) bindings[5];
    this.vpTabs = (ViewPager) bindings[6];
    // Records this binding on the root so it can be found later from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings through the base class instead of running it right away.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until executeBindings has run once.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id because the layout declares no variables to accept.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so clearing the flags is the whole rebind.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil chooses the binding class by layout id, and the return type is inferred from
    // this method's signature.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_details, root, attachToRoot);
  }

  @NonNull
  public static FragmentScheduleDetailsBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_schedule_details.
    return (FragmentScheduleDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_schedule_details);
  }
}
