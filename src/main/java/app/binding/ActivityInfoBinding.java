/*
 * Gives typed references to every view of the activity_info layout, so callers reach them without
 * repeated lookups. A binding is made either by inflate, which creates the view tree and then
 * hands it to bind, or by bind alone on a tree that already exists. bind looks up each child by id
 * in a fixed order and builds the object only when all are found. The first missing id ends the
 * lookup and raises an error that names it. The nested toolbar include is wrapped in its own
 * InfoToolbarBinding, so its children are reached through appInfoInclude.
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
 * Binding for the information screen of a mode.
 */
public final class ActivityInfoBinding implements ViewBinding {
    /**
     * The top-level LinearLayout the whole tree hangs from; it is private and handed out only
     * through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * A binding built over the included toolbar view rather than the raw view, so the toolbar's
     * own children are available as fields on it.
     */
    @NonNull
    public final InfoToolbarBinding appInfoInclude;
    @NonNull
    public final LinearLayout llInfoNewTop;
    @NonNull
    public final AppCompatTextView tvHeading1;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatImageView ivGameMode1;
    @NonNull
    public final AppCompatTextView tvText1;
    @NonNull
    public final AppCompatTextView tvHeading2;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View headingTwoSquares;
    @NonNull
    public final AppCompatTextView tvText2;
    @NonNull
    public final AppCompatImageView ivGameMode2;
    @NonNull
    public final LinearLayout llHeading7;
    @NonNull
    public final AppCompatTextView tvHeading4;
    @NonNull
    public final AppCompatTextView tvDescription4;
    @NonNull
    public final AppCompatImageView ivGameMode3;
    @NonNull
    public final AppCompatTextView tvHeading5;
    @NonNull
    public final AppCompatTextView tvDescription5;
    @NonNull
    public final AppCompatTextView tvHeading8;
    @NonNull
    public final AppCompatTextView tvDescription6;
    @NonNull
    public final AppCompatImageView ivGameMode4;
    @NonNull
    public final AppCompatTextView tvHeading10;
    @NonNull
    public final AppCompatTextView tvDescription7;
    @NonNull
    public final AppCompatTextView tvHeading11;
    @NonNull
    public final AppCompatTextView tvHeading12;
    @NonNull
    public final AppCompatTextView tvText3;
    @NonNull
    public final AppCompatTextView tvHeading13;

