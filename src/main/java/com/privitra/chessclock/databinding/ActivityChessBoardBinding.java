/*
 * Maps the activity_chess_board layout to typed fields so callers reach its views without their
 * own lookups. Both inflate overloads end in bind. bind finds each required child by id, wraps the
 * toolbar and ad container in their own binding classes, and hands everything to the private
 * constructor. The first missing id stops the lookup and raises a NullPointerException naming it,
 * so a returned binding always has every field set. Instances hold only view references and keep
 * no other state.
 */
package com.privitra.chessclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.AdContainerLayoutBinding;
import app.binding.ChessBoardToolbarBinding;
import com.privitra.chessclock.R;

/**
 * Binding for the play screen: the four modes with their themes.
 */
public final class ActivityChessBoardBinding implements ViewBinding {
    /**
     * The inflated layout itself; it is private and reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Wrapped in its own binding class rather than held as a raw view, so the toolbar's children
     * are reached through it.
     */
    @NonNull
    public final ChessBoardToolbarBinding toolbar;
    /**
     * Each of the four groups (Classic, Fide, Tpm, Hourglass) has the same three views: a settings
     * image, an info image and a RecyclerView of themes. None of them is a button widget.
     */
    @NonNull
    public final AppCompatImageView btnClassicSettings;
    @NonNull
    public final AppCompatImageView btnClassicInfo;
    @NonNull
    public final RecyclerView rvClassicThemes;
    @NonNull
    public final AppCompatImageView btnFideSettings;
    @NonNull
    public final AppCompatImageView btnFideInfo;
    @NonNull
    public final RecyclerView rvFideThemes;
    @NonNull
    public final AppCompatImageView btnTpmSettings;
    @NonNull
    public final AppCompatImageView btnTpmInfo;
    @NonNull
    public final RecyclerView rvTpmThemes;
    @NonNull
    public final AppCompatImageView btnHourglassSettings;
    @NonNull
    public final AppCompatImageView btnHourglassInfo;
    @NonNull
    public final RecyclerView rvHourglassThemes;
    /**
     * Held as a nested binding, like the toolbar.
     */
    @NonNull
    public final AdContainerLayoutBinding adLayout;

