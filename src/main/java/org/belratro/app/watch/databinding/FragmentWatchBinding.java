/*
 * Declares the watch layout's toolbar include, SwipeRefreshLayout, RecyclerView and a FastScroller
 * held as scrollSetup. It also provides the static ways to get a binding for
 * R.layout.fragment_watch. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * every bind overload ends in the library's bind(component, view, layoutId).
 * DataBindingUtil.getDefaultComponent() is filled in where no component is given. The public
 * fields are final and come from a subclass through the protected constructor.
 */
package org.belratro.app.watch.databinding;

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
import org.belratro.app.watch.R;

public abstract class FragmentWatchBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rvWatch;

  @NonNull
  public final FastScroller scrollSetup;

  /**
   * Assigns the four views in the order given; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentWatchBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolbarLayout, SwipeRefreshLayout swipeRefresh, RecyclerView rvWatch, FastScroller scrollSetup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.swipeRefresh = swipeRefresh;
    this.rvWatch = rvWatch;
    this.scrollSetup = scrollSetup;
  }

  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component; the parent and attach flag pass through to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchBinding>inflateInternal(inflater, R.layout.fragment_watch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag give a root that the caller places in a container
    // itself.
    return ViewDataBinding.<FragmentWatchBinding>inflateInternal(inflater, R.layout.fragment_watch, null, false, component);
  }

  public static FragmentWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_watch.
    return (FragmentWatchBinding)bind(component, view, R.layout.fragment_watch);
  }
}
