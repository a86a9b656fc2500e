/*
 * Binds the views of the cac_dialog_for_rate_us layout, which has a CardView root, to typed
 * fields. inflate reads the layout detached, optionally adds it to the parent, and passes the root
 * to bind. bind finds a title container and five text views by id. It returns a binding only when
 * all six are present, and otherwise throws an error naming the first id it could not find.
 */
package com.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.module.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CacDialogForRateUsBinding implements ViewBinding {
  private final CardView rootView;

  public final LinearLayout llTopTitle;

  public final AppCompatTextView rateAppTitle;

  public final AppCompatTextView tvAppName;

  public final AppCompatTextView tvNo;

  public final AppCompatTextView tvRateApp;

  public final AppCompatTextView tvRateNow;

  private CacDialogForRateUsBinding(CardView rootView, LinearLayout llTopTitle,
      AppCompatTextView rateAppTitle, AppCompatTextView tvAppName,
      AppCompatTextView tvNo, AppCompatTextView tvRateApp,
      AppCompatTextView tvRateNow) {
    this.rootView = rootView;
    this.llTopTitle = llTopTitle;
    this.rateAppTitle = rateAppTitle;
    this.tvAppName = tvAppName;
    this.tvNo = tvNo;
    this.tvRateApp = tvRateApp;
    this.tvRateNow = tvRateNow;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CacDialogForRateUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CacDialogForRateUsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after a detached inflate; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.cac_dialog_for_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CacDialogForRateUsBinding bind(View rootView) {
    // Any missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups follow field order: llTopTitle, rateAppTitle, tvAppName, tvNo, tvRateApp,
      // tvRateNow; the first one absent is the one named in the error.
      id = R.id.llTopTitle;
      LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.rateAppTitle;
      AppCompatTextView rateAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateAppTitle == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvRateApp;
      AppCompatTextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      id = R.id.tvRateNow;
      AppCompatTextView tvRateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRateNow == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a non-CardView root with every
      // child present throws ClassCastException here rather than the missing-view error.
      return new CacDialogForRateUsBinding((CardView) rootView, llTopTitle, rateAppTitle, tvAppName,
          tvNo, tvRateApp, tvRateNow);
    }
    // getResourceName converts the int id to its full resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
