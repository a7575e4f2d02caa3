/*
 * Binds the questions-and-feedback layout, with a RelativeLayout root, to typed fields: an input
 * text, a list, four radio buttons with their group, a title and two text views. Callers get an
 * instance from inflate, which builds the layout and hands the root to bind, or from bind on an
 * existing hierarchy. bind looks up ten required views in a fixed order. It either returns a
 * binding holding all of them or throws naming the first one it could not find.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityQuestionsAndFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSign;

  @NonNull
  public final RecyclerView qafRv;

  @NonNull
  public final AppCompatRadioButton rbDysfunction;

  @NonNull
  public final AppCompatRadioButton rbExperienceMatters;

  @NonNull
  public final AppCompatRadioButton rbOther;

  @NonNull
  public final AppCompatRadioButton rbSuggestionsFunctions;

  /**
   * The four radio buttons are looked up separately from this group, so the binding holds direct
   * references to each button as well as to the group.
   */
  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSignNum;

  /**
   * Private: bind is the sole caller, and it calls only after all ten lookups returned non-null
   * views.
   */
  private ActivityQuestionsAndFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSign, @NonNull RecyclerView qafRv,
      @NonNull AppCompatRadioButton rbDysfunction,
      @NonNull AppCompatRadioButton rbExperienceMatters,
      @NonNull AppCompatRadioButton rbOther,
      @NonNull AppCompatRadioButton rbSuggestionsFunctions, @NonNull RadioGroup rgType,
      @NonNull TitleView title, @NonNull TextView tvCommit, @NonNull TextView tvSignNum) {
    this.rootView = rootView;
    this.etSign = etSign;
    this.qafRv = qafRv;
    this.rbDysfunction = rbDysfunction;
    this.rbExperienceMatters = rbExperienceMatters;
    this.rbOther = rbOther;
    this.rbSuggestionsFunctions = rbSuggestionsFunctions;
    this.rgType = rgType;
    this.title = title;
    this.tvCommit = tvCommit;
    this.tvSignNum = tvSignNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionsAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attachment, so the root is inflated without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionsAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a given parent is used for layout parameters only.
    View root = inflater.inflate(R.layout.activity_questions_and_feedback, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionsAndFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup so that, on a break, it still identifies the failed
    // lookup.
    missingId: {
      id = R.id.et_sign;
      EditText etSign = ViewBindings.findChildViewById(rootView, id);
      if (etSign == null) {
        break missingId;
      }

      id = R.id.qaf_rv;
      RecyclerView qafRv = ViewBindings.findChildViewById(rootView, id);
      if (qafRv == null) {
        break missingId;
      }

      id = R.id.rb_dysfunction;
      // Each button is searched from rootView, not from rgType, so it is found wherever it sits
      // under the root.
      AppCompatRadioButton rbDysfunction = ViewBindings.findChildViewById(rootView, id);
      if (rbDysfunction == null) {
        break missingId;
      }

      id = R.id.rb_experience_matters;
      AppCompatRadioButton rbExperienceMatters = ViewBindings.findChildViewById(rootView, id);
      if (rbExperienceMatters == null) {
        break missingId;
      }

      id = R.id.rb_other;
      AppCompatRadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rb_suggestions_functions;
      AppCompatRadioButton rbSuggestionsFunctions = ViewBindings.findChildViewById(rootView, id);
      if (rbSuggestionsFunctions == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_sign_num;
      TextView tvSignNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNum == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other view type makes it throw
      // ClassCastException.
      return new ActivityQuestionsAndFeedbackBinding((RelativeLayout) rootView, etSign, qafRv,
          rbDysfunction, rbExperienceMatters, rbOther, rbSuggestionsFunctions, rgType, title,
          tvCommit, tvSignNum);
    }
    // If rb_other is the first ID not found, lookup stops there and the message ends with
    // "id/rb_other", even if later views such as tv_commit are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
