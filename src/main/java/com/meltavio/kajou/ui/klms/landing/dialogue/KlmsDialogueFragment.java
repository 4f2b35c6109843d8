/*
 * Hosts a four-step dialogue lesson for one sub-theme. It reads the sub-theme and course language
 * from its arguments, hands the sub-theme to a fragment-scoped KlmsDialogueViewModel, and draws a
 * header and a row of step icons. The view model's LiveData drives the screen: the sub-theme fills
 * the header title, the loading flag shows or cancels a progress dialog, and a true
 * conversation-ready flag puts the listen fragment into the content container as step 1. Tapping a
 * step icon repaints the progress row and replaces the child in R.id.content with a listen or
 * question fragment. initData must run before initViews, because the header title reads the
 * dialogue that the view model loads synchronously during initData.
 */
package com.meltavio.kajou.ui.klms.landing.dialogue;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.klms.DialogueConversationKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.databinding.FragmentKlmsDialogueBinding;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.ui.dialog.DialogUtils;
import com.meltavio.kajou.ui.klms.landing.dialogue.listen.KlmsListenFragment;
import com.meltavio.kajou.ui.klms.landing.dialogue.question.KlmsQuestionFragment;
import com.meltavio.kajou.widget.CustomTypefaceSpan;
import com.developer.kalert.KAlertDialog;

public class KlmsDialogueFragment extends BaseFragment {
    /**
     * addStep1 reuses these same keys when it builds the listen fragment's bundle.
     */
    public static final String KEY_SUB_THEME_ID = "KEY_SUB_THEME_ID";
    public static final String LANGUAGE = "LANGUAGE";
    private FragmentKlmsDialogueBinding binding;
    private View view;
    private NavController navController;
    private KlmsDialogueViewModel klmsViewModel;
    private SubThemeKLMS subThemeKLMS;
    private String courseLanguage;
    /**
     * The progress dialog currently shown, if any; showLoading replaces it and onDestroyView
     * dismisses and clears it.
     */
    private KAlertDialog pDialog;
    private DialogueConversationKLMS dialogueConversationKLMS;

    public KlmsDialogueFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Arguments are read here, before onViewCreated passes subThemeKLMS to the view model;
        // with no arguments both fields stay null, and initData then only stores the context.
        if (getArguments() != null) {
            subThemeKLMS = getArguments().getParcelable(KEY_SUB_THEME_ID);
            courseLanguage = getArguments().getString(LANGUAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_klms_dialogue, container, false);
        // DataBindingUtil.bind attaches the generated binding to the layout that was just
        // inflated, so binding and view refer to the same hierarchy.
        this.binding = DataBindingUtil.bind(view);
        return this.view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lookup walks up from the view to its nav host, so it needs the view to be attached,
        // as it is by this point.
        navController = Navigation.findNavController(view);

        // Scoped to this fragment, so the model and its LiveData outlive a configuration change,
        // but initData still runs on every view creation and repeats the theme and dialogue
        // lookups.
        klmsViewModel = new ViewModelProvider(this).get(KlmsDialogueViewModel.class);
        klmsViewModel.initData(requireContext(),subThemeKLMS);

        // initViews must come after initData because it reads getDialogueKLMS, which
        // loadDialogueData fills synchronously; observers are registered last, and LiveData
        // delivers values posted earlier once the view lifecycle has started.
        initViews();
        initObservers();

        // getValue returns whatever the current-user LiveData holds right now, which may be null,
        // and that value is passed to the event log as it is.
        User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        ApiLogEventWsManager.logAnacardiaEvent(getContext(), user, "2037", "");
    }

