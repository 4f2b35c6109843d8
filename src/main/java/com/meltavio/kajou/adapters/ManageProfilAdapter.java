/*
 * Shows each User's first name in an item_manage_profil row with an image button. Users whose
 * image is not the new_user_black drawable are editable: binding their row writes the first name
 * to "datapass.txt" through Function.writeToFile, and tapping the button navigates to the
 * edit-profile screen. Other rows have no click action.
 */
package com.meltavio.kajou.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.entities.User;

import java.util.List;

public class ManageProfilAdapter extends RecyclerView.Adapter<ManageProfilAdapter.MyAdapterViewHolder> {
    private List<User> mData;
    private Context mContext;
    View view;

    /**
     * The users list is stored by reference and read on every bind.
     */
    public ManageProfilAdapter(Context context, List<User> users) {
       this.mContext = context;
       this.mData = users;
    }

    @Override
    public MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view= LayoutInflater.from(mContext).inflate(R.layout.item_manage_profil,parent,false);
        MyAdapterViewHolder vHolder = new MyAdapterViewHolder(view);
        return vHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        holder.tvChooseProfileName.setText(mData.get(position).getFirstname());
        // A user still showing the new_user_black placeholder image is treated as not editable.
        if(mData.get(position).getImage() != R.drawable.new_user_black) {
            // The file is written while the row is being bound, not when it is tapped.
            Function.writeToFile("datapass.txt", mData.get(position).getFirstname(), holder.ibChooseProfile.getContext());
            holder.ibChooseProfile.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_navigation_manage_profil_to_navigation_edit_profil));
        } else {
            // Clearing the listener matters because rows are recycled, and a reused button could
            // otherwise keep an editable user's navigation.
            holder.ibChooseProfile.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView tvChooseProfileName;
        ImageButton ibChooseProfile;

        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            ibChooseProfile = (ImageButton) itemView.findViewById(R.id.ibChooseProfile);
            tvChooseProfileName = (TextView) itemView.findViewById(R.id.tvChooseProfileName);
        }
    }

}
