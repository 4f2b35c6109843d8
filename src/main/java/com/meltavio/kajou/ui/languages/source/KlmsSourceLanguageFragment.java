/*
 * Shows the list of app (source) languages and lets the user pick one. The view model loads the
 * list, and the observer marks the entry matching the saved LANGUAGE_APP code. A tap that leaves
 * an item selected schedules navigation to the destination-language screen one second later. When
 * the fragment pauses, a choice that differs from the stored one is saved, the locale is applied
 * and the activity is recreated. Six quick taps on the header image toggle a test-mode flag that
 * switches which language list is loaded.
 */
package com.meltavio.kajou.ui.languages.source;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.LocaleHelper;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.klms.LanguageSelectionAdapter;
import com.meltavio.kajou.databinding.FragmentKlmsLanguageBinding;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.ui.klms.model.LanguageModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class KlmsSourceLanguageFragment extends BaseFragment {

    private View view;
    NavController navController;
    private FragmentKlmsLanguageBinding binding;
    private KlmsSourceLanguageViewModel klmsViewModel;
    /**
     * Delays navigation after a language tap; onPause clears it so a pending navigation cannot
     * fire after the screen is paused.
     */
    private Handler mHandler;
    private LanguageSelectionAdapter mAdapter;
    private Handler mClickHandler;
    /**
     * Counts taps on the header image; each tap reposts a one-second reset, so only quick
     * consecutive taps add up.
     */
    private int countClick = 0;
    /**
     * ISO code of the chosen language. It is first read from LANGUAGE_APP and replaced when a tap
     * leads to navigation; onPause compares it with the stored value.
     */
    private String languageSelected;
    private static final String TAG = "KLMSHttpManager";
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        lockLeftMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the no-limits layout flag each time this screen resumes, so its layout stays
        // inside the system bars.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        lockLeftMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_klms_language, container, false);
        languageSelected = KajouSharedPrefs.getInstance(requireContext()).getDataString("LANGUAGE_APP");
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        klmsViewModel = new ViewModelProvider(this).get(KlmsSourceLanguageViewModel.class);
        // Starts loading at once; the observer registered in initObservers receives the list when
        // the view model sets it.
        klmsViewModel.initData(requireContext());
        initViews();
        initObservers();
    }

    private void initViews() {
        mAdapter = new LanguageSelectionAdapter(requireContext(), new ArrayList<>());
        mAdapter.setCallback(new LanguageSelectionAdapter.OnSelectLanguageCallback() {
            @Override
            public void onSourceLanguageSelection(LanguageModel item, int position) {
                setLanguageSelection(klmsViewModel.getDestinationLiveData().getValue(), position);
                // Navigation is scheduled only when the tapped item ends up selected; tapping the
                // selected item again deselects it and schedules nothing.
                if (item.isSelected()) {
                    if (mHandler == null) {
                        mHandler = new Handler();
                    } else {
                        // Removing earlier callbacks makes a quick second tap restart the
                        // one-second wait instead of navigating twice.
                        mHandler.removeCallbacksAndMessages(null);
                    }
                    mHandler.postDelayed(() -> {
                        // languageSelected changes only here, just before navigating. Navigating
                        // away pauses this fragment, and onPause then persists the new language.
                        languageSelected = item.getSourceLanguageKLMS().getIsocode();
                        // The CHANGE_LANGUAGE flag is passed on unchanged and defaults to false
                        // when there are no arguments.
                        boolean isChangeLanguage = getArguments() != null && getArguments().getBoolean("CHANGE_LANGUAGE");
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("CHANGE_LANGUAGE", isChangeLanguage);
                        bundle.putString("SELECTED_SOURCE_LANGUAGE_ISO", languageSelected);
                        navController.navigate(R.id.navigation_klms_destination_language, bundle);
                    }, 1000);
                }
            }

            @Override
            public void onDestinationLanguageSelection(LanguageModel item, int position) {

            }
        });
        binding.rvSelection.setAdapter(mAdapter);
        binding.tv1.setText(getSpannableStringContact(getString(R.string.contact_us_language_2), 0, getString(R.string.contact_us_language_2).length()));
        binding.tv1.setMovementMethod(LinkMovementMethod.getInstance());
        binding.ivTitle.setOnClickListener(view -> {
            countClick++;
            Log.d(TAG, "###countClick:"+countClick);
            // Example: with taps 300 ms apart, the sixth tap sees countClick equal to 6 and flips
            // LANGUAGE_HIDDEN_FILES. A gap over one second resets the count to 0, and a seventh
            // quick tap does nothing.
            if(countClick == 6) {
                if(KajouSharedPrefs.getInstance(requireContext()).getDataBoolean("LANGUAGE_HIDDEN_FILES")) {
                    Toast.makeText(getContext(), "Test mode : OFF", Toast.LENGTH_SHORT).show();
                    KajouSharedPrefs.getInstance(requireContext()).saveDataBoolean("LANGUAGE_HIDDEN_FILES", false);
                }else {
                    Toast.makeText(getContext(), "Test mode : ON", Toast.LENGTH_SHORT).show();
                    KajouSharedPrefs.getInstance(requireContext()).saveDataBoolean("LANGUAGE_HIDDEN_FILES", true);
                }
                // Reloads so the list switches between the hidden and the regular source according
                // to the new flag.
                klmsViewModel.initData(requireContext());
            }
            if (mClickHandler != null) {
                mClickHandler.removeCallbacksAndMessages(null);
                mClickHandler = null;
            }
            mClickHandler = new Handler();
            mClickHandler.postDelayed(() -> countClick = 0, 1000);
        });
    }

    /**
     * Makes the range from start to end tappable, colored and bold; the caller passes the whole
     * string. A tap opens a fixed external URL through an ACTION_VIEW intent.
     */
    private SpannableString getSpannableStringContact(String textInit, int start, int end) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=10000000000"));
                requireContext().startActivity(intent);
            }
        };
        SpannableString spannableString = new SpannableString(textInit);
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_02335C)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
        return spannableString;
    }

    /**
     * Keeps at most one item selected. The item at position flips its state, and any other
     * selected item is cleared. The adapter is notified only for rows that changed. A null list,
     * as before data arrives, is ignored.
     */
    private void setLanguageSelection(List<LanguageModel> list, int position) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    list.get(i).setSelected(!list.get(i).isSelected());
                    mAdapter.notifyItemChanged(i);
                } else if (list.get(i).isSelected()) {
                    list.get(i).setSelected(false);
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    private void initObservers() {
        klmsViewModel.getDestinationLiveData().observe(getViewLifecycleOwner(), list -> {
            // Null or empty results are ignored, so the list already shown stays on screen.
            if (list != null && !list.isEmpty()) {
                //check selected
                for (LanguageModel item : list) {
                    // Marks only the entry matching the current choice; if none matches, nothing
                    // shows as selected.
                    if (item.getSourceLanguageKLMS().getIsocode().equals(languageSelected)) {
                        item.setSelected(true);
                    } else {
                        item.setSelected(false);
                    }
                }
                // The header image comes from the first language in the list.
                Picasso.get().load(list.get(0).getSourceLanguageKLMS().getHeaderLogo()).into(binding.ivTitle);
                mAdapter.refresh(list);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Acts only when the choice differs from the stored LANGUAGE_APP. It saves the new code
        // and the matching language's original name, applies that locale, then recreates the
        // activity so the new language takes effect.
        if (languageSelected != null && !KajouSharedPrefs.getInstance(getContext()).getDataString("LANGUAGE_APP").equals(languageSelected)) {
            KajouSharedPrefs.getInstance(requireContext()).saveDataString("LANGUAGE_APP", languageSelected);
            if(klmsViewModel.getDestinationLiveData().getValue() != null ) {
                for (LanguageModel kLmsLanguage : klmsViewModel.getDestinationLiveData().getValue()) {
                    if (kLmsLanguage.getSourceLanguageKLMS().getIsocode().equals(languageSelected)) {
                        KajouSharedPrefs.getInstance(requireContext()).saveDataString("LANGUAGE_NAME_SOURCE", kLmsLanguage.getSourceLanguageKLMS().getOriginalName());
                    }
                }
            }
            LocaleHelper.setLocale(getContext(), KajouSharedPrefs.getInstance(getContext()).getDataString("LANGUAGE_APP"));
            requireActivity().recreate();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    protected void initNavView() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null)
            activity.showNavView(false);
    }

    @Override
    protected void initActionBar() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null)
            activity.showActionBar(false, false);
    }
}
