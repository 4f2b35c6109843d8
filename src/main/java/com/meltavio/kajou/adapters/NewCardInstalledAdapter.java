/*
 * Binds each installed card to a row that shows its group title, an image and a type label, and
 * makes the row open the right screen when tapped. onBindViewHolder picks one of three cases for
 * each row. An e-card fetches its configuration from a KLMS or CMS server behind a blocking loader
 * and then navigates. An active card whose file exists opens through CardListener, with an extra
 * countdown or activation link when an offline activation record exists. Any other card only has
 * its image centred. The class-level view and pDialog fields are shared by every row, and click
 * handlers read them later.
 */
package com.meltavio.kajou.adapters;

import android.content.Context;
import android.graphics.Bitmap;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.store.KajouCardsNewAdapter;
import com.meltavio.kajou.config.CardsUtils;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.ListKajouCard;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.OfflineCardActivation;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.network.NetworkUtils;
import com.meltavio.kajou.services.httpcards.ECardHttpManager;
import com.meltavio.kajou.services.httpcards.KLMSHttpManager;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.developer.kalert.KAlertDialog;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class NewCardInstalledAdapter extends RecyclerView.Adapter<NewCardInstalledAdapter.MyAdapterViewHolder> implements KajouCardsNewAdapter.OnItemClickListener {

    private static final String TAG = "NewCardInstalledAdapter" ;
    /**
     * Rows are indexed straight into this list, and the listeners created at bind time read it
     * again when tapped, so changing the list needs a matching notify call.
     */
    private ArrayList<MyCards> mData;
    private Context mContext;
    /**
     * Holds the most recently inflated row, not a specific one; dialogs, navigation and
     * setDefaultImageCarte take their context or NavController from it, so onCreateViewHolder must
     * have run before any of them.
     */
    View view;

    /**
     * Receives taps on rows whose local card file is present; the adapter does not navigate for
     * that case itself.
     */
    private CardListener cardListener;
    private User user;

    /**
     * Shared with the screen; a successful e-card configuration fetch stores the returned card
     * here as the active card before navigating.
     */
    private CardViewModel cardViewModel;
    public NewCardInstalledAdapter(Context mContext, CardViewModel cardViewModel, ArrayList<MyCards> mData, User user, final CardListener cardListener) {
        this.mContext = mContext;
        this.mData = mData;
        this.cardViewModel = cardViewModel ;
        this.user = user ;
        this.cardListener = cardListener;
    }

    /**
     * One loader slot for the whole adapter: each e-card tap replaces it, and hidePDialog cancels
     * whichever loader was shown last.
     */
    KAlertDialog pDialog;

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(mContext).inflate(R.layout.item_my_cards_installed_new, parent, false);
        MyAdapterViewHolder holder = new MyAdapterViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, final int position) {

        boolean isActive = false;

        // The title is the university text before the first underscore, so "ABC_x" gives "ABC";
        // with no underscore the title stays empty.
        String newCardTitleMyCardsGroup = "";
        int posSpace = mData.get(position).getUniversity().indexOf("_");
        if (posSpace != -1) {
            newCardTitleMyCardsGroup = mData.get(position).getUniversity().substring(0, posSpace);
        }

        // isActive ends up true only for an active card whose file exists at <storage
        // path>/kajou/<filename>; it selects the second branch below.
        if (mData.get(position) != null && mData.get(position).isActive()) {
            File carteFile = new File(Function.isRemovableSDCardAvailable(mContext, getClass())+ "/kajou/" + mData.get(position).getFilename());
             isActive = carteFile.exists();
        }

        // An empty name means there is no remote image for this group, so the logo and colour come
        // from the local card configuration instead.
        String imageCarteFileName = CardsUtils.getImageCarteFileName(newCardTitleMyCardsGroup);

        if (imageCarteFileName.equals("")) {
            setDefaultImageCarte(holder);
        } else {
            Picasso.get().load(imageCarteFileName).into(holder.rv_new_card);
        }
        // E-cards are checked first, so an e-card never takes the local-file branch even when it
        // is active and its file exists.
        if (mData.get(position).isECard()) {
            ECardHttpManager.getCardPhotoUrl(mData.get(position));
            GradientDrawable gd = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[] {0xFFFC6854, 0x66FC6854});
            gd.setCornerRadius(20f);
            holder.rv_new_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a connection no loader is shown and only the no-internet dialog
                    // appears.
                    if (NetworkUtils.isNetworkConnected(mContext)) {
                        pDialog = new KAlertDialog(view.getContext(), 6);
                        pDialog.setTitleText(mContext.getResources().getString(R.string.card_instalation_loader));
                        pDialog.setCancelable(false);
                        pDialog.show();
                        // KLMS cards pass only the card id as a long to their screen, while the
                        // CMS path below passes the whole card as a Parcelable under the same key.
                        if (mData.get(position).isKlms()) {
                            Log.d(TAG, mData.get(position).getUniversity() + " " + mData.get(position).isKlms());
                            KLMSHttpManager.getConfigKLMS(mContext, mData.get(position), new OnApiListener<MyCards>() {
                                @Override
                                public void onSuccess(MyCards networkModel) {
                                    // The active card is set before navigating so the destination
                                    // screen can read it from the shared view model; the loader is
                                    // hidden only after navigation has been requested.
                                    cardViewModel.setActiveCard(networkModel);
                                    Bundle arguments = new Bundle();
                                    arguments.putLong("KEY_MY_CARD", networkModel.getMycardsid());
                                    NavController navController2 = Navigation.findNavController(view);
                                    navController2.navigate(R.id.action_myCardsInstalledNewFragment_to_navigation_klms_http_v2, arguments);
                                    hidePDialog();
                                }

                                @Override
                                public void onServerFailure(Exception e) {
                                    // On failure the loader is closed first, so the
                                    // server-unavailable dialog is not shown underneath it.
                                    super.onServerFailure(e);
                                    e.printStackTrace();
                                    hidePDialog();
                                    serverFailureDialog(mContext);
                                }
                            });
                        } else {
                            Log.d(TAG, mData.get(position).getUniversity() + " " + mData.get(position).isKlms());
                            ECardHttpManager.getConfigCarteCMS(mContext, mData.get(position), new OnApiListener<MyCards>() {
                                @Override
                                public void onSuccess(MyCards networkModel) {
                                    cardViewModel.setActiveCard(networkModel);
                                    Bundle arguments = new Bundle();
                                    arguments.putParcelable("KEY_MY_CARD", networkModel);
                                    NavController navController2 = Navigation.findNavController(view);
                                    navController2.navigate(R.id.action_myCardsInstalledNewFragment_to_navigation_cms_http, arguments);
                                    hidePDialog();
                                }

                                @Override
                                public void onServerFailure(Exception e) {
                                    super.onServerFailure(e);
                                    e.printStackTrace();
                                    hidePDialog();
                                    serverFailureDialog(mContext);
                                }
                            });
                        }
                    } else {
                        noInternetDialog(mContext);
                    }
                }
            });
        }
        else if (mData.get(position).isActive() && isActive) {
            // The whole row group is clickable here, while the e-card and activation paths attach
            // their listeners to the image only.
            holder.ln_new_card_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cardListener.goToCardFragment(mData.get(position), position);
                }
            });

            String textVal;
            // The offline activation lookup runs only for a logged-in user and queries the
            // database on the binding thread; a card with no record gets no extra text or link.
            if(user != null) {
                OfflineCardActivation offlineCardActivation = BSFDatabase.getDataBase(mContext).offlineCardActivationDao().getItemByCardAndUser(user.getUserid(), String.valueOf(mData.get(position).getMycardsid()));
                if (offlineCardActivation != null) {
                    Animation startAnimation;
                    startAnimation = AnimationUtils.loadAnimation(mContext,
                            R.anim.blink);
                    // Days left in the offline trial are computed from the trial date and the last
                    // date checked; a positive value means activation is still pending.
                    long NB_Days = Function.getNbDelayOfflineActivation(offlineCardActivation.getDateEssai(), offlineCardActivation.getLastDateChecked());
                    if (NB_Days > 0) {
                        // The placeholders _d_ and _s_ in the template become the day count and a
                        // plural suffix: 1 gives "" and 3 gives "s".
                        String plure = (NB_Days == 1) ? "" : "s";
                        textVal = mContext.getString(R.string.delay_card_notactivated).replace("_d_", String.valueOf(NB_Days)).replace("_s_", plure);
                    } else {
                        // Once no days remain, tapping the image opens the activation screen with
                        // the card id and the whole activation record serialised to JSON by Gson.
                        holder.rv_new_card.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("idCard", offlineCardActivation.getCardId());
                                bundle.putString("card_json_activable", new Gson().toJson(offlineCardActivation));
                                NavController navController2 = Navigation.findNavController(view);
                                navController2.navigate(R.id.action_myCardsInstalledNewFragment_to_activation_card, bundle);
                            }
                        });
                        textVal = mContext.getString(R.string.delai_fini_activer);
                    }
                }
            }

        } else {
            // Cards that are neither e-cards nor present on disk only get their image centred in
            // the row, with no click action.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.rv_new_card.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            holder.rv_new_card.setLayoutParams(layoutParams);
            GradientDrawable gd = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[] {0xFFFC6854, 0x66FC6854});
            gd.setCornerRadius(20f);
        }
        // Applied after every branch, so even a card without an underscore in its university gets
        // an (empty) title.
        holder.rv_new_card_title.setText(newCardTitleMyCardsGroup);
        // Only e-cards set the type label; other rows keep the text from the layout.
        if (mData.get(position).isECard()) {
            holder.rv_new_card_type.setText(mContext.getString(R.string.ecard));
        }
        // The update button is hidden for every row regardless of the card.
        holder.new_card_button_update.setVisibility(View.GONE);
    }
    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows nothing instead of failing.
        return mData != null ? mData.size() : 0;
    }

    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ln_new_card_group;
        ImageView rv_new_card;
        TextView rv_new_card_title;
        TextView rv_new_card_type;
        Button new_card_button_update;

        public MyAdapterViewHolder(View itemView) {
            super(itemView);
            ln_new_card_group = (LinearLayout) itemView.findViewById(R.id.ln_new_card_group);
            rv_new_card = (ImageView) itemView.findViewById(R.id.rv_new_card);
            rv_new_card_title = (TextView) itemView.findViewById(R.id.rv_new_card_title);
            rv_new_card_type = (TextView) itemView.findViewById(R.id.rv_new_card_type);
            new_card_button_update = (Button) itemView.findViewById(R.id.new_card_button_update);
        }
    }

    /**
     * The logo and colours come from the card marked active in the database rather than from the
     * row's card, so every row that falls back here reads the same configuration file.
     */
    private void setDefaultImageCarte(MyAdapterViewHolder holder) {
        String colorHexa;
        String colorHexaMoyen;
        // If no card is active, directoryInstall stays empty and the path points at the kajou
        // folder itself.
        MyCards card = BSFDatabase.getDataBase(view.getContext()).myCardsDao().getActiveCard();
        String directoryInstall = "";
        if (card != null) {
            directoryInstall = card.getFilename();
        }

        // Folder of the active card, holding configCarte.json
        String folderDirpath = Function.isRemovableSDCardAvailable(view.getContext(), getClass()) + "/kajou/" + directoryInstall;
        File myfile = new File(folderDirpath + "/configCarte.json");
        String jsonStr = null;
        String logo = "";
        String couleurCarte = "";
        try {
            // Reads the whole file as text; a missing or unreadable file throws IOException and
            // skips the logo and colour work below.
            jsonStr = Function.getArchiveData(myfile);
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject != null) {
                logo = jsonObject.optString("logo");
                couleurCarte = jsonObject.optString("couleurCarte");
            }
            GradientDrawable gd ;
            // An empty couleurCarte, including a missing key since optString returns "" then,
            // selects the default orange gradient.
            if (couleurCarte.compareTo("") == 0 ) {
                gd = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[] {0xFFFC6854, 0x66FC6854});
                gd.setCornerRadius(20f);
            } else {
                // Three-digit shorthand is expanded by doubling each digit, so "#f80" becomes
                // "#ff8800"; six-digit values pass through unchanged.
                colorHexa = couleurCarte.replaceAll("^#([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])$", "#$1$1$2$2$3$3");
                // This builds the same colour with alpha 0x66, like "#66ff8800". If
                // Color.parseColor rejects a value with IllegalArgumentException, the red/white
                // fallback gradient is used.
                colorHexaMoyen ="#66" +colorHexa.substring(1);
                try {
                gd = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[] {Color.parseColor(colorHexa), Color.parseColor(colorHexaMoyen)});
                gd.setCornerRadius(20f);
                } catch (IllegalArgumentException e) {
                    gd = new GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[] {Color.parseColor("#E53935"), Color.parseColor("#FFFFFF")});
                    gd.setCornerRadius(20f);
                }
            }

            // A named logo is decoded from the same card folder; with no logo the app's white logo
            // is shown centred.
            if (!logo.equals("")) {
                File imgFile = new File(folderDirpath + "/" + logo);
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                holder.rv_new_card.setImageBitmap(myBitmap);
            } else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.rv_new_card.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                holder.rv_new_card.setImageResource(R.drawable.logo_app_white);
                holder.rv_new_card.setLayoutParams(layoutParams);
            }
        } catch (IOException | JSONException e) {
            // On a read or parse failure the error is only logged and the image view keeps
            // whatever it already showed.
            Log.e(TAG, "JSON parsing error " + e);
        }
    }

    @Override
    public void onItemClick(ListKajouCard listKajouCard) {

    }

    /**
     * Implemented by the hosting screen to open a locally installed card; it also receives the
     * adapter position the row was bound at.
     */
    public interface CardListener {
        void goToCardFragment(MyCards cards, int position);
    }

    /**
     * Uses the passed context for the dialog; its OK button and the cancelable setting both close
     * it.
     */
    private void serverFailureDialog(Context mContext) {
        KAlertDialog serverFailure = new KAlertDialog(mContext, 4);
        serverFailure.setTitleText(mContext.getResources().getString(R.string.network_unavailable));
        serverFailure.setContentText(mContext.getResources().getString(R.string.ecard_server_unavailable));
        serverFailure.setConfirmText(mContext.getResources().getString(R.string.ok));
        serverFailure.setCancelable(true);
        serverFailure.setConfirmClickListener(alertDialog -> serverFailure.dismiss());
        serverFailure.show();
    }

    private void noInternetDialog(Context mContext) {
        KAlertDialog noInternet = new KAlertDialog(mContext, 4);
        noInternet.setTitleText(mContext.getResources().getString(R.string.network_unavailable));
        noInternet.setContentText(mContext.getResources().getString(R.string.ecard_no_internet_connexion));
        noInternet.setConfirmText(mContext.getResources().getString(R.string.ok));
        noInternet.setCancelable(true);
        noInternet.setConfirmClickListener(alertDialog -> noInternet.dismiss());
        noInternet.show();
    }

    /**
     * Safe to call before any loader exists; it cancels only the loader stored most recently in
     * pDialog.
     */
    private void hidePDialog() {
        if (pDialog != null) {
            pDialog.cancel();
        }
    }
}
