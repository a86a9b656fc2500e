/*
 * Binds the views of the layout_recycler_emptyview layout to typed fields: a button, an image, a
 * progress bar and two text views. inflate reads the layout detached, adds it to the parent when
 * asked, and hands the root to bind. bind looks up each child by id and throws an error naming the
 * first one not found. The root must be a LinearLayout, and it fills both the private root and the
 * public llEmptyViewMain field.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.common.module.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRecyclerEmptyviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatButton btnEmpty;

  public final AppCompatImageView ivEmptyImage;

  /**
   * Same object that getRoot returns; bind takes it from the root rather than by an id lookup.
   */
  public final LinearLayout llEmptyViewMain;

  public final ProgressBar pbLoader;

  public final AppCompatTextView tvEmptyDescription;

  public final AppCompatTextView tvEmptyTitle;

  private LayoutRecyclerEmptyviewBinding(LinearLayout rootView,
      AppCompatButton btnEmpty, AppCompatImageView ivEmptyImage,
      LinearLayout llEmptyViewMain, ProgressBar pbLoader,
      AppCompatTextView tvEmptyDescription, AppCompatTextView tvEmptyTitle) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.ivEmptyImage = ivEmptyImage;
    this.llEmptyViewMain = llEmptyViewMain;
    this.pbLoader = pbLoader;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutRecyclerEmptyviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRecyclerEmptyviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_recycler_emptyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRecyclerEmptyviewBinding bind(View rootView) {
    // Any missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.btnEmpty;
      AppCompatButton btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.ivEmptyImage;
      AppCompatImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      // No id is set for this step, so a wrong root type surfaces here as ClassCastException,
      // after btnEmpty and ivEmptyImage were found, not as the missing-view error.
      LinearLayout llEmptyViewMain = (LinearLayout) rootView;

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.tvEmptyDescription;
      AppCompatTextView tvEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescription == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      AppCompatTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new LayoutRecyclerEmptyviewBinding((LinearLayout) rootView, btnEmpty, ivEmptyImage,
          llEmptyViewMain, pbLoader, tvEmptyDescription, tvEmptyTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // view; for example, a layout lacking tvEmptyTitle fails here with that name after the other
    // four lookups pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
