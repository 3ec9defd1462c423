/*
 * Base of every list model; its defaults describe a model with no parts, no spacing, no links and
 * one item per row. The adapter and the flattening read these hooks. The four fields are state the
 * adapter changes as rows are bound and selected.
 */
package com.renrovo.android.feed.ui.models;

import com.renrovo.android.feed.entity.r;

import java.util.Collections;
import java.util.List;

/**
 * A model of the feed's list (a section, a title, a separator or an item): its id, its view type (a layout), its
 * links and spacing, and for a section the models it is made of.
 */
public abstract class b_2 {

    private boolean selected;

    /**
     * True by default, so a new model can be chosen until the adapter marks its parent full.
     */
    private boolean selectable = true;

    /**
     * Stays -1 until a row binds the model.
     */
    private int adapterPosition = -1;

    private boolean expanded;

    public abstract String getId();

    /** Whether the user selected it in its list. */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Whether it can be selected now (its parent has not reached its selection limit). */
    public boolean getSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /** Its position in the list that drew it last. */
    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    /** Whether its row is open (shows its details). */
    public boolean getExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public int getItemViewType() {
        return 0;
    }

    public String getParentId() {
        return "";
    }

    public r getMainLink() {
        return null;
    }

    public List<r> getLinks() {
        return Collections.emptyList();
    }

    public int getLeftSpacePx() {
        return 0;
    }

    public int getRightSpacePx() {
        return 0;
    }

    public int getTopSpacePx() {
        return 0;
    }

    public int getBottomSpacePx() {
        return 0;
    }

    public int getInternalSpacePx() {
        return 0;
    }

    public int getRowInternalSpacePx() {
        return 0;
    }

    /** How many of these items share a row. */
    public int numberInRow() {
        return 1;
    }

    public boolean isCarousel() {
        return false;
    }

    public boolean isCarouselItem() {
        return false;
    }

    /** Whether the section is drawn as one view of the list rather than item by item. */
    public boolean isSectionItem() {
        return false;
    }

    public boolean hideIfEmpty() {
        return false;
    }

    public List<? extends b_2> getItemModels() {
        return Collections.emptyList();
    }

    public b_2 getTitleModel() {
        return null;
    }

    public b_2 getTitleSeparatorModel() {
        return null;
    }

    public b_2 getBottomSeparatorModel() {
        return null;
    }

    public b_2 getInternalSeparatorModel(b_2 nextModel) {
        return null;
    }

    public boolean areItemsTheSame(b_2 model) {
        // Same class and equal id: a title and an item that share an id are still different items.
        // getId must not return null here.
        return getClass() == model.getClass() && getId().equals(model.getId());
    }

    public boolean areContentsTheSame(b_2 model) {
        // Without an equals override this is identity, so a rebuilt model always counts as
        // changed.
        return equals(model);
    }
}
