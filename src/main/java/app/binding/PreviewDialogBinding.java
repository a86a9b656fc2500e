/*
 * Wraps the theme preview dialog: a LinearLayout root holding a close icon, a mode image, and play
 * and next text buttons. Inflation from dialog_preview flows into bind, which looks up the four
 * children in field order and throws on the first one missing, so a returned binding always has
 * every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privitra.chessclock.R;

/**
 * Binding for the theme preview dialog.
 */
public final class PreviewDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatImageView modeImage;
    @NonNull
    public final AppCompatTextView playButton;
    @NonNull
    public final AppCompatTextView nextButton;

    private PreviewDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView modeImage, @NonNull AppCompatTextView playButton, @NonNull AppCompatTextView nextButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.modeImage = modeImage;
        this.playButton = playButton;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent is given and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attaching during inflation keeps the return value the layout root, which bind needs;
        // attaching is done by addView below.
        View view = inflater.inflate(R.layout.dialog_preview, parent, false);
        if (attachToParent) {
            // Only valid with a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PreviewDialogBinding bind(@NonNull View view) {
        // Keeps the id of the latest lookup so the exception can name the child that was not
        // found.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.closeButton;
        // Finds matches among view's descendants only; a root whose own id is closeButton does not
        // count.
        AppCompatImageView closeButton = ViewBindings.findChildViewById(view, id);
        if (closeButton == null) {
            break missingId;
        }

        id = R.id.modeImage;
        AppCompatImageView modeImage = ViewBindings.findChildViewById(view, id);
        if (modeImage == null) {
            break missingId;
        }

        id = R.id.playButton;
        AppCompatTextView playButton = ViewBindings.findChildViewById(view, id);
        if (playButton == null) {
            break missingId;
        }

        id = R.id.nextButton;
        AppCompatTextView nextButton = ViewBindings.findChildViewById(view, id);
        if (nextButton == null) {
            break missingId;
        }

        // All four lookups succeeded; ClassCastException can still occur here if view is not a
        // LinearLayout.
        return new PreviewDialogBinding((LinearLayout) view, closeButton, modeImage, playButton, nextButton);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
