/*
 * Shows the lexicon entries of one sub-theme in a list, with a header built from the sub-theme
 * titles and a hint line that carries an inline speaker icon. The sub-theme and lexicon entry
 * arrive as parcelable arguments and are passed to a fragment-scoped KlmsLexiconViewModel. The
 * fragment then observes three LiveData streams from it: sub-theme, loading flag and entry list.
 * Audio play taps in the adapter go back to the view model, which keeps the position of the
 * playing row, so the fragment can pause the row that was playing before.
 */
package com.meltavio.kajou.ui.klms.landing.lexicon;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.klms.landing.LexiconKLMSAdapter;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.klms.LexiconKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.databinding.FragmentKlmsLexiconBinding;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.ui.dialog.DialogUtils;
import com.meltavio.kajou.widget.CenteredImageSpan;
import com.meltavio.kajou.widget.CustomTypefaceSpan;
import com.developer.kalert.KAlertDialog;

import java.util.List;

public class KlmsLexiconFragment extends BaseFragment {
    public static final String KEY_SUB_THEME_ID = "KEY_SUB_THEME_ID";
    public static final String KEY_LEXICON_DATA = "KEY_LEXICON_DATA";
    private NavController navController;
    private FragmentKlmsLexiconBinding binding;
    private View view;
    private SubThemeKLMS subThemeKLMS;
    private LexiconKLMS lexiconKLMS;
    private KlmsLexiconViewModel klmsViewModel;
    private LexiconKLMSAdapter adapterLexicon;

    private KAlertDialog pDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Either argument can be absent and left null. With a null sub-theme, initData sets
        // nothing, so none of the observers below ever receive a value.
        if (getArguments() != null) {
            subThemeKLMS = getArguments().getParcelable(KEY_SUB_THEME_ID);
            lexiconKLMS = getArguments().getParcelable(KEY_LEXICON_DATA);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_klms_lexicon, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here: initData fills the lexicon LiveData synchronously before initViews
        // reads its current value for the header title, and the observers are attached last.
        navController = Navigation.findNavController(view);
        // Scoped to this fragment, so the same view model is reused across view recreation.
        // initData runs again each time and re-queries the database.
        klmsViewModel = new ViewModelProvider(this).get(KlmsLexiconViewModel.class);
        klmsViewModel.initData(requireContext(), subThemeKLMS, lexiconKLMS);
        initViews();
        initObservers();
    }

