/*
 * A dialog fragment the user cannot cancel, showing a fixed layout on an untitled, transparent
 * window that is stretched to full width in onStart. The caller attaches the follow-up action with
 * the chainable setComprisClickListener before showing it. The button dismisses first and then
 * calls the listener with this dialog; if no listener is set, nothing is called. The listener is a
 * plain field, not kept in the arguments, so an instance rebuilt through the empty constructor has
 * none.
 */
package com.meltavio.kajou.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.meltavio.kajou.R;

/**
 * Shown when the start guide is skipped: tells where help can be found again. Its one button
 * ("compris") closes the dialog, then hands over to the listener, which goes on with the
 * onboarding.
 */
public class KAlertCustomGuide extends DialogFragment {
    private final Context context;
    private KAlertGuideClickListener mComprisClickListener;

    public KAlertCustomGuide() {
        this(null);
    }

    public KAlertCustomGuide(Context context) {
        this.context = context;
        // The onboarding only goes on through the button.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window lets the layout's own background shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Full screen width and the content's height, set once the dialog's window exists.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_custom_kalert_guide, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button btnCompris = view.findViewById(R.id.continuer_button);
        btnCompris.setOnClickListener(v -> {
            // Dismissed before the listener runs, so the next onboarding step appears without this
            // dialog on screen.
            dismiss();
            if (mComprisClickListener != null) {
                mComprisClickListener.onClick(this);
            }
        });
    }

    /**
     * Returns this, so it chains with construction, e.g. new
     * KAlertCustomGuide(context).setComprisClickListener(listener).
     */
    public KAlertCustomGuide setComprisClickListener(KAlertGuideClickListener listener) {
        mComprisClickListener = listener;
        return this;
    }

    public interface KAlertGuideClickListener {
        void onClick(KAlertCustomGuide alertDialog);
    }
}
