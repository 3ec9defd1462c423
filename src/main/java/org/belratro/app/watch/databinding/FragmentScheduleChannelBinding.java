/*
 * Declares the two views of the channel schedule layout, the root SwipeRefreshLayout and the
 * RecyclerView beneath it, plus the static ways to get a binding for
 * R.layout.fragment_schedule_channel. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal, and the bind overloads go into the library's bind(component,
 * view, layoutId). The component-free versions supply DataBindingUtil.getDefaultComponent(). Both
 * fields are final and are filled once by a subclass through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.belratro.app.watch.R;

public abstract class FragmentScheduleChannelBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rvSchedule;

  /**
   * Stores the views as passed; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentScheduleChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout swipeRefresh, RecyclerView rvSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.rvSchedule = rvSchedule;
  }

  @NonNull
  public static FragmentScheduleChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form only adds the default component; the parent and attach flag pass
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentScheduleChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleChannelBinding>inflateInternal(inflater, R.layout.fragment_schedule_channel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as the parent and false for attaching means the caller receives a root with no
    // parent.
    return ViewDataBinding.<FragmentScheduleChannelBinding>inflateInternal(inflater, R.layout.fragment_schedule_channel, null, false, component);
  }

  public static FragmentScheduleChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_schedule_channel.
    return (FragmentScheduleChannelBinding)bind(component, view, R.layout.fragment_schedule_channel);
  }
}
