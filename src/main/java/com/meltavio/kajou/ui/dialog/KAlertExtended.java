/*
 * Extends a KAlertDialog with a custom layout holding an image, a title, a message, a sub-text
 * line, a checkbox and up to three buttons. The typeDialog passed at construction decides in
 * onCreate which buttons and labels appear. It also decides whether the sub-text shows the
 * remaining activation days. Title, message, image and left days are stored by chainable setters
 * and applied when onCreate builds the view, so they must be set before the dialog is shown. The
 * button-text and checkbox setters only touch views that already exist. Clicks and checkbox
 * changes are forwarded to listeners, and a button without a listener dismisses the dialog.
 */
package com.meltavio.kajou.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltavio.kajou.R;
import com.developer.kalert.KAlertDialog;

public class KAlertExtended extends KAlertDialog implements CompoundButton.OnCheckedChangeListener {
    /**
     * Values for typeDialog; ACTIVATION_ONLINE (0) is also the default kept by the one-argument
     * constructor.
     */
    public static int ACTIVATION_ONLINE = 0;
    public static int ACTIVATION_FROM_EXPIRED_DELAYED = 1;
    public static int ACTIVATION_INTERNET_DETECTED = 2;

    private ImageView image;

    private Button btnRetry;
    private Button btnContinue;
    private TextView tvTitle;
    private TextView tvContentMessage;

    private String titleMessage;
    private String contentMessage;
    private int imageRessource;

    private KAlertClickListener mCancelClickListener, mRetryClickListener;
    private KAlertClickListener mContinueClickListener;

    private CheckBox checkbox_alert;
    private CompoundButton.OnCheckedChangeListener mCheckBoxListener;
    private View view;
    private TextView tvSub;
    private LinearLayout subLinearLayout;
    private int typeDialog = 0;
    /**
     * Days left before activation. They appear in the sub-text only for the two activation types,
     * and null keeps the default sub-text.
     */
    private Long leftDays = null;

    public KAlertExtended(Context context) {
        super(context);
    }


    public KAlertExtended(Context context, int dialogType, int typeDialog) {
        super(context, dialogType);
        this.typeDialog = typeDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated here and set as content at the end, replacing the base dialog's
        // own view; every view field stays null until this runs.
        final View view = View.inflate(getContext(), R.layout.custom_alert_dialog, null);
        image = (ImageView) view.findViewById(R.id.custom_image_extended);
        tvTitle = (TextView) view.findViewById(R.id.title_text_message);
        tvContentMessage = (TextView) view.findViewById(R.id.content_text_message);
        checkbox_alert = (CheckBox) view.findViewById(R.id.checkbox_alert);

        btnRetry = (Button) view.findViewById(R.id.reessayer_button);
        btnContinue = (Button) view.findViewById(R.id.continuer_button);
        Button btnCancel = (Button) view.findViewById(R.id.annuler_button);
        // Cancel starts hidden and only the expired-delayed type shows it; any other type,
        // including ACTIVATION_ONLINE, leaves retry and continue as the layout defines them.
        btnCancel.setVisibility(View.GONE);
        if (typeDialog == ACTIVATION_FROM_EXPIRED_DELAYED) {
            btnCancel.setVisibility(View.VISIBLE);
            btnContinue.setVisibility(View.GONE);
        } else if (typeDialog == ACTIVATION_INTERNET_DETECTED) {
            btnCancel.setVisibility(View.GONE);
            btnContinue.setVisibility(View.VISIBLE);
            // For the internet-detected type these labels are set here, so text given through
            // setRetryText or setContinueText before show cannot replace them.
            btnContinue.setText(getContext().getString(R.string.oui));
            btnRetry.setText(getContext().getString(R.string.not_now));
            checkbox_alert.setVisibility(View.VISIBLE);

        }
        btnRetry.setOnClickListener(this);
        btnContinue.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        checkbox_alert.setOnCheckedChangeListener(this);

        tvSub = (TextView) view.findViewById(R.id.tv_sub_nb);
        // Default sub-text: each _d_ placeholder in the string resource becomes 3.
        String key1 = getContext().getString(R.string.text_sub_dialog_erreur_con).replace("_d_", String.valueOf(3));
        String key2 = "s";
        String subText = key1.replace("_d_", key2);


        if (typeDialog == ACTIVATION_FROM_EXPIRED_DELAYED || typeDialog == ACTIVATION_INTERNET_DETECTED) {
            if (this.leftDays != null) {
                // Plural suffix: 1 day gives an empty _s_, and any other count, including 0, gives
                // s. For example, 5 fills _d_ with 5 and _s_ with s.
                String kk = this.leftDays == 1 ? "" : "s";
                subText = getContext().getString(R.string.delay_left_activation).replace("_d_", String.valueOf(this.leftDays)).replace("_s_", kk);
            }
        }
        tvSub.setText(subText);


        // Values stored by the setters before show are pushed into the views here.
        image.setImageResource(imageRessource);
        tvTitle.setText(titleMessage);
        tvContentMessage.setText(contentMessage);

        setContentView(view);
    }

