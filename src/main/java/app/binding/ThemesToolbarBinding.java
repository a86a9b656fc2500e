/*
 * Binds an inflated themes toolbar to typed fields for its back image, title, action container and
 * three action images. bind searches for each child in declaration order and throws at the first
 * one it cannot find, so a returned binding always has every field filled. actionGroup is a
 * LinearLayout found by its own id, separately from the three action images, so both the group and
 * each image must carry their ids in the layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privitra.chessclock.R;

/**
 * Binding for the themes toolbar.
 */
public final class ThemesToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final LinearLayout actionGroup;
    @NonNull
    public final AppCompatImageView actionPrimary;
    @NonNull
    public final AppCompatImageView actionSecondary;
    @NonNull
    public final AppCompatImageView actionTertiary;

    private ThemesToolbarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvTitle, @NonNull LinearLayout actionGroup, @NonNull AppCompatImageView actionPrimary, @NonNull AppCompatImageView actionSecondary, @NonNull AppCompatImageView actionTertiary) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.actionGroup = actionGroup;
        this.actionPrimary = actionPrimary;
        this.actionSecondary = actionSecondary;
        this.actionTertiary = actionTertiary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemesToolbarBinding bind(@NonNull View view) {
        // id records which child is being searched for, so a failed search leaves the right id
        // behind for the error message after the block.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.ivBack;
        AppCompatImageView ivBack = ViewBindings.findChildViewById(view, id);
        if (ivBack == null) {
            break missingId;
        }

        id = R.id.tvTitle;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
        if (tvTitle == null) {
            break missingId;
        }

        id = R.id.actionGroup;
        // The generic lookup infers LinearLayout from the variable's type, so a view with this id
        // of another class fails with ClassCastException rather than the missing-view error.
        LinearLayout actionGroup = ViewBindings.findChildViewById(view, id);
        if (actionGroup == null) {
            break missingId;
        }

        id = R.id.actionPrimary;
        AppCompatImageView actionPrimary = ViewBindings.findChildViewById(view, id);
        if (actionPrimary == null) {
            break missingId;
        }

        id = R.id.actionSecondary;
        AppCompatImageView actionSecondary = ViewBindings.findChildViewById(view, id);
        if (actionSecondary == null) {
            break missingId;
        }

        id = R.id.actionTertiary;
        AppCompatImageView actionTertiary = ViewBindings.findChildViewById(view, id);
        if (actionTertiary == null) {
            break missingId;
        }

        // The constructor runs only after all six children are found. The root must be a
        // LinearLayout, or the cast throws.
        return new ThemesToolbarBinding((LinearLayout) view, ivBack, tvTitle, actionGroup, actionPrimary, actionSecondary, actionTertiary);
        }
        String missingId = view.getResources().getResourceName(id);
        // The NullPointerException message includes the missing view's resource name, resolved
        // from id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
