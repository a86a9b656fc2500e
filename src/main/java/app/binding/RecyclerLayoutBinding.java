/*
 * Binds a list layout whose RelativeLayout root holds an empty-view include, a toolbar section
 * include, a CustomRecyclerView and a footer include. bind looks up each include root and passes
 * it to that include's own binding, while the recycler view is taken directly. The first missing
 * ID fails with a NullPointerException. The inflate overloads inflate the recycler layout and end
 * in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.module.databinding.LayoutRecyclerEmptyviewBinding;
import com.common.module.view.CustomRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class RecyclerLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Binding class from the common module, built through its static bind from the included view.
     */
    @NonNull
    public final LayoutRecyclerEmptyviewBinding emptyView;
    /**
     * Holds the root itself, so listContainer and getRoot return the same object.
     */
    @NonNull
    public final RelativeLayout listContainer;
    @NonNull
    public final ToolbarSectionBinding toolbarSection;
    @NonNull
    public final CustomRecyclerView recyclerView;
    @NonNull
    public final EmptyStateBinding footer;

    private RecyclerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LayoutRecyclerEmptyviewBinding emptyView,
            @NonNull RelativeLayout listContainer, @NonNull ToolbarSectionBinding toolbarSection,
            @NonNull CustomRecyclerView recyclerView, @NonNull EmptyStateBinding footer) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.listContainer = listContainer;
        this.toolbarSection = toolbarSection;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerLayoutBinding bind(@NonNull View view) {
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = ViewIds.emptyView;
        // Looked up as a plain View because it is an include root;
        // LayoutRecyclerEmptyviewBinding.bind then checks that subtree's own children.
        View emptyViewView = ViewBindings.findChildViewById(view, id);
        if (emptyViewView == null) {
            break missingId;
        }
        LayoutRecyclerEmptyviewBinding emptyView = LayoutRecyclerEmptyviewBinding.bind(emptyViewView);
        // This cast needs no ID and happens between lookups. A root that is not a RelativeLayout
        // throws ClassCastException before the toolbar section is checked.
        RelativeLayout listContainer = (RelativeLayout) view;

        id = ViewIds.toolbarSection;
        View toolbarSectionView = ViewBindings.findChildViewById(view, id);
        if (toolbarSectionView == null) {
            break missingId;
        }
        ToolbarSectionBinding toolbarSection = ToolbarSectionBinding.bind(toolbarSectionView);

        id = ViewIds.recyclerView;
        // Assigning to CustomRecyclerView inserts a cast, so a different view class at this ID
        // throws ClassCastException instead of the missing-view error.
        CustomRecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            break missingId;
        }

        id = ViewIds.footer;
        // The footer include is wrapped with EmptyStateBinding.bind, which applies its own checks
        // to that subtree.
        View footerView = ViewBindings.findChildViewById(view, id);
        if (footerView == null) {
            break missingId;
        }
        EmptyStateBinding footer = EmptyStateBinding.bind(footerView);

        return new RecyclerLayoutBinding((RelativeLayout) view, emptyView, listContainer, toolbarSection, recyclerView, footer);
        }
        // id still holds the first ID that found nothing. For example, if emptyView and
        // toolbarSection resolve but recyclerView does not, the message names
        // ViewIds.recyclerView.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout parameters, and attaching is done by addView. For
     * that reason, attachToParent true requires a non-null parent.
     */
    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.recycler, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
