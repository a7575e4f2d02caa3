/*
 * Binds the real-name result layout, rooted in a ConstraintLayout, to typed fields for its result
 * image, text views and layout containers. inflate creates the view tree and passes its root to
 * bind, and bind can also be called on a tree built elsewhere. bind searches for thirteen required
 * views one by one in a set order. It builds the binding once all are found, and otherwise throws
 * naming the first absent view.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityRealNameResultBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns this same object, the view whose descendants the
   * fields were found under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView baseInfo;

  @NonNull
  public final TextView baseInfoTo;

  @NonNull
  public final TextView certificates;

  /**
   * A container and a TextView are bound for certificates, for the certificates ID and for the
   * name, each found by its own ID.
   */
  @NonNull
  public final LinearLayout certificatesContainer;

  @NonNull
  public final TextView certificatesId;

  @NonNull
  public final LinearLayout certificatesIdContainer;

  @NonNull
  public final TextView certificatesReason;

  @NonNull
  public final ImageView imageResult;

  @NonNull
  public final RelativeLayout llCertificatesFaile;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvReason;

  /**
   * Only bind calls this, after every one of the thirteen lookups returned a view.
   */
  private ActivityRealNameResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView baseInfo, @NonNull TextView baseInfoTo, @NonNull TextView certificates,
      @NonNull LinearLayout certificatesContainer, @NonNull TextView certificatesId,
      @NonNull LinearLayout certificatesIdContainer, @NonNull TextView certificatesReason,
      @NonNull ImageView imageResult, @NonNull RelativeLayout llCertificatesFaile,
      @NonNull TextView name, @NonNull LinearLayout nameContainer, @NonNull TitleView title,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.baseInfo = baseInfo;
    this.baseInfoTo = baseInfoTo;
    this.certificates = certificates;
    this.certificatesContainer = certificatesContainer;
    this.certificatesId = certificatesId;
    this.certificatesIdContainer = certificatesIdContainer;
    this.certificatesReason = certificatesReason;
    this.imageResult = imageResult;
    this.llCertificatesFaile = llCertificatesFaile;
    this.name = name;
    this.nameContainer = nameContainer;
    this.title = title;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated root lacks parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; the parent, if any, contributes only layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_real_name_result, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor and goes straight to the error path
    // below it.
    missingId: {
      // Setting id before the search is what lets the error path report the exact missing view.
      id = R.id.base_info;
      // The assignment casts the found view to TextView, so a view of another type under this ID
      // throws ClassCastException instead of the missing-view error; the same holds for each typed
      // lookup below.
      TextView baseInfo = ViewBindings.findChildViewById(rootView, id);
      if (baseInfo == null) {
        break missingId;
      }

      id = R.id.base_info_to;
      TextView baseInfoTo = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoTo == null) {
        break missingId;
      }

      id = R.id.certificates;
      TextView certificates = ViewBindings.findChildViewById(rootView, id);
      if (certificates == null) {
        break missingId;
      }

      id = R.id.certificates_container;
      LinearLayout certificatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (certificatesContainer == null) {
        break missingId;
      }

      id = R.id.certificates_id;
      TextView certificatesId = ViewBindings.findChildViewById(rootView, id);
      if (certificatesId == null) {
        break missingId;
      }

      id = R.id.certificates_id_container;
      LinearLayout certificatesIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (certificatesIdContainer == null) {
        break missingId;
      }

      id = R.id.certificates_reason;
      TextView certificatesReason = ViewBindings.findChildViewById(rootView, id);
      if (certificatesReason == null) {
        break missingId;
      }

      id = R.id.image_result;
      ImageView imageResult = ViewBindings.findChildViewById(rootView, id);
      if (imageResult == null) {
        break missingId;
      }

      id = R.id.ll_certificates_faile;
      RelativeLayout llCertificatesFaile = ViewBindings.findChildViewById(rootView, id);
      if (llCertificatesFaile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; a different root type makes this cast throw.
      return new ActivityRealNameResultBinding((ConstraintLayout) rootView, baseInfo, baseInfoTo,
          certificates, certificatesContainer, certificatesId, certificatesIdContainer,
          certificatesReason, imageResult, llCertificatesFaile, name, nameContainer, title,
          tvReason);
    }
    // If only tv_reason is absent, all twelve earlier lookups pass, id ends as R.id.tv_reason, and
    // the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
