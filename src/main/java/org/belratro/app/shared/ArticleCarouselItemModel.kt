/*
 * Binds one article to a code-built ArticleCarouselItemView: callers chain setItem and
 * onItemClick, then Epoxy builds the view, fills it in bind and clears its tap handler in unbind.
 */
package org.belratro.app.shared

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.content.article.ArticleCarouselItemView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of an article in a content carousel; stands in for the model that Epoxy generates from
 * [ArticleCarouselItemView], which is made in code.
 */
class ArticleCarouselItemModel : EpoxyModel<ArticleCarouselItemView>() {
    /**
     * Both stay null until their setters run; bind then shows a null article and taps do nothing.
     */
    private var item: ArticleCarouselItemView.ArticleWrapper? = null
    private var onItemClick: ListController.ClickListener? = null

    fun setItem(item: ArticleCarouselItemView.ArticleWrapper) = apply { this.item = item }

    fun onItemClick(listener: ListController.ClickListener) = apply { onItemClick = listener }

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("The view is made in code")

    /** 0: Epoxy gives each model class its own view type. */
    override fun getViewType(): Int = 0

    override fun buildView(parent: ViewGroup) = ArticleCarouselItemView(parent.context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(view: ArticleCarouselItemView) {
        view.article = item?.article
        view.setOnClickListener { onItemClick?.onClick() }
    }

    override fun unbind(view: ArticleCarouselItemView) {
        // Cleared so a view waiting for reuse does not keep calling this model's listener.
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is ArticleCarouselItemModel && super.equals(other) && item == other.item

    /**
     * A null item hashes to 0; with a base hash of 2 and an item hash of 5 this gives 31 * 2 + 5 =
     * 67.
     */
    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
