/*
 * Declares the TV schedule layout's app bar include, TabLayout and ViewPager, and the static entry
 * points that create a binding for R.layout.fragment_tv_schedule. The inflate overloads pass the
 * inflater, optional parent, attach flag and component to ViewDataBinding.inflateInternal. The
 * bind overloads hand an existing view to the library's bind with the same layout id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and a subclass sets the three
 * fields once through the protected constructor.
 */
package org.belratro.app.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import org.belratro.app.shared.databinding.ToolbarLayoutBinding;
import org.belratro.app.watch.R;

public abstract class FragmentTvScheduleBinding extends ViewDataBinding {
  /**
   * Held as a ToolbarLayoutBinding, a nested binding for an included layout, rather than as a
   * plain View.
   */
  @NonNull
  public final ToolbarLayoutBinding appBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Values are stored exactly as passed. FragmentTvScheduleBindingImpl passes null for appBar when
   * that view is missing.
   */
  protected FragmentTvScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding appBar, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTvScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentTvScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTvScheduleBinding>inflateInternal(inflater, R.layout.fragment_tv_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTvScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root with no parent, since null and false are passed as the parent and attach
    // flag.
    return ViewDataBinding.<FragmentTvScheduleBinding>inflateInternal(inflater, R.layout.fragment_tv_schedule, null, false, component);
  }

  public static FragmentTvScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTvScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTvScheduleBinding)bind(component, view, R.layout.fragment_tv_schedule);
  }
}
