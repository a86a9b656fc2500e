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
 * Binding for a clock card of the home pager.
 */
public final class ItemBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivClockMode;
    @NonNull
    public final AppCompatTextView tvMode;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final AppCompatTextView tvIncrementType;
    /**
     * llIncrement is a required LinearLayout of its own, and the two per-player increment texts
     * are also required. Each is looked up from the root rather than from llIncrement.
     */
    @NonNull
    public final LinearLayout llIncrement;
    @NonNull
    public final AppCompatTextView tvPlayer1Increment;
    @NonNull
    public final AppCompatTextView tvPlayer2Increment;
    @NonNull
    public final AppCompatTextView btnStart;

    private ItemBannerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClockMode, @NonNull AppCompatTextView tvMode, @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvIncrementType, @NonNull LinearLayout llIncrement, @NonNull AppCompatTextView tvPlayer1Increment, @NonNull AppCompatTextView tvPlayer2Increment, @NonNull AppCompatTextView btnStart) {
        this.rootView = rootView;
        this.ivClockMode = ivClockMode;
        this.tvMode = tvMode;
        this.tvTime = tvTime;
        this.tvIncrementType = tvIncrementType;
        this.llIncrement = llIncrement;
        this.tvPlayer1Increment = tvPlayer1Increment;
        this.tvPlayer2Increment = tvPlayer2Increment;
        this.btnStart = btnStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, if given, only informs the root's layout params, because inflation does not
     * attach. addView then attaches the root when attachToParent is true, so parent must be
     * non-null in that case. Callers whose container attaches views itself should pass false.
     */
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemBannerBinding bind(@NonNull View view) {
        // id tracks the lookup in progress. For example, if tvPlayer1Increment exists but
        // tvPlayer2Increment does not, the break leaves id at R.id.tvPlayer2Increment and btnStart
        // is never searched.
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.ivClockMode;
        AppCompatImageView ivClockMode = ViewBindings.findChildViewById(view, id);
        if (ivClockMode == null) {
            break missingId;
        }

        id = R.id.tvMode;
        AppCompatTextView tvMode = ViewBindings.findChildViewById(view, id);
        if (tvMode == null) {
            break missingId;
        }

        id = R.id.tvTime;
        AppCompatTextView tvTime = ViewBindings.findChildViewById(view, id);
        if (tvTime == null) {
            break missingId;
        }

        id = R.id.tvIncrementType;
        AppCompatTextView tvIncrementType = ViewBindings.findChildViewById(view, id);
        if (tvIncrementType == null) {
            break missingId;
        }

        id = R.id.llIncrement;
        LinearLayout llIncrement = ViewBindings.findChildViewById(view, id);
        if (llIncrement == null) {
            break missingId;
        }

        id = R.id.tvPlayer1Increment;
        AppCompatTextView tvPlayer1Increment = ViewBindings.findChildViewById(view, id);
        if (tvPlayer1Increment == null) {
            break missingId;
        }

        id = R.id.tvPlayer2Increment;
        AppCompatTextView tvPlayer2Increment = ViewBindings.findChildViewById(view, id);
        if (tvPlayer2Increment == null) {
            break missingId;
        }

        id = R.id.btnStart;
        AppCompatTextView btnStart = ViewBindings.findChildViewById(view, id);
        if (btnStart == null) {
            break missingId;
        }

        // The root must be a LinearLayout; another root type makes this cast throw
        // ClassCastException.
        return new ItemBannerBinding((LinearLayout) view, ivClockMode, tvMode, tvTime, tvIncrementType, llIncrement, tvPlayer1Increment, tvPlayer2Increment, btnStart);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
