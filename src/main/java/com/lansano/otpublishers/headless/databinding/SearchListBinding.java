/*
 * Collects the views of a RelativeLayout-rooted screen holding a SearchView, a RecyclerView, a
 * SwitchCompat and several TextViews and ImageViews. bind looks up each child ID in turn, throws
 * through missingId on the first absent one, and then calls the constructor.
 * SearchCoordinatorBinding calls bind on its v6 child.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansano.otpublishers.headless.ResourceIds;

public final class SearchListBinding implements ViewBinding {
    @NonNull public final RelativeLayout root;

    @NonNull public final ImageView searchButton;
    @NonNull public final ImageView btn;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView footer;

    @NonNull public final SwitchCompat master;
    @NonNull public final TextView title;

    @NonNull public final RelativeLayout header;
    @NonNull public final TextView backButton;

    @NonNull public final SearchView searchView;

    /**
     * Parameters are stored by position. bind passes its root for both root and header, so those
     * two fields refer to the same RelativeLayout.
     */
    public SearchListBinding(
            @NonNull RelativeLayout root,
            @NonNull ImageView searchButton,
            @NonNull ImageView btn,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView footer,
            @NonNull SwitchCompat master,
            @NonNull TextView title,
            @NonNull RelativeLayout header,
            @NonNull TextView backButton,
            @NonNull SearchView searchView,
            @NonNull View topDivider,
            @NonNull View bottomDivider
    ) {
        this.root = root;
        this.searchButton = searchButton;
        this.btn = btn;
        this.recyclerView = recyclerView;
        this.footer = footer;
        this.master = master;
        this.title = title;
        this.header = header;
        this.backButton = backButton;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchListBinding bind(@NonNull View rootView) {
        // Lookups run in this fixed order and stop at the first null. If m1 and F4 resolve but la
        // does not, the exception names la's resource even if later IDs are also absent.
        int id = ResourceIds.Id.m1;
        ImageView searchButton = rootView.findViewById(id);
        if (searchButton == null) throw missingId(rootView, id);

        id = ResourceIds.Id.F4;
        ImageView btn = rootView.findViewById(id);
        if (btn == null) throw missingId(rootView, id);

        id = ResourceIds.Id.la;
        // The generic result of findViewById is cast at this assignment, so a view of another
        // class under la throws ClassCastException rather than yielding null.
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) throw missingId(rootView, id);

        id = ResourceIds.Id.xa;
        TextView footer = rootView.findViewById(id);
        if (footer == null) throw missingId(rootView, id);

        id = ResourceIds.Id.ya;
        SwitchCompat master = rootView.findViewById(id);
        if (master == null) throw missingId(rootView, id);

        id = ResourceIds.Id.La;
        TextView title = rootView.findViewById(id);
        if (title == null) throw missingId(rootView, id);

        // The root is cast only after six lookups succeed. A root that is not a RelativeLayout
        // throws ClassCastException here.
        RelativeLayout rootLayout = (RelativeLayout) rootView;

        id = ResourceIds.Id.Ua;
        TextView backButton = rootView.findViewById(id);
        if (backButton == null) throw missingId(rootView, id);

        id = ResourceIds.Id.eb;
        SearchView searchView = rootView.findViewById(id);
        if (searchView == null) throw missingId(rootView, id);

        id = ResourceIds.Id.jf;
        View topDivider = rootView.findViewById(id);
        if (topDivider == null) throw missingId(rootView, id);

        // kf is also required by FrameSwitchBinding, SwitchRowBinding and TwoSwitchBinding. Each
        // class searches only the root it is given, so sharing the ID across layouts causes no
        // clash.
        id = ResourceIds.Id.kf;
        View bottomDivider = rootView.findViewById(id);
        if (bottomDivider == null) throw missingId(rootView, id);

        return new SearchListBinding(
                rootLayout,
                searchButton,
                btn,
                recyclerView,
                footer,
                master,
                title,
                rootLayout,
                backButton,
                searchView,
                topDivider,
                bottomDivider
        );
    }

    /**
     * Returns the exception rather than throwing it, so each call site reads throw missingId(...).
     * getResourceName gives the readable package:type/entry form of the ID.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + missingId);
    }
}
