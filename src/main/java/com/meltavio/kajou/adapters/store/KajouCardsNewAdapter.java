/*
 * Binds a list of card entries into RecyclerView rows. Each row shows a title, a short description
 * in the app's language, an image loaded by Picasso, an availability sentence and French or Wolof
 * badges. onCreateViewHolder inflates a row whose holder looks up its views once, and
 * onBindViewHolder fills them from the entry at the given position and stores that position in the
 * holder. A tap on the card passes the bound entry to the listener given to
 * setOnItemClickListener. That field is read when the tap happens, so the listener can be set
 * after binding.
 */
package com.meltavio.kajou.adapters.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.Availability;
import com.meltavio.kajou.database.entities.ListKajouCard;
import com.meltavio.kajou.database.entities.mescartes.LanguageCard;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class KajouCardsNewAdapter extends RecyclerView.Adapter<KajouCardsNewAdapter.MyAdapterViewHolder> {
    private static final String TAG = "KajouCardsNewAdapter";
  /**
   * Kept by reference rather than copied, so the caller's later edits to this list appear once the
   * adapter is notified; a null list shows no rows.
   */
  private ArrayList<ListKajouCard> mData;
    private Context mContext;
    View view;
    /**
     * Null until setOnItemClickListener is called; taps are dropped while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public KajouCardsNewAdapter(Context mContext,ArrayList<ListKajouCard> list) {
        this.mContext = mContext;
        this.mData = list;

    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent lets the row's layout params resolve against the RecyclerView, while
        // false leaves attaching the row to the RecyclerView itself.
        view= LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_kajou_card,parent,false);
        return  new MyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull  MyAdapterViewHolder holder, int position) {
        ListKajouCard listKajoucard = mData.get(position);
        holder.title_kajou_card.setText(listKajoucard.getTitre());
        // The short description holds text per language, and the app_language string resource
        // supplies the code that picks which one is shown.
        holder.desc_kajou_card.setText(listKajoucard.getDescriptionCourte().getFromCountryCode(mContext.getString(R.string.app_language)));
        // Recorded so the tap handler below looks up the entry this row was bound to.
        holder.position = position;
        Picasso.get().load(listKajoucard.getImage()).into(holder.image_card_kajou);
        holder.handleAvailability(mContext,listKajoucard.getAvailability());
        holder.handleLanguage(listKajoucard.getLanguage());

        // A new handler replaces the old one on each bind, so a recycled row never reports the
        // entry it showed before.
        holder.card_kajou
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null && holder.position != RecyclerView.NO_POSITION) {
                            onItemClickListener.onItemClick(mData.get(holder.position));
                        }
                    }
                });

    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Receives the tapped entry itself, not its position.
     */
    public interface OnItemClickListener{
        void onItemClick(ListKajouCard item);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Holds the row's views, found once when the row is inflated, plus the position of the last
     * bind.
     */
    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {
       ImageView image_card_kajou;
       TextView title_kajou_card;
       TextView desc_kajou_card;
       TextView available_kajou_card;
       LinearLayout card_kajou;
       TextView tvLangFr;
       TextView tvLangWolof;
       RelativeLayout relFrancais;
       RelativeLayout relWolof;
        int position;

        public MyAdapterViewHolder(@NonNull  View itemView) {
            super(itemView);
            card_kajou = itemView.findViewById(R.id.card_kajou);
            image_card_kajou = itemView.findViewById(R.id.image_card_kajou);
            title_kajou_card = itemView.findViewById(R.id.title_kajou_card);
            desc_kajou_card = itemView.findViewById(R.id.desc_kajou_card);
            available_kajou_card = itemView.findViewById(R.id.available_kajou_card);

             // Both language badges start hidden; handleLanguage hides them again before showing an item's badges.
             relFrancais = itemView.findViewById(R.id.langue_francais);
            relFrancais.setVisibility(View.GONE);

             relWolof = itemView.findViewById(R.id.langue_wolof);
            relWolof.setVisibility(View.GONE);

            tvLangFr = itemView.findViewById(R.id.tv_fr);
            tvLangWolof = itemView.findViewById(R.id.tv_wol);

        }

        /**
         * Starts from the dispo_card_kajou_template string and adds one label per recognized name,
         * matched ignoring case: 'sdcard' adds the SD card string and 'ecard' adds the e-card
         * string, each after a space. For [sdcard, ecard] the text is template + ' ' + SD + ' ' +
         * e-card. Other names add nothing, and a null list leaves just the template.
         */
        public void handleAvailability(Context context,List<Availability> availabilities) {
            StringBuilder builderDispo = new StringBuilder(context.getString(R.string.dispo_card_kajou_template));

            if(availabilities != null){

                for(Availability dispo : availabilities){
                    boolean isEcard = false;
                    if(dispo.getName().equalsIgnoreCase("sdcard")){
                        builderDispo.append(" ").append(context.getString(R.string.carte_sd));
                        isEcard=true;
                    }
                    if(dispo.getName().equalsIgnoreCase("ecard")){
                        if(isEcard){
                            builderDispo.append(" ").append(context.getString(R.string.et))
                                    .append(" ").append(context.getString(R.string.ecard));
                        }else{
                            builderDispo.append(" ").append(context.getString(R.string.ecard));
                        }

                    }
                }

            }

            // Set on every bind, so a recycled row never keeps the previous entry's availability
            // text.
            available_kajou_card.setText(builderDispo.toString());

        }

        /**
         * Shows the French or Wolof badge for each matching language name, case-insensitively,
         * with the name upper-cased. Both badges are hidden first, so a null list leaves them
         * hidden.
         */
        public void handleLanguage(List<LanguageCard> listLanguage) {
            relFrancais.setVisibility(View.GONE);
            relWolof.setVisibility(View.GONE);
            if(listLanguage!=null) {
                for (LanguageCard l : listLanguage) {
                    if(l.getName().equalsIgnoreCase("français")) {
                        relFrancais.setVisibility(View.VISIBLE);
                        tvLangFr.setText(""+l.getName().toUpperCase());
                    }
                    if(l.getName().equalsIgnoreCase("wolof")) {
                        relWolof.setVisibility(View.VISIBLE);
                        tvLangWolof.setText(""+l.getName().toUpperCase());
                    }
                }
            }

        }

    }
}
