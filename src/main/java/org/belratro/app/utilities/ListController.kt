/*
 * Adapts Epoxy's TypedEpoxyController to plain item lists: a subclass supplies toModel, and every
 * setData call rebuilds all models from the submitted list. The initialize overloads attach the
 * controller's adapter to a RecyclerView and then feed it in one of three ways: once, from
 * LiveData observed under a lifecycle, or from a Flow collected in the lifecycle scope. items
 * reads back the last list passed to setData, and is empty before the first one.
 */
package org.belratro.app.utilities

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.VisibilityState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The Epoxy controller of a list: each item becomes one model through [toModel]; an
 * [Identifiable] item gives its model a stable id, so a new submission updates it in place; any other
 * item's model takes the item's position as its id.
 */
abstract class ListController<T> : TypedEpoxyController<List<T>>() {

    /**
     * Builds one model per item; buildModels sets the id afterwards, so any id set here is
     * overwritten.
     */
    abstract fun T.toModel(): EpoxyModel<*>

    /** The items that the models were last built from, in adapter order. */
    val items: List<T>
        get() = currentData.orEmpty()

    override fun buildModels(data: List<T>) {
        data.forEachIndexed { index, item ->
            val model = item.toModel()
            // Epoxy refuses a model without an id: an item that is not Identifiable takes its position.
            if (item is Identifiable) model.id(item.id) else model.id(index.toLong())
            // Models are added in the list's order, so adapter positions match the indices of
            // items.
            model.addTo(this)
        }
    }

    /**
     * Shows a fixed list: the adapter is attached and then built once from items, and later
     * changes go through submitItems.
     */
    fun initialize(recyclerView: RecyclerView, items: List<T>) {
        recyclerView.adapter = adapter
        setData(items)
    }

    /**
     * Rebuilds on every LiveData value while the owner is at least started; observation ends when
     * the owner is destroyed.
     */
    fun initialize(lifecycleOwner: LifecycleOwner, recyclerView: RecyclerView, items: LiveData<List<T>>) {
        recyclerView.adapter = adapter
        items.observe(lifecycleOwner) { setData(it) }
    }

    /**
     * Collects in the owner's lifecycleScope, so updates keep arriving while the owner is stopped
     * and stop only when it is destroyed.
     */
    fun initialize(lifecycleOwner: LifecycleOwner, recyclerView: RecyclerView, items: Flow<List<T>>) {
        recyclerView.adapter = adapter
        items.onEach { setData(it) }.launchIn(lifecycleOwner.lifecycleScope)
    }

    /**
     * Replaces the whole list; Epoxy diffs the rebuilt models by id, so models with an unchanged
     * id update in place.
     */
    fun submitItems(items: List<T>) = setData(items)

    /** A listener that calls [onVisible] each time the model's view becomes visible. */
    fun <M : EpoxyModel<V>, V> visibilityStateChange(onVisible: () -> Unit) =
        OnModelVisibilityStateChangedListener<M, V> { _, _, visibilityState ->
            if (visibilityState == VisibilityState.VISIBLE) onVisible()
        }

    /**
     * The id becomes the model id, so it must be unique within one submitted list.
     */
    interface Identifiable {
        val id: String
    }

    /**
     * A click callback with no arguments; because it is a fun interface, it can be written as a
     * lambda.
     */
    fun interface ClickListener {
        fun onClick()
    }
}
