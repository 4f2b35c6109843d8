/*
 * Shows a sub-theme's quizzes as an expandable list in which at most one group stays open. The
 * sub-theme id arrives in the arguments during onAttach and is handed to KlmsQuestionViewModel in
 * onViewCreated. Each list the view model publishes through its LiveData becomes a fresh
 * QuizzAdapter. The group-expand listener and lastPosition share state, so opening a group
 * collapses the one opened before it.
 */
package com.meltavio.kajou.ui.klms.landing.dialogue.question;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.klms.landing.QuizzAdapter;
import com.meltavio.kajou.databinding.FragmentKlmsDialogueQuestionBinding;
import com.meltavio.kajou.ui.klms.model.QuizzChildrenModel;
import com.meltavio.kajou.ui.klms.model.QuizzParentModel;

import java.util.List;

public class KlmsQuestionFragment extends BaseFragment {


    private View view;

    public static final String KEY_SUB_THEME_ID = "KEY_SUB_THEME_ID";
    private FragmentKlmsDialogueQuestionBinding binding;
    private QuizzAdapter adapter;
    private NavController navController;
    /**
     * Bundle.getLong gives 0 when the key is absent, and the field also stays 0 when there are no
     * arguments at all.
     */
    private long subThemeId;
    private KlmsQuestionViewModel klmsViewModel;
    /**
     * Index of the group expanded most recently; -1 means no group has been opened yet on this
     * view.
     */
    private int lastPosition = -1;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            subThemeId = getArguments().getLong(KEY_SUB_THEME_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_klms_dialogue_question, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        // The view model is scoped to this fragment and survives view re-creation, but initData is
        // still called again each time a new view is created.
        klmsViewModel = new ViewModelProvider(this).get(KlmsQuestionViewModel.class);
        klmsViewModel.initData(requireContext(), subThemeId);
        initViews();
        initObservers();
    }


    private void initViews() {
        // Expanding group 4 while group 1 is open collapses 1 and stores 4. Expanding the group
        // already stored collapses nothing, and the first expansion only records its position.
        binding.rvQuizz.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // collapse the old expanded group, if not the same
                // as new group to expand
                if (lastPosition != -1 && groupPosition != lastPosition) {
                    binding.rvQuizz.collapseGroup(lastPosition);
                }

                lastPosition = groupPosition;
            }
        });
    }

    private void initObservers() {
        // Bound to the view's lifecycle, so updates stop once the view is destroyed and never
        // reach a binding whose view is gone.
        klmsViewModel.getListQuizzLiveData().observe(getViewLifecycleOwner(), new Observer<List<QuizzParentModel>>() {
            @Override
            public void onChanged(List<QuizzParentModel> quizzParentModels) {
                displayData(quizzParentModels);
            }
        });
    }


    private void displayData(List<QuizzParentModel> data) {
        // Each emission builds a new adapter over the whole list rather than updating the previous
        // adapter, so expansion state held by the old adapter is not carried over.
        adapter = new QuizzAdapter(data, new QuizzAdapter.QuizzListener() {
            @Override
            public void clickChildItem(int position, QuizzChildrenModel item) {

            }
        });
        binding.rvQuizz.setAdapter(adapter);

    }
}
