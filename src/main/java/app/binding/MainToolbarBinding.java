/*
 * Keeps typed references to the home toolbar's LinearLayout root and its six children: a cutout
 * view, the logo, the title and the ad-free, rate and settings buttons. With no inflate method,
 * the caller must already hold the toolbar's view and pass it to bind, which resolves every child
 * once and either returns a complete binding or throws.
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
 * Binding for the home screen toolbar.
 */
public final class MainToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View cutoutView;
    @NonNull
    public final AppCompatImageView logoView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView buyAdFreeButton;
    @NonNull
    public final AppCompatImageView rateButton;
    @NonNull
    public final AppCompatImageView settingsButton;

    private MainToolbarBinding(@NonNull LinearLayout rootView, @NonNull View cutoutView, @NonNull AppCompatImageView logoView, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView buyAdFreeButton, @NonNull AppCompatImageView rateButton, @NonNull AppCompatImageView settingsButton) {
        this.rootView = rootView;
        this.cutoutView = cutoutView;
        this.logoView = logoView;
        this.titleView = titleView;
        this.buyAdFreeButton = buyAdFreeButton;
        this.rateButton = rateButton;
        this.settingsButton = settingsButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainToolbarBinding bind(@NonNull View view) {
        // id always holds the id of the last lookup attempted, so after a break it names exactly
        // the first missing child; later children are never searched.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.cutoutView;
        // findChildViewById searches the children of view and their descendants but not view
        // itself, and yields null when view is not a ViewGroup.
        View cutoutView = ViewBindings.findChildViewById(view, id);
        if (cutoutView == null) {
            break missingId;
        }

        id = R.id.logoView;
        AppCompatImageView logoView = ViewBindings.findChildViewById(view, id);
        if (logoView == null) {
            break missingId;
        }

        id = R.id.titleView;
        AppCompatTextView titleView = ViewBindings.findChildViewById(view, id);
        if (titleView == null) {
            break missingId;
        }

        id = R.id.buyAdFreeButton;
        AppCompatTextView buyAdFreeButton = ViewBindings.findChildViewById(view, id);
        if (buyAdFreeButton == null) {
            break missingId;
        }

        id = R.id.rateButton;
        AppCompatImageView rateButton = ViewBindings.findChildViewById(view, id);
        if (rateButton == null) {
            break missingId;
        }

        id = R.id.settingsButton;
        AppCompatImageView settingsButton = ViewBindings.findChildViewById(view, id);
        if (settingsButton == null) {
            break missingId;
        }

        // This cast throws ClassCastException when view is not a LinearLayout, even after all six
        // children were found.
        return new MainToolbarBinding((LinearLayout) view, cutoutView, logoView, titleView, buyAdFreeButton, rateButton, settingsButton);
        }
        // getResourceName returns the full package:type/entry name; for example, a layout lacking
        // settingsButton passes five lookups and the message ends with that entry.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
