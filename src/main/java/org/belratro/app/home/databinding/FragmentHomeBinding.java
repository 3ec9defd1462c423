/*
 * Gives typed access to the views of the home fragment's layout: the included toolbar binding, the
 * swipe-refresh container, the list and the back-to-top scroller. Callers either inflate the
 * layout through one of the static inflate methods or wrap an already inflated view with bind.
 * Both routes end in the base class, which creates the binding and fills these fields through the
 * protected constructor. The overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package org.belratro.app.home.databinding;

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
import org.belratro.app.home.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding appBar;

  @NonNull
  public final SwipeRefreshLayout srlHome;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final FastScroller backToTop;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, passed straight to the
   * base class.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding appBar, SwipeRefreshLayout srlHome, RecyclerView rvHome, FastScroller backToTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.srlHome = srlHome;
    this.rvHome = rvHome;
    this.backToTop = backToTop;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is not attached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home; the base bind returns the binding
    // for that layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
