/*
 * Binds an existing mode settings toolbar view: a LinearLayout root holding a back button, a title
 * flanked by left and right icons, an edit button and a menu icon. Callers obtain the toolbar view
 * themselves and hand it to bind, since no inflate method exists here; bind resolves the six
 * children in field order and the private constructor only stores them.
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
 * Binding for the mode settings toolbar.
 */
public final class ModeSettingToolbarBinding implements ViewBinding {
    /**
     * The same view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView toolbarIconLeft;
    @NonNull
    public final AppCompatTextView toolbarTitle;
    @NonNull
    public final AppCompatImageView toolbarIconRight;
    @NonNull
    public final AppCompatImageView editButton;
    @NonNull
    public final AppCompatImageView toolbarMenu;

    private ModeSettingToolbarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView toolbarIconLeft, @NonNull AppCompatTextView toolbarTitle, @NonNull AppCompatImageView toolbarIconRight, @NonNull AppCompatImageView editButton, @NonNull AppCompatImageView toolbarMenu) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.toolbarIconLeft = toolbarIconLeft;
        this.toolbarTitle = toolbarTitle;
        this.toolbarIconRight = toolbarIconRight;
        this.editButton = editButton;
        this.toolbarMenu = toolbarMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModeSettingToolbarBinding bind(@NonNull View view) {
        // Reassigned before each lookup so that, on a break, it identifies the child that came
        // back null.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.backButton;
        // Returns null both when no descendant has the id and when view is not a ViewGroup; either
        // case ends in the exception below.
        AppCompatImageView backButton = ViewBindings.findChildViewById(view, id);
        if (backButton == null) {
            break missingId;
        }

        id = R.id.toolbarIconLeft;
        AppCompatImageView toolbarIconLeft = ViewBindings.findChildViewById(view, id);
        if (toolbarIconLeft == null) {
            break missingId;
        }

        id = R.id.toolbarTitle;
        AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(view, id);
        if (toolbarTitle == null) {
            break missingId;
        }

        id = R.id.toolbarIconRight;
        AppCompatImageView toolbarIconRight = ViewBindings.findChildViewById(view, id);
        if (toolbarIconRight == null) {
            break missingId;
        }

        id = R.id.editButton;
        AppCompatImageView editButton = ViewBindings.findChildViewById(view, id);
        if (editButton == null) {
            break missingId;
        }

        id = R.id.toolbarMenu;
        AppCompatImageView toolbarMenu = ViewBindings.findChildViewById(view, id);
        if (toolbarMenu == null) {
            break missingId;
        }

        // Reached only when all six lookups succeeded; a root that is not a LinearLayout still
        // fails here with ClassCastException.
        return new ModeSettingToolbarBinding((LinearLayout) view, backButton, toolbarIconLeft, toolbarTitle, toolbarIconRight, editButton, toolbarMenu);
        }
        // If toolbarTitle is missing, backButton and toolbarIconLeft are found, id is then
        // R.id.toolbarTitle, and its resource name is appended to the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
