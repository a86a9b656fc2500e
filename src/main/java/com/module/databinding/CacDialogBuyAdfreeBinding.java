/*
 * Binds the views of the cac_dialog_buy_adfree dialog layout, whose root is a CardView, to typed
 * fields. inflate reads the layout detached, adds it to the parent when asked, and passes the root
 * to bind. bind takes cvMain from the root itself, then looks up the title, the text, the details
 * container and three text views by id. It either throws an error with the first missing id's name
 * or returns a binding that holds them all.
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

public final class CacDialogBuyAdfreeBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Holds the same CardView as rootView; no child lookup fills it.
   */
  public final CardView cvMain;

  public final AppCompatTextView dialogText;

  public final AppCompatTextView dialogTitle;

  public final LinearLayout llAdFreeDetails;

  public final AppCompatTextView tvAdFree;

  public final AppCompatTextView tvBuy;

  public final AppCompatTextView tvCancel;

  private CacDialogBuyAdfreeBinding(CardView rootView, CardView cvMain,
      AppCompatTextView dialogText, AppCompatTextView dialogTitle,
      LinearLayout llAdFreeDetails, AppCompatTextView tvAdFree,
      AppCompatTextView tvBuy, AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.llAdFreeDetails = llAdFreeDetails;
    this.tvAdFree = tvAdFree;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CacDialogBuyAdfreeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CacDialogBuyAdfreeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cac_dialog_buy_adfree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CacDialogBuyAdfreeBinding bind(View rootView) {
    // Any missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails at once with
      // ClassCastException. id is still unassigned here, which compiles because it is only read
      // after a break that follows an assignment.
      CardView cvMain = (CardView) rootView;

      id = R.id.dialogText;
      AppCompatTextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.llAdFreeDetails;
      LinearLayout llAdFreeDetails = ViewBindings.findChildViewById(rootView, id);
      if (llAdFreeDetails == null) {
        break missingId;
      }

      id = R.id.tvAdFree;
      AppCompatTextView tvAdFree = ViewBindings.findChildViewById(rootView, id);
      if (tvAdFree == null) {
        break missingId;
      }

      // tvBuy and tvCancel are checked last, so a layout missing both reports tvBuy.
      id = R.id.tvBuy;
      AppCompatTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new CacDialogBuyAdfreeBinding((CardView) rootView, cvMain, dialogText, dialogTitle,
          llAdFreeDetails, tvAdFree, tvBuy, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