    /**
     * Private so that bind is the only way in; it copies references and checks nothing itself.
     */
    private ActivityChessBoardBinding(@NonNull LinearLayout rootView, @NonNull ChessBoardToolbarBinding toolbar, @NonNull AppCompatImageView btnClassicSettings, @NonNull AppCompatImageView btnClassicInfo, @NonNull RecyclerView rvClassicThemes, @NonNull AppCompatImageView btnFideSettings, @NonNull AppCompatImageView btnFideInfo, @NonNull RecyclerView rvFideThemes, @NonNull AppCompatImageView btnTpmSettings, @NonNull AppCompatImageView btnTpmInfo, @NonNull RecyclerView rvTpmThemes, @NonNull AppCompatImageView btnHourglassSettings, @NonNull AppCompatImageView btnHourglassInfo, @NonNull RecyclerView rvHourglassThemes, @NonNull AdContainerLayoutBinding adLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.btnClassicSettings = btnClassicSettings;
        this.btnClassicInfo = btnClassicInfo;
        this.rvClassicThemes = rvClassicThemes;
        this.btnFideSettings = btnFideSettings;
        this.btnFideInfo = btnFideInfo;
        this.rvFideThemes = rvFideThemes;
        this.btnTpmSettings = btnTpmSettings;
        this.btnTpmInfo = btnTpmInfo;
        this.rvTpmThemes = rvTpmThemes;
        this.btnHourglassSettings = btnHourglassSettings;
        this.btnHourglassInfo = btnHourglassInfo;
        this.rvHourglassThemes = rvHourglassThemes;
        this.adLayout = adLayout;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static ActivityChessBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChessBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards, so bind receives the layout's
        // own root rather than the parent that attaching would return; a given parent still
        // supplies layout params.
        View view = inflater.inflate(R.layout.activity_chess_board, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Expects view to be the root of activity_chess_board, or a tree with the same ids.
     */
    @NonNull
    public static ActivityChessBoardBinding bind(@NonNull View view) {
        // Holds the id being looked up, so after a break it names the child that failed.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.toolbar;
        // findChildViewById searches only beneath view, not view itself; with duplicate ids the
        // first match in child order is returned.
        View toolbarView = ViewBindings.findChildViewById(view, id);
        if (toolbarView == null) {
            break missingId;
        }
        // Built only after the null check, so the nested bind never receives null.
        ChessBoardToolbarBinding toolbar = ChessBoardToolbarBinding.bind(toolbarView);

        id = R.id.btnClassicSettings;
        AppCompatImageView btnClassicSettings = ViewBindings.findChildViewById(view, id);
        if (btnClassicSettings == null) {
            break missingId;
        }

        id = R.id.btnClassicInfo;
        AppCompatImageView btnClassicInfo = ViewBindings.findChildViewById(view, id);
        if (btnClassicInfo == null) {
            break missingId;
        }

        id = R.id.rvClassicThemes;
        RecyclerView rvClassicThemes = ViewBindings.findChildViewById(view, id);
        if (rvClassicThemes == null) {
            break missingId;
        }

        id = R.id.btnFideSettings;
        AppCompatImageView btnFideSettings = ViewBindings.findChildViewById(view, id);
        if (btnFideSettings == null) {
            break missingId;
        }

        id = R.id.btnFideInfo;
        AppCompatImageView btnFideInfo = ViewBindings.findChildViewById(view, id);
        if (btnFideInfo == null) {
            break missingId;
        }

        id = R.id.rvFideThemes;
        RecyclerView rvFideThemes = ViewBindings.findChildViewById(view, id);
        if (rvFideThemes == null) {
            break missingId;
        }

        id = R.id.btnTpmSettings;
        AppCompatImageView btnTpmSettings = ViewBindings.findChildViewById(view, id);
        if (btnTpmSettings == null) {
            break missingId;
        }

        id = R.id.btnTpmInfo;
        AppCompatImageView btnTpmInfo = ViewBindings.findChildViewById(view, id);
        if (btnTpmInfo == null) {
            break missingId;
        }

        id = R.id.rvTpmThemes;
        RecyclerView rvTpmThemes = ViewBindings.findChildViewById(view, id);
        if (rvTpmThemes == null) {
            break missingId;
        }

        id = R.id.btnHourglassSettings;
        AppCompatImageView btnHourglassSettings = ViewBindings.findChildViewById(view, id);
        if (btnHourglassSettings == null) {
            break missingId;
        }

        id = R.id.btnHourglassInfo;
        AppCompatImageView btnHourglassInfo = ViewBindings.findChildViewById(view, id);
        if (btnHourglassInfo == null) {
            break missingId;
        }

        id = R.id.rvHourglassThemes;
        RecyclerView rvHourglassThemes = ViewBindings.findChildViewById(view, id);
        if (rvHourglassThemes == null) {
            break missingId;
        }

        id = R.id.adLayout;
        View adLayoutView = ViewBindings.findChildViewById(view, id);
        if (adLayoutView == null) {
            break missingId;
        }
        AdContainerLayoutBinding adLayout = AdContainerLayoutBinding.bind(adLayoutView);

        // Reached only when all fourteen lookups succeed; the cast assumes the layout root is a
        // LinearLayout and throws ClassCastException otherwise.
        return new ActivityChessBoardBinding((LinearLayout) view, toolbar, btnClassicSettings, btnClassicInfo, rvClassicThemes, btnFideSettings, btnFideInfo, rvFideThemes, btnTpmSettings, btnTpmInfo, rvTpmThemes, btnHourglassSettings, btnHourglassInfo, rvHourglassThemes, adLayout);
        }
        // Example: if rvFideThemes is absent, the checks for toolbar through btnFideInfo pass. id
        // is left at R.id.rvFideThemes, and the message ends in id/rvFideThemes.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
