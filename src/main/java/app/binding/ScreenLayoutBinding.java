/*
 * Binds a screen whose RelativeLayout root holds a ConstraintLayout, five section includes, a
 * header include and a toolbar section include. bind finds each include root by ID and immediately
 * passes it to that include's bind, so a missing view inside an include throws from the nested
 * call with that include's child ID. The root is exposed twice, through getRoot and through the
 * toolbar field. The inflate overloads inflate the screen layout and end in bind.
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

public final class ScreenLayoutBinding implements ViewBinding {
    /**
     * The view given to bind, which is the same object stored in toolbar.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final SectionTitleBinding sectionTitle;
    @NonNull
    public final SectionSubtitleBinding sectionSubtitle;
    @NonNull
    public final SectionActionBinding sectionAction;
    @NonNull
    public final SectionMediaBinding sectionMedia;
    @NonNull
    public final SectionStatusBinding sectionStatus;
    /**
     * Built by HeaderLayoutBinding.bind from the included header view; its seven children must all
     * be present or that nested call throws.
     */
    @NonNull
    public final HeaderLayoutBinding header;
    /**
     * Holds the root itself rather than a looked-up child, so it always equals getRoot.
     */
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final ToolbarSectionBinding toolbarSection;

    private ScreenLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout container,
            @NonNull SectionTitleBinding sectionTitle, @NonNull SectionSubtitleBinding sectionSubtitle,
            @NonNull SectionActionBinding sectionAction, @NonNull SectionMediaBinding sectionMedia,
            @NonNull SectionStatusBinding sectionStatus, @NonNull HeaderLayoutBinding header,
            @NonNull RelativeLayout toolbar, @NonNull ToolbarSectionBinding toolbarSection) {
        this.rootView = rootView;
        this.container = container;
        this.sectionTitle = sectionTitle;
        this.sectionSubtitle = sectionSubtitle;
        this.sectionAction = sectionAction;
        this.sectionMedia = sectionMedia;
        this.sectionStatus = sectionStatus;
        this.header = header;
        this.toolbar = toolbar;
        this.toolbarSection = toolbarSection;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenLayoutBinding bind(@NonNull View view) {
        // Reassigned before each lookup in this method. IDs checked inside the nested section
        // binds never pass through it.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = ViewIds.container;
        ConstraintLayout container = ViewBindings.findChildViewById(view, id);
        if (container == null) {
            break missingId;
        }

        id = ViewIds.sectionTitle;
        // Fetched as a plain View because it is an include root; the typed children come from the
        // nested bind on the next step.
        View sectionTitleView = ViewBindings.findChildViewById(view, id);
        if (sectionTitleView == null) {
            break missingId;
        }
        // The nested bind runs before the next sibling lookup, so errors inside sectionTitle
        // surface before sectionSubtitle is checked.
        SectionTitleBinding sectionTitle = SectionTitleBinding.bind(sectionTitleView);

        id = ViewIds.sectionSubtitle;
        View sectionSubtitleView = ViewBindings.findChildViewById(view, id);
        if (sectionSubtitleView == null) {
            break missingId;
        }
        SectionSubtitleBinding sectionSubtitle = SectionSubtitleBinding.bind(sectionSubtitleView);

        id = ViewIds.sectionAction;
        View sectionActionView = ViewBindings.findChildViewById(view, id);
        if (sectionActionView == null) {
            break missingId;
        }
        SectionActionBinding sectionAction = SectionActionBinding.bind(sectionActionView);

        id = ViewIds.sectionMedia;
        View sectionMediaView = ViewBindings.findChildViewById(view, id);
        if (sectionMediaView == null) {
            break missingId;
        }
        SectionMediaBinding sectionMedia = SectionMediaBinding.bind(sectionMediaView);

        id = ViewIds.sectionStatus;
        View sectionStatusView = ViewBindings.findChildViewById(view, id);
        if (sectionStatusView == null) {
            break missingId;
        }
        SectionStatusBinding sectionStatus = SectionStatusBinding.bind(sectionStatusView);

        id = ViewIds.header;
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView == null) {
            break missingId;
        }
        HeaderLayoutBinding header = HeaderLayoutBinding.bind(headerView);
        // This cast needs no ID. It throws ClassCastException if the root is not a RelativeLayout,
        // and that happens before toolbarSection is ever looked up.
        RelativeLayout toolbar = (RelativeLayout) view;

        id = ViewIds.toolbarSection;
        // The toolbar section include is checked last. A missing toolbarSection therefore reports
        // only after every section and the header bound successfully.
        View toolbarSectionView = ViewBindings.findChildViewById(view, id);
        if (toolbarSectionView == null) {
            break missingId;
        }
        ToolbarSectionBinding toolbarSection = ToolbarSectionBinding.bind(toolbarSectionView);

        return new ScreenLayoutBinding((RelativeLayout) view, container, sectionTitle, sectionSubtitle, sectionAction, sectionMedia, sectionStatus, header, toolbar, toolbarSection);
        }
        // id still holds the first ID that found no child. For example, if container and
        // sectionTitle resolve but sectionSubtitle does not, the message names
        // ViewIds.sectionSubtitle.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not tied
     * to any container.
     */
    @NonNull
    public static ScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes layout parameters during inflation, and attaching is done separately
     * with addView. When attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static ScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
