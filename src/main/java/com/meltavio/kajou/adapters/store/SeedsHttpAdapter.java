/*
 * Shows a list of seeds as cards with a title, a theme, a summary line built by SeedUtils and an
 * image from the URL given by ECardHttpManager. A tapped seed is reported to the
 * SeedsHttpListener. The context needed for the summary is taken from the parent in
 * onCreateViewHolder, which RecyclerView runs before binding any holder it creates.
 */
package com.meltavio.kajou.adapters.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.config.SeedUtils;
import com.meltavio.kajou.database.entities.Seeds;
import com.meltavio.kajou.services.httpcards.ECardHttpManager;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SeedsHttpAdapter extends RecyclerView.Adapter<SeedsHttpAdapter.MySeedAdapterViewHolder> {

    private List<Seeds> seeds;
    /**
     * Captured from the parent view in onCreateViewHolder, so it is null until the first holder is
     * created.
     */
    private Context context;
    private final SeedsHttpListener mListener;



    public SeedsHttpAdapter(List<Seeds> seeds, SeedsHttpListener listener) {
        this.seeds = seeds;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public MySeedAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int id = R.layout.item_seed;
        View view = LayoutInflater.from(parent.getContext()).inflate(id, parent, false);
        context = parent.getContext();
        return new MySeedAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MySeedAdapterViewHolder MySeedAdapterViewHolder, int position) {

        Seeds seed = seeds.get(position);
        // A null entry still occupies a row but is left unbound.
        if (seed != null) {
            MySeedAdapterViewHolder.tvTitle.setText((seed.getTitre()));
            MySeedAdapterViewHolder.tvThematique.setText(seed.getThematique());

            String seedInfo = SeedUtils.buildInfoSeed(seed, context);
            MySeedAdapterViewHolder.tvContent.setText(seedInfo);


            // The image is requested only when the path is not blank.
            if (!seed.getImage_path().trim().equals("")) {
                MySeedAdapterViewHolder.initImage(seed);
            }

            // A new listener per bind, capturing the seed at this position.
            MySeedAdapterViewHolder.rootView.setOnClickListener( View_ ->{
                mListener.onSelectSeed(seed);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return (seeds != null ? seeds.size() : 0);
    }



    public static class MySeedAdapterViewHolder extends RecyclerView.ViewHolder {


        TextView tvTitle;
        TextView tvContent;
        TextView tvThematique;
        ImageView ivCard;

        RecyclerView rvMyGraines;
        RelativeLayout rootView;



        public MySeedAdapterViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_title_seed);
            rvMyGraines = itemView.findViewById(R.id.rv_my_graines);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvThematique = itemView.findViewById(R.id.tv_thematique);
            ivCard = itemView.findViewById(R.id.iv_card);
            rootView = itemView.findViewById(R.id.rootView);
        }



        /**
         * Resolves the card's image URL from the seed and loads it into the card, with no
         * placeholder or error image.
         */
        private void initImage(Seeds seed) {
            String imageUrl = ECardHttpManager.getCardPhotoUrlSeed(seed);
            Picasso.get()
                    .load(imageUrl)
                    .into(ivCard);
        }
    }



    public interface SeedsHttpListener {
        void onSelectSeed(Seeds seeds);

    }
}
