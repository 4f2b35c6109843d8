/*
 * Lets the user choose a destination language for the source language passed in the arguments. The
 * view model loads the list from the source ISO code, and the list observer shows the first
 * entry's header logo and fills the adapter. A tap toggles the row at once, and after one second
 * without another tap it saves the language name and calls getBonjourNew. When the view model
 * publishes a cards value, the screen optionally fetches the KLMS configuration, then marks
 * language selection complete and moves on. It returns to the badge screen when CHANGE_LANGUAGE is
 * set, and otherwise goes to the nickname screen.
 */
package com.meltavio.kajou.ui.languages.destination;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.klms.LanguageSelectionAdapter;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.databinding.FragmentKlmsDestinationLanguageBinding;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.httpcards.KLMSHttpManager;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.meltavio.kajou.ui.dialog.DialogUtils;
import com.meltavio.kajou.ui.klms.model.LanguageModel;
import com.developer.kalert.KAlertDialog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class KlmsDestinationLanguageFragment extends BaseFragment {

    private FragmentKlmsDestinationLanguageBinding binding;
    private View view;
    NavController navController;
    private KlmsDestinationLanguageViewModel klmsViewModel;
    private LanguageSelectionAdapter mAdapter;
    private Handler mHandler;
    /**
     * Keeps "" only when there are no arguments at all. getString replaces it with null if the key
     * is absent.
     */
    private String isoLanguageSource = "";
    private KAlertDialog pDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.isoLanguageSource = getArguments().getString("SELECTED_SOURCE_LANGUAGE_ISO");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The left menu stays locked while the fragment is attached, and onDetach unlocks it.
        lockLeftMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears FLAG_LAYOUT_NO_LIMITS each time the screen resumes, so the window is laid out
        // within the screen bounds again.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        lockLeftMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_klms_destination_language, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        klmsViewModel = new ViewModelProvider(this).get(KlmsDestinationLanguageViewModel.class);
        klmsViewModel.initData(requireContext(), isoLanguageSource);
        initViews();
        initObservers();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen before the one-second delay ends drops the pending save and call. The
        // handler is nulled, so the next tap creates a new one.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    private void initViews() {
        mAdapter = new LanguageSelectionAdapter(requireContext(), new ArrayList<>());
        mAdapter.setCallback(new LanguageSelectionAdapter.OnSelectLanguageCallback() {
            @Override
            public void onDestinationLanguageSelection(LanguageModel model, int position) {
                // Read at tap time from the LiveData's current value, which is null if nothing has
                // been set yet.
                User currentUser = (User) getUserBaseViewModel().getCurrentUser(getContext()).getValue();
                // The row's look updates at once, while the save and the view-model call wait for
                // the delay below.
                setLanguageSelection(klmsViewModel.getDestinationLiveData().getValue(), position);
                // Each tap removes the pending runnable before posting a new one. For taps at 0 ms
                // and 600 ms, only the second tap's runnable runs, at 1600 ms.
                if (mHandler == null) {
                    mHandler = new Handler();
                } else {
                    mHandler.removeCallbacksAndMessages(null);
                }
                mHandler.postDelayed(() -> {
                    // Runs for the tapped model even if that tap toggled it off. The code is the
                    // app language plus "_" plus the destination ISO code, so "fr" and "en" give
                    // "fr_en".
                    KajouSharedPrefs.getInstance(requireContext()).saveDataString("LANGUAGE_NAME_DESTINATION", model.getDestinationLanguageKLMS().getOriginalName());
                    klmsViewModel.getBonjourNew(getContext(), currentUser, KajouSharedPrefs.getInstance(requireContext()).getDataString("LANGUAGE_APP") + "_" + model.getDestinationLanguageKLMS().getIsocode(), KajouSharedPrefs.getInstance(requireContext()).getDataString("LANGUAGE_NAME_SOURCE"), model.getDestinationLanguageKLMS().getOriginalName());
                }, 1000);
            }

            // Source-language taps have no effect on this screen.
            @Override
            public void onSourceLanguageSelection(LanguageModel model, int position) {

            }
        });

        binding.rvSelection.setAdapter(mAdapter);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.popBackStack();
            }
        });
    }

    /**
     * Keeps at most one row selected. The tapped row is toggled, any other selected row is
     * cleared, and only changed rows are notified. With row 1 selected, tapping row 3 notifies
     * rows 1 and 3. Tapping row 3 again leaves nothing selected.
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
        // Bound to the view lifecycle, so the observers stop when the view is destroyed. A null or
        // empty list leaves the logo and adapter unchanged.
        klmsViewModel.getDestinationLiveData().observe(getViewLifecycleOwner(), list -> {
            if (list != null && !list.isEmpty()) {
                Picasso.get().load(list.get(0).getDestinationLanguageKLMS().getHeaderLogo()).into(binding.ivTitle);
                mAdapter.refresh(list);
            }
        });

        klmsViewModel.getMyCards().observe(getViewLifecycleOwner(), myCards -> {
            // A missing argument counts as false.
            boolean isChangeLanguage = getArguments() != null && getArguments().getBoolean("CHANGE_LANGUAGE");
            // With no cards, the HTTP configuration step is skipped entirely.
            if (myCards == null) {
                KajouSharedPrefs.getInstance(requireContext()).saveDataBoolean("COMPLETE_LANGUAGE_SELECTION", true);
                if (isChangeLanguage) {
                    // Pops back to the badge screen and keeps it, because inclusive is false.
                    navController.popBackStack(R.id.navigation_KlmsBadgeV2Fragment, false);
                } else {
                    navController.navigate(R.id.navigation_nick_name);
                }
            } else {
                showLoading(true);
                // Success and server failure end the same way. Both close the dialog, mark
                // selection complete, and navigate, so a failed request does not block the flow.
                KLMSHttpManager.getConfigKLMS(getContext(), myCards, new OnApiListener<MyCards>() {
                    @Override
                    public void onSuccess(MyCards response) {
                        showLoading(false);
                        KajouSharedPrefs.getInstance(requireContext()).saveDataBoolean("COMPLETE_LANGUAGE_SELECTION", true);

                        if (isChangeLanguage) {
                            navController.popBackStack(R.id.navigation_KlmsBadgeV2Fragment, false);
                        } else {
                            navController.navigate(R.id.navigation_nick_name);
                        }
                    }

                    @Override
                    public void onServerFailure(Exception e) {
                        // Runs the base listener's failure handling before this screen's handling.
                        super.onServerFailure(e);
                        showLoading(false);
                        KajouSharedPrefs.getInstance(requireContext()).saveDataBoolean("COMPLETE_LANGUAGE_SELECTION", true);
                        if (isChangeLanguage) {
                            navController.popBackStack(R.id.navigation_KlmsBadgeV2Fragment, false);
                        } else {
                            navController.navigate(R.id.navigation_nick_name);
                        }
                    }
                });
            }
        });
    }

    /**
     * Any value other than Boolean.TRUE, including null, hides the dialog.
     */
    private void showLoading(Boolean isLoading) {
        if (isLoading != Boolean.TRUE) {
            if (pDialog != null) {
                pDialog.cancel();
            }
        } else {
            if (getActivity() != null) {
                // A new dialog is made on each show, and pDialog keeps only the latest one for
                // cancel.
                pDialog = DialogUtils.getProgressDialog(requireContext(), getString(R.string.card_instalation_loader));
                pDialog.show();
            }
        }
    }



    /**
     * Hides the main navigation bar while this screen is shown.
     */
    @Override
    protected void initNavView() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null)
            mainActivity.showNavView(false);
    }

    /**
     * Hides the action bar for this screen.
     */
    @Override
    protected void initActionBar() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null)
            mainActivity.showActionBar(false, false);
    }
}
