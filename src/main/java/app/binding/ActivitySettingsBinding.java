/*
 * Binds the views of the activity_settings layout: three switches, a sound row with its label, a
 * set of text rows, an included toolbar and an included banner. Callers either inflate the layout
 * or pass an existing tree to bind. bind looks up every id in a fixed order, wraps the two
 * includes in their own bindings, and builds the object only when all are present. Otherwise it
 * throws with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privitra.chessclock.R;

/**
 * Binding for the settings screen.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Wraps the included toolbar, so its inner views are fields of SettingsToolbarBinding rather
     * than of this class.
     */
    @NonNull
    public final SettingsToolbarBinding toolbar;
    /**
     * Three of the fields are SwitchCompat; each must be that class in the layout, or the typed
     * lookup throws a ClassCastException.
     */
    @NonNull
    public final SwitchCompat musicSwitch;
    /**
     * Kept as a LinearLayout rather than a text view, so its children and layout settings are
     * reachable directly.
     */
    @NonNull
    public final LinearLayout soundRow;
    @NonNull
    public final AppCompatTextView selectedSoundText;
    @NonNull
    public final SwitchCompat tapSoundSwitch;
    @NonNull
    public final SwitchCompat vibrationSwitch;
    @NonNull
    public final AppCompatTextView rateDialogRow;
    @NonNull
    public final AppCompatTextView rateAppRow;
    @NonNull
    public final AppCompatTextView supportRow;
    @NonNull
    public final AppCompatTextView licenseRow;
    @NonNull
    public final AppCompatTextView privacyPolicyRow;
    @NonNull
    public final AppCompatTextView removeAdsRow;
    @NonNull
    public final AppCompatTextView buyAdFreeRow;
    /**
     * Uses the same banner binding as the records screen, so the frame is reached as
     * bannerLayout.adContainer.
     */
    @NonNull
    public final AdContainerLayoutBinding bannerLayout;

    /**
     * Private; only bind creates instances, and every argument it passes has already been checked
     * for null.
     */
    private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull SettingsToolbarBinding toolbar, @NonNull SwitchCompat musicSwitch, @NonNull LinearLayout soundRow, @NonNull AppCompatTextView selectedSoundText, @NonNull SwitchCompat tapSoundSwitch, @NonNull SwitchCompat vibrationSwitch, @NonNull AppCompatTextView rateDialogRow, @NonNull AppCompatTextView rateAppRow, @NonNull AppCompatTextView supportRow, @NonNull AppCompatTextView licenseRow, @NonNull AppCompatTextView privacyPolicyRow, @NonNull AppCompatTextView removeAdsRow, @NonNull AppCompatTextView buyAdFreeRow, @NonNull AdContainerLayoutBinding bannerLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.musicSwitch = musicSwitch;
        this.soundRow = soundRow;
        this.selectedSoundText = selectedSoundText;
        this.tapSoundSwitch = tapSoundSwitch;
        this.vibrationSwitch = vibrationSwitch;
        this.rateDialogRow = rateDialogRow;
        this.rateAppRow = rateAppRow;
        this.supportRow = supportRow;
        this.licenseRow = licenseRow;
        this.privacyPolicyRow = privacyPolicyRow;
        this.removeAdsRow = removeAdsRow;
        this.buyAdFreeRow = buyAdFreeRow;
        this.bannerLayout = bannerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root LinearLayout that bind received.
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller receives an unattached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached, so view is the layout root; attaching is done separately on
        // request.
        View view = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and needs a non-null parent then.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view) {
        // Updated before each lookup, so after a break it names the view that was missing.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.toolbar;
        // The toolbar include is found as a plain View first, so its absence is reported by this
        // id before SettingsToolbarBinding checks its children.
        View toolbarView = ViewBindings.findChildViewById(view, id);
        if (toolbarView == null) {
            break missingId;
        }
        SettingsToolbarBinding toolbar = SettingsToolbarBinding.bind(toolbarView);

        id = R.id.musicSwitch;
        // Returns the switch already typed as SwitchCompat; a different widget class under this id
        // throws here.
        SwitchCompat musicSwitch = ViewBindings.findChildViewById(view, id);
        if (musicSwitch == null) {
            break missingId;
        }

        id = R.id.soundRow;
        LinearLayout soundRow = ViewBindings.findChildViewById(view, id);
        if (soundRow == null) {
            break missingId;
        }

        id = R.id.selectedSoundText;
        AppCompatTextView selectedSoundText = ViewBindings.findChildViewById(view, id);
        if (selectedSoundText == null) {
            break missingId;
        }

        id = R.id.tapSoundSwitch;
        SwitchCompat tapSoundSwitch = ViewBindings.findChildViewById(view, id);
        if (tapSoundSwitch == null) {
            break missingId;
        }

        id = R.id.vibrationSwitch;
        SwitchCompat vibrationSwitch = ViewBindings.findChildViewById(view, id);
        if (vibrationSwitch == null) {
            break missingId;
        }

        id = R.id.rateDialogRow;
        AppCompatTextView rateDialogRow = ViewBindings.findChildViewById(view, id);
        if (rateDialogRow == null) {
            break missingId;
        }

        id = R.id.rateAppRow;
        AppCompatTextView rateAppRow = ViewBindings.findChildViewById(view, id);
        if (rateAppRow == null) {
            break missingId;
        }

        id = R.id.supportRow;
        AppCompatTextView supportRow = ViewBindings.findChildViewById(view, id);
        if (supportRow == null) {
            break missingId;
        }

        id = R.id.licenseRow;
        AppCompatTextView licenseRow = ViewBindings.findChildViewById(view, id);
        if (licenseRow == null) {
            break missingId;
        }

        id = R.id.privacyPolicyRow;
        AppCompatTextView privacyPolicyRow = ViewBindings.findChildViewById(view, id);
        if (privacyPolicyRow == null) {
            break missingId;
        }

        id = R.id.removeAdsRow;
        AppCompatTextView removeAdsRow = ViewBindings.findChildViewById(view, id);
        if (removeAdsRow == null) {
            break missingId;
        }

        id = R.id.buyAdFreeRow;
        AppCompatTextView buyAdFreeRow = ViewBindings.findChildViewById(view, id);
        if (buyAdFreeRow == null) {
            break missingId;
        }

        id = R.id.bannerLayout;
        // The banner include is looked up last, so a layout that lacks several views reports only
        // the earliest one in this order.
        View bannerLayoutView = ViewBindings.findChildViewById(view, id);
        if (bannerLayoutView == null) {
            break missingId;
        }
        AdContainerLayoutBinding bannerLayout = AdContainerLayoutBinding.bind(bannerLayoutView);

        // Argument order must match the constructor, since most parameters share the type
        // AppCompatTextView and a swap would still compile.
        return new ActivitySettingsBinding((LinearLayout) view, toolbar, musicSwitch, soundRow, selectedSoundText, tapSoundSwitch, vibrationSwitch, rateDialogRow, rateAppRow, supportRow, licenseRow, privacyPolicyRow, removeAdsRow, buyAdFreeRow, bannerLayout);
        }
        // id still holds the lookup that failed, and getResourceName turns it into a readable
        // name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
