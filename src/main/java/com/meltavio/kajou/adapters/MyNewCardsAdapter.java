/*
 * Shows installed cards in rows of item_my_new_cards_installed, choosing per card its image, the
 * screen a tap on the image opens, and the button styles. A card counts as installed when it is
 * active and its folder under "/kajou/" exists; other cards get a plain card image with no tap
 * action and gray buttons. The update button reads the shared CardViewModel, so it appears only on
 * the active card's row when an update is flagged. Installed rows with an offline activation
 * record get delay text or a link to the activation screen.
 */
package com.meltavio.kajou.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.R;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.OfflineCardActivation;
import com.meltavio.kajou.database.entities.User;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

public class MyNewCardsAdapter extends RecyclerView.Adapter<MyNewCardsAdapter.MyAdapterViewHolder> {
    private Context mContext;
    private CardViewModel cardViewModel;
    /**
     * The caller's list is used directly; its size is the row count.
     */
    private ArrayList<MyCards> mData;
    /**
     * Reassigned on each onCreateViewHolder to the latest row; the activation click handler
     * navigates from it.
     */
    View view;
    /**
     * May be null, which skips the offline activation lookup.
     */
    private User user;

    public MyNewCardsAdapter(Context context,CardViewModel cardViewModel,  ArrayList<MyCards> itemsData, User selecteduser) {
        this.mContext = context;
        this.cardViewModel = cardViewModel;
        this.mData = itemsData;
        this.user = selecteduser;
    }


