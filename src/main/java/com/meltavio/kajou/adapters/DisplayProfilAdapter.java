/*
 * Displays the account's profiles as a read-only list, each row showing a user's first name, with
 * no click handling.
 */
package com.meltavio.kajou.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.User;

import java.util.List;

public class DisplayProfilAdapter extends RecyclerView.Adapter<DisplayProfilAdapter.MyAdapterViewHolder> {
    private Context mContext;
    private List<User> mData;
    View view;

    public DisplayProfilAdapter(Context mContext, List<User> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the context given at construction, with attachToRoot false so RecyclerView
        // can attach the row.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_profil_account, parent, false);
        return new MyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyAdapterViewHolder holder, final int position) {
        holder.tvChooseProfileName.setText(mData.get(position).getFirstname());
    }

    @Override
    public int getItemCount() {
        // mData must be non-null, since size() is called without a guard.
        return mData.size();
    }

    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBgChooseProfile;
        TextView tvChooseProfileName;

        public MyAdapterViewHolder(View itemView) {
            super(itemView);

            // The background image is looked up but never set in onBindViewHolder, so it shows
            // whatever the layout defines.
            ivBgChooseProfile = itemView.findViewById(R.id.ivBgChooseProfile);
            tvChooseProfileName = itemView.findViewById(R.id.tvChooseProfileName);
        }
    }

}
