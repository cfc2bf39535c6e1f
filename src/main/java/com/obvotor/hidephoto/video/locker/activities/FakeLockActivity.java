/*
 * Lets the user turn a fake-password mode on or off and change the fake PIN, keeping both in
 * TinyDb under "fakepass" and "fakepassvalue". onCreate inflates the binding, creates TinyDb and
 * restores the switch, then attaches listeners for the switch, the text field and the Done button,
 * each routed to a static handler that receives the activity. A text watcher shows Done only while
 * the field has text; tapping it saves a new PIN of at least four characters that differs from the
 * current one, then clears the field and rewrites the hint. The binding and tinyDB fields are
 * shared by every handler and must be set in onCreate first; each access throws if they are still
 * null.
 */
package com.obvotor.hidephoto.video.locker.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FakeLockBinding;
import app.util4.TinyDb;
import app.lock.ui.LockedAppsViewModel;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.customViews.SwitchButton;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FakeLockActivity extends BaseBillingActivity {
    public ArrayList items = new ArrayList();

    /**
     * Created in onCreate; the hint, the switch handler and the Done handler all read or write the
     * fake settings through it.
     */
    public TinyDb tinyDB;

    public FakeLockBinding binding;

    @Override
    public Class getViewModelClass() {
        return LockedAppsViewModel.class;
    }

    /**
     * Shows the current fake PIN in quotes as the field's hint. With nothing stored it shows
     * "5555". The key and fallback must match the ones used in onDoneClick, or the hint and
     * the check disagree.
     */
    public final void updateHint() {
        FakeLockBinding fakeLockBinding = this.binding;
        if (fakeLockBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fakeLockBinding = null;
        }
        TextView textView = fakeLockBinding.txtbxSecurityQuestion;
        StringBuilder append = new StringBuilder().append(getString(R.string.youfakepass)).append('\"');
        TinyDb tinyDb = this.tinyDB;
        if (tinyDb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
            tinyDb = null;
        }
        // For example, with "1234" stored the hint reads the youfakepass text, then "1234" in
        // quotes, a comma, and the edittochange text; a hint only shows while the field is empty,
        // which onDoneClick ensures after a save.
        textView.setHint(append.append(tinyDb.getStringOrDefault("fakepassvalue", "5555")).append("\", ").append(getString(R.string.edittochange)).toString());
    }

    /**
     * Closes this screen; used by the top icon's click listener set up in onCreate.
     */
    public static final void onBackClick(FakeLockActivity fakeLockActivity, View view) {
        fakeLockActivity.finish();
    }

    /**
     * Passes the new state to TinyDb's putBoolean2 under "fakepass", the key onCreate reads with
     * getBoolean to restore the switch the next time the screen opens.
     */
    public static final void onFakePasswordToggled(FakeLockActivity fakeLockActivity, SwitchButton switchButton, boolean isChecked, boolean fromUser) {
        // Only changes made by the user are saved
        if (!fromUser) {
            return;
        }
        TinyDb tinyDb = fakeLockActivity.tinyDB;
        if (tinyDb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
            tinyDb = null;
        }
        tinyDb.putBoolean2("fakepass", isChecked);
    }

    /**
     * Runs when Done is tapped and has three outcomes: fewer than four characters, or a value
     * equal to the current fake PIN, both show the samepin error and save nothing; any other value
     * is written. With nothing stored the current PIN counts as "5555", so entering "5555" is
     * rejected and "1234" is saved.
     */
    public static final void onDoneClick(FakeLockActivity fakeLockActivity, View view) {
        FakeLockBinding fakeLockBinding = fakeLockActivity.binding;
        FakeLockBinding fakeLockBinding2 = null;
        if (fakeLockBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fakeLockBinding = null;
        }
        // Length is counted in characters, so "123" fails here and "1234" goes on to the
        // comparison.
        if (String.valueOf(fakeLockBinding.txtbxSecurityQuestion.getText()).length() < 4) {
            FakeLockBinding fakeLockBinding3 = fakeLockActivity.binding;
            if (fakeLockBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                fakeLockBinding2 = fakeLockBinding3;
            }
            fakeLockBinding2.txtbxSecurityQuestion.setError(fakeLockActivity.getString(R.string.samepin));
            return;
        }
        FakeLockBinding fakeLockBinding4 = fakeLockActivity.binding;
        if (fakeLockBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fakeLockBinding4 = null;
        }
        String enteredPin = String.valueOf(fakeLockBinding4.txtbxSecurityQuestion.getText());
        TinyDb tinyDb2 = fakeLockActivity.tinyDB;
        if (tinyDb2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
            tinyDb2 = null;
        }
        // The fallback "5555" must match the one in updateHint so the rejected value equals the
        // one the hint displays.
        if (!Intrinsics.areEqual(enteredPin, tinyDb2.getStringOrDefault("fakepassvalue", "5555"))) {
            TinyDb tinyDb3 = fakeLockActivity.tinyDB;
            if (tinyDb3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
                tinyDb3 = null;
            }
            FakeLockBinding fakeLockBinding5 = fakeLockActivity.binding;
            if (fakeLockBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fakeLockBinding5 = null;
            }
            // Writes the field's text, which is the same string already held in enteredPin.
            tinyDb3.putString2("fakepassvalue", String.valueOf(fakeLockBinding5.txtbxSecurityQuestion.getText()));
            Toast.makeText(fakeLockActivity, fakeLockActivity.getString(R.string.fakepassupdated), 0).show();
            FakeLockBinding fakeLockBinding6 = fakeLockActivity.binding;
            if (fakeLockBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                fakeLockBinding2 = fakeLockBinding6;
            }
            // Clearing the field fires afterTextChanged with empty text, which hides the Done
            // button again until the user types.
            fakeLockBinding2.txtbxSecurityQuestion.setText("");
            // Refreshes the hint last, after the new value is written, so it shows the PIN just
            // saved.
            fakeLockActivity.updateHint();
            return;
        }
        FakeLockBinding fakeLockBinding7 = fakeLockActivity.binding;
        if (fakeLockBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fakeLockBinding2 = fakeLockBinding7;
        }
        // Reached only when the input has four or more characters and equals the current fake PIN.
        fakeLockBinding2.txtbxSecurityQuestion.setError(fakeLockActivity.getString(R.string.samepin));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FakeLockBinding inflate = FakeLockBinding.inflate(getLayoutInflater());

        FakeLockBinding fakeLockBinding = null;
        FakeLockBinding fakeLockBinding2;
        FakeLockBinding fakeLockBinding3;

        // The binding is assigned before anything else reads it, since every handler and
        // updateHint go through this field.
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fakeLockBinding2 = null;
        } else {
            fakeLockBinding2 = inflate;
        }
        ConstraintLayout root = fakeLockBinding2.getRoot();
        setContentView(root);
        // TinyDb must exist before the switch is restored and before updateHint runs below, both
        // of which read from it.
        this.tinyDB = new TinyDb(this);
        FakeLockBinding fakeLockBinding4 = this.binding;
        if (fakeLockBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fakeLockBinding3 = null;
        } else {
            fakeLockBinding3 = fakeLockBinding4;
        }
        fakeLockBinding3.imageViewDrawer.setOnClickListener(view -> onBackClick(this, view));
        FakeLockBinding fakeLockBinding5 = this.binding;
        if (fakeLockBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fakeLockBinding5 = null;
        }
        SwitchButton switchFakePassword = fakeLockBinding5.switchFakePassword;
        TinyDb tinyDb = this.tinyDB;
        if (tinyDb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
            tinyDb = null;
        }
        // The stored state is applied before the listener is attached, so loading it does not
        // write it back. The fromUser check in onFakePasswordToggled also skips any later changes made
        // in code.
        switchFakePassword.setChecked(tinyDb.getBoolean("fakepass"));
        FakeLockBinding fakeLockBinding6 = this.binding;
        if (fakeLockBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fakeLockBinding6 = null;
        }
        fakeLockBinding6.switchFakePassword.setOnCheckedChangeListener((switchButton, isChecked, fromUser) -> onFakePasswordToggled(this, switchButton, isChecked, fromUser));
        // Called after both binding and tinyDB are set, so the first hint already shows the stored
        // PIN or "5555".
        updateHint();
        FakeLockBinding fakeLockBinding7 = this.binding;
        if (fakeLockBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fakeLockBinding7 = null;
        }
        TextView txtbxSecurityQuestion = fakeLockBinding7.txtbxSecurityQuestion;

        // Toggles Done with the field's content: empty text hides it (View.GONE, value 8) and any
        // text shows it (View.VISIBLE, value 0); the other two callbacks do nothing.
        txtbxSecurityQuestion.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                FakeLockBinding fakeLockBinding8 = null;
                FakeLockBinding fakeLockBinding9 = null;
                if (String.valueOf(s).length() == 0) {
                    FakeLockBinding binding = FakeLockActivity.this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        fakeLockBinding8 = binding;
                    }
                    fakeLockBinding8.textViewDone2.setVisibility(8);
                    return;
                }
                FakeLockBinding binding2 = FakeLockActivity.this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    fakeLockBinding9 = binding2;
                }
                fakeLockBinding9.textViewDone2.setVisibility(0);
            }
        });
        FakeLockBinding fakeLockBinding8 = this.binding;
        if (fakeLockBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fakeLockBinding = fakeLockBinding8;
        }
        // Done routes to onDoneClick, which reads the field and TinyDb through this activity's
        // fields.
        fakeLockBinding.textViewDone2.setOnClickListener(view -> onDoneClick(this, view));
    }

    // Gives outside code access to the binding
    public static final FakeLockBinding access$getBinding$p(FakeLockActivity activity) {
        // Returns the field as it is, so it can be null before onCreate, and unlike the handlers
        // it does not throw in that case.
        return activity.binding;
    }
}
