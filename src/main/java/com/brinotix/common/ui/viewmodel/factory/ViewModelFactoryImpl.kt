/*
 * Resolves a requested view model interface to a creator and builds the instance inside
 * composition, keyed per caller. obtainViewModel asks factoryFor for a creator matching the
 * requested KClass, calls it with a hashed key and the caller's optional function, then checks
 * that the result implements the requested type. Creators are either Hilt-backed lambdas, shared
 * objects used directly as composable functions, or lambdas that forward to a provider with the
 * function cast to that provider's own factory type.
 */
package com.brinotix.common.ui.viewmodel.factory

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import com.android.componentscore.base.ComposeViewModelFactory
import com.android.componentscore.viewmodel.BlazeWidgetViewModel
import com.android.componentscore.viewmodel.ItemViewModel
import com.android.componentscore.viewmodel.MockDateViewModel
import com.android.componentscore.viewmodel.ProgressViewModel
import com.android.componentscore.viewmodel.ResourceViewModel
import com.android.componentscore.viewmodel.ScrollViewModel
import com.android.componentscore.viewmodel.SectionContentViewModel
import com.android.componentscore.viewmodel.SectionStateProvider
import com.android.componentscore.viewmodel.SectionStateViewModel
import com.android.componentscore.viewmodel.SectionViewModel
import com.android.componentscore.viewmodel.WebViewModel
import com.android.componentscore.viewmodel.WebViewStateSource
import com.android.media.vertical.VerticalVideoController
import com.android.media.viewmodel.PlayerViewModel
import com.android.media.viewmodel.SmallPlayerViewModel
import com.brinotix.common.ui.viewmodel.CountdownViewModel
import com.brinotix.common.ui.viewmodel.DateConfigViewModel
import com.brinotix.common.ui.viewmodel.MockDateTimeViewModel
import com.brinotix.common.ui.viewmodel.WebViewViewModel2
import kotlin.reflect.KClass

// The creators below take their own factory types; the map hands each the caller's function as given.
private typealias ViewModelCreator = @Composable (String, ((Any) -> Any)?) -> ViewModel

open class ViewModelFactoryImpl : ComposeViewModelFactory {

    /**
     * Turns the caller's key into the decimal form of its String.hashCode, so "a" becomes "97";
     * equal keys always give the same store key.
     */
    private fun keyHash(key: String): String {
        return key.hashCode().toString()
    }

    // Creates a Hilt view model of the given type, stored under the passed key
    private inline fun <reified VM : ViewModel> viewModelCreator(): @Composable (String, ((Any) -> Any)?) -> VM {
        // The function argument is ignored here, since Hilt builds these view models from injected
        // dependencies alone.
        return { viewModelKey, _ ->
            hiltViewModel<VM>(key = viewModelKey)
        }
    }

    /**
     * Throws IllegalArgumentException when no creator is mapped for clazz or when the created
     * object does not implement clazz, with the same message in both cases.
     */
    @Composable
    override fun <VMI : Any> obtainViewModel(
        clazz: KClass<VMI>,
        key: String,
        function: ((Any) -> Any)?
    ): VMI {
        val factory = factoryFor(clazz = clazz)
            ?: throw IllegalArgumentException("No ViewModelFactory provided for $clazz")
        // The hashed key, not the raw key, is what reaches every creator.
        val model = factory.invoke(keyHash(key), function)
        // Guards the unchecked cast below, because creators are typed only as returning ViewModel,
        // and Hilt entries build concrete classes such as CountdownViewModel for the
        // ProgressViewModel interface.
        if (!clazz.isInstance(model)) {
            throw IllegalArgumentException("No ViewModelFactory provided for $clazz")
        }
        @Suppress("UNCHECKED_CAST")
        return model as VMI
    }

    // An object that implements a composable function type is called directly: its compiled bridge takes
    // (Object, Object, Composer, int) and does not implement the function type's invoke.
    @Suppress("UNCHECKED_CAST")
    private fun <F> ((Any) -> Any)?.cast(): F = this as F

    /**
     * Matches by exact KClass equality, so a subtype of a listed interface returns null; being
     * open, subclasses can override this to add or replace mappings.
     */
    open fun <VMI : Any> factoryFor(
        clazz: KClass<VMI>
    ): (@Composable (String, ((Any) -> Any)?) -> ViewModel)? {
        return when (clazz) {
            // Provider-backed entries pass the caller's function through, cast to whatever factory
            // type the provider declares.
            SectionViewModel::class -> {
                { key, function -> AdvBannerViewModelProvider(key, function.cast()) }
            }

            ResourceViewModel::class -> {
                // The object is used as the creator itself, so it must already implement the
                // composable (String, function) to ViewModel shape.
                SharedViewModelFactory as ViewModelCreator
            }

            ProgressViewModel::class -> {
                // A request for ProgressViewModel yields a Hilt CountdownViewModel stored under
                // the hashed key.
                viewModelCreator<CountdownViewModel>()
            }
            WebViewStateSource::class -> {
                viewModelCreator<DateConfigViewModel>()
            }
            SectionStateProvider::class ->{
                KeepWatchingViewModelFactory as ViewModelCreator
            }
            SectionStateViewModel::class ->{
                VerticalVideoSectionViewModelFactory as ViewModelCreator
            }
            ItemViewModel::class ->{
                AthleteSliderViewModelFactory as ViewModelCreator
            }
            MockDateViewModel::class ->{
                viewModelCreator<MockDateTimeViewModel>()
            }
            WebViewModel::class ->{
                viewModelCreator<WebViewViewModel2>()
            }
            PlayerViewModel::class -> {
                { key, function -> VideoPlayerViewModelProvider(key, function.cast()) }
            }
            SmallPlayerViewModel::class -> {
                { key, function -> DefaultViewModelProvider(key, function.cast()) }
            }
            ScrollViewModel::class -> {
                { key, function -> ScreenViewModelFactory(key, function.cast()) }
            }
            VerticalVideoController::class -> {
                { key, function -> VerticalVideoPlayerViewModelFactory(key, function.cast()) }
            }
            SectionContentViewModel::class -> {
                { key, function -> MRHSectionViewModelFactory(key, function.cast()) }
            }
           BlazeWidgetViewModel::class -> {
                { key, function -> BlazeViewModelProvider(key, function.cast()) }
            }

            else->{
                // A null return makes obtainViewModel throw for this class.
                null
            }
        }

    }

    /**
     * Builds the same Hilt-backed creator as viewModelCreator but is public, and it ignores the
     * function argument in the same way.
     */
    inline fun <reified VM : ViewModel, VMF, VMFI> newViewModelFactory(): @Composable (String, ((Any) -> Any)?) -> VM {
        return { viewModelKey, _ ->
            hiltViewModel<VM>(key = viewModelKey)
        }
    }


}
