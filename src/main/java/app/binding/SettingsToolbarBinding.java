/*
 * Turns an inflated toolbar view into typed references to its title text and five image buttons,
 * so callers reach them without their own lookups. The constructor is private, so bind is the only
 * way to get an instance. bind either returns a binding with every field set or throws, which
 * means a binding never holds a partly found toolbar. All fields are final, so a binding always
 * points at the views of the one tree it was made from.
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
 * Binding for the settings toolbar.
 */
public final class SettingsToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView menuButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView infoButton;
    @NonNull
    public final AppCompatImageView shareButton;
    @NonNull
    public final AppCompatImageView settingsButton;

    private SettingsToolbarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView menuButton, @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView infoButton, @NonNull AppCompatImageView shareButton, @NonNull AppCompatImageView settingsButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.titleText = titleText;
        this.infoButton = infoButton;
        this.shareButton = shareButton;
        this.settingsButton = settingsButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsToolbarBinding bind(@NonNull View view) {
        // id always holds the id currently being searched for, so when a search fails, the code
        // after the block can name that exact view. The searches run in field order and stop at
        // the first missing child, so only the first absent view is reported.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.backButton;
        AppCompatImageView backButton = ViewBindings.findChildViewById(view, id);
        if (backButton == null) {
            break missingId;
        }

        id = R.id.menuButton;
        AppCompatImageView menuButton = ViewBindings.findChildViewById(view, id);
        if (menuButton == null) {
            break missingId;
        }

        id = R.id.titleText;
        AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            break missingId;
        }

        id = R.id.infoButton;
        AppCompatImageView infoButton = ViewBindings.findChildViewById(view, id);
        if (infoButton == null) {
            break missingId;
        }

        id = R.id.shareButton;
        AppCompatImageView shareButton = ViewBindings.findChildViewById(view, id);
        if (shareButton == null) {
            break missingId;
        }

        id = R.id.settingsButton;
        AppCompatImageView settingsButton = ViewBindings.findChildViewById(view, id);
        if (settingsButton == null) {
            break missingId;
        }

        // This is reached only when all six lookups found their view. The cast still throws
        // ClassCastException if the root itself is not a LinearLayout.
        return new SettingsToolbarBinding((LinearLayout) view, backButton, menuButton, titleText, infoButton, shareButton, settingsButton);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message. It throws its own Resources.NotFoundException if the id has no resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
