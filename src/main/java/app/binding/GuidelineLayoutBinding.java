/*
 * Holds typed references to twenty-six children of a RelativeLayout root: two ConstraintLayout
 * containers, a Guideline, eight image views, eleven text views and four plain views. There are no
 * inflate methods here, so a caller must supply an already inflated view to bind. bind resolves
 * the children strictly in the order the fields are declared and stops at the first missing one.
 * That failure is reported as a NullPointerException naming the missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

public final class GuidelineLayoutBinding implements ViewBinding {
    /**
     * The view passed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ConstraintLayout topContainer;
    @NonNull
    public final ConstraintLayout bottomContainer;
    /**
     * A ConstraintLayout Guideline is a helper that other constraints position against. It is
     * still found under the root like any other child, so it must carry its ID in the layout.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView icon1;
    @NonNull
    public final AppCompatImageView icon2;
    @NonNull
    public final AppCompatImageView icon3;
    @NonNull
    public final AppCompatImageView icon4;
    @NonNull
    public final AppCompatImageView icon5;
    @NonNull
    public final AppCompatImageView icon6;
    @NonNull
    public final AppCompatImageView icon7;
    @NonNull
    public final AppCompatImageView icon8;
    @NonNull
    public final AppCompatTextView label1;
    @NonNull
    public final AppCompatTextView label2;
    @NonNull
    public final AppCompatTextView label3;
    @NonNull
    public final AppCompatTextView label4;
    @NonNull
    public final AppCompatTextView label5;
    @NonNull
    public final AppCompatTextView label6;
    @NonNull
    public final AppCompatTextView label7;
    @NonNull
    public final AppCompatTextView label8;
    @NonNull
    public final AppCompatTextView label9;
    @NonNull
    public final AppCompatTextView label10;
    @NonNull
    public final AppCompatTextView label11;
    /**
     * view1 to view4 are typed as plain View, so bind accepts any view class at these IDs. Callers
     * that need a subclass must cast for themselves.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;

    /**
     * Private, so bind is the only way to build an instance. The arguments follow field order
     * exactly, and swapping two of the same type would compile without error.
     */
    private GuidelineLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout topContainer,
            @NonNull ConstraintLayout bottomContainer, @NonNull Guideline guideline,
            @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2, @NonNull AppCompatImageView icon3,
            @NonNull AppCompatImageView icon4, @NonNull AppCompatImageView icon5, @NonNull AppCompatImageView icon6,
            @NonNull AppCompatImageView icon7, @NonNull AppCompatImageView icon8, @NonNull AppCompatTextView label1,
            @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label3, @NonNull AppCompatTextView label4,
            @NonNull AppCompatTextView label5, @NonNull AppCompatTextView label6, @NonNull AppCompatTextView label7,
            @NonNull AppCompatTextView label8, @NonNull AppCompatTextView label9, @NonNull AppCompatTextView label10,
            @NonNull AppCompatTextView label11, @NonNull View view1, @NonNull View view2, @NonNull View view3,
            @NonNull View view4) {
        this.rootView = rootView;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.guideline = guideline;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuidelineLayoutBinding bind(@NonNull View view) {
        // Holds the ID of the lookup in progress, so the failure path can name which of the
        // twenty-six children was absent.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        // This is the first lookup, and if the root has no child with this ID, no later child is
        // checked.
        id = ViewIds.topContainer;
        ConstraintLayout topContainer = ViewBindings.findChildViewById(view, id);
        if (topContainer == null) {
            break missingId;
        }

        id = ViewIds.bottomContainer;
        ConstraintLayout bottomContainer = ViewBindings.findChildViewById(view, id);
        if (bottomContainer == null) {
            break missingId;
        }

        id = ViewIds.guideline;
        // findChildViewById is generic, so assigning its result to Guideline inserts a cast. A
        // view of another class at this ID throws ClassCastException here rather than reaching the
        // missing-view error.
        Guideline guideline = ViewBindings.findChildViewById(view, id);
        if (guideline == null) {
            break missingId;
        }

        // The eight image views are checked in order from icon1 to icon8, and each assignment
        // carries the same implicit cast to AppCompatImageView.
        id = ViewIds.icon1;
        AppCompatImageView icon1 = ViewBindings.findChildViewById(view, id);
        if (icon1 == null) {
            break missingId;
        }

        id = ViewIds.icon2;
        AppCompatImageView icon2 = ViewBindings.findChildViewById(view, id);
        if (icon2 == null) {
            break missingId;
        }

        id = ViewIds.icon3;
        AppCompatImageView icon3 = ViewBindings.findChildViewById(view, id);
        if (icon3 == null) {
            break missingId;
        }

        id = ViewIds.icon4;
        AppCompatImageView icon4 = ViewBindings.findChildViewById(view, id);
        if (icon4 == null) {
            break missingId;
        }

        id = ViewIds.icon5;
        AppCompatImageView icon5 = ViewBindings.findChildViewById(view, id);
        if (icon5 == null) {
            break missingId;
        }

        id = ViewIds.icon6;
        AppCompatImageView icon6 = ViewBindings.findChildViewById(view, id);
        if (icon6 == null) {
            break missingId;
        }

        id = ViewIds.icon7;
        AppCompatImageView icon7 = ViewBindings.findChildViewById(view, id);
        if (icon7 == null) {
            break missingId;
        }

        id = ViewIds.icon8;
        AppCompatImageView icon8 = ViewBindings.findChildViewById(view, id);
        if (icon8 == null) {
            break missingId;
        }

        // The eleven labels are checked from label1 to label11. For example, if label1 through
        // label6 exist and label7 does not, id holds ViewIds.label7 when the block is left.
        id = ViewIds.label1;
        AppCompatTextView label1 = ViewBindings.findChildViewById(view, id);
        if (label1 == null) {
            break missingId;
        }

        id = ViewIds.label2;
        AppCompatTextView label2 = ViewBindings.findChildViewById(view, id);
        if (label2 == null) {
            break missingId;
        }

        id = ViewIds.label3;
        AppCompatTextView label3 = ViewBindings.findChildViewById(view, id);
        if (label3 == null) {
            break missingId;
        }

        id = ViewIds.label4;
        AppCompatTextView label4 = ViewBindings.findChildViewById(view, id);
        if (label4 == null) {
            break missingId;
        }

        id = ViewIds.label5;
        AppCompatTextView label5 = ViewBindings.findChildViewById(view, id);
        if (label5 == null) {
            break missingId;
        }

        id = ViewIds.label6;
        AppCompatTextView label6 = ViewBindings.findChildViewById(view, id);
        if (label6 == null) {
            break missingId;
        }

        id = ViewIds.label7;
        AppCompatTextView label7 = ViewBindings.findChildViewById(view, id);
        if (label7 == null) {
            break missingId;
        }

        id = ViewIds.label8;
        AppCompatTextView label8 = ViewBindings.findChildViewById(view, id);
        if (label8 == null) {
            break missingId;
        }

        id = ViewIds.label9;
        AppCompatTextView label9 = ViewBindings.findChildViewById(view, id);
        if (label9 == null) {
            break missingId;
        }

        id = ViewIds.label10;
        AppCompatTextView label10 = ViewBindings.findChildViewById(view, id);
        if (label10 == null) {
            break missingId;
        }

        id = ViewIds.label11;
        AppCompatTextView label11 = ViewBindings.findChildViewById(view, id);
        if (label11 == null) {
            break missingId;
        }

        // Since these four are typed as View, a child of any class at these IDs passes. Only a
        // child that is entirely absent triggers the error.
        id = ViewIds.view1;
        View view1 = ViewBindings.findChildViewById(view, id);
        if (view1 == null) {
            break missingId;
        }

        id = ViewIds.view2;
        View view2 = ViewBindings.findChildViewById(view, id);
        if (view2 == null) {
            break missingId;
        }

        id = ViewIds.view3;
        View view3 = ViewBindings.findChildViewById(view, id);
        if (view3 == null) {
            break missingId;
        }

        id = ViewIds.view4;
        View view4 = ViewBindings.findChildViewById(view, id);
        if (view4 == null) {
            break missingId;
        }

        // The root cast happens after all twenty-six lookups succeed, so a root that is not a
        // RelativeLayout fails with ClassCastException only at this point.
        return new GuidelineLayoutBinding((RelativeLayout) view, topContainer, bottomContainer, guideline, icon1, icon2, icon3, icon4, icon5, icon6, icon7, icon8, label1, label2, label3, label4, label5, label6, label7, label8, label9, label10, label11, view1, view2, view3, view4);
        }
        // Runs only when a break leaves the labeled block. getResourceName turns the stored
        // integer ID into its "package:type/entry" name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
