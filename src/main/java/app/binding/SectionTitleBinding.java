/*
 * Wraps an already inflated FrameLayout as a ViewBinding that exposes only its root and looks up
 * no child views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one decorative section of a clock screen.
 */
public final class SectionTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private SectionTitleBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionTitleBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if view is not a FrameLayout, and no other check is
        // made.
        return new SectionTitleBinding((FrameLayout) view);
    }
}
