/*
 * Shows a list of cards as logo images and reports a tapped card to the CmsCardHttpListener given
 * at construction. Every row inflates the same layout, and onBindViewHolder loads the card's logo
 * through Picasso and sets the row's click handler.
 */
package com.meltavio.kajou.adapters.cms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.MyCards;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CmsCardHttpAdapter extends RecyclerView.Adapter<CmsCardHttpAdapter.MyAdapterViewHolder> {
    private List<MyCards> cards;
    private final CmsCardHttpListener mListener;
    private Context context;

    public CmsCardHttpAdapter(List<MyCards> tableauCards, CmsCardHttpListener mListener) {
        this.cards= tableauCards;
        this.mListener = mListener;
    }

    @Override
    public MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate layout
        int layoutId = R.layout.item_cms_card_custom;
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        context = parent.getContext();

        return new MyAdapterViewHolder(v);

    }

    @Override
    public void onBindViewHolder(MyAdapterViewHolder holder, int position) {
        MyCards card = cards.get(position);
        // A null card leaves the holder untouched, so a recycled row keeps its previous image and
        // click handler.
        if(card!=null){
            holder.initImage(card);
            holder.rootView.setOnClickListener(v -> {
                mListener.onSelectMyCard(card);
            });
        }
    }


    @Override
    public int getItemCount() {
        return (cards != null) ? cards.size() :  0;
    }


    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCard;
        ConstraintLayout rootView;

        public MyAdapterViewHolder(View v) {
            super(v);
            ivCard = v.findViewById(R.id.iv_card);
            rootView = v.findViewById(R.id.rootView);
        }


      private void initImage(MyCards card){
            try {
                String imagePath = card.getLogo();
                // Loads the logo resized to 400 by 230; an exception thrown while starting the
                // load is printed and the row keeps whatever image it had.
                Picasso.get().load(imagePath).resize(400, 230).into(ivCard);
            }catch (Exception e){
                e.printStackTrace();
            }
        }



    }
    /**
     * Receives the card whose row was tapped.
     */
    public interface CmsCardHttpListener{
        void onSelectMyCard(MyCards card);
    }

}
