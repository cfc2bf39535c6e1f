/*
 * Shows a security-question screen in one of two modes chosen by boolean intent extras. With
 * "create", the user picks one of six fixed questions and types an answer, and both are saved to
 * TinyDb under "saved_question" and "securityquestion_ans". With "check", only the stored question
 * is shown and the typed answer is compared with the stored one. onCreate fills the question list
 * and wires the keyboard action and the action button to submitAnswer, which finishes with
 * RESULT_OK on success or marks the input with an error. The binding and tinyDB fields are set
 * only in onCreate, so every handler depends on it having run first.
 */
package com.obvotor.hidephoto.video.locker.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SecurityQuestionBinding;

import com.obvotor.hidephoto.video.locker.R;

import app.lock.ui.LockedAppsViewModel;

import java.util.ArrayList;

import app.util4.TinyDb;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SecurityQuestionActivity
  extends BaseBillingActivity
{
  /**
   * Created in onCreate right after the content view is set, and read by every mode for the saved
   * question and answer.
   */
  public TinyDb tinyDB;
  public SecurityQuestionBinding binding;
  /**
   * Spinner items: six fixed prompts in create mode, only the stored question in check mode, and
   * empty when neither extra is true.
   */
  public ArrayList questions = new ArrayList();

  /**
   * Routes the header image click to onBackPressed, so that method's result and finish rules apply
   * here too.
   */
  public static final void onCheckBackClicked(SecurityQuestionActivity activity, View view)
  {
    activity.onBackPressed();
  }

  public static final void onSettingsBackClicked(SecurityQuestionActivity activity, View view)
  {
    activity.onBackPressed();
  }

  /**
   * Returns true, marking the event consumed, only when an answer is submitted. An empty field
   * gets an error and the method returns false, as it does for any other action id.
   */
  public static final boolean onAnswerEditorAction(SecurityQuestionActivity activity, TextView view, int actionId, KeyEvent event)
  {
    // 6 is the IME "done" action
    if (actionId == 6)
    {
      SecurityQuestionBinding binding = activity.binding;
      if (binding == null) {
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // never runs. The same guard repeats before every binding and tinyDB read in this class.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        binding = null;
      }
      // Comparing with "" while ignoring case is just an emptiness test. Whitespace-only text such
      // as " " still counts as an answer.
      if (!StringsKt.equals(String.valueOf(binding.questionInput.getText()), "", true)) {
        SecurityQuestionBinding binding1 = activity.binding;
        if (binding1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          binding1 = null;
        }
        if (binding1.questionInput.getText() != null) {
          activity.submitAnswer();
          return true;
        }
      }
      SecurityQuestionBinding binding2 = activity.binding;
      if (binding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        binding2 = null;
      }
      binding2.questionInput.setError(activity.getString(R.string.pleaseentans));
    }
    return false;
  }

  public static final void onActionButtonClicked(SecurityQuestionActivity activity, View view)
  {
    activity.submitAnswer();
  }

  @Override
  public Class getViewModelClass()
  {
    return LockedAppsViewModel.class;
  }

  /**
   * Tests "create" before "check", so an intent with both set to true behaves as create. With
   * neither true, the method does nothing.
   */
  public final void submitAnswer()
  {
    // "create" saves a new question and answer, "check" verifies the saved answer
    if (getIntent().hasExtra("create") && getIntent().getBooleanExtra("create", false))
    {
      SecurityQuestionBinding binding = this.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        binding = null;
      }
      if (!StringsKt.equals(String.valueOf(binding.questionInput.getText()), "", true)) {
        SecurityQuestionBinding binding1 = this.binding;
        if (binding1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          binding1 = null;
        }
        if (binding1.questionInput.getText() != null)
        {
          TinyDb tinyDB1 = this.tinyDB;
          if (tinyDB1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
            tinyDB1 = null;
          }
          SecurityQuestionBinding binding2 = this.binding;
          if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
          }
          // Stores the selected question's text rather than its position, so check mode can show
          // the same text back.
          tinyDB1.putString("saved_question", binding2.questionSpinner.getSelectedItem().toString());
          TinyDb tinyDB2 = this.tinyDB;
          if (tinyDB2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
            tinyDB2 = null;
          }
          SecurityQuestionBinding binding3 = this.binding;
          if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
          }
          // The answer is stored exactly as typed, with its case and spaces kept; check mode
          // compares against this exact string.
          tinyDB2.putString("securityquestion_ans", String.valueOf(binding3.questionInput.getText()));
          // RESULT_OK tells the caller that both values are stored. The return skips the
          // empty-answer error below.
          setResult(RESULT_OK);
          finish();
          return;
        }
      }
      SecurityQuestionBinding binding4 = this.binding;
      if (binding4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        binding4 = null;
      }
      binding4.questionInput.setError(getString(R.string.pleaseentans));
    }
    else if (getIntent().hasExtra("check") && getIntent().getBooleanExtra("check", false))
    {
      SecurityQuestionBinding binding = this.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        binding = null;
      }
      // Check mode does not test for empty input; an empty answer goes straight to the comparison.
      String string = String.valueOf(binding.questionInput.getText());
      TinyDb tinyDB = this.tinyDB;
      if (tinyDB == null) {
        Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
        tinyDB = null;
      }
      // The match is exact and case-sensitive. For example, a stored "Paris" rejects both "paris"
      // and "Paris ".
      if (Intrinsics.areEqual(string, tinyDB.getString("securityquestion_ans")))
      {
        // A correct answer shows the reset message and returns RESULT_OK, which lets the caller go
        // on to reset the lock.
        Toast.makeText(this, getString(R.string.resetlock), Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
      }
      else
      {
        SecurityQuestionBinding binding1 = this.binding;
        if (binding1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          binding1 = null;
        }
        // A wrong answer keeps the activity open so the user can try again.
        binding1.questionInput.setError(getString(R.string.incorrentans));
      }
    }
  }

  /**
   * The superclass is not called, so the activity closes only through the finish calls here.
   */
  @Override
  public void onBackPressed()
  {
    if ((getIntent().hasExtra("create")) && (getIntent().getBooleanExtra("create", false)))
    {
      TinyDb tinyDB = this.tinyDB;
      if (tinyDB == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
        tinyDB = null;
      }
      // leaving is only allowed once a question has been saved
      if (tinyDB.getString("saved_question").length() == 0)
      {
        // Back is swallowed here: the activity stays open with no result set. A question stored by
        // any earlier save, not just during this visit, lets the else branch close it.
        Toast.makeText(this, getString(R.string.pleasecreatesecurityquestiontorecoverpass), Toast.LENGTH_LONG).show();
      }
      else
      {
        setResult(RESULT_CANCELED);
        finish();
      }
    }
    else
    {
      // Outside create mode, back always ends with RESULT_CANCELED.
      setResult(RESULT_CANCELED);
      finish();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    SecurityQuestionBinding binding1 = SecurityQuestionBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(binding1, "inflate(...)");
    this.binding = binding1;
    if (binding1 == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      binding1 = null;
    }
    ConstraintLayout root = binding1.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
    setContentView(root);
    // Must be created before the check branch below reads the saved question.
    this.tinyDB = new TinyDb(this);

    if ((getIntent().hasExtra("create")) && (getIntent().getBooleanExtra("create", false)))
    {
      this.questions.add("Who was your childhood hero?");
      this.questions.add("Which is your favorite movie?");
      this.questions.add("What is the name of first pet?");
      this.questions.add("What is your city of birth?");
      this.questions.add("What is your favorite book?");
      this.questions.add("What is your favorite song?");
      binding1 = this.binding;
      if (binding1 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        binding1 = null;
      }
      // Enabled so the user can choose a question; check mode disables it so the single stored
      // question cannot be changed.
      binding1.questionSpinner.setEnabled(true);
      binding1 = this.binding;
      if (binding1 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        binding1 = null;
      }
      binding1.drawerImage.setVisibility(View.GONE);
      binding1 = this.binding;
      if (binding1 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        binding1 = null;
      }
      // The button reads "save" here and "change" in check mode, but both call submitAnswer.
      binding1.actionButton.setText(getString(R.string.save));
    }
    else
    {
      if ((getIntent().hasExtra("check")) && (getIntent().getBooleanExtra("check", false)))
      {
        ArrayList arrayList = this.questions;
        TinyDb tinyDB = this.tinyDB;
        if (tinyDB == null) {
          Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
          tinyDB = null;
        }
        arrayList.add(tinyDB.getString("saved_question"));
        binding1 = this.binding;
        if (binding1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          binding1 = null;
        }
        binding1.questionSpinner.setEnabled(false);
        binding1 = this.binding;
        if (binding1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          binding1 = null;
        }
        binding1.drawerImage.setVisibility(View.GONE);
        binding1 = this.binding;
        if (binding1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          binding1 = null;
        }
        // The image is hidden at this point. When "fromsettings" is also true, the block below
        // shows it and replaces this listener; either listener leads to onBackPressed.
        binding1.drawerImage.setOnClickListener(view -> onCheckBackClicked(this, view));
        binding1 = this.binding;
        if (binding1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          binding1 = null;
        }
        binding1.actionButton.setText(getString(R.string.change));
      }
    }
    // Runs independently of the mode, making the header image a visible back control.
    if ((getIntent().hasExtra("fromsettings")) && (getIntent().getBooleanExtra("fromsettings", false)))
    {
      binding1 = this.binding;
      if (binding1 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        binding1 = null;
      }
      binding1.drawerImage.setVisibility(View.VISIBLE);
      binding1 = this.binding;
      if (binding1 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        binding1 = null;
      }
      binding1.drawerImage.setOnClickListener(view -> onSettingsBackClicked(this, view));
    }

    binding1 = this.binding;
    if (binding1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      binding1 = null;
    }
    // Must run after the mode branches above, so the spinner receives the filled list.
    binding1.questionSpinner.setItems(this.questions);

    binding1 = this.binding;
    if (binding1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      binding1 = null;
    }
    // The keyboard action and the button below share submitAnswer. The keyboard path adds its own
    // emptiness check first, even in check mode.
    binding1.questionInput.setOnEditorActionListener((view, actionId, event) -> onAnswerEditorAction(this, view, actionId, event));
    binding1 = this.binding;
    if (binding1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      binding1 = null;
    }
    binding1.actionButton.setOnClickListener(view -> onActionButtonClicked(this, view));
  }
}
