/*
 * Gives typed access to the web view screen layout: a toolbar, a swipe-refresh container, a web
 * view and a back-to-top image. The constructors map four IDs into a five-slot array, wrap slot 1
 * in a ToolbarLayoutBinding, cast the others and schedule a first pass. It also keeps a
 * WebViewViewModel reference that callers set and read back. No view is tied to that reference, so
 * executeBindings only clears mDirtyFlags.
 */
package org.belratro.app.more.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.belratro.app.more.R;
import org.belratro.app.more.webview.WebViewViewModel;
import org.belratro.app.shared.components.web.OlympicsWebView;
import org.belratro.app.shared.databinding.ToolbarLayoutBinding;

public class FragmentWebviewBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.srlSwipeRefresh, 2);
    // webView sits at slot 3, which the constructor reads as bindings[3] and casts to
    // OlympicsWebView.
    sViewsWithIds.put(R.id.webView, 3);
    sViewsWithIds.put(R.id.backToTop, 4);
  }

  @NonNull
  public final ToolbarLayoutBinding appBar;

  @NonNull
  public final SwipeRefreshLayout srlSwipeRefresh;

  @NonNull
  public final OlympicsWebView webView;

  @NonNull
  public final ImageView backToTop;

  /**
   * May stay null; nothing in this class reads it except getViewModel.
   */
  @Nullable
  private WebViewViewModel mViewModel;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.appBar = ToolbarLayoutBinding.bind((View) bindings[1]);
    this.srlSwipeRefresh = (SwipeRefreshLayout) bindings[2];
    this.webView = (OlympicsWebView) bindings[3];
    this.backToTop = (ImageView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Nullable
  public WebViewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Only stores the reference; it sets no dirty flag and requests no rebind.
   */
  public void setViewModel(@Nullable WebViewViewModel viewModel) {
    this.mViewModel = viewModel;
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
    // Refuses every variable id, including any meant for the view model, so within this class
    // setViewModel is the only way to store one.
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
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding for a freshly inflated belratro_fragment_webview layout; root and
    // attachToRoot go straight to DataBindingUtil.inflate.
    return DataBindingUtil.inflate(inflater, R.layout.belratro_fragment_webview, root, attachToRoot);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View view) {
    return (FragmentWebviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belratro_fragment_webview);
  }
}
