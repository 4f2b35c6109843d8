/*
 * Shows a full-width dialog fragment that cannot be cancelled, with a continue button and a close
 * control, each forwarded to a callback supplied by the caller. The three callbacks are held
 * through weak references, so the dialog does not keep them alive and quietly skips any that have
 * been collected. The continue button triggers the action callback, and the close control calls
 * the close callback or dismisses. Every resume calls the next-fragment callback with this dialog.
 */
package com.meltavio.kajou.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.meltavio.kajou.R;

import java.lang.ref.WeakReference;

public class PermissionDialog extends DialogFragment {

    /**
     * Once a listener has been garbage collected, get() returns null and the matching step is
     * skipped.
     */
    private final WeakReference<PermissionDialog.Listeners> callback;
    private final WeakReference<ListenersNextFragment> callbackNextFragment;
    private final WeakReference<ListenersCLoseFragment> callbackCloseFragment;

    /**
     * The no-arg constructor leaves all callbacks null; the continue button and onResume then do
     * nothing, and the close button just dismisses the dialog.
     */
    public PermissionDialog() {
        callback = null;
        callbackNextFragment = null;
        callbackCloseFragment = null;
    }

    /**
     * Each listener is wrapped even when null, so get() simply returns null for it later.
     */
    public PermissionDialog(PermissionDialog.Listeners listeners, ListenersNextFragment listenersNextFragment,
                            ListenersCLoseFragment listenersCLoseFragment) {
        callback = new WeakReference<>(listeners);
        callbackNextFragment = new WeakReference<>(listenersNextFragment);
        callbackCloseFragment = new WeakReference<>(listenersCLoseFragment);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removing the title must happen before content is set, which the fragment does after
        // onCreateDialog returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Back press and outside taps cannot close the dialog; only the close control or a
            // callback can.
            dialog.setCancelable(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_permission_android11, container, false);

        // Set click listener for the continue button in the dialog
        Button continueButton = view.findViewById(R.id.continuer);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionDialog.Listeners action = callback != null ? callback.get() : null;
                // The button does not dismiss the dialog; the action callback decides what happens
                // next.
                if (action != null) action.performAction();

            }
        });

        view.findViewById(R.id.rCloseRl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListenersCLoseFragment closeListener = callbackCloseFragment != null ? callbackCloseFragment.get() : null;
                // The close callback receives the dialog and becomes responsible for dismissing
                // it; the dialog dismisses itself only when there is no close callback.
                if (closeListener != null) closeListener.goFromCloseFragmentAfterPermission(PermissionDialog.this);
                else dismiss();

            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ListenersNextFragment nextListener = callbackNextFragment != null ? callbackNextFragment.get() : null;
        // Runs on first display and again each time the host comes back to the foreground, so the
        // callback must cope with being called more than once.
        if (nextListener != null) nextListener.goToNextFragmentAfterPermission(PermissionDialog.this);
    }

    public interface Listeners {
        void performAction();
    }

    public interface ListenersCLoseFragment {
        void goFromCloseFragmentAfterPermission(DialogFragment dialogFragment);
    }

    public interface ListenersNextFragment {
        void goToNextFragmentAfterPermission(DialogFragment dialogFragment);
    }
}
