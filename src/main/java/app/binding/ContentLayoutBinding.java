/*
 * Binds the content layout, a RelativeLayout root that holds a ConstraintLayout, five section
 * includes, a header include and a toolbar section include. bind finds each include root by ID in
 * field order and hands it at once to that include's own bind. If a section is missing one of its
 * own children, the nested call throws with that section's child ID rather than an ID from this
 * class. The inflate overloads inflate the content layout and then run bind on the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ContentLayoutBinding implements ViewBinding {
    /**
     * Same object as rootLayout, since both are set from the view given to bind.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final SectionHeaderBinding sectionHeader;
    @NonNull
    public final SectionSearchBinding sectionSearch;
    @NonNull
    public final SectionListBinding sectionList;
    @NonNull
    public final SectionFooterBinding sectionFooter;
    @NonNull
    public final SectionFilterBinding sectionFilter;
    /**
     * Built by HeaderLayoutBinding.bind, which offers no inflate method, so the header arrives
     * here as an included child of this layout.
     */
    @NonNull
    public final HeaderLayoutBinding header;
    @NonNull
    public final ToolbarSectionBinding toolbarSection;
    @NonNull
    public final RelativeLayout rootLayout;

    private ContentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout container,
            @NonNull SectionHeaderBinding sectionHeader, @NonNull SectionSearchBinding sectionSearch,
            @NonNull SectionListBinding sectionList, @NonNull SectionFooterBinding sectionFooter,
            @NonNull SectionFilterBinding sectionFilter, @NonNull HeaderLayoutBinding header,
            @NonNull ToolbarSectionBinding toolbarSection, @NonNull RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.container = container;
        this.sectionHeader = sectionHeader;
        this.sectionSearch = sectionSearch;
        this.sectionList = sectionList;
        this.sectionFooter = sectionFooter;
        this.sectionFilter = sectionFilter;
        this.header = header;
        this.toolbarSection = toolbarSection;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentLayoutBinding bind(@NonNull View view) {
        // Reassigned before each lookup, so the error path reports the exact ID that failed. IDs
        // checked inside the nested section binds never pass through this variable.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = ViewIds.container;
        ConstraintLayout container = ViewBindings.findChildViewById(view, id);
        if (container == null) {
            break missingId;
        }

        id = ViewIds.sectionHeader;
        // Looked up as a plain View because it is the root of an included layout; its typed
        // children are resolved by the nested bind on the next step.
        View sectionHeaderView = ViewBindings.findChildViewById(view, id);
        if (sectionHeaderView == null) {
            break missingId;
        }
        // The nested bind runs before the next sibling is looked up, so a fault inside the header
        // section surfaces before sectionSearch is even checked.
        SectionHeaderBinding sectionHeader = SectionHeaderBinding.bind(sectionHeaderView);

        id = ViewIds.sectionSearch;
        View sectionSearchView = ViewBindings.findChildViewById(view, id);
        if (sectionSearchView == null) {
            break missingId;
        }
        SectionSearchBinding sectionSearch = SectionSearchBinding.bind(sectionSearchView);

        id = ViewIds.sectionList;
        View sectionListView = ViewBindings.findChildViewById(view, id);
        if (sectionListView == null) {
            break missingId;
        }
        SectionListBinding sectionList = SectionListBinding.bind(sectionListView);

        id = ViewIds.sectionFooter;
        View sectionFooterView = ViewBindings.findChildViewById(view, id);
        if (sectionFooterView == null) {
            break missingId;
        }
        SectionFooterBinding sectionFooter = SectionFooterBinding.bind(sectionFooterView);

        id = ViewIds.sectionFilter;
        View sectionFilterView = ViewBindings.findChildViewById(view, id);
        if (sectionFilterView == null) {
            break missingId;
        }
        SectionFilterBinding sectionFilter = SectionFilterBinding.bind(sectionFilterView);

        id = ViewIds.header;
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView == null) {
            break missingId;
        }
        HeaderLayoutBinding header = HeaderLayoutBinding.bind(headerView);

        id = ViewIds.toolbarSection;
        View toolbarSectionView = ViewBindings.findChildViewById(view, id);
        if (toolbarSectionView == null) {
            break missingId;
        }
        ToolbarSectionBinding toolbarSection = ToolbarSectionBinding.bind(toolbarSectionView);

        // This only aliases the root and involves no lookup, so it cannot reach the error path. It
        // does throw ClassCastException if the root is not a RelativeLayout.
        RelativeLayout rootLayout = (RelativeLayout) view;

        return new ContentLayoutBinding((RelativeLayout) view, container, sectionHeader, sectionSearch, sectionList, sectionFooter, sectionFilter, header, toolbarSection, rootLayout);
        }
        // Reached only through a break, with id still holding the first ID that found no child.
        // For example, if container and sectionHeader are found but sectionSearch is not, id
        // equals ViewIds.sectionSearch at this point.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and without attaching, so layout parameters are not tied to any
     * container.
     */
    @NonNull
    public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout parameters, and attaching happens afterwards with
     * addView. When attachToParent is true, parent must therefore be non-null.
     */
    @NonNull
    public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.content, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
