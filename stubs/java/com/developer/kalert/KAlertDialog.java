package com.developer.kalert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for the unserved KAlertDialog library (com.developer.kalert): an alert dialog whose
 * type sets the look above its title and text (an error, success or warning icon, a custom image,
 * or a spinner for the progress type), with a confirm button and an optional cancel button. It
 * zooms in when shown and, through dismissWithAnimation, zooms out before it is dismissed.
 */
public class KAlertDialog extends Dialog implements View.OnClickListener {
    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int CUSTOM_IMAGE_TYPE = 4;
    /** A spinner and a title, no buttons (the app passes 6). */
    public static final int PROGRESS_TYPE = 6;

    /** Called when a button of the dialog is clicked. */
    public interface KAlertClickListener {
        void onClick(KAlertDialog kAlertDialog);
    }

    private final int mAlertType;
    private final ProgressHelper mProgressHelper;
    private String mTitleText;
    private String mContentText;
    private String mConfirmText;
    private String mCancelText;
    private boolean mShowCancel;
    private int mCustomImage;
    private KAlertClickListener mConfirmClickListener;
    private KAlertClickListener mCancelClickListener;

    private ImageView mIcon;
    private FrameLayout mProgressFrame;
    private TextView mTitleView;
    private TextView mContentView;
    private TextView mConfirmButton;
    private TextView mCancelButton;

    public KAlertDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    public KAlertDialog(Context context, int alertType) {
        super(context, R.style.kalert_dialog_theme);
        mAlertType = alertType;
        mProgressHelper = new ProgressHelper(context);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kalert_dialog);
        mIcon = findViewById(R.id.kalert_icon);
        mProgressFrame = findViewById(R.id.kalert_progress);
        mTitleView = findViewById(R.id.kalert_title);
        mContentView = findViewById(R.id.kalert_content);
        mConfirmButton = findViewById(R.id.kalert_confirm);
        mCancelButton = findViewById(R.id.kalert_cancel);
        mConfirmButton.setOnClickListener(this);
        mCancelButton.setOnClickListener(this);

        switch (mAlertType) {
            case ERROR_TYPE:
                showIcon(R.drawable.kalert_error);
                break;
            case SUCCESS_TYPE:
                showIcon(R.drawable.kalert_success);
                break;
            case WARNING_TYPE:
                showIcon(R.drawable.kalert_warning);
                break;
            case CUSTOM_IMAGE_TYPE:
                showIcon(mCustomImage);
                break;
            case PROGRESS_TYPE:
                mProgressFrame.addView(mProgressHelper.createView(getContext()));
                mProgressFrame.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        updateTexts();
        updateButtons();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getContentRoot().startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.modal_in));
    }

    private View getContentRoot() {
        return getWindow().getDecorView().findViewById(android.R.id.content);
    }

    private void showIcon(int drawableRes) {
        if (mIcon == null) {
            return;
        }
        if (drawableRes != 0) {
            mIcon.setImageResource(drawableRes);
            mIcon.setVisibility(View.VISIBLE);
        } else {
            mIcon.setVisibility(View.GONE);
        }
    }

    private void updateTexts() {
        if (mTitleView == null) {
            return;
        }
        mTitleView.setText(mTitleText);
        mTitleView.setVisibility(mTitleText == null ? View.GONE : View.VISIBLE);
        mContentView.setText(mContentText);
        mContentView.setVisibility(mContentText == null ? View.GONE : View.VISIBLE);
    }

    private void updateButtons() {
        if (mConfirmButton == null) {
            return;
        }
        boolean progress = mAlertType == PROGRESS_TYPE;
        mConfirmButton.setText(mConfirmText != null ? mConfirmText : getContext().getString(android.R.string.ok));
        mConfirmButton.setVisibility(progress ? View.GONE : View.VISIBLE);
        mCancelButton.setText(mCancelText != null ? mCancelText : getContext().getString(android.R.string.cancel));
        mCancelButton.setVisibility(mShowCancel && !progress ? View.VISIBLE : View.GONE);
    }

    public KAlertDialog setTitleText(String text) {
        mTitleText = text;
        updateTexts();
        return this;
    }

    public KAlertDialog setContentText(String text) {
        mContentText = text;
        updateTexts();
        return this;
    }

    public KAlertDialog setConfirmText(String text) {
        mConfirmText = text;
        updateButtons();
        return this;
    }

    /** Sets the cancel button's label and shows the button. */
    public KAlertDialog setCancelText(String text) {
        mCancelText = text;
        mShowCancel = text != null;
        updateButtons();
        return this;
    }

    public KAlertDialog showCancelButton(boolean show) {
        mShowCancel = show;
        updateButtons();
        return this;
    }

    /** The image shown by a dialog of CUSTOM_IMAGE_TYPE. */
    public KAlertDialog setCustomImage(int drawableRes) {
        mCustomImage = drawableRes;
        if (mAlertType == CUSTOM_IMAGE_TYPE) {
            showIcon(drawableRes);
        }
        return this;
    }

    /** With no listener, confirming dismisses the dialog. */
    public KAlertDialog setConfirmClickListener(KAlertClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    public KAlertDialog setConfirmClickListener(String text, KAlertClickListener listener) {
        setConfirmText(text);
        return setConfirmClickListener(listener);
    }

    /** With no listener, the cancel button cancels the dialog. */
    public KAlertDialog setCancelClickListener(KAlertClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }

    public ProgressHelper getProgressHelper() {
        return mProgressHelper;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.kalert_confirm) {
            if (mConfirmClickListener != null) {
                mConfirmClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.kalert_cancel) {
            if (mCancelClickListener != null) {
                mCancelClickListener.onClick(this);
            } else {
                cancel();
            }
        }
    }

    /** Zooms the dialog out, then dismisses it. */
    public void dismissWithAnimation() {
        if (!isShowing()) {
            dismiss();
            return;
        }
        View content = getContentRoot();
        Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.kalert_modal_out);
        content.startAnimation(out);
        content.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, out.getDuration());
    }
}
