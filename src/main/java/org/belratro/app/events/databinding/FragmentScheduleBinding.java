/*
 * Gives typed access to the views of the fragment_schedule layout, either by inflating that layout
 * or by attaching to a view tree that already exists. Every inflate overload ends in
 * inflateInternal with the same layout id, and every bind overload ends in the base-class bind, so
 * the object actually returned is the concrete subclass the library maps to this layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and only the deprecated
 * overloads let a caller choose the component.
 */
package org.belratro.app.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.lang.Deprecated;
import java.lang.Object;
import org.belratro.app.shared.components.FastScroller;
import org.belratro.app.shared.databinding.ToolbarLayoutBinding;
import org.belratro.app.events.R;

public abstract class FragmentScheduleBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included toolbar layout, not a plain view, so the toolbar's child
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final FastScroller scrollToTop;

  /**
   * Subclasses pass in the views they located, and these final fields keep those same references
   * for the whole life of the binding.
   */
  protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolbarView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView rvEvents, FastScroller scrollToTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarView = toolbarView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvEvents = rvEvents;
    this.scrollToTop = scrollToTop;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so that callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built, and the type argument casts the result
    // to this type.
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated root comes back detached from
    // any view group.
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
  }

  public static FragmentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast only succeeds for a view that was
    // inflated from fragment_schedule.
    return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
  }
}
