/*
 * Binds a row layout whose root is a ConstraintLayout, exposing start and end image views and
 * three text labels. The root is also exposed as container, so container and getRoot return the
 * same object. bind resolves the children in a fixed order and stops at the first missing one with
 * a NullPointerException. The inflate overloads create the row layout and then call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class RowLayoutBinding implements ViewBinding {
    /**
     * The view given to bind; the container field references this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView imageStart;
    @NonNull
    public final AppCompatImageView imageEnd;
    /**
     * Set from a cast of the root rather than from a lookup, so it can never be missing.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView label1;
    @NonNull
    public final AppCompatTextView label2;
    @NonNull
    public final AppCompatTextView label3;

    private RowLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageStart,
            @NonNull AppCompatImageView imageEnd, @NonNull ConstraintLayout container,
            @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label3) {
        this.rootView = rootView;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.container = container;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowLayoutBinding bind(@NonNull View view) {
        // Holds the ID of the current lookup so the error path can name the child that was absent.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = ViewIds.imageStart;
        AppCompatImageView imageStart = ViewBindings.findChildViewById(view, id);
        if (imageStart == null) {
            break missingId;
        }

        id = ViewIds.imageEnd;
        AppCompatImageView imageEnd = ViewBindings.findChildViewById(view, id);
        if (imageEnd == null) {
            break missingId;
        }
        // The cast comes before the label lookups. A root of another type therefore throws
        // ClassCastException even when a label is also missing.
        ConstraintLayout container = (ConstraintLayout) view;

        // The lookups use the rowLabel IDs, while the fields are named label1 to label3. The
        // mapping is positional: rowLabel1 fills label1, and so on.
        id = ViewIds.rowLabel1;
        AppCompatTextView label1 = ViewBindings.findChildViewById(view, id);
        if (label1 == null) {
            break missingId;
        }

        id = ViewIds.rowLabel2;
        AppCompatTextView label2 = ViewBindings.findChildViewById(view, id);
        if (label2 == null) {
            break missingId;
        }

        id = ViewIds.rowLabel3;
        AppCompatTextView label3 = ViewBindings.findChildViewById(view, id);
        if (label3 == null) {
            break missingId;
        }

        // The root is cast a second time here for rootView, and this cast yields the same object
        // already stored in container.
        return new RowLayoutBinding((ConstraintLayout) view, imageStart, imageEnd, container, label1, label2, label3);
        }
        // Reached only when a break leaves the block. For example, a row missing only rowLabel3
        // reports ViewIds.rowLabel3 through its resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and without attaching, so layout parameters are not resolved against
     * any container.
     */
    @NonNull
    public static RowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout parameters during inflation, and attaching is done
     * afterwards by addView. This means attachToParent true needs a non-null parent.
     */
    @NonNull
    public static RowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
