/*
 * Binds the activity_all_bill_info layout to typed references for its ten child views: eight
 * TextViews, one ImageView, one TitleView and one VerticalStepView. Either inflate overload builds
 * the tree from the layout resource and passes it to bind. bind resolves every child by ID under
 * the LinearLayout root and stores the results in final fields. A missing child stops binding with
 * an exception naming its ID, so a holder never exists in a partial state.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyachi.stepview.VerticalStepView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityAllBillInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dzsj;

  @NonNull
  public final TextView fh;

  @NonNull
  public final TextView fwf;

  @NonNull
  public final TextView lxbt;

  @NonNull
  public final ImageView lxtb;

  @NonNull
  public final TextView sqsj;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView txje;

  @NonNull
  public final VerticalStepView vsBz;

  @NonNull
  public final TextView zje;

  private ActivityAllBillInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView dzsj,
      @NonNull TextView fh, @NonNull TextView fwf, @NonNull TextView lxbt, @NonNull ImageView lxtb,
      @NonNull TextView sqsj, @NonNull TitleView titleView, @NonNull TextView txje,
      @NonNull VerticalStepView vsBz, @NonNull TextView zje) {
    this.rootView = rootView;
    this.dzsj = dzsj;
    this.fh = fh;
    this.fwf = fwf;
    this.lxbt = lxbt;
    this.lxtb = lxtb;
    this.sqsj = sqsj;
    this.titleView = titleView;
    this.txje = txje;
    this.vsBz = vsBz;
    this.zje = zje;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind, which is the view an activity passes to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityAllBillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and added afterwards, so attachToParent=true
    // with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_all_bill_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllBillInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching. If, say, lxtb is absent, the block exits
    // right after its lookup with id still equal to R.id.lxtb, and that resource name goes into
    // the exception message.
    missingId: {
      id = R.id.dzsj;
      TextView dzsj = ViewBindings.findChildViewById(rootView, id);
      if (dzsj == null) {
        break missingId;
      }

      id = R.id.fh;
      TextView fh = ViewBindings.findChildViewById(rootView, id);
      if (fh == null) {
        break missingId;
      }

      id = R.id.fwf;
      TextView fwf = ViewBindings.findChildViewById(rootView, id);
      if (fwf == null) {
        break missingId;
      }

      id = R.id.lxbt;
      TextView lxbt = ViewBindings.findChildViewById(rootView, id);
      if (lxbt == null) {
        break missingId;
      }

      id = R.id.lxtb;
      ImageView lxtb = ViewBindings.findChildViewById(rootView, id);
      if (lxtb == null) {
        break missingId;
      }

      id = R.id.sqsj;
      TextView sqsj = ViewBindings.findChildViewById(rootView, id);
      if (sqsj == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.txje;
      TextView txje = ViewBindings.findChildViewById(rootView, id);
      if (txje == null) {
        break missingId;
      }

      id = R.id.vs_bz;
      // The step view is looked up by ID and typed like any other child; bind does not configure
      // it.
      VerticalStepView vsBz = ViewBindings.findChildViewById(rootView, id);
      if (vsBz == null) {
        break missingId;
      }

      id = R.id.zje;
      TextView zje = ViewBindings.findChildViewById(rootView, id);
      if (zje == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups succeeded. The arguments follow the constructor's
      // parameter order, which is alphabetical by field name.
      return new ActivityAllBillInfoBinding((LinearLayout) rootView, dzsj, fh, fwf, lxbt, lxtb,
          sqsj, titleView, txje, vsBz, zje);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
