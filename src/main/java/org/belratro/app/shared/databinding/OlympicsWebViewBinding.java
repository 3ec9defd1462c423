/*
 * Exposes the InternalWebView and the ProgressBar of the belratro_olympics_web_view layout.
 * inflate attaches the layout to a parent and binds that parent. bind finds both views and returns
 * the holder, or throws with the name of the first view it could not find.
 */
package org.belratro.app.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.belratro.app.shared.R;
import org.belratro.app.shared.components.web.InternalWebView;

public final class OlympicsWebViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final InternalWebView webView;

  @NonNull
  public final ProgressBar pbLoadingIndicator;

  private OlympicsWebViewBinding(@NonNull View rootView, @NonNull InternalWebView webView,
      @NonNull ProgressBar pbLoadingIndicator) {
    this.rootView = rootView;
    this.webView = webView;
    this.pbLoadingIndicator = pbLoadingIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OlympicsWebViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.belratro_olympics_web_view, parent);
    return bind(parent);
  }

  @NonNull
  public static OlympicsWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the error path with id set to the missing
    // view, and success returns from inside the block.
    missingId: {
      id = R.id.webView;
      InternalWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      id = R.id.pbLoadingIndicator;
      ProgressBar pbLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingIndicator == null) {
        break missingId;
      }
      return new OlympicsWebViewBinding(rootView, webView, pbLoadingIndicator);
    }
    // Reached only through a break. For example, if webView is found but pbLoadingIndicator is
    // not, id is R.id.pbLoadingIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
