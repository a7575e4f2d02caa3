/*
 * Gives the team nickname editing screen typed access to its back icon, nickname EditText, clear
 * image, limit text and title-bar views. Inflate builds the layout and calls bind, which looks up
 * six children by id and takes one more field, background, straight from the root. The private
 * constructor only stores what bind found. A missing child makes bind throw, so a returned
 * instance has every field set.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class EmAdvancedTeamNicknameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPressIcon;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView delNickNameImg;

  @NonNull
  public final TextView numberLimitTxt;

  @NonNull
  public final EditText regularTeamNickname;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightTextView;

  @NonNull
  public final TextView titleView;

  private EmAdvancedTeamNicknameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backPressIcon, @NonNull LinearLayout background,
      @NonNull ImageView delNickNameImg, @NonNull TextView numberLimitTxt,
      @NonNull EditText regularTeamNickname, @NonNull ImageView rightImg,
      @NonNull TextView rightTextView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backPressIcon = backPressIcon;
    this.background = background;
    this.delNickNameImg = delNickNameImg;
    this.numberLimitTxt = numberLimitTxt;
    this.regularTeamNickname = regularTeamNickname;
    this.rightImg = rightImg;
    this.rightTextView = rightTextView;
    this.titleView = titleView;
  }

  /**
   * Returns the same object as the background field, since bind uses the root for both.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmAdvancedTeamNicknameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false; addView then attaches when asked, so
   * attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static EmAdvancedTeamNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_advanced_team_nickname_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmAdvancedTeamNicknameActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If several children are missing, only the first in this order is reported, because the break
    // leaves at the first null.
    missingId: {
      id = R.id.backPressIcon;
      ImageView backPressIcon = ViewBindings.findChildViewById(rootView, id);
      if (backPressIcon == null) {
        break missingId;
      }

      // Background is the root itself rather than a child found by id, so it needs no null check
      // and can never be the reported missing view. The cast runs after the backPressIcon lookup:
      // if backPressIcon is missing the error is a NullPointerException, but if it is found and
      // the root is not a LinearLayout, a ClassCastException is thrown here before any later
      // lookup.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.delNickNameImg;
      ImageView delNickNameImg = ViewBindings.findChildViewById(rootView, id);
      if (delNickNameImg == null) {
        break missingId;
      }

      id = R.id.numberLimitTxt;
      TextView numberLimitTxt = ViewBindings.findChildViewById(rootView, id);
      if (numberLimitTxt == null) {
        break missingId;
      }

      id = R.id.regular_team_nickname;
      EditText regularTeamNickname = ViewBindings.findChildViewById(rootView, id);
      if (regularTeamNickname == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.rightTextView;
      TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This repeats the cast that already succeeded for background, so it cannot fail at this
      // point.
      return new EmAdvancedTeamNicknameActivityBinding((LinearLayout) rootView, backPressIcon,
          background, delNickNameImg, numberLimitTxt, regularTeamNickname, rightImg, rightTextView,
          titleView);
    }
    // The id here is the one whose lookup returned null, turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
