/*
 * Shows a full-width dialog fragment with no title bar, holding an image, a title, a message, up
 * to two action buttons and a close icon. Texts, image and listeners come from the constructors
 * and chainable setters. They are kept in fields and applied in onViewCreated. Setters called
 * after that also update the live views. A button click goes to its listener, or dismisses the
 * dialog when none is set. The close icon dismisses the dialog and clears the onboarding
 * fragment's shared isDialogShown flag.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.meltavio.kajou.R;
import com.meltavio.kajou.ui.onboarding.OnboardingPhoneFragment;

public class KAlertCustomInscription extends DialogFragment implements View.OnClickListener {
    private Context context;
    /**
     * Drawable resource id for the top image; stays 0 until setImageResource is called.
     */
    private int imageRessource;

    private String titleMessage;
    private String contentMessage;
    /**
     * Button labels from the three-argument constructor; a null label hides its button when the
     * view is built.
     */
    private String txtRetry;
    private String txtContinue;

    private int alertType;
    private TextView tvTitle;
    private TextView tvContentMessage;
    private Button btnRetry;
    private Button btnContinue;
    private ImageView image;
    private ImageView imageClose;
    private KAlertInscClickListener mRetryClickListener;
    private KAlertInscClickListener mContinueClickListener;

    /**
     * Used by the fragment framework to re-create the dialog; it leaves every text null, so both
     * buttons start hidden.
     */
    public KAlertCustomInscription(){
    }

    public KAlertCustomInscription(Context context){
        this.context = context;
    }

    public KAlertCustomInscription(Context context, String retryTxt, String continueTxt){
        this.context = context;
        this.txtContinue = continueTxt;
        this.txtRetry = retryTxt;
    }

    public KAlertCustomInscription(Context context, int alertType){
        this.context = context;
        this.alertType = alertType;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the inflated layout's own background show in
        // place of the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the window to the screen width, with its height fitting the content.
            // Cancel is enabled here, so back press and outside taps dismiss the dialog.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout to use as dialog or embedded fragment
        return inflater.inflate(R.layout.custom_dialog_inscription, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        image = (ImageView) view.findViewById(R.id.custom_image_extended);
        imageClose = (ImageView) view.findViewById(R.id.image_close);
        tvTitle = (TextView) view.findViewById(R.id.title_text_message);
        tvContentMessage = (TextView) view.findViewById(R.id.content_text_message);

        btnRetry = (Button) view.findViewById(R.id.reessayer_button);
        btnContinue = (Button) view.findViewById(R.id.continuer_button);

        // A button is shown only when a label was passed to the constructor; setRetryText and
        // setContinueText never make a hidden button visible again.
        if (txtRetry!=null){
            btnRetry.setText(txtRetry);
        }else{
            btnRetry.setVisibility(View.GONE);
        }
        if (txtContinue!=null){
            btnContinue.setText(txtContinue);
        }else{
            btnContinue.setVisibility(View.GONE);
        }
        btnRetry.setOnClickListener(this);
        btnContinue.setOnClickListener(this);
        // Pushes the image, title and message stored by earlier setter calls into the views just
        // found.
        image.setImageResource(imageRessource);
        tvTitle.setText(titleMessage);
        tvContentMessage.setText(contentMessage);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Resets the onboarding fragment's static flag; the dismiss paths through onClick
                // leave it untouched.
                OnboardingPhoneFragment.isDialogShown =false;
            }
        });
    }


    /**
     * Stores the title for onViewCreated and updates the view if it already exists; a null title
     * is stored but not pushed to an existing view.
     */
    public KAlertCustomInscription setTitleMessage(String titleMessage) {
        this.titleMessage = titleMessage;
        if (tvTitle != null && titleMessage != null)
            tvTitle.setText(titleMessage);
        return this;
    }

    /**
     * Affects only an existing view; before onViewCreated the call does nothing, and the
     * constructor label is used instead.
     */
    public KAlertCustomInscription setRetryText(String retryText) {
        if (btnRetry != null)
            btnRetry.setText(retryText);
        return this;
    }

    /**
     * Has no effect before the view is created, because onViewCreated decides visibility only from
     * the constructor labels.
     */
    public KAlertCustomInscription hideRetryButton() {
        if (btnRetry != null) {
            btnRetry.setVisibility(View.GONE);
        }
        return this;
    }

    public KAlertCustomInscription hideContinueButton() {
        if (btnRetry != null) {
            btnContinue.setVisibility(View.GONE);
        }
        return this;
    }

    public KAlertCustomInscription setContinueText(String retryText) {
        if (btnContinue != null)
            btnContinue.setText(retryText);
        return this;
    }

    public KAlertCustomInscription setContentMessage(String contentMessage) {
        this.contentMessage = contentMessage;
        if (tvContentMessage != null && contentMessage != null)
            tvContentMessage.setText(contentMessage);
        return this;
    }

    /**
     * An id of 0 is stored but not applied to an existing ImageView, so the current image stays.
     */
    public KAlertCustomInscription setImageResource(int res) {
        imageRessource = res;
        if (image != null && res != 0)
            image.setImageResource(res);
        return this;
    }


    @Override
    public void onClick(View v) {
        // Each button falls back to a plain dismiss when no listener is set; a listener that is
        // set must dismiss the dialog itself if it should close.
        if (v.getId() == R.id.reessayer_button) {
            if (mRetryClickListener != null) {
                mRetryClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }

        } else if (v.getId() == R.id.continuer_button) {
            if (mContinueClickListener != null) {
                mContinueClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }

        }

    }

    /**
     * Delegates straight to dismiss and adds no animation of its own.
     */
    public void dismissWithAnimation() {
        dismiss();
    }

    public KAlertCustomInscription setContinueClickListener(KAlertInscClickListener listener) {
        mContinueClickListener = listener;
        return this;
    }

    public KAlertCustomInscription setRetryClickListener(KAlertInscClickListener listener) {
        mRetryClickListener = listener;
        return this;
    }

    /**
     * The callback receives this dialog, so the handler can dismiss or change it.
     */
    public interface KAlertInscClickListener {
        void onClick(KAlertCustomInscription KAlertDlg);
    }

}
