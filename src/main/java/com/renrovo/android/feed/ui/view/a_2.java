package com.renrovo.android.feed.ui.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovo.android.feed.ui.models.b_2;

/**
 * A section drawn as one view of the feed's list: its items in a horizontal list ({@link #getRecyclerView()}) drawn
 * by the feed's adapter; once attached it hears the lifecycle of the screen that holds it.
 */
public abstract class a_2 extends d_2 {

    public a_2(@NonNull Context context) {
        this(context, null);
    }

    public a_2(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public a_2(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The list that draws the section's items. */
    public abstract RecyclerView getRecyclerView();

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        }
    }

    @Override
    public void render(@NonNull b_2 model, @NonNull f_2 linkListener) {
        super.render(model, linkListener);
        com.renrovo.android.feed.ui.adapter.FeedAdapter adapter = new com.renrovo.android.feed.ui.adapter.FeedAdapter(linkListener);
        getRecyclerView().setAdapter(adapter);
        adapter.setDataList(new java.util.ArrayList<>(model.getItemModels()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        while (!(context instanceof LifecycleOwner) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof LifecycleOwner) {
            onLifecycleAttached((LifecycleOwner) context);
        }
    }

    /** Called once the view is attached in a screen with a lifecycle. */
    protected void onLifecycleAttached(@NonNull LifecycleOwner lifecycleOwner) {
    }
}
