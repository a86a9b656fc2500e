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
 * Binding for the play screen toolbar.
 */
public final class ChessBoardToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivMenu;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatImageView ivFavourite;
    @NonNull
    public final AppCompatImageView ivSave;
    @NonNull
    public final AppCompatImageView ivSettings;

    private ChessBoardToolbarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivMenu, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatImageView ivFavourite, @NonNull AppCompatImageView ivSave, @NonNull AppCompatImageView ivSettings) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.tvTitle = tvTitle;
        this.ivFavourite = ivFavourite;
        this.ivSave = ivSave;
        this.ivSettings = ivSettings;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The given view must itself be a LinearLayout, and the lookups search its descendants, not
     * the view itself.
     */
    @NonNull
    public static ChessBoardToolbarBinding bind(@NonNull View view) {
        // Holds the id of the current lookup. For example, if ivBack and ivMenu exist but tvTitle
        // does not, the break leaves id at R.id.tvTitle and the message names that resource.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.ivBack;
        AppCompatImageView ivBack = ViewBindings.findChildViewById(view, id);
        if (ivBack == null) {
            break missingId;
        }

        id = R.id.ivMenu;
        AppCompatImageView ivMenu = ViewBindings.findChildViewById(view, id);
        if (ivMenu == null) {
            break missingId;
        }

        id = R.id.tvTitle;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
        if (tvTitle == null) {
            break missingId;
        }

        id = R.id.ivFavourite;
        AppCompatImageView ivFavourite = ViewBindings.findChildViewById(view, id);
        if (ivFavourite == null) {
            break missingId;
        }

        id = R.id.ivSave;
        AppCompatImageView ivSave = ViewBindings.findChildViewById(view, id);
        if (ivSave == null) {
            break missingId;
        }

        id = R.id.ivSettings;
        AppCompatImageView ivSettings = ViewBindings.findChildViewById(view, id);
        if (ivSettings == null) {
            break missingId;
        }

        return new ChessBoardToolbarBinding((LinearLayout) view, ivBack, ivMenu, tvTitle, ivFavourite, ivSave, ivSettings);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
