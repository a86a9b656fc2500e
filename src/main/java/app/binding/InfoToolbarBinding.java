package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privitra.chessclock.R;

/**
 * Binding for the info toolbar.
 */
public final class InfoToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatTextView tvToolbarTitle;
    @NonNull
    public final AppCompatTextView tvModeToolbarTitle;
    @NonNull
    public final AppCompatImageView ivPremium;
    /**
     * Kept separately from ivSettings, and both are required, so a layout with ivSettings but no
     * flSettingsClick still fails bind.
     */
    @NonNull
    public final FrameLayout flSettingsClick;
    @NonNull
    public final AppCompatImageView ivSettings;

    private InfoToolbarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvToolbarTitle, @NonNull AppCompatTextView tvModeToolbarTitle, @NonNull AppCompatImageView ivPremium, @NonNull FrameLayout flSettingsClick, @NonNull AppCompatImageView ivSettings) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvModeToolbarTitle = tvModeToolbarTitle;
        this.ivPremium = ivPremium;
        this.flSettingsClick = flSettingsClick;
        this.ivSettings = ivSettings;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The passed view must be a LinearLayout for the final cast, and the children are searched
     * below it rather than on it.
     */
    @NonNull
    public static InfoToolbarBinding bind(@NonNull View view) {
        // Updated before every lookup so the error names the right view. For example, with
        // ivPremium missing, id stays R.id.ivPremium and flSettingsClick and ivSettings are never
        // looked up.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.ivBack;
        AppCompatImageView ivBack = ViewBindings.findChildViewById(view, id);
        if (ivBack == null) {
            break missingId;
        }

        id = R.id.tvToolbarTitle;
        AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(view, id);
        if (tvToolbarTitle == null) {
            break missingId;
        }

        id = R.id.tvModeToolbarTitle;
        AppCompatTextView tvModeToolbarTitle = ViewBindings.findChildViewById(view, id);
        if (tvModeToolbarTitle == null) {
            break missingId;
        }

        id = R.id.ivPremium;
        AppCompatImageView ivPremium = ViewBindings.findChildViewById(view, id);
        if (ivPremium == null) {
            break missingId;
        }

        id = R.id.flSettingsClick;
        FrameLayout flSettingsClick = ViewBindings.findChildViewById(view, id);
        if (flSettingsClick == null) {
            break missingId;
        }

        id = R.id.ivSettings;
        AppCompatImageView ivSettings = ViewBindings.findChildViewById(view, id);
        if (ivSettings == null) {
            break missingId;
        }

        return new InfoToolbarBinding((LinearLayout) view, ivBack, tvToolbarTitle, tvModeToolbarTitle, ivPremium, flSettingsClick, ivSettings);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
