/*
 * Binds activity_file_display, a ConstraintLayout root holding three ImageViews and five
 * TextViews, to public final fields. inflate creates the tree from the layout resource and passes
 * its root to bind. bind looks up the eight IDs in a fixed order, ivFile, iv_left, iv_right,
 * tvFile, tvFileName, tvFileSize, tvLoadFile, tvPre, and stops at the first one not found. Only
 * when all eight are present does it cast the root and call the private constructor. Otherwise it
 * throws a NullPointerException naming the missing ID.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ActivityFileDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvLoadFile;

  @NonNull
  public final TextView tvPre;

  private ActivityFileDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFile, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull TextView tvFile, @NonNull TextView tvFileName, @NonNull TextView tvFileSize,
      @NonNull TextView tvLoadFile, @NonNull TextView tvPre) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvFile = tvFile;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvLoadFile = tvLoadFile;
    this.tvPre = tvPre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand without a parent; the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind instead of the
    // parent.
    View root = inflater.inflate(R.layout.activity_file_display, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileDisplayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block so the first missing view ID is reported.
    int id;
    missingId: {
      id = R.id.ivFile;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      // The resource ID uses underscores while the field is ivLeft; the lookup goes by the R.id
      // constant, not the field name.
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // tvFile and ivFile are separate IDs of different view types; each lookup needs its own
      // type.
      id = R.id.tvFile;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvLoadFile;
      TextView tvLoadFile = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFile == null) {
        break missingId;
      }

      // Last lookup. If, for example, only tvPre is missing, the seven earlier lookups all run
      // before the break.
      id = R.id.tvPre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      // Reached only with all eight views non-null; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityFileDisplayBinding((ConstraintLayout) rootView, ivFile, ivLeft, ivRight,
          tvFile, tvFileName, tvFileSize, tvLoadFile, tvPre);
    }
    // id holds the constant of the lookup that broke out, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
