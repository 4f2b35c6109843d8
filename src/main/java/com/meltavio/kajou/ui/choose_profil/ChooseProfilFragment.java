/*
 * Full-screen profile picker without the bottom navigation. It lists the current account's users
 * in a two-column grid, and a tap asks the shared user view model to make that user current. The
 * outcome comes back through the status LiveData. On success the fragment navigates to the card
 * state screen and resets the status so it cannot fire again. While started, the window may draw
 * under the system bars.
 */
package com.meltavio.kajou.ui.choose_profil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.UserViewModel;
import com.meltavio.kajou.adapters.ChooseProfilAdapter;
import com.meltavio.kajou.database.entities.User;

import java.util.List;

public class ChooseProfilFragment extends BaseFragment implements ChooseProfilAdapter.ChooseProfilListener {

    private ChooseProfilViewModel manageProfilViewModel;
    private RecyclerView recyclerView;
    private ChooseProfilAdapter adapter;
    private NavController navController;
    List<User> userMyList;

    @Override
    public void onStart() {
        super.onStart();
        // Content extends under the system bars while this screen is started; onStop clears the
        // flag so the next screen lays out normally.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_choose_profil, container, false);
        return root;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        recyclerView = view.findViewById(R.id.rv_manage_profil);
        // Bound to the view lifecycle so the observer is dropped with the view. LiveData delivers
        // its latest value to each new observer, which is why processResult resets the status
        // after use.
        getUserBaseViewModel().getStatusResult().observe(getViewLifecycleOwner(), statusResult -> processResult(statusResult));
        // getValue() takes the list as it is at this moment. Later updates to that LiveData never
        // reach the adapter.
        userMyList = getUserBaseViewModel().getCurrentAccountUserList(getContext(), true).getValue();
        loadRessources();
    }
    private void loadRessources() {
        this.adapter = new ChooseProfilAdapter(getActivity(), userMyList, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        // This runs from onViewCreated, before onStart adds the flag again, so the window is still
        // in no-limits mode while the screen is started.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
    @Override
    public void selectProfil(User user) {
        // No navigation happens here; it waits until the view model posts SUCCESS_RESULT to the
        // status observed in onViewCreated.
        getUserBaseViewModel().selectCurrentUser(user, getContext());
    }
    private void processResult(UserViewModel.StatusResult statusResult) {
        if(UserViewModel.StatusResult.SUCCESS_RESULT == statusResult){
            navController.navigate(R.id.action_navigation_card_state);
            // Cleared after navigating so that an observer attached later, for example when this
            // screen is shown again, does not receive SUCCESS and navigate a second time.
            getUserBaseViewModel().setStatusResult(null);
        }
    }

    @Override
    protected void initNavView() {
        // Hides the bottom navigation; this is skipped when the fragment is detached and
        // getActivity() returns null.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.showNavView(false);
        }
    }

    @Override
    protected void setSystemStatusBarColor() {
    }
}
