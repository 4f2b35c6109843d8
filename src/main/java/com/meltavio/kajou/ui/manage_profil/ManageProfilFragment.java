/*
 * Shows a two-column grid of profiles: the stored users that share the active user's phone number,
 * followed by a placeholder entry for adding a user. Users come from UserDao, the placeholder
 * carries the token stored under tokenFirebase, ManageProfilAdapter renders the list, and the back
 * arrow navigates up.
 */
package com.meltavio.kajou.ui.manage_profil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.ManageProfilAdapter;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.user.UserDao;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;

import java.util.Iterator;
import java.util.List;

public class ManageProfilFragment extends BaseFragment {

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_profil, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserDao userDao = BSFDatabase.getDataBase(getActivity()).userDao();
        List<User> list = userDao.getAllUsers();
        Iterator<User> iterator = list.iterator();
        // Removes through the iterator, so the list can change during the walk, every user whose
        // phone number differs from the active user's; getActiveUser is queried again for each
        // user.
        while (iterator.hasNext()) {
            User user = iterator.next();
            if(!user.getPhoneNumber().equals(userDao.getActiveUser().getPhoneNumber())){
                iterator.remove();
            }
        }
        String token = KajouSharedPrefs.getInstance(getContext())
                    .getDataString("tokenFirebase");
        // Placeholder with id 1 and the add_user string as both names, drawn with the new-user
        // icon and black border, appended last so it fills the final grid cell.
        User newUser = new User(1,
                getString(R.string.add_user), getString(R.string.add_user),
                "", "",
                "", "",
                "", "",
                "", "",
                false, R.drawable.new_user_black, R.drawable.border_cardview_profile_black,
                "","",
                false,"",token,"");

        list.add(newUser);

        RecyclerView recyclerView = view.findViewById(R.id.rv_manage_profil);
        ManageProfilAdapter adapter = new ManageProfilAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
        // Two columns, laid out vertically and not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2,RecyclerView.VERTICAL, false));

        ImageView backArrow = view.findViewById(R.id.iv_return_account);
        backArrow.setOnClickListener(v -> Navigation.findNavController(v).navigateUp());
    }
}
