package com.brinotix.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brinotix.games.app.R;

/**
 * A view binding for the text view layout.
 */
public final class TextViewBinding implements ViewBinding {
    /**
     * The layout's root view and its only text view are the same object; bind() passes one view
     * for both fields.
     */
    @NonNull
    private final AppCompatTextView root;
    @NonNull
    public final AppCompatTextView textView;

    private TextViewBinding(@NonNull AppCompatTextView root,
            @NonNull AppCompatTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return root;
    }

    /**
     * Inflates the UI based off the layout.
     *
     * @param inflater The layout inflater.
     */
    @NonNull
    public static TextViewBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so layout params from the parent are not applied and the view is
        // left unattached.
        return inflateAttach(inflater, /* parent= */ null, /* attachToParent= */ false);
    }

    /**
     * Inflates the UI based off the layout.
     *
     * @param inflater The layout inflater.
     * @param parent The parent UI.
     * @param attachToParent Whether to attach to the parent UI.
     */
    @NonNull
    public static TextViewBinding inflateAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This always inflates detached and then adds the view by hand, so the attach step happens
        // only when the caller asks for it.
        View root = inflater.inflate(R.layout.text_view, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the UI.
     *
     * @param rootView The root UI.
     */
    @NonNull
    public static TextViewBinding bind(@NonNull View rootView) {
        // This gives a clear exception message even when a caller ignores @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must itself be an AppCompatTextView; any other view type throws a
        // ClassCastException.
        AppCompatTextView textView = (AppCompatTextView) rootView;

        return new TextViewBinding((AppCompatTextView) rootView, textView);
    }
}
