/*
 * Typed wrapper around a single FrameLayout root; the binding has no child fields and no inflate
 * method, so it is built only from an existing view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one decorative section of a clock screen.
 */
public final class SectionSearchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private SectionSearchBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionSearchBinding bind(@NonNull View view) {
        // Succeeds for any FrameLayout regardless of its children, otherwise throws
        // ClassCastException.
        return new SectionSearchBinding((FrameLayout) view);
    }
}
