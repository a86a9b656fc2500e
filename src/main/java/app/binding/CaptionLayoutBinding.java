/*
 * Wraps an inflated caption layout whose root is a RelativeLayout and exposes its image view and
 * four text views as typed fields. Callers can inflate the layout through either inflate overload,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up each
 * child by ID in a fixed order and builds the instance only after all five are found. The first ID
 * with no matching child stops the lookup with a NullPointerException that names that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class CaptionLayoutBinding implements ViewBinding {
    /**
     * This is the view given to bind, and getRoot returns this same object.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView caption;
    @NonNull
    public final AppCompatTextView button;

    private CaptionLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle,
            @NonNull AppCompatTextView caption, @NonNull AppCompatTextView button) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.button = button;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CaptionLayoutBinding bind(@NonNull View view) {
        // Set before each lookup, so after a break it still names the child that was not found.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = ViewIds.captionIcon;
        AppCompatImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            break missingId;
        }

        id = ViewIds.captionTitle;
        AppCompatTextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            break missingId;
        }

        id = ViewIds.captionSubtitle;
        AppCompatTextView subtitle = ViewBindings.findChildViewById(view, id);
        if (subtitle == null) {
            break missingId;
        }

        id = ViewIds.caption;
        AppCompatTextView caption = ViewBindings.findChildViewById(view, id);
        if (caption == null) {
            break missingId;
        }

        id = ViewIds.captionButton;
        AppCompatTextView button = ViewBindings.findChildViewById(view, id);
        if (button == null) {
            break missingId;
        }

        // The cast runs only after every child is found, so a root of another type throws
        // ClassCastException here instead of the missing-view error.
        return new CaptionLayoutBinding((RelativeLayout) view, icon, title, subtitle, caption, button);
        }
        // getResourceName gives the ID in its "package:type/entry" form, and that text is appended
        // to the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static CaptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so it builds the root's layout parameters for that
     * parent, and attaching is done separately afterwards. When attachToParent is true, parent
     * must be non-null because addView is called on it.
     */
    @NonNull
    public static CaptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.caption, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
