/*
 * Binds the views of the comman_activity_webview_all layout to typed fields. inflate reads the
 * layout, adds it to the parent only when asked, and passes the root to bind. bind looks up each
 * required child by id and either builds the binding or throws an error naming the first missing
 * id. The constructor is private and only bind calls it, so a binding exists only when all four
 * children were found.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.common.module.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommanActivityWebviewAllBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageView ivSettings;

  public final Toolbar tbMain;

  public final AppCompatTextView tvToolbarTitle;

  public final WebView wvAll;

  private CommanActivityWebviewAllBinding(RelativeLayout rootView,
      AppCompatImageView ivSettings, Toolbar tbMain,
      AppCompatTextView tvToolbarTitle, WebView wvAll) {
    this.rootView = rootView;
    this.ivSettings = ivSettings;
    this.tbMain = tbMain;
    this.tvToolbarTitle = tvToolbarTitle;
    this.wvAll = wvAll;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view gets no parent layout params and is never
   * attached.
   */
  public static CommanActivityWebviewAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommanActivityWebviewAllBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below; when attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.comman_activity_webview_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommanActivityWebviewAllBinding bind(View rootView) {
    // Any missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the message names ivSettings
      // before the others.
      id = R.id.ivSettings;
      AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.tbMain;
      Toolbar tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.wvAll;
      WebView wvAll = ViewBindings.findChildViewById(rootView, id);
      if (wvAll == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new CommanActivityWebviewAllBinding((RelativeLayout) rootView, ivSettings, tbMain,
          tvToolbarTitle, wvAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
