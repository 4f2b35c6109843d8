/*
 * Binds a list of MyCards records into card tiles in a RecyclerView, one
 * item_kajou_cards_installed row per record. For each row, onBindViewHolder reads the card's
 * configCarte.json from its folder under the storage root returned by
 * Function.isRemovableSDCardAvailable plus "/kajou/". It paints a gradient background from the
 * couleurCarte value and shows the logo, decrypting it through CipherUtils when the CardViewModel
 * reports encrypted cards. Click behaviour then depends on the card kind: e-cards and active cards
 * whose folder exists pass the record to the KajouCardOnclickListener. An active card with an
 * offline activation record whose delay has run out opens the activation screen. Any other card is
 * greyed out.
 */
package com.meltavio.kajou.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.R;
import com.meltavio.kajou.config.CardsUtils;
import com.meltavio.kajou.config.CipherUtils;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.OfflineCardActivation;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.services.httpcards.ECardHttpManager;
import com.developer.kalert.KAlertDialog;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class KajouCardsAdapter extends RecyclerView.Adapter<KajouCardsAdapter.MyAdapterViewHolder> {
    private Context mContext;
    private CardViewModel cardViewModel;
    private ArrayList<MyCards> mData;
    private static final String TAG="KajouCardsAdapter";
    private User user;
    /**
     * Holds the view most recently inflated by onCreateViewHolder. Its context opens the database
     * and storage paths, and the activation click handler passes it to
     * Navigation.findNavController.
     */
    View view;

    /**
     * Cancelled by hidePDialog when it has been set.
     */
    KAlertDialog pDialog;
    /**
     * Receives the MyCards record when an e-card or a usable installed card is tapped.
     */
    private KajouCardOnclickListener kajouCardOnclickListener;

    /**
     * The list is stored by reference, so the caller's later changes to it show only after the
     * adapter is notified.
     */
    public KajouCardsAdapter(Context context, CardViewModel cardViewModel, ArrayList<MyCards> data, User user, KajouCardOnclickListener listener) {
       this.mContext = context;
       this.cardViewModel =cardViewModel;
       this.mData = data;
        this.user = user;
        this.kajouCardOnclickListener = listener;
    }

    @Override
    public MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself. The last
        // inflated view is also kept in the view field.
        view= LayoutInflater.from(mContext).inflate(R.layout.item_kajou_cards_installed,parent,false);
        MyAdapterViewHolder vHolder = new MyAdapterViewHolder(view);
        return vHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        BSFDatabase.getDataBase(view.getContext()).myCardsDao();

        MyCards myCards = mData.get(position);
        // A null record leaves filename empty, so the path becomes the kajou folder itself and its
        // configCarte.json is read instead.
        String filename = "";
        if(myCards != null)
            filename = myCards.getFilename();
        String pathTemp ="";
        String path = Function.isRemovableSDCardAvailable(view.getContext(), getClass())+"/kajou/"+filename;
        File json = new File(path+"/configCarte.json");
        try {
            // If reading or parsing fails, control jumps straight to the log in the catch. A
            // recycled row then keeps the background and logo from its previous binding.
            String jsonArchivedataIn = Function.getArchiveData(json);


            JSONObject jsonArchivedata = new JSONObject(jsonArchivedataIn);

            String logo = jsonArchivedata.optString("logo");
            String color =jsonArchivedata.optString("couleurCarte");
            // An empty couleurCarte gives the fixed default gradient with rounded corners of
            // radius 20.
            if(color.compareTo("")==0){
                GradientDrawable gd = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, new int[]{-235436, 0x66FC6854});
                gd.setCornerRadius(20f);

                holder.lnr_iv_card.setBackgroundDrawable(gd);
            }else{
                // Expands three-digit hex to six digits, for example "#F00" becomes "#FF0000". The
                // gradient end then becomes "#66FF0000": the same colour with alpha 0x66.
                String path2 = color.replaceAll("^#([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])$", "#$1$1$2$2$3$3");
                // same color with alpha 0x66 for the gradient end
                String pathNew ="#66"+path2.replace("#", "");
                try{
                    GradientDrawable gd = new GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(path2),
                            Color.parseColor(pathNew),

                    });
                    gd.setCornerRadius(20f);

                    holder.lnr_iv_card.setBackgroundDrawable(gd);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            pathTemp = path+"/"+logo;
            // An empty logo name skips decoding and shows the app logo instead.
            if(!logo.equals("")){
                // Encrypted cards store the logo ciphered, so it is decrypted to a stream before
                // BitmapFactory can decode it.
                if(cardViewModel.getCardEncrypted(mContext)){
                    File file = new File(pathTemp);
                    InputStream inputStream = CipherUtils.decryptFileToStream(file, false);
                    holder.iv_card.setImageBitmap(BitmapFactory.decodeStream(inputStream));
                } else {
                    holder.iv_card.setImageBitmap(BitmapFactory.decodeFile(pathTemp));
                }
            }else{
                // Shrinks the image to 180 by 180 pixels and centres it in the RelativeLayout, so
                // the small app logo is not stretched across the card.
                holder.iv_card.setImageResource(R.drawable.logo_app_white);
                holder.iv_card.getLayoutParams().height = 180;
                holder.iv_card.getLayoutParams().width = 180;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.iv_card.getLayoutParams();
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                holder.iv_card.setLayoutParams(params);
            }

        }catch (IOException | JSONException e){
            Log.e(TAG, "JSON parsing error "+e);
        }

        // The university name is the part before the first underscore: "ABC_2021" gives "ABC". A
        // value without an underscore leaves the name empty.
        int startIndex = mData.get(position).getUniversity().indexOf("_");
        String universityName ="";
        if (startIndex != -1) {
             universityName = mData.get(position).getUniversity()
                    .substring(0, startIndex);
        }

        // This is only true for an active record whose card folder exists on storage. It decides
        // below whether a non-e-card row stays clickable.
        boolean isCardFileExits = false;
        if(mData.get(position) != null){
            if(mData.get(position).isActive()){
                File file = new File(Function.isRemovableSDCardAvailable(mContext, getClass())+"/kajou/"+mData.get(position).getFilename());
                isCardFileExits = file.exists();
            }
        }
        // With no image URL for this university, the tile falls back to the active card's logo.
        // Otherwise Picasso loads the URL into iv_card and replaces the logo set above.
        String imageCarteUrl = CardsUtils.getImageCarteFileName(universityName);
        if(imageCarteUrl.equals("")){
            setDefaultImageCarte(holder);
        }else{
            Picasso.get().load(imageCarteUrl).into(holder.iv_card);
        }
        // Rows are recycled, so a listener set on iv_card in an earlier binding is cleared before
        // this one decides again.
        holder.iv_card.setOnClickListener(null);
        holder.iv_card.setClickable(false);
        // E-cards take the default gradient and are always clickable, whether or not a local card
        // folder exists.
        if(mData.get(position).isECard()){
            holder.tv_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.np_online, 0, 0, 0);
            holder.tv_type.setText(R.string.ecard);
            holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.colorRessourcesBlue));
            String url = ECardHttpManager.getCardPhotoUrl(mData.get(position));
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{-235436, 0x66FC6854});
            gd.setCornerRadius(20f);
            holder.lnr_iv_card.setBackgroundDrawable(gd);
            holder.lnr_iv_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kajouCardOnclickListener.goToKajouCard(mData.get(position));
                }
            });
        }else{
            // Installed cards open only when they are active and their folder is present.
            // Otherwise the else branch greys the row out.
            if ((mData.get(position).isActive()) && isCardFileExits) {
                try{
                    holder.lnr_iv_card.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kajouCardOnclickListener.goToKajouCard(mData.get(position));
                        }
                    });
                }catch (Exception e){
                    Toast.makeText(mContext,mContext.getText(R.string.card_not_found), Toast.LENGTH_LONG).show();
                }

                // Looks up a pending offline activation for this user and card; the card id is
                // passed as a string.
                if(user!=null){
                    OfflineCardActivation offlineCardActivation = BSFDatabase.getDataBase(mContext).offlineCardActivationDao()
                            .getItemByCardAndUser(user.getUserid(), String.valueOf(mData.get(position).getMycardsid()));
                    if(offlineCardActivation != null){
                        Animation blinkAnimation = AnimationUtils.loadAnimation(mContext, R.anim.blink);
                        // nbDay is the number of days left in the offline trial, worked out from
                        // the trial date and the last check date.
                        long nbDay = Function.getNbDelayOfflineActivation(offlineCardActivation.getDateEssai(), offlineCardActivation.getLastDateChecked());
                        String value ="";
                        // The "_s_" placeholder becomes "s" except for exactly one day, so 1 gives
                        // "1 … " and 3 gives "3 …s".
                        if (nbDay > 0) {
                            if(nbDay != 1){
                                value = "s";
                            }
                            String txtDelay = mContext.getString(R.string.delay_card_notactivated).replace("_d_", String.valueOf(nbDay)).replace("_s_",value);
                        } else{
                            // When no days are left, tapping the logo opens the activation screen.
                            // The bundle carries the card id and the whole activation record
                            // serialised by Gson.
                            holder.iv_card.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Bundle bundle = new Bundle();
                                    bundle.putString("idCard", offlineCardActivation.getCardId());
                                    Gson gson = new Gson();
                                    String myParams = gson.toJson(offlineCardActivation);
                                    bundle.putString("card_json_activable", myParams);
                                    Navigation.findNavController(KajouCardsAdapter.this.view).navigate(R.id.action_navigation_my_cards_installed_to_activation_card, bundle);
                                }
                            });

                            String txtDelay = mContext.getString(R.string.delai_fini_activer);

                        }

                    }
                }
            } else {
                // Inactive cards or cards without a folder lose their click handler and get the
                // app logo, grey text and a flat grey background. Both gradient ends use the same
                // value.
                holder.lnr_iv_card.setOnClickListener(null);
                holder.lnr_iv_card.setClickable(false);
                if(mData.get(position).isECard()){
                    holder.tv_type.setText(mContext.getResources().getString(R.string.online_card));
                }else{
                    holder.tv_type.setText(mContext.getResources().getString(R.string.sd_card));
                }
                holder.iv_card.setImageResource(R.drawable.logo_app_white);
                holder.iv_card.getLayoutParams().height = 180;
                holder.iv_card.getLayoutParams().width = 180;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.iv_card.getLayoutParams();
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                holder.iv_card.setLayoutParams(params);
                holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.gray_text));
                holder.tv_university_name2.setTextColor(mContext.getResources().getColor(R.color.gray_text));

                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{-6710887, -6710887});
                gd.setCornerRadius(20f);
                holder.lnr_iv_card.setBackgroundDrawable(gd);
            }
        }

        // Set last so every branch shows the name; it is empty when the university value has no
        // underscore.
        holder.tv_university_name2.setText(universityName);
    }
    /**
     * Shows a cancellable dialog with the network-unavailable title and the no-internet message;
     * its confirm button dismisses it.
     */
    private void noInternetDialog(Context context){
        KAlertDialog pDialog = new KAlertDialog(context, 4);
        pDialog.setTitleText(context.getResources().getString(R.string.network_unavailable));
        pDialog.setContentText(context.getResources().getString(R.string.ecard_no_internet_connexion));
        pDialog.setConfirmText(context.getResources().getString(R.string.ok));
        pDialog.setCancelable(true);
        pDialog.setConfirmClickListener(sweetAlertDialog -> pDialog.dismiss());
        pDialog.show();
    }
    /**
     * Like noInternetDialog, but the message reports that the e-card server is unavailable.
     */
    private void serverFailureDialog(Context context){
        KAlertDialog pDialog = new KAlertDialog(context, 4);
        pDialog.setTitleText(context.getResources().getString(R.string.network_unavailable));
        pDialog.setContentText(context.getResources().getString(R.string.ecard_server_unavailable));
        pDialog.setConfirmText(context.getResources().getString(R.string.ok));
        pDialog.setCancelable(true);
        pDialog.setConfirmClickListener(sweetAlertDialog -> pDialog.dismiss());
        pDialog.show();
    }
    private void hidePDialog() {
        if (pDialog != null) {
            pDialog.cancel();
        }
    }
    /**
     * Looks up the row's views once per inflation, so binding does not search the hierarchy again.
     */
    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_card,imgGo;
        TextView tv_university_name2,tv_type;
        RelativeLayout lnr_iv_card;
        CardView cardView;

        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_card=(ImageView)itemView.findViewById(R.id.iv_card);
            imgGo = itemView.findViewById(R.id.imgGo);
            lnr_iv_card=itemView.findViewById(R.id.lnr_iv_card);
            tv_university_name2 = itemView.findViewById(R.id.tv_university_name2);
            tv_type = itemView.findViewById(R.id.tv_type);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Implemented by the screen that owns the list; it gets the tapped record.
     */
    public interface KajouCardOnclickListener{
        void goToKajouCard(MyCards cards);
    }
    /**
     * Prepends an alpha byte computed as percentage of 255 and truncated. For 40 that is 102,
     * which gives "#66" plus the colour digits. For 5 it is 12.75, truncated to 12, which is the
     * single hex digit "c" and is padded to "#0c".
     */
    public static String setColorAlpha(int percentage, String color) {
        double val = (double) percentage;
        String hexColor = color.replace("#", "");
        StringBuilder newHex = new StringBuilder(hexColor);
        double b = (val / 100d) * 255d;
        if (Integer.toHexString((int) b).length() == 1) {
            newHex.insert(0, "#0" + Integer.toHexString((int) b));
        } else {
            newHex.insert(0, "#" + Integer.toHexString((int) b));
        }
        return newHex.toString();
    }

    /**
     * Repeats onBindViewHolder's config path, but for the card the database reports as active
     * rather than this row's card. The tile therefore shows the active card's colour and logo.
     */
    private void setDefaultImageCarte(MyAdapterViewHolder holder){
        // A null active card leaves filename empty, so the kajou folder itself is searched for
        // configCarte.json.
        MyCards myCards = BSFDatabase.getDataBase(view.getContext()).myCardsDao().getActiveCard();
        String filename = "";
        if(myCards != null)
            filename = myCards.getFilename();
        String path = Function.isRemovableSDCardAvailable(view.getContext(), getClass())+"/kajou/"+filename;
        File json = new File(path+"/configCarte.json");
        try {
            String jsonArchivedataIn = Function.getArchiveData(json);


            JSONObject jsonArchivedata = new JSONObject(jsonArchivedataIn);

            String logo = jsonArchivedata.optString("logo");
            String color =jsonArchivedata.optString("couleurCarte");
            if(color.compareTo("")==0){
                GradientDrawable gd = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, new int[]{-235436, 0x66FC6854});
                gd.setCornerRadius(20f);

                holder.lnr_iv_card.setBackgroundDrawable(gd);
            }else{
                try{
                    String path2 = color.replaceAll("^#([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])$", "#$1$1$2$2$3$3");
                    // same color with alpha 0x66 for the gradient end
                    String pathNew ="#66"+path2.replace("#", "");
                    GradientDrawable gd = new GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(path2),
                            Color.parseColor(pathNew),

                    });
                    gd.setCornerRadius(20f);

                    holder.lnr_iv_card.setBackgroundDrawable(gd);

                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            String pathTemp = path+"/"+logo;
            if(!logo.equals("")){
                if(cardViewModel.getCardEncrypted(mContext)){
                    File file = new File(pathTemp);
                    InputStream inputStream = CipherUtils.decryptFileToStream(file, false);
                    holder.iv_card.setImageBitmap(BitmapFactory.decodeStream(inputStream));
                } else {
                    holder.iv_card.setImageBitmap(BitmapFactory.decodeFile(pathTemp));
                }
            }else{
                holder.iv_card.setImageResource(R.drawable.logo_app_white);
                holder.iv_card.getLayoutParams().height = 180;
                holder.iv_card.getLayoutParams().width = 180;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.iv_card.getLayoutParams();
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                holder.iv_card.setLayoutParams(params);
            }

        }catch (IOException | JSONException e){
            Log.e(TAG, "JSON parsing error "+e);
        }
    }
}