    public KAlertExtended setTitleMessage(String titleMessage) {
        this.titleMessage = titleMessage;
        if (tvTitle != null && titleMessage != null)
            tvTitle.setText(titleMessage);
        return this;
    }

    /**
     * Before onCreate btnRetry is null and the text is dropped, so this works only on a dialog
     * that has been shown.
     */
    public KAlertExtended setRetryText(String retryText) {
        if (btnRetry != null)
            btnRetry.setText(retryText);
        return this;
    }

    public KAlertExtended setContinueText(String continueText) {
        if (btnContinue != null)
            btnContinue.setText(continueText);
        return this;
    }

    public KAlertExtended setContentMessage(String contentMessage) {
        this.contentMessage = contentMessage;
        if (tvContentMessage != null && contentMessage != null)
            tvContentMessage.setText(contentMessage);
        return this;
    }

   /**
    * Reveals the checkbox only on an existing view; before onCreate it does nothing.
    */
   public KAlertExtended setCheckboxAlert(){
        if (checkbox_alert != null ){
            checkbox_alert.setVisibility(View.VISIBLE);
        }
        return this;
   }

    public KAlertExtended setImageResource(int res) {
        imageRessource = res;
        if (image != null && res != 0)
            image.setImageResource(res);
        return this;
    }

    /**
     * Overrides the base dialog's click handling, so all three custom buttons route to this
     * class's listeners; without a listener each one dismisses.
     */
    @Override
    public void onClick(View v) {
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

        } else if (v.getId() == R.id.annuler_button) {
            if (mCancelClickListener != null) {
                mCancelClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }

        }

    }

    /**
     * Forwards checkbox changes to the listener from setCheckboxListener; without one, the change
     * is ignored.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mCheckBoxListener != null) {
            mCheckBoxListener.onCheckedChanged(buttonView, isChecked);
        }

    }

    /**
     * Stores the cancel listener here without calling the base setter, because the custom cancel
     * button is handled by onClick above.
     */
    @Override
    public KAlertExtended setCancelClickListener(KAlertClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }

    public KAlertExtended setCheckboxListener(CompoundButton.OnCheckedChangeListener listener) {
        mCheckBoxListener = listener;
        return this;
    }


    public KAlertExtended setContinueClickListener(KAlertClickListener listener) {
        mContinueClickListener = listener;
        return this;
    }

    /**
     * Read only in onCreate, so it must be called before the dialog is first shown.
     */
    public KAlertExtended setLeftDays(Long leftDays) {
        this.leftDays = leftDays;
        return this;
    }

    public KAlertExtended setRetryClickListener(KAlertClickListener listener) {
        mRetryClickListener = listener;
        return this;
    }
}
