/*
 * Lists user profiles by first name, each as a button. An entry whose image equals the new_user
 * drawable acts as an add-profile button that follows a navigation action; any other entry passes
 * its user to the ChooseProfilListener supplied at construction.
 */
package com.meltavio.kajou.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.User;

import java.util.List;

public class ChooseProfilAdapter extends RecyclerView.Adapter<ChooseProfilAdapter.MyAdapterViewHolder> {
    private Context mContext;
    private List<User> mData;
    View view;
    private ChooseProfilListener mListener;

    public interface ChooseProfilListener {
        void selectProfil(User user);
    }

    public ChooseProfilAdapter(Context mContext, List<User> mData, ChooseProfilListener mListener) {
        this.mContext = mContext;
        this.mData = mData;
        this.mListener = mListener;
    }

    @Override
    public MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters but attachToRoot is false because
        // RecyclerView attaches the row itself.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_profil, parent, false);
        return new MyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyAdapterViewHolder holder, final int position) {
        holder.tvChooseProfileName.setText(mData.get(position).getFirstname());

        // The add-profile entry is recognised by comparing the stored drawable resource id as an
        // int, not by any user field.
        if (mData.get(position).getImage() == R.drawable.new_user) {
            holder.ibChooseProfile.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_navigation_choose_profil_to_navigation_add_profil));
        } else {
            holder.ibChooseProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position given at bind time, so the user sent is the one at that
                    // index in mData when the listener fires.
                    mListener.selectProfil(mData.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here; unlike some sibling adapters there is no null guard.
        return mData.size();
    }

    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageButton ibChooseProfile;
        TextView tvChooseProfileName;

        public MyAdapterViewHolder(View itemView) {
            super(itemView);

            ibChooseProfile = itemView.findViewById(R.id.ibChooseProfile);
            tvChooseProfileName = itemView.findViewById(R.id.tvChooseProfileName);
        }
    }

}
