/*
 * Shows a celebration dialog for a finished sub-theme: its title, translated title and badge image
 * tinted with colorLMSMenuBlue, a confetti burst and a reward sound. Arguments travel as
 * parcelables through newInstance and are read back in onViewCreated, which also starts the
 * effects once onCreateView has bound the layout. The sound player lives from onViewCreated until
 * onStop, where it is released.
 */
package com.meltavio.kajou.ui.klms.landing;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.database.entities.klms.ThemeKLMS;
import com.meltavio.kajou.databinding.DialogCompleteLayoutBinding;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.core.PartyFactory;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape;

public class CongratulationsDialog extends DialogFragment {
    public static final String KEY_SUB_THEME_ID = "KEY_SUB_THEME_ID";
    public static final String KEY_THEME_ID = "KEY_THEME_ID";
    private DialogCompleteLayoutBinding binding;

    private SubThemeKLMS subThemeKLMS;
    private ThemeKLMS themeKLMS;

    public static CongratulationsDialog newInstance(SubThemeKLMS subThemeKLMS,ThemeKLMS theme) {
        CongratulationsDialog dialog = new CongratulationsDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SUB_THEME_ID, subThemeKLMS);
        bundle.putParcelable(KEY_THEME_ID, theme);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * commitAllowingStateLoss lets the dialog be added after the host has saved its state. An
     * IllegalStateException from the transaction is only printed, and the dialog is then not
     * shown.
     */
    public void show(FragmentManager fm, String tag) {
        try {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(this, tag);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a title bar and with a transparent window background, only the inflated layout
        // is drawn, without the default dialog frame.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog spans the screen width and its height follows the content; the back key
            // can close it.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
            dialog.setCancelable(true);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_complete_layout, container, false);
        binding = DataBindingUtil.bind(rootView);
        return rootView;
    }

    /**
     * This heart shape is passed to the confetti party, so explode must not run before it is set.
     */
    private Shape.DrawableShape drawableShape = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            subThemeKLMS = getArguments().getParcelable(KEY_SUB_THEME_ID);
            themeKLMS = getArguments().getParcelable(KEY_THEME_ID);
        }
        binding.ivClose.setOnClickListener(view1 -> {
            dismissAllowingStateLoss();
        });
        // The title uses the same colour that later tints the badge image.
        binding.tvBadgeTitle.setText(subThemeKLMS.getTitle());
        binding.tvBadgeTitleTrans.setText(subThemeKLMS.getTranslatedtitle());
        int textColor = ContextCompat.getColor(requireContext(), R.color.colorLMSMenuBlue);
        binding.tvBadgeTitle.setTextColor(textColor);

        Picasso.get().load(subThemeKLMS.getBadgeImage()).into(binding.ivBadge);

        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_heart);
        if (drawable != null) {
            drawableShape = new Shape.DrawableShape(drawable, true);
            // explode runs only when the heart drawable resolved, so the confetti never receives a
            // null shape.
            explode();
        }
        startPlaySuccessSound();
        // SRC_IN replaces the badge image's colours with textColor and keeps its transparency,
        // which gives a one-colour silhouette.
        binding.ivBadge.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
    }
    private MediaPlayer mp;
    private void startPlaySuccessSound() {
        // MediaPlayer.create returns null when the resource cannot be prepared; in that case the
        // sound is skipped.
        mp = MediaPlayer.create(requireContext(), R.raw.reward);
        if (mp != null) {
            mp.start();
        }
    }

    public void explode() {
        // The emitter runs for 100 ms and releases at most 100 particles, spread in all directions
        // at speeds between 0 and 30. They start at half the view's width and 30 percent of its
        // height.
        EmitterConfig emitterConfig = new Emitter(100, TimeUnit.MILLISECONDS).max(100);
        binding.animationView.start(
                new PartyFactory(emitterConfig)
                        .spread(360)
                        .shapes(Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE, drawableShape))
                        .colors(Arrays.asList(0xfce18a, 0xff726d, 0xf4306d, 0xb48def))
                        .setSpeedBetween(0f, 30f)
                        .position(new Position.Relative(0.5, 0.3))
                        .build());
    }
    @Override
    public void onStop() {
        super.onStop();
        // The sound plays only from onViewCreated, so a dialog that stops and starts again does
        // not replay it.
        if (mp != null) {
            mp.release();
        }
    }
}
