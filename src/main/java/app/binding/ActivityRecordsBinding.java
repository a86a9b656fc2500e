/*
 * Binds the views of the activity_records layout: back and delete icons, title and select-all
 * texts, the record list, and two included sub-layouts. inflate creates the tree without attaching
 * it, attaches it on request, then passes it to bind. bind resolves each id in order, wraps the
 * empty-state and ad includes in their own bindings, and throws with the name of the first id it
 * cannot find.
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

import com.common.module.databinding.LayoutRecyclerEmptyviewBinding;
import com.common.module.view.CustomRecyclerView;
import com.privitra.chessclock.R;

/**
 * Binding for the records screen.
 */
public final class ActivityRecordsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvSelectAll;
    @NonNull
    public final AppCompatImageView ivDelete;
    /**
     * A CustomRecyclerView, so the typed lookup fails with a ClassCastException if the id names a
     * plain RecyclerView or any other class.
     */
    @NonNull
    public final CustomRecyclerView rvRecords;
    /**
     * Binding for the empty-state include, whose binding class comes from a separate common
     * module.
     */
    @NonNull
    public final LayoutRecyclerEmptyviewBinding layoutEmpty;
    /**
     * The same banner binding class that the settings screen uses, so the ad frame is reached as
     * includeAds.adContainer.
     */
    @NonNull
    public final AdContainerLayoutBinding includeAds;

    private ActivityRecordsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvSelectAll, @NonNull AppCompatImageView ivDelete, @NonNull CustomRecyclerView rvRecords, @NonNull LayoutRecyclerEmptyviewBinding layoutEmpty, @NonNull AdContainerLayoutBinding includeAds) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvSelectAll = tvSelectAll;
        this.ivDelete = ivDelete;
        this.rvRecords = rvRecords;
        this.layoutEmpty = layoutEmpty;
        this.includeAds = includeAds;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, so view is the layout root; attaching, if requested, happens on the
        // next line.
        View view = inflater.inflate(R.layout.activity_records, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityRecordsBinding bind(@NonNull View view) {
        int id;
        // Any missing child breaks out of this block to the error below.
        missingId: {
        id = R.id.ivBack;
        AppCompatImageView ivBack = ViewBindings.findChildViewById(view, id);
        if (ivBack == null) {
            break missingId;
        }

        id = R.id.tvTitle;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
        if (tvTitle == null) {
            break missingId;
        }

        id = R.id.tvSelectAll;
        AppCompatTextView tvSelectAll = ViewBindings.findChildViewById(view, id);
        if (tvSelectAll == null) {
            break missingId;
        }

        id = R.id.ivDelete;
        AppCompatImageView ivDelete = ViewBindings.findChildViewById(view, id);
        if (ivDelete == null) {
            break missingId;
        }

        id = R.id.rvRecords;
        CustomRecyclerView rvRecords = ViewBindings.findChildViewById(view, id);
        if (rvRecords == null) {
            break missingId;
        }

        id = R.id.layoutEmpty;
        // Found as a plain View first and then wrapped, so a missing include is reported under
        // this id before its inner views are checked.
        View layoutEmptyView = ViewBindings.findChildViewById(view, id);
        if (layoutEmptyView == null) {
            break missingId;
        }
        LayoutRecyclerEmptyviewBinding layoutEmpty = LayoutRecyclerEmptyviewBinding.bind(layoutEmptyView);

        id = R.id.includeAds;
        View includeAdsView = ViewBindings.findChildViewById(view, id);
        if (includeAdsView == null) {
            break missingId;
        }
        AdContainerLayoutBinding includeAds = AdContainerLayoutBinding.bind(includeAdsView);

        // The root is cast to LinearLayout, and the arguments must follow the constructor's order.
        return new ActivityRecordsBinding((LinearLayout) view, ivBack, tvTitle, tvSelectAll, ivDelete, rvRecords, layoutEmpty, includeAds);
        }
        // Reached only through a break, with id holding the lookup that failed.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