    private void setActiveStep(int stepIndex) {

        switch (stepIndex) {
            //Etape 1 en cours
            case 1:
                binding.ivStep1.setBackgroundResource(R.drawable.ic_dialog_play);
                binding.ivStep2.setBackgroundResource(R.drawable.ic_dialog_question_gray);
                binding.ivStep3.setBackgroundResource(R.drawable.ic_dialog_play_gray);
                binding.ivStep4.setBackgroundResource(R.drawable.ic_dialog_question_gray);

                binding.tvStep1.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                binding.tvStep2.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayAlpha));
                binding.tvStep3.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayAlpha));
                binding.tvStep4.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayAlpha));


                binding.lineStep1.setBackgroundResource(R.drawable.round_black_step_gray);
                binding.lineStep2.setBackgroundResource(R.drawable.round_black_step_gray);
                binding.lineStep3.setBackgroundResource(R.drawable.round_black_step_gray);
                break;
            //Etape 2 en cours
            case 2:
                binding.ivStep1.setBackgroundResource(R.drawable.ic_dialog_play);
                binding.ivStep2.setBackgroundResource(R.drawable.ic_dialog_question);
                binding.ivStep3.setBackgroundResource(R.drawable.ic_dialog_play_gray);
                binding.ivStep4.setBackgroundResource(R.drawable.ic_dialog_question_gray);

                binding.tvStep1.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                binding.tvStep2.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                binding.tvStep3.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayAlpha));
                binding.tvStep4.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayAlpha));


                binding.lineStep1.setBackgroundResource(R.drawable.round_black_step);
                binding.lineStep2.setBackgroundResource(R.drawable.round_black_step_gray);
                binding.lineStep3.setBackgroundResource(R.drawable.round_black_step_gray);
                break;
            //Etape 3 en cours
            case 3:
                binding.ivStep1.setBackgroundResource(R.drawable.ic_dialog_play);
                binding.ivStep2.setBackgroundResource(R.drawable.ic_dialog_question);

                binding.ivStep3.setBackgroundResource(R.drawable.ic_dialog_play);
                binding.ivStep4.setBackgroundResource(R.drawable.ic_dialog_question_gray);

                binding.tvStep1.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                binding.tvStep2.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                binding.tvStep3.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                binding.tvStep4.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayAlpha));


                binding.lineStep1.setBackgroundResource(R.drawable.round_black_step);
                binding.lineStep2.setBackgroundResource(R.drawable.round_black_step);
                binding.lineStep3.setBackgroundResource(R.drawable.round_black_step_gray);

                break;
            //Etape 4 en cours
            case 4:
                binding.ivStep1.setBackgroundResource(R.drawable.ic_dialog_play);
                binding.ivStep2.setBackgroundResource(R.drawable.ic_dialog_question);

                binding.ivStep3.setBackgroundResource(R.drawable.ic_dialog_play);
                binding.ivStep4.setBackgroundResource(R.drawable.ic_dialog_question);

                binding.tvStep1.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                binding.tvStep2.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                binding.tvStep3.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                binding.tvStep4.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));


                binding.lineStep1.setBackgroundResource(R.drawable.round_black_step);
                binding.lineStep2.setBackgroundResource(R.drawable.round_black_step);
                binding.lineStep3.setBackgroundResource(R.drawable.round_black_step);
                break;
            default:
                binding.ivStep1.setBackgroundResource(R.drawable.ic_dialog_play_gray);
                binding.ivStep2.setBackgroundResource(R.drawable.ic_dialog_question_gray);
                binding.ivStep3.setBackgroundResource(R.drawable.ic_dialog_play_gray);
                binding.ivStep4.setBackgroundResource(R.drawable.ic_dialog_question_gray);

                binding.tvStep1.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayAlpha));
                binding.tvStep2.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayAlpha));
                binding.tvStep3.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayAlpha));
                binding.tvStep4.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayAlpha));


                binding.lineStep1.setBackgroundResource(R.drawable.round_black_step_gray);
                binding.lineStep2.setBackgroundResource(R.drawable.round_black_step_gray);
                binding.lineStep3.setBackgroundResource(R.drawable.round_black_step_gray);
                break;

        }

    }

    /**
     * The only step that passes arguments: the sub-theme taken from the view model, which holds
     * the object given to initData, and the course language.
     */
    private void addStep1() {
        setActiveStep(1);
        Fragment fragment = new KlmsListenFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SUB_THEME_ID, klmsViewModel.getSubThemeData());
        bundle.putString(LANGUAGE, courseLanguage);
        fragment.setArguments(bundle);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.content, fragment);
        // commit is asynchronous, so the child appears on the fragment manager's next pass;
        // committing after the state has been saved throws.
        ft.commit();
    }

    /**
     * Steps 2 and 4 both show a new KlmsQuestionFragment with no argument bundle; only the
     * painting of the step row differs.
     */
    private void addStep2() {
        setActiveStep(2);
        KlmsQuestionFragment fragment = new KlmsQuestionFragment();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.content, fragment);
        ft.commit();
    }

    private void initViews() {

        //handle click on back button
        binding.header.rlBack.setOnClickListener(v -> navController.navigateUp());
        // The title falls back to the generic dialogue string and is replaced only when a dialogue
        // was loaded and its title is non-empty.
        binding.header.tvLexiconTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorKajouCoral));
        binding.header.tvLexiconTitle.setText(getString(R.string.klms_dialogue_title));
        if (klmsViewModel.getDialogueKLMS() != null && !TextUtils.isEmpty(klmsViewModel.getDialogueKLMS().getTitre())) {
            binding.header.tvLexiconTitle.setText(klmsViewModel.getDialogueKLMS().getTitre());
        }

        // Each icon jumps straight to its step, and nothing makes the steps follow in order.
        binding.ivStep1.setOnClickListener(v -> addStep1());
        binding.ivStep2.setOnClickListener(v -> addStep2());
        binding.ivStep3.setOnClickListener(v -> addStep3());
        binding.ivStep4.setOnClickListener(v -> addStep4());

    }

    private void addStep4() {
        setActiveStep(4);
        KlmsQuestionFragment fragment = new KlmsQuestionFragment();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.content, fragment);
        ft.commit();
    }

    /**
     * Shows a new KlmsListenFragment as step 1 does, but without an argument bundle.
     */
    private void addStep3() {
        setActiveStep(3);
        KlmsListenFragment fragment = new KlmsListenFragment();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.content, fragment);
        ft.commit();
    }

    /**
     * All three observers are tied to the view lifecycle, so they stop with the view and are added
     * again for a new one. LiveData then replays its latest value, so a stored true ready flag
     * adds step 1 again on a recreated view.
     */
    private void initObservers() {
        klmsViewModel.getSubThemeLiveData().observe(getViewLifecycleOwner(), subThemeKLMS -> {
            displayData(subThemeKLMS);
        });

        klmsViewModel.isShowLoadingLive().observe(getViewLifecycleOwner(), isLoading -> {
            showLoading(isLoading);
        });

        // A false flag, posted when loading the CSV fails, leaves the content container empty.
        klmsViewModel.isConversationReady().observe(getViewLifecycleOwner(), isReady -> {
            if (isReady) {
                addStep1();
            }
        });
    }

    /**
     * Each true value replaces any dialog already shown with a new one kept in pDialog, which a
     * false cancels.
     */
    private void showLoading(Boolean isLoading) {
        // Compares with Boolean.TRUE by reference. An autoboxed true is that same instance, and a
        // null value takes the cancel branch.
        if (isLoading == Boolean.TRUE) {
            // requireContext throws once the fragment is detached, so the dialog is only built
            // while an activity is present.
            if (getActivity() != null) {
                if (pDialog != null) pDialog.cancel();
                pDialog = DialogUtils.getProgressDialog(requireContext(), getString(R.string.card_instalation_loader));
                pDialog.show();
            }
        } else {
            if (pDialog != null) pDialog.cancel();
        }
    }

    /**
     * Builds the header line from the theme title in extra-bold, a space, then "- " plus the
     * translated title in medium at the sp_11 size. For titles "Market" and "Au marché" it reads
     * "Market - Au marché", and TextUtils.concat keeps the spans of each piece.
     */
    private void displayData(SubThemeKLMS subThemeKLMS) {
        Typeface fontExtraBold = ResourcesCompat.getFont(requireContext(), R.font.poppins_extrabold);
        Typeface fontMedium = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium);

        String themeTitle = subThemeKLMS.getTitle();
        String subThemeTitle = "- " + subThemeKLMS.getTranslatedtitle();
        SpannableString themeTitleSpannableString = new SpannableString(themeTitle);
        themeTitleSpannableString.setSpan(new CustomTypefaceSpan("", fontExtraBold), 0, themeTitle.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        SpannableString subThemeTitleSpannableString = new SpannableString(subThemeTitle);
        subThemeTitleSpannableString.setSpan(new CustomTypefaceSpan("", fontMedium), 0, subThemeTitle.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // getDimensionPixelSize gives whole pixels, which is what AbsoluteSizeSpan expects when
        // built from a size alone.
        int size = requireContext().getResources().getDimensionPixelSize(R.dimen.sp_11);
        subThemeTitleSpannableString.setSpan(new AbsoluteSizeSpan(size), 0, subThemeTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        CharSequence cs = TextUtils.concat(themeTitleSpannableString, " ", subThemeTitleSpannableString);

        binding.header.tvSubThemeTitle.setText(cs);

    }


    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view goes away and the field is cleared, so a later
        // showLoading does not cancel a dialog tied to the old view.
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void initNavView() {
        // BaseFragment hook that hides the main navigation view on this screen; the cast assumes
        // the host is MainActivity, and the null check only covers a detached fragment.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.showNavView(false);
        }
    }

    @Override
    protected void initActionBar() {
        // Hides the action bar by passing false for both of MainActivity.showActionBar's flags.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.showActionBar(false, false);
        }
    }

}
