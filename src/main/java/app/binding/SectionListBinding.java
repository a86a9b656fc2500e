/*
 * Stores one FrameLayout root and performs no child lookups, leaving nothing to fail except the
 * cast in bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one decorative section of a clock screen.
 */
public final class SectionListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private SectionListBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionListBinding bind(@NonNull View view) {
        // Callers must pass an already inflated FrameLayout; other view types throw
        // ClassCastException.
        return new SectionListBinding((FrameLayout) view);
    }
}
