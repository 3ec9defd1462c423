/*
 * Composable contract returning a view model instance for a class, key and optional argument
 * function.
 */
package com.android.componentscore.base

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass

public interface ComposeViewModelFactory {

  @Composable
  public fun <VMI : Any> obtainViewModel(
    modelClass: KClass<VMI>,
    key: String,
    args: ((Any) -> Any)?,
  ): VMI
}