    private void initViews() {
        binding.header.rlBack.setOnClickListener(view -> navController.navigateUp());
        binding.header.tvLexiconTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorLMSMenuBlue));
        binding.header.tvLexiconTitle.setText(getString(R.string.klms_lexique_title));
        // The default title is replaced by the parent title of the first entry, but only when the
        // list is already loaded and non-empty.
        if (klmsViewModel.getLexiconLiveData().getValue() != null && !klmsViewModel.getLexiconLiveData().getValue().isEmpty()) {
            binding.header.tvLexiconTitle.setText(klmsViewModel.getLexiconLiveData().getValue().get(0).getTitreParent());
        }
        //add drawable in text
        String normalText = "Cliquez sur l’icone ";
        // The "." appended right after normalText is a one-character placeholder that the image
        // span below draws as the speaker icon.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(normalText);
        ssb.append(".");
        ssb.append(" pour lire la phrase à haute voix.");
        int iconSize = requireContext().getResources().getDimensionPixelSize(R.dimen.dp_13);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_landing_np_speaker);
        // If the drawable cannot be loaded, the hint text is never set and tvNote keeps whatever
        // the layout gives it.
        if (drawable != null) {
            drawable.setBounds(0, 0, iconSize, iconSize);
            CenteredImageSpan span = new CenteredImageSpan(drawable);
            ssb.setSpan(span, normalText.length(), normalText.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            binding.tvNote.setText(ssb);
        }
    }

    private void initObservers() {
        // Observers are bound to the view lifecycle, so they stop with onDestroyView and are
        // attached again on the next onViewCreated.
        klmsViewModel.getSubThemeLiveData().observe(getViewLifecycleOwner(), this::displayData);
        klmsViewModel.isShowLoadingLive().observe(getViewLifecycleOwner(), this::showLoading);
        klmsViewModel.getLexiconLiveData().observe(getViewLifecycleOwner(), this::displayLexicon);
    }

    private void displayLexicon(List<LexiconKLMS> lexiconKLMS) {
        // Each emission of the list builds a new adapter and listener, which replace the previous
        // ones on the RecyclerView.
        adapterLexicon = new LexiconKLMSAdapter(requireContext(), false, lexiconKLMS);
        binding.rvLexicon.setAdapter(adapterLexicon);
        adapterLexicon.setListener((position, isPlay) -> {
            // When play is pressed on a different, valid row, the previously recorded row is sent
            // a PAUSE_AUDIO payload so only one row shows as playing.
            if (klmsViewModel.getCurrentPlayItem() != position && position != -1) {
                if (isPlay) {
                    adapterLexicon.notifyItemChanged(klmsViewModel.getCurrentPlayItem(), LexiconKLMSAdapter.PAYLOADS.PAUSE_AUDIO);
                }
            }
            // The position is stored whether the tap plays or pauses.
            klmsViewModel.setPlayItem(position, isPlay);

            // Every tap on a row's audio control logs event code "2040" for the current user,
            // taken from the base fragment's user view model.
            User currentUser = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
            ApiLogEventWsManager.logAnacardiaEvent(getContext(), currentUser, "2040", "");
        });
    }

    private void showLoading(Boolean show) {
        if (show == Boolean.TRUE) {
            if (getActivity() != null) {
                // Each true emission replaces any dialog already shown with a new one kept in
                // pDialog, which a false cancels.
                if (pDialog != null) pDialog.cancel();
                pDialog = DialogUtils.getProgressDialog(requireContext(), getString(R.string.card_instalation_loader));
                pDialog.show();
            }
        } else {
            // Any value other than TRUE, null included, lands here and cancels the last dialog.
            // pDialog keeps its reference until onDestroyView.
            if (pDialog != null) {
                pDialog.cancel();
            }
        }
    }

    private void displayData(SubThemeKLMS subThemeKLMS) {
        Typeface tfParentBold = ResourcesCompat.getFont(requireContext(), R.font.poppins_extrabold);
        Typeface tfParentMedium = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium);
        // Builds "<title> - <translated title>". The title is set in extra-bold; the translated
        // part, prefixed with "- ", is set in medium weight at the sp_11 size. For a title "A" and
        // a translation "B", the header reads "A - B".
        String parentTxt = subThemeKLMS.getTitle();
        String subParentTxt = "- " + subThemeKLMS.getTranslatedtitle();
        SpannableString parentBuilder = new SpannableString(parentTxt);
        parentBuilder.setSpan(new CustomTypefaceSpan("", tfParentBold), 0, parentTxt.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        SpannableString subParentBuilder = new SpannableString(subParentTxt);
        subParentBuilder.setSpan(new CustomTypefaceSpan("", tfParentMedium), 0, subParentTxt.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        subParentBuilder.setSpan(new AbsoluteSizeSpan(requireContext().getResources().getDimensionPixelSize(R.dimen.sp_11)), 0, subParentTxt.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        CharSequence text = TextUtils.concat(parentBuilder, " ", subParentBuilder);
        binding.header.tvSubThemeTitle.setText(text);
    }

    @Override
    public void onDestroyView() {
        // Dismissed before super so the dialog does not outlive the view it was shown for.
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void initNavView() {
        // Hides the main activity's navigation view while this screen is shown.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.showNavView(false);
        }
    }

    @Override
    protected void initActionBar() {
        // Hides the main activity's action bar. The header in this fragment's layout provides the
        // back button instead.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.showActionBar(false, false);
        }
    }
}
