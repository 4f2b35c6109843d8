/*
 * Collects the user's nickname. The verify button hides the keyboard, stores non-empty input in
 * shared preferences, then either returns to the previous screen or goes on to the language
 * introduction. The CHANGE_NICK_NAME argument chooses between these two exits, so one screen
 * serves both first-time setup and later edits. The side menu is locked while the fragment is
 * attached, and the bottom navigation and action bar are hidden.
 */
package com.meltavio.kajou.ui.languages.nickname;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.config.KeyboardUtils;
import com.meltavio.kajou.databinding.FragmentNickNameBinding;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;

public class NickNameFragment extends BaseFragment {
    private View view;
    private FragmentNickNameBinding binding;
    NavController navController;

    /**
     * Locks the side menu for as long as the fragment is attached; onDetach unlocks it, so the two
     * must stay paired.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        lockLeftMenu(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        lockLeftMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_nick_name, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        initViews();
        initObservers();
    }

    private void initViews() {
        binding.ivBack.setOnClickListener(view -> navController.popBackStack());
        binding.buttonVerifier.setOnClickListener(view -> {
            KeyboardUtils.showKeyboard(false, (MainActivity) getActivity(), view);
            // Empty input only hides the keyboard: nothing is saved and the screen stays open.
            if(!TextUtils.isEmpty(binding.edtNickName.getText())){
                KajouSharedPrefs.getInstance(requireContext()).saveDataString("NICK_NAME_USER", binding.edtNickName.getText().toString());
                // A missing argument bundle counts as first-time setup and leads forward to the
                // language introduction rather than back.
                if (getArguments() != null && getArguments().getBoolean("CHANGE_NICK_NAME")) {
                    navController.popBackStack();
                }else {
                    navController.navigate(R.id.navigation_klms_introduce_language);
                }
            }
        });
    }

    @Override
    protected void initNavView() {
        MainActivity activity = (MainActivity) getActivity();
        if(activity != null) activity.showNavView(false);
    }

    @Override
    protected void initActionBar() {
        MainActivity activity = (MainActivity) getActivity();
        if(activity != null) activity.showActionBar(false, false);
    }

    private void initObservers() {
    }

}
