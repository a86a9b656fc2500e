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
 * Binding for a favourite record row.
 */
public final class ItemFavoritesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvMode;
    /**
     * ivSelect, ivEdit and ivDelete are all required, so a row layout without any one of them
     * fails bind.
     */
    @NonNull
    public final AppCompatImageView ivSelect;
    @NonNull
    public final AppCompatImageView ivEdit;
    @NonNull
    public final AppCompatImageView ivDelete;
    @NonNull
    public final AppCompatTextView tvWinnerName;
    @NonNull
    public final AppCompatTextView tvLoserName;
    @NonNull
    public final AppCompatTextView tvIncrementType;
    @NonNull
    public final AppCompatTextView tvIncrementTime;

    private ItemFavoritesBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvMode, @NonNull AppCompatImageView ivSelect, @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView tvWinnerName, @NonNull AppCompatTextView tvLoserName, @NonNull AppCompatTextView tvIncrementType, @NonNull AppCompatTextView tvIncrementTime) {
        this.rootView = rootView;
        this.tvMode = tvMode;
        this.ivSelect = ivSelect;
        this.ivEdit = ivEdit;
        this.ivDelete = ivDelete;
        this.tvWinnerName = tvWinnerName;
        this.tvLoserName = tvLoserName;
        this.tvIncrementType = tvIncrementType;
        this.tvIncrementTime = tvIncrementTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation passes parent only for layout params and never attaches. Attaching is the separate
     * addView below, done when attachToParent is true and needing a non-null parent in that case.
     */
    @NonNull
    public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_favorites, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemFavoritesBinding bind(@NonNull View view) {
        // id is reassigned before each lookup. For example, if tvWinnerName is found but
        // tvLoserName is not, the break leaves id at R.id.tvLoserName and the two increment texts
        // are skipped.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.tvMode;
        AppCompatTextView tvMode = ViewBindings.findChildViewById(view, id);
        if (tvMode == null) {
            break missingId;
        }

        id = R.id.ivSelect;
        AppCompatImageView ivSelect = ViewBindings.findChildViewById(view, id);
        if (ivSelect == null) {
            break missingId;
        }

        id = R.id.ivEdit;
        AppCompatImageView ivEdit = ViewBindings.findChildViewById(view, id);
        if (ivEdit == null) {
            break missingId;
        }

        id = R.id.ivDelete;
        AppCompatImageView ivDelete = ViewBindings.findChildViewById(view, id);
        if (ivDelete == null) {
            break missingId;
        }

        id = R.id.tvWinnerName;
        AppCompatTextView tvWinnerName = ViewBindings.findChildViewById(view, id);
        if (tvWinnerName == null) {
            break missingId;
        }

        id = R.id.tvLoserName;
        AppCompatTextView tvLoserName = ViewBindings.findChildViewById(view, id);
        if (tvLoserName == null) {
            break missingId;
        }

        id = R.id.tvIncrementType;
        AppCompatTextView tvIncrementType = ViewBindings.findChildViewById(view, id);
        if (tvIncrementType == null) {
            break missingId;
        }

        id = R.id.tvIncrementTime;
        AppCompatTextView tvIncrementTime = ViewBindings.findChildViewById(view, id);
        if (tvIncrementTime == null) {
            break missingId;
        }

        // All eight children are known to be non-null here. The cast requires the passed view to
        // be a LinearLayout.
        return new ItemFavoritesBinding((LinearLayout) view, tvMode, ivSelect, ivEdit, ivDelete, tvWinnerName, tvLoserName, tvIncrementType, tvIncrementTime);
        }
        // getResourceName turns the numeric id into its resource name, so the message shows a
        // readable name instead of a number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
