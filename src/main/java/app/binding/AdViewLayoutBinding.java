/*
 * Wraps a banner slot made of a root LinearLayout and one FrameLayout found under adView. It has
 * only bind, so it is built from a view that already exists, never inflated by this class.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privitra.chessclock.R;

/**
 * Binding for the banner slot of the mode settings screen.
 */
public final class AdViewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Found under R.id.adView; the two other banner bindings use the ids adContainer and adFrame
     * for the same kind of frame.
     */
    @NonNull
    public final FrameLayout adView;

    private AdViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adView) {
        this.rootView = rootView;
        this.adView = adView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdViewLayoutBinding bind(@NonNull View view) {
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.adView;
        // This single lookup decides between success and the error below.
        FrameLayout adView = ViewBindings.findChildViewById(view, id);
        if (adView == null) {
            break missingId;
        }

        // The root must be a LinearLayout for the cast to succeed.
        return new AdViewLayoutBinding((LinearLayout) view, adView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
