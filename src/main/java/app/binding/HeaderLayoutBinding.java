/*
 * Binds a header layout rooted in a RelativeLayout, with two side image views, a LinearLayout
 * content area, a Lottie animation view, a toolbar, and title and subtitle text views. There is no
 * inflate method, so ContentLayoutBinding and ScreenLayoutBinding reach this class by passing
 * their included header view to bind. Children are checked in field order. The first missing one
 * ends the lookup with a NullPointerException naming its ID.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

public final class HeaderLayoutBinding implements ViewBinding {
    /**
     * The included header's root view, which getRoot returns unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppCompatImageView iconLeft;
    @NonNull
    public final AppCompatImageView iconRight;
    @NonNull
    public final LinearLayout content;
    /**
     * A view from the Lottie library, looked up and cast like any other child.
     */
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;

    private HeaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView iconLeft,
            @NonNull AppCompatImageView iconRight, @NonNull LinearLayout content,
            @NonNull LottieAnimationView animation, @NonNull Toolbar toolbar, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subtitle) {
        this.rootView = rootView;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.content = content;
        this.animation = animation;
        this.toolbar = toolbar;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderLayoutBinding bind(@NonNull View view) {
        // Tracks the ID being looked up, so a break leaves it naming the child that was absent.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = ViewIds.iconLeft;
        AppCompatImageView iconLeft = ViewBindings.findChildViewById(view, id);
        if (iconLeft == null) {
            break missingId;
        }

        id = ViewIds.iconRight;
        AppCompatImageView iconRight = ViewBindings.findChildViewById(view, id);
        if (iconRight == null) {
            break missingId;
        }

        id = ViewIds.content;
        LinearLayout content = ViewBindings.findChildViewById(view, id);
        if (content == null) {
            break missingId;
        }

        id = ViewIds.animation;
        LottieAnimationView animation = ViewBindings.findChildViewById(view, id);
        if (animation == null) {
            break missingId;
        }

        // The local is the appcompat Toolbar, so the implicit cast on assignment throws
        // ClassCastException if the view at this ID is a platform android.widget.Toolbar.
        id = ViewIds.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            break missingId;
        }

        id = ViewIds.title;
        AppCompatTextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            break missingId;
        }

        id = ViewIds.subtitle;
        AppCompatTextView subtitle = ViewBindings.findChildViewById(view, id);
        if (subtitle == null) {
            break missingId;
        }

        // The root is cast only after all seven children are found, so the included layout's root
        // must be a RelativeLayout.
        return new HeaderLayoutBinding((RelativeLayout) view, iconLeft, iconRight, content, animation, toolbar, title, subtitle);
        }
        // When this class is bound from a parent binding, this exception escapes through the
        // parent's bind unchanged and carries this header's child ID.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