    @Override
    public MyNewCardsAdapter.MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(mContext).inflate(R.layout.item_my_new_cards_installed, parent, false);
        MyNewCardsAdapter.MyAdapterViewHolder myAdapterViewHolder = new MyNewCardsAdapter.MyAdapterViewHolder(view);
        return myAdapterViewHolder;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onBindViewHolder(final MyNewCardsAdapter.MyAdapterViewHolder holder, final int position) {

        /**
         * hide the uninstall button on the installed card
         */
        holder.btn_uninstall.setVisibility(View.GONE);
        boolean isinstalled = false;
        if(mData.get(position) != null && mData.get(position).isActive()) {
            // Inactive cards are never checked on disk; active ones are installed only if storage
            // root + "/kajou/" + filename exists.
            File f = new File(Function.isRemovableSDCardAvailable(mContext, this.getClass()) + "/kajou/" + mData.get(position).getFilename());
            isinstalled = f.exists();
        }


        if(mData.get(position).isActive() && isinstalled) {

            holder.iv_card.setImageResource(R.drawable.card_);

            try {
                // Cards that are both CMS and LMS, and LMS-only cards, both go to the course page,
                // while CMS-only cards go to the CMS screen. The combined test must stay first,
                // and a card with neither flag gets no listener here.
                if (mData.get(position).isCms() && mData.get(position).isLms()) {
                    holder.iv_card.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_navigation_lms_to_navigation_course_page));
                } else if (mData.get(position).isCms()) {
                    holder.iv_card.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_navigation_my_cards_installed_to_navigation_cms));
                } else if (mData.get(position).isLms()) {
                    holder.iv_card.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_navigation_lms_to_navigation_course_page));
                }
            }catch (Exception e){
                // Any exception while building a listener is reported with a card-not-found toast.
                Toast.makeText(mContext,mContext.getText(R.string.card_not_found), Toast.LENGTH_LONG).show();
            }

            holder.btn_uninstall.setBackgroundResource(R.drawable.border_btn_gray_dark_log_out);
            holder.btn_update.setBackgroundResource(R.drawable.border_btn_coral);

            // The update flag and its id, version and size come from the view model, not the row;
            // they are those of the active card, so only its row offers the update.
            if(cardViewModel.getUpdateAvailable().getValue() && mData.get(position).getMycardsid().equals(cardViewModel.getActiveCard(mContext).getValue().getMycardsid())){
                Bundle bundle = new Bundle();
                // The update screen receives the id, version and size strings held by the view
                // model, not by this row.
                bundle.putString("idCard",cardViewModel.getUpdateIdCard());
                bundle.putString("versionCard",cardViewModel.getUpdateVersionCard());
                bundle.putString("sizeCard",cardViewModel.getUpdateSize());
                holder.btn_update.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_navigation_my_cards_installed_to_navigation_update_card, bundle));
                holder.btn_update.setVisibility(View.VISIBLE);
            }else{
                holder.btn_update.setVisibility(View.GONE);
            }


            if (user != null) {
                // Looked up by user id and the card id as a string; null means there is nothing to
                // show about activation.
                OfflineCardActivation offlineCardActivation = BSFDatabase.getDataBase(mContext).offlineCardActivationDao().getItemByCardAndUser(user.getUserid(), String.valueOf(mData.get(position).getMycardsid()));
                if (offlineCardActivation != null) {
                    AnimationUtils.loadAnimation(mContext, R.anim.blink);
                    // nbDelay comes from getDateEssai() and getLastDateChecked(): positive values
                    // produce a waiting message, while zero or less makes the image open the
                    // activation screen.
                    long nbDelay = Function.getNbDelayOfflineActivation(offlineCardActivation.getDateEssai(),offlineCardActivation.getLastDateChecked());

                    String delayText = "";
                    if (nbDelay > 0) {
                        // "_d_" becomes the count and "_s_" a plural suffix: nbDelay 1 gives no
                        // suffix, and nbDelay 2 gives "2" with "s".
                        String decline = "s";
                        if (nbDelay == 1) {
                            decline = "";
                        }
                        String textOriginal = mContext.getString(R.string.delay_card_notactivated);
                        String textReplaced = textOriginal.replace("_d_", String.valueOf(nbDelay));
                        String textSpecific = textReplaced.replace("_s_", decline);
                        delayText = textSpecific;
                    } else {
                        // This replaces the navigation listener set above, so once the delay is
                        // over, tapping the image opens activation with the card id and the record
                        // as Gson JSON.
                        holder.iv_card.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle result = new Bundle();
                                result.putString("idCard", offlineCardActivation.getCardId());
                                Gson gson = new Gson();
                                String json = gson.toJson(offlineCardActivation);
                                result.putString("card_json_activable", json);
                                Navigation.findNavController(view).navigate(R.id.action_navigation_my_cards_installed_to_activation_card, result);
                            }
                        });
                        String textOriginal = mContext.getString(R.string.delai_fini_activer);
                        delayText = textOriginal;
                    }
                    holder.tv_delay_not_activated.setText(delayText);
                }
            }
        } else {
            // Not-installed rows get the plain card image, no tap action, gray buttons with black
            // text, and a hidden update button.
            holder.iv_card.setImageResource(R.drawable.card);
            holder.iv_card.setOnClickListener(null);
            // The status text is written only when the row's layout provided the view.
            if (holder.tv_statut != null) {
                holder.tv_statut.setText(R.string.insert_card);
                holder.tv_statut.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            }
            holder.btn_update.setBackgroundResource(R.drawable.border_btn_color_gray);
            holder.btn_uninstall.setBackgroundResource(R.drawable.border_btn_color_gray);
            holder.btn_uninstall.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            holder.btn_update.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            holder.btn_update.setVisibility(View.GONE);
        }
        int lastIndex = mData.get(position).getUniversity().indexOf("_");
        String university = "";
        if (lastIndex != -1) {
            university = mData.get(position).getUniversity().substring(0, lastIndex);
        }
        // These texts are set on every bind, so a recycled row shows this card's values.
        holder.tv_editor_value.setText(mData.get(position).getEditor());
        holder.tv_installation_date_value.setText(mData.get(position).getInstallationDate());
        holder.tv_last_update_value.setText(mData.get(position).getLastUpdate());
        holder.tv_version_value.setText(mData.get(position).getVersion());

        holder.btn_uninstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the views of one item_my_new_cards_installed row, looked up once when the row is
     * inflated.
     */
    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_card;
        TextView tv_statut;
        TextView tv_university_name;
        TextView tv_editor_value;
        TextView tv_installation_date_value;
        TextView tv_last_update_value;
        TextView tv_version_value;
        Button btn_update;
        Button btn_uninstall;
        TextView tv_delay_not_activated;
        LinearLayout lin_card_delay_activation;
        CardView cardView;

        public MyAdapterViewHolder(View itemView) {
            super(itemView);
            iv_card = (ImageView) itemView.findViewById(R.id.iv_card);
            tv_statut = (TextView) itemView.findViewById(R.id.tv_statut);
            tv_editor_value = (TextView) itemView.findViewById(R.id.tv_editor_value);
            tv_installation_date_value = (TextView) itemView.findViewById(R.id.tv_installation_date_value);
            tv_last_update_value = (TextView) itemView.findViewById(R.id.tv_last_update_value);
            tv_version_value = (TextView) itemView.findViewById(R.id.tv_version_value);
            btn_update = (Button) itemView.findViewById(R.id.btn_update);
            btn_uninstall = (Button) itemView.findViewById(R.id.btn_uninstall);
            tv_delay_not_activated = (TextView) itemView.findViewById(R.id.tv_delay_not_activated);
        }
    }


}
