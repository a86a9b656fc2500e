/*
 * Maps the activity_themes layout to three typed views: a nested toolbar binding, the themes
 * RecyclerView and a nested ad container binding. inflate builds the tree unattached and passes
 * its root to bind. bind finds each child by id in that order and throws a NullPointerException
 * naming the first one absent. ThemesBindingInflater wraps the one-argument inflate for use as a
 * plain function.
 */
package com.privitra.chessclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.AdContainerLayoutBinding;
import app.binding.ThemesToolbarBinding;
import com.privitra.chessclock.R;

/**
 * Binding for the themes screen.
 */
public final class ActivityThemesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ThemesToolbarBinding toolbar;
    @NonNull
    public final RecyclerView rvThemes;
    @NonNull
    public final AdContainerLayoutBinding adLayout;

    /**
     * Private; reached only from bind after all three lookups succeed.
     */
    private ActivityThemesBinding(@NonNull LinearLayout rootView, @NonNull ThemesToolbarBinding toolbar, @NonNull RecyclerView rvThemes, @NonNull AdContainerLayoutBinding adLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rvThemes = rvThemes;
        this.adLayout = adLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Kept unattached so bind gets the layout's own root; a non-null parent is then required
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_themes, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityThemesBinding bind(@NonNull View view) {
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.toolbar;
        View toolbarView = ViewBindings.findChildViewById(view, id);
        if (toolbarView == null) {
            break missingId;
        }
        ThemesToolbarBinding toolbar = ThemesToolbarBinding.bind(toolbarView);

        id = R.id.rvThemes;
        // No adapter or layout manager is set here; the binding only exposes the list.
        RecyclerView rvThemes = ViewBindings.findChildViewById(view, id);
        if (rvThemes == null) {
            break missingId;
        }

        id = R.id.adLayout;
        View adLayoutView = ViewBindings.findChildViewById(view, id);
        if (adLayoutView == null) {
            break missingId;
        }
        AdContainerLayoutBinding adLayout = AdContainerLayoutBinding.bind(adLayoutView);

        // The cast requires a LinearLayout root.
        return new ActivityThemesBinding((LinearLayout) view, toolbar, rvThemes, adLayout);
        }
        // Example: with rvThemes absent, the toolbar binds, id stays at R.id.rvThemes, and the
        // message ends in id/rvThemes.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
