/*
 * Binds the registration layout and exposes the scroll container, password field, password section
 * and five checkboxes as typed fields. The static table assigns each id a slot from 1 to 8,
 * mapBindings fills a nine-slot array, and the private constructor casts each slot to its field in
 * the same order. With no variables or observed fields, the binding's only state is one dirty
 * flag, set by invalidateAll and cleared by executeBindings.
 */
package org.belratro.app.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.belratro.app.onboarding.R;

public class FragmentRegistrationBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow the field order; a new id would take slot 9, and the array size passed below
    // must rise to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.etPassword, 2);
    sViewsWithIds.put(R.id.passwordSection, 3);
    sViewsWithIds.put(R.id.cbLegalRequirements, 4);
    sViewsWithIds.put(R.id.cbLegalRequirementsKorea1, 5);
    sViewsWithIds.put(R.id.cbLegalRequirementsKorea2, 6);
    sViewsWithIds.put(R.id.cbLegalRequirementsKorea3, 7);
    sViewsWithIds.put(R.id.cbMarketing, 8);
  }

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout passwordSection;

  @NonNull
  public final CheckBox cbLegalRequirements;

  @NonNull
  public final CheckBox cbLegalRequirementsKorea1;

  @NonNull
  public final CheckBox cbLegalRequirementsKorea2;

  @NonNull
  public final CheckBox cbLegalRequirementsKorea3;

  @NonNull
  public final CheckBox cbMarketing;

  /**
   * Starts as all ones, then the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRegistrationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is slot 0 plus the eight ids above; too small a count makes the constructor's reads past
    // the end throw.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast must match the view class in the layout; for example, if the view with id
    // etPassword were not an EditText, construction would throw ClassCastException.
    this.scrollView = (NestedScrollView) bindings[1];
    this.etPassword = (EditText) bindings[2];
    this.passwordSection = (LinearLayout) bindings[3];
    this.cbLegalRequirements = (CheckBox) bindings[4];
    this.cbLegalRequirementsKorea1 = (CheckBox) bindings[5];
    this.cbLegalRequirementsKorea2 = (CheckBox) bindings[6];
    this.cbLegalRequirementsKorea3 = (CheckBox) bindings[7];
    this.cbMarketing = (CheckBox) bindings[8];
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
    // Only the flag is cleared and no view properties are set here, so the checkboxes and password
    // field keep whatever state the fragment gives them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.belratro_fragment_registration, root, attachToRoot);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View view) {
    return (FragmentRegistrationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belratro_fragment_registration);
  }
}
