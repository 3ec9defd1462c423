/*
 * Chains interceptors and asks them in list order, so constructor arguments come first and
 * registered ones follow. The first non-null response is returned, meaning earlier interceptors
 * take precedence.
 */
package com.valsafen.android.internal.util.webinterceptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Combines multiple WebInterceptors into a chain of interceptors; the first non-null response wins.
 */
public class WebInterceptorGroup implements WebInterceptor {

  private List<WebInterceptor> webInterceptors;

  public WebInterceptorGroup(final WebInterceptor... webInterceptors) {
    // The varargs are copied into an ArrayList because Arrays.asList is fixed-size and register
    // must be able to add.
    this.webInterceptors = webInterceptors == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(webInterceptors));
  }

  public void register(final WebInterceptor interceptor) {
    // Register before requests are dispatched, because adding while shouldInterceptRequest loops
    // over the list throws ConcurrentModificationException.
    this.webInterceptors.add(interceptor);
  }

  @Override
  public WebInterceptorResponse shouldInterceptRequest(final WebInterceptorRequest request) {
    for (WebInterceptor interceptor: this.webInterceptors) {
      WebInterceptorResponse response = interceptor.shouldInterceptRequest(request);

      if (response != null) {
        return response;
      }
    }

    return null;
  }
}