    /**
     * Private, so instances come only from bind, after every argument has been found as a non-null
     * view.
     */
    private ActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull InfoToolbarBinding appInfoInclude, @NonNull LinearLayout llInfoNewTop, @NonNull AppCompatTextView tvHeading1, @NonNull AppCompatTextView tvName, @NonNull AppCompatImageView ivGameMode1, @NonNull AppCompatTextView tvText1, @NonNull AppCompatTextView tvHeading2, @NonNull View headingTwoSquares, @NonNull AppCompatTextView tvText2, @NonNull AppCompatImageView ivGameMode2, @NonNull LinearLayout llHeading7, @NonNull AppCompatTextView tvHeading4, @NonNull AppCompatTextView tvDescription4, @NonNull AppCompatImageView ivGameMode3, @NonNull AppCompatTextView tvHeading5, @NonNull AppCompatTextView tvDescription5, @NonNull AppCompatTextView tvHeading8, @NonNull AppCompatTextView tvDescription6, @NonNull AppCompatImageView ivGameMode4, @NonNull AppCompatTextView tvHeading10, @NonNull AppCompatTextView tvDescription7, @NonNull AppCompatTextView tvHeading11, @NonNull AppCompatTextView tvHeading12, @NonNull AppCompatTextView tvText3, @NonNull AppCompatTextView tvHeading13) {
        this.rootView = rootView;
        this.appInfoInclude = appInfoInclude;
        this.llInfoNewTop = llInfoNewTop;
        this.tvHeading1 = tvHeading1;
        this.tvName = tvName;
        this.ivGameMode1 = ivGameMode1;
        this.tvText1 = tvText1;
        this.tvHeading2 = tvHeading2;
        this.headingTwoSquares = headingTwoSquares;
        this.tvText2 = tvText2;
        this.ivGameMode2 = ivGameMode2;
        this.llHeading7 = llHeading7;
        this.tvHeading4 = tvHeading4;
        this.tvDescription4 = tvDescription4;
        this.ivGameMode3 = ivGameMode3;
        this.tvHeading5 = tvHeading5;
        this.tvDescription5 = tvDescription5;
        this.tvHeading8 = tvHeading8;
        this.tvDescription6 = tvDescription6;
        this.ivGameMode4 = ivGameMode4;
        this.tvHeading10 = tvHeading10;
        this.tvDescription7 = tvDescription7;
        this.tvHeading11 = tvHeading11;
        this.tvHeading12 = tvHeading12;
        this.tvText3 = tvText3;
        this.tvHeading13 = tvHeading13;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received and cast, the root of the layout.
        return rootView;
    }

    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand afterwards, so view is the
        // layout root itself. Had inflate attached, it would have returned the parent instead.
        View view = inflater.inflate(R.layout.activity_info, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null, or this call
            // throws.
            parent.addView(view);
        }
        // bind runs after attaching, so a missing child is reported only once the view is already
        // inside parent.
        return bind(view);
    }

    @NonNull
    public static ActivityInfoBinding bind(@NonNull View view) {
        // Set before each lookup, so after a break it still holds the id of the view that could
        // not be found.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.appInfoInclude;
        // Searches the descendants of view for the id and returns null when none matches, which is
        // what each break tests.
        View appInfoIncludeView = ViewBindings.findChildViewById(view, id);
        if (appInfoIncludeView == null) {
            break missingId;
        }
        // Reached only once the include view exists; its inner views are then resolved by
        // InfoToolbarBinding.bind.
        InfoToolbarBinding appInfoInclude = InfoToolbarBinding.bind(appInfoIncludeView);

        id = R.id.llInfoNewTop;
        // The lookup returns the declared type directly, so a view of another class under this id
        // fails with a ClassCastException here rather than with the missing-id error.
        LinearLayout llInfoNewTop = ViewBindings.findChildViewById(view, id);
        if (llInfoNewTop == null) {
            break missingId;
        }

        id = R.id.tvHeading1;
        AppCompatTextView tvHeading1 = ViewBindings.findChildViewById(view, id);
        if (tvHeading1 == null) {
            break missingId;
        }

        id = R.id.tvName;
        AppCompatTextView tvName = ViewBindings.findChildViewById(view, id);
        if (tvName == null) {
            break missingId;
        }

        id = R.id.ivGameMode1;
        AppCompatImageView ivGameMode1 = ViewBindings.findChildViewById(view, id);
        if (ivGameMode1 == null) {
            break missingId;
        }

        id = R.id.tvText1;
        AppCompatTextView tvText1 = ViewBindings.findChildViewById(view, id);
        if (tvText1 == null) {
            break missingId;
        }

        id = R.id.tvHeading2;
        AppCompatTextView tvHeading2 = ViewBindings.findChildViewById(view, id);
        if (tvHeading2 == null) {
            break missingId;
        }

        id = R.id.headingTwoSquares;
        // Looked up as a plain View, so any widget class is accepted under this id.
        View headingTwoSquares = ViewBindings.findChildViewById(view, id);
        if (headingTwoSquares == null) {
            break missingId;
        }

        id = R.id.tvText2;
        AppCompatTextView tvText2 = ViewBindings.findChildViewById(view, id);
        if (tvText2 == null) {
            break missingId;
        }

        id = R.id.ivGameMode2;
        AppCompatImageView ivGameMode2 = ViewBindings.findChildViewById(view, id);
        if (ivGameMode2 == null) {
            break missingId;
        }

        id = R.id.llHeading7;
        LinearLayout llHeading7 = ViewBindings.findChildViewById(view, id);
        if (llHeading7 == null) {
            break missingId;
        }

        id = R.id.tvHeading4;
        AppCompatTextView tvHeading4 = ViewBindings.findChildViewById(view, id);
        if (tvHeading4 == null) {
            break missingId;
        }

        id = R.id.tvDescription4;
        AppCompatTextView tvDescription4 = ViewBindings.findChildViewById(view, id);
        if (tvDescription4 == null) {
            break missingId;
        }

        id = R.id.ivGameMode3;
        AppCompatImageView ivGameMode3 = ViewBindings.findChildViewById(view, id);
        if (ivGameMode3 == null) {
            break missingId;
        }

        id = R.id.tvHeading5;
        AppCompatTextView tvHeading5 = ViewBindings.findChildViewById(view, id);
        if (tvHeading5 == null) {
            break missingId;
        }

        id = R.id.tvDescription5;
        AppCompatTextView tvDescription5 = ViewBindings.findChildViewById(view, id);
        if (tvDescription5 == null) {
            break missingId;
        }

        id = R.id.tvHeading8;
        AppCompatTextView tvHeading8 = ViewBindings.findChildViewById(view, id);
        if (tvHeading8 == null) {
            break missingId;
        }

        id = R.id.tvDescription6;
        AppCompatTextView tvDescription6 = ViewBindings.findChildViewById(view, id);
        if (tvDescription6 == null) {
            break missingId;
        }

        id = R.id.ivGameMode4;
        AppCompatImageView ivGameMode4 = ViewBindings.findChildViewById(view, id);
        if (ivGameMode4 == null) {
            break missingId;
        }

        id = R.id.tvHeading10;
        AppCompatTextView tvHeading10 = ViewBindings.findChildViewById(view, id);
        if (tvHeading10 == null) {
            break missingId;
        }

        id = R.id.tvDescription7;
        AppCompatTextView tvDescription7 = ViewBindings.findChildViewById(view, id);
        if (tvDescription7 == null) {
            break missingId;
        }

        id = R.id.tvHeading11;
        AppCompatTextView tvHeading11 = ViewBindings.findChildViewById(view, id);
        if (tvHeading11 == null) {
            break missingId;
        }

        id = R.id.tvHeading12;
        AppCompatTextView tvHeading12 = ViewBindings.findChildViewById(view, id);
        if (tvHeading12 == null) {
            break missingId;
        }

        id = R.id.tvText3;
        AppCompatTextView tvText3 = ViewBindings.findChildViewById(view, id);
        if (tvText3 == null) {
            break missingId;
        }

        id = R.id.tvHeading13;
        AppCompatTextView tvHeading13 = ViewBindings.findChildViewById(view, id);
        if (tvHeading13 == null) {
            break missingId;
        }

        // Arguments must follow the constructor's order exactly, because many share a type and a
        // swap would still compile. The cast requires the layout's root element to be a
        // LinearLayout.
        return new ActivityInfoBinding((LinearLayout) view, appInfoInclude, llInfoNewTop, tvHeading1, tvName, ivGameMode1, tvText1, tvHeading2, headingTwoSquares, tvText2, ivGameMode2, llHeading7, tvHeading4, tvDescription4, ivGameMode3, tvHeading5, tvDescription5, tvHeading8, tvDescription6, ivGameMode4, tvHeading10, tvDescription7, tvHeading11, tvHeading12, tvText3, tvHeading13);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        // A layout that has drifted apart from this binding fails here at bind time, instead of
        // later on a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
