/*
 * Shows feed models in a RecyclerView and tracks the user's selection on the models themselves.
 * toggleSelection and setSingleSelection update selected, selectedModels and the per-parent
 * counter together. After each toggle, updateSelectable turns the parent's unselected models
 * selectable or not. Any change redraws the whole list.
 */
package com.renrovo.android.feed.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrovo.android.feed.FeedLibrary
import com.renrovo.android.feed.ui.models.b_2
import com.renrovo.android.feed.ui.view.d_2

/**
 * The feed's list: each model is drawn by the view that the library's view factory makes for its view type; links
 * go to [linkListener]. It keeps the models the user selects: one at a time when [singleChoice], else several, at
 * most [maxSelectionForParent] of the models of one parent (the others of that parent then turn unselectable).
 */
open class FeedAdapter @JvmOverloads constructor(
    private val linkListener: com.renrovo.android.feed.ui.view.f_2,
    private val singleChoice: Boolean = false,
    val maxSelectionForParent: Int = Int.MAX_VALUE
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class a(val view: d_2) : RecyclerView.ViewHolder(view)

    var data: List<b_2> = emptyList()
        set(value) {
            field = value
            /**
             * Every assignment redraws all rows, so setting the same list again still rebinds
             * everything.
             */
            notifyDataSetChanged()
        }

    /** The selected models, in the order they were selected. */
    val selectedModels = mutableListOf<b_2>()

    /** How many models of each parent are selected. */
    val multiSelectedCounter = mutableMapOf<String, Int>()

    /** The model chosen by [setSingleSelection]. */
    var singleSelection: b_2? = null
        private set

    /**
     * Renamed for Java, because the data property already has a setter named setData with this
     * signature.
     */
    @JvmName("setDataList")
    fun setData(models: List<b_2>) {
        data = models
    }

    fun hasSelectedModels(): Boolean = selectedModels.isNotEmpty()

    fun hasSingleSelection(): Boolean = singleSelection != null

    /** Makes [model] the only selected model. */
    fun setSingleSelection(model: b_2) {
        // Clears every earlier selection and counter before selecting, so only this model remains
        // selected.
        selectedModels.forEach { it.selected = false }
        selectedModels.clear()
        multiSelectedCounter.clear()
        select(model)
        singleSelection = model
        notifyDataSetChanged()
    }

    /** Selects [model], or unselects it when it was selected; gives whether it is selected now. */
    open fun toggleSelection(feedModel: b_2): Boolean {
        if (feedModel.selected) {
            feedModel.selected = false
            selectedModels.remove(feedModel)
            // The default of 1 makes a missing entry fall to 0 rather than -1.
            multiSelectedCounter[feedModel.parentId] = (multiSelectedCounter[feedModel.parentId] ?: 1) - 1
            if (singleSelection === feedModel) singleSelection = null
        } else if (feedModel.selectable) {
            // In single-choice mode, choosing a model drops every earlier choice.
            if (singleChoice) {
                selectedModels.forEach { it.selected = false }
                selectedModels.clear()
                multiSelectedCounter.clear()
            }
            select(feedModel)
        }
        // Runs after both selecting and unselecting, so a parent that is no longer full turns
        // selectable again.
        updateSelectable(feedModel.parentId)
        notifyDataSetChanged()
        return feedModel.selected
    }

    private fun select(model: b_2) {
        model.selected = true
        selectedModels.add(model)
        multiSelectedCounter[model.parentId] = (multiSelectedCounter[model.parentId] ?: 0) + 1
    }

    private fun updateSelectable(parentId: String) {
        // With a limit of 2, the second selection makes the parent's other unselected models
        // unselectable. Unselecting one of the two frees them again.
        val full = (multiSelectedCounter[parentId] ?: 0) >= maxSelectionForParent
        data.filter { it.parentId == parentId && !it.selected }.forEach { it.selectable = !full }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = data[position].itemViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        a(FeedLibrary.e.a().d().getView(parent.context, viewType).apply { setup(true) })

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = data[position]
        // Stored on each bind, so the model knows the row it last drew.
        model.adapterPosition = position
        (holder as a).view.render(model, linkListener)
    }
}
