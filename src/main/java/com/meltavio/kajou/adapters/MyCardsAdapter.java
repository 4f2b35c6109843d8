/*
 * Shows the user's installed cards as list rows and decides, card by card, how each row looks and
 * what tapping it does. A card counts as installed when it is active and its folder under the
 * storage root plus "/kajou/" exists. Rows get a remote image or, through setDefaultImageCarte, a
 * logo and color read from the card's configCarte.json. Tapping an e-card fetches its
 * configuration over the network, stores the result in the shared CardViewModel and navigates to a
 * KLMS or CMS screen. Installed offline cards open CMS, LMS or mixed screens, and a database
 * record can add an activation delay message.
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
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.CardViewModel;
import com.meltavio.kajou.R;
import com.meltavio.kajou.config.CardsUtils;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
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

public class MyCardsAdapter extends RecyclerView.Adapter<MyCardsAdapter.MyAdapterViewHolder> {
    private static final String TAG = "MyCardsAdapter";
    /**
     * Used to inflate rows, read strings and resources, open the database and build the error
     * dialogs.
     */
    private Context mContext;
    private CardViewModel cardViewModel;
    /**
     * The caller's list is kept by reference, not copied, so getItemCount and every bind read its
     * current contents.
     */
    private ArrayList<MyCards> mData;
    /**
     * Reassigned on every onCreateViewHolder, so it holds the most recently inflated row; click
     * handlers use it as the anchor for findNavController and as the progress dialog's context.
     */
    View view;
    /**
     * Selected user, possibly null; when null, the offline activation lookup and its delay row are
     * skipped.
     */
    private User user;
    /**
     * One progress dialog shared by all rows; each e-card tap replaces it, and hidePDialog cancels
     * whichever one it currently holds.
     */
    KAlertDialog pDialog;

    public MyCardsAdapter(Context context,CardViewModel cardViewModel, ArrayList<MyCards> itemsData, User selecteduser) {
        this.mContext = context;
        this.cardViewModel = cardViewModel;
        this.mData = itemsData;
        this.user = selecteduser;
    }

    @Override
    public MyCardsAdapter.MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_my_cards_installed, parent, false);
        MyCardsAdapter.MyAdapterViewHolder myAdapterViewHolder = new MyCardsAdapter.MyAdapterViewHolder(view);
        return myAdapterViewHolder;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onBindViewHolder(final MyCardsAdapter.MyAdapterViewHolder holder, final int position) {
        // The label is the text before the first underscore: "abc_def_2" gives index 3 and "abc".
        // A name with no underscore leaves the label empty, and getUniversity() must not return
        // null.
        int lastIndex = mData.get(position).getUniversity().indexOf("_");
        String university = "";
        if (lastIndex != -1) {
            university = mData.get(position).getUniversity().substring(0, lastIndex);
        }

        /**
         * hide the uninstall button on the installed card
         */
        holder.btn_uninstall.setVisibility(View.GONE);
        // Hidden on every bind so a recycled row does not keep a previous card's delay; only the
        // offline activation branch shows it again.
        holder.lin_card_delay_activation.setVisibility(View.GONE);
        boolean isinstalled = false;
        if (mData.get(position) != null && mData.get(position).isActive()) {
            // Inactive cards skip the disk check and stay not installed; active ones are installed
            // only if storage root + "/kajou/" + filename exists.
            File f = new File(Function.isRemovableSDCardAvailable(mContext, this.getClass()) + "/kajou/" + mData.get(position).getFilename());
            isinstalled = f.exists();
        }

        /**
         * load the card image from its link, or fall back to the default card image
         */
        String linkImage = CardsUtils.getImageCarteFileName(university);

        // An empty link lets setDefaultImageCarte style the row from the card's own files;
        // otherwise Picasso loads the image into iv_card asynchronously.
        if (linkImage.equals("")) {
            setDefaultImageCarte(holder, mData.get(position));
        } else {
            Picasso.get().load(linkImage).into(holder.iv_card);
        }

        /**
         * if the installed card is an ecard
         */

        holder.lnr_iv_card.setOnClickListener(null);
        // Holders are reused, so both listeners are cleared first; without this a row could keep
        // the tap action of the card bound to it before.
        holder.lnr_iv_card.setClickable(false);
        if (mData.get(position).isECard()) {
            ECardHttpManager.getCardPhotoUrl(mData.get(position));
            // The gradient runs left to right from the opaque color to the same RGB at alpha 0x66,
            // with 20 px corners; the same pair serves not-installed cards and cards without
            // couleurCarte.
            int[] colorsEcard = {0xFFFC6854, 0x66FC6854};
            GradientDrawable gd = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colorsEcard);
            gd.setCornerRadius(20f);
            holder.lnr_iv_card.setBackgroundDrawable(gd);
            /**
             * Click on card to get configuration for this card
             */
            holder.iv_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Connectivity is checked on each tap, not at bind time; an offline tap only
                    // shows the no-internet dialog.
                    if (NetworkUtils.isNetworkConnected(mContext)) {

                        /**
                         * show progress bar loading
                         */
                        pDialog = new KAlertDialog(view.getContext(), 6);
                        pDialog.setTitleText(mContext.getResources().getString(R.string.card_instalation_loader));
                        pDialog.setCancelable(false);
                        pDialog.show();

                        // KLMS and CMS cards use different managers and destinations, but both
                        // store the returned card as the active card in the view model before
                        // navigating.
                        if (mData.get(position).isKlms()) {
                            Log.d(TAG, mData.get(position).getUniversity() + " " + mData.get(position).isKlms());
                            KLMSHttpManager.getConfigKLMS(mContext, mData.get(position), new OnApiListener<MyCards>() {
                                @Override
                                public void onSuccess(MyCards result) {
                                    cardViewModel.setActiveCard(result);
                                    Bundle bundle = new Bundle();
                                    // The KLMS screen receives only the card id as a long, while
                                    // the CMS branch puts the whole card as a Parcelable under the
                                    // same key.
                                    bundle.putLong("KEY_MY_CARD", result.getMycardsid());
                                    Navigation.findNavController(view).navigate(R.id.action_navigation_home_to_navigation_klms_http, bundle);
                                    hidePDialog();
                                }

                                @Override
                                public void onServerFailure(Exception networkError) {
                                    // The progress dialog is hidden before the error dialog opens,
                                    // so the two do not stack.
                                    super.onServerFailure(networkError);
                                    networkError.printStackTrace();
                                    hidePDialog();
                                    serverFailureDialog(mContext);
                                }
                            });
                        } else {
                            Log.d(TAG, mData.get(position).getUniversity() + " " + mData.get(position).isKlms());
                            ECardHttpManager.getConfigCarteCMS(mContext, mData.get(position), new OnApiListener<MyCards>() {
                                @Override
                                public void onSuccess(MyCards result) {
                                    cardViewModel.setActiveCard(result);
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("KEY_MY_CARD", result);
                                    Navigation.findNavController(view).navigate(R.id.action_navigation_home_to_navigation_cms_http, bundle);
                                    hidePDialog();
                                }

                                @Override
                                public void onServerFailure(Exception networkError) {
                                    super.onServerFailure(networkError);
                                    networkError.printStackTrace();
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
        } else {
            /**
             * if it's not an ecard, clicking the installed card opens its content
             */
            holder.iv_card.setOnClickListener(null);
            // Non-e-cards open their content through the container lnr_iv_card; iv_card itself
            // only gets a listener below, once an activation delay has ended.
            holder.iv_card.setClickable(false);
            if (mData.get(position).isActive() && isinstalled) {
                try {
                    // The combined CMS and LMS test must come first, or such a card would match
                    // the CMS-only case. A card with neither flag gets no listener. Any exception
                    // while building a listener shows a card-not-found toast instead.
                    if (mData.get(position).isCms() && mData.get(position).isLms()) {
                        holder.lnr_iv_card.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_navigation_my_cards_installed_to_navigation_mixte));
                    } else if (mData.get(position).isCms()) {
                        holder.lnr_iv_card.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_navigation_my_cards_installed_to_navigation_cms));
                    } else if (mData.get(position).isLms()) {
                        holder.lnr_iv_card.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_navigation_my_cards_installed_to_navigation_lms));
                    }

                } catch (Exception e) {
                    Toast.makeText(mContext, mContext.getText(R.string.card_not_found), Toast.LENGTH_LONG).show();
                }

                if (user != null) {
                    // Looked up by user id and the card id as a string; a null result leaves the
                    // delay row hidden.
                    OfflineCardActivation offlineCardActivation = BSFDatabase.getDataBase(mContext).offlineCardActivationDao().getItemByCardAndUser(user.getUserid(), String.valueOf(mData.get(position).getMycardsid()));
                    if (offlineCardActivation != null) {
                        holder.tv_delay_not_activated.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.blink));
                        // nbDelay comes from getDateEssai() and getLastDateChecked(): a positive
                        // value shows a waiting message, while zero or less makes the image open
                        // the activation screen.
                        long nbDelay = Function.getNbDelayOfflineActivation(offlineCardActivation.getDateEssai(), offlineCardActivation.getLastDateChecked());

                        String delayText = "";
                        if (nbDelay > 0) {
                            // In the template, "_d_" becomes the count and "_s_" a plural suffix:
                            // nbDelay 1 gives an empty suffix, and nbDelay 3 gives "3" with "s".
                            String decline = "s";
                            if (nbDelay == 1) {
                                decline = "";
                            }
                            String textOriginal = mContext.getString(R.string.delay_card_notactivated);
                            String textReplaced = textOriginal.replace("_d_", String.valueOf(nbDelay));
                            String textSpecific = textReplaced.replace("_s_", decline);
                            delayText = textSpecific;
                        } else {
                            holder.iv_card.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle result = new Bundle();
                                    // The activation screen receives the card id and the whole
                                    // activation record, serialized to JSON with Gson under
                                    // card_json_activable.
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
                        holder.lin_card_delay_activation.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Cards that are inactive, or active with no folder, show the app logo at 180 by
                // 180 pixels, centered, with gray name text and the default gradient.
                holder.iv_card.setImageResource(R.drawable.logo_app_white);
                holder.iv_card.getLayoutParams().height = 180;
                holder.iv_card.getLayoutParams().width = 180;

                // Centrer l'image
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.iv_card.getLayoutParams();
                // -1 is RelativeLayout.TRUE and switches the rule on.
                params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                holder.iv_card.setLayoutParams(params);

                holder.tv_university_name.setTextColor(mContext.getResources().getColor(R.color.gray_text));

                int[] colorsEcard = {0xFFFC6854, 0x66FC6854};
                GradientDrawable gd = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, colorsEcard);
                gd.setCornerRadius(20f);
                holder.lnr_iv_card.setBackgroundDrawable(gd);
            }
        }
        // These texts are set for every card, whichever branch ran above.
        holder.tv_university_name.setText(university);
        holder.tv_installation_date_value.setText(mData.get(position).getInstallationDate());
        holder.tv_last_update_value.setText(mData.get(position).getLastUpdate());
        holder.tv_version_value.setText(mData.get(position).getVersion());
        if (mData.get(position).isECard()) {
            // Only e-cards set the type label here.
            holder.tv_type_card_value.setText(mContext.getString(R.string.ecard));
        }

        // Every row in this adapter hides the update button.
        holder.btn_update.setVisibility(View.GONE);
    }

    /**
     * Reads configCarte.json inside the card's folder, then applies couleurCarte as the background
     * gradient and logo as the image. optString turns missing keys into "". If the file cannot be
     * read or parsed, the error is only logged and the row keeps its current background and image.
     */
    private void setDefaultImageCarte(MyAdapterViewHolder holder, MyCards card) {
        // The fallback image comes from the bound card's own folder.
        String filename_row = "";
        // A null card leaves the filename empty, so the path ends at the "/kajou/" folder itself.
        if (card != null) filename_row = card.getFilename();

        // The path is built from view.getContext(), the last inflated row's context, rather than
        // mContext.
        String zipFilePath = Function.isRemovableSDCardAvailable(view.getContext(), this.getClass()) + "/kajou/" + filename_row;

        File jsonFile = new File(zipFilePath + "/configCarte.json");
        try {
            String jsonData = Function.getArchiveData(jsonFile);
            JSONObject jsonObject = new JSONObject(jsonData);
            String logo = jsonObject.optString("logo");
            String couleurCarte = jsonObject.optString("couleurCarte");

            // No configured color falls back to the default gradient.
            if (couleurCarte.compareTo("") == 0) {
                int[] colorsEcard = {0xFFFC6854, 0x66FC6854};
                GradientDrawable gd = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, colorsEcard);
                gd.setCornerRadius(20f);
                holder.lnr_iv_card.setBackgroundDrawable(gd);
            } else {
                String hexa = couleurCarte;
                String pattern = "^#([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])$";

                // Remplacer chaque composante avec sa version double
                String doubleHex = hexa.replaceAll(pattern, "#$1$1$2$2$3$3");

                String hexAlpha = "#66" + doubleHex.substring(1);
                GradientDrawable gd = null;
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse;
                // that case uses a fixed two-color gradient instead.
                try {
                    gd = new GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT, new int[] { Color.parseColor(doubleHex), Color.parseColor(hexAlpha) });
                    gd.setCornerRadius(20f);
                } catch (IllegalArgumentException e) {
                     gd = new GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT, new int[] { Color.parseColor("#E53935"), Color.parseColor("#FFFFFF") });
                    gd.setCornerRadius(20f);
                }


                holder.lnr_iv_card.setBackgroundDrawable(gd);
            }

            if (!logo.equals("")) {
                // The logo name is a path relative to the card's folder.
                File imgFile = new File(zipFilePath + "/" + logo);
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                holder.iv_card.setImageBitmap(myBitmap);
            } else {
                // Without a logo the row gets the same centered 180 by 180 app logo and gray text
                // as a not-installed card.
                holder.iv_card.setImageResource(R.drawable.logo_app_white);
                holder.iv_card.getLayoutParams().height = 180;
                holder.iv_card.getLayoutParams().width = 180;

                // Centrer l'image
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.iv_card.getLayoutParams();
                params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                holder.iv_card.setLayoutParams(params);

                holder.tv_university_name.setTextColor(mContext.getResources().getColor(R.color.gray_text));
            }
        } catch (IOException | JSONException e) {
            Log.e(TAG, "JSON parsing error " + e);
        }
    }

    /**
     * Cancels the shared progress dialog if one was ever created; both callbacks of both e-card
     * requests call it.
     */
    private void hidePDialog() {
        if (pDialog != null) {
            pDialog.cancel();
        }
    }


    /**
     * Dialog box for no internet
     */
    private void noInternetDialog(final Context mContext) {
        // Each error dialog is built fresh with the given context and dismisses itself when
        // confirmed.
        final KAlertDialog dialog = new KAlertDialog(mContext, 4);
        dialog.setTitleText(mContext.getResources().getString(R.string.network_unavailable));
        dialog.setContentText(mContext.getResources().getString(R.string.ecard_no_internet_connexion));
        dialog.setConfirmText(mContext.getResources().getString(R.string.ok));
        dialog.setCancelable(true);
        dialog.setConfirmClickListener((KAlertDialog sDialog) -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Dialog box for server failure
     */
    private void serverFailureDialog(final Context mContext) {
        final KAlertDialog dialog = new KAlertDialog(mContext, 4);
        dialog.setTitleText(mContext.getResources().getString(R.string.network_unavailable));
        dialog.setContentText(mContext.getResources().getString(R.string.ecard_server_unavailable));
        dialog.setConfirmText(mContext.getResources().getString(R.string.ok));
        dialog.setCancelable(true);
        dialog.setConfirmClickListener((KAlertDialog sDialog) -> {
            dialog.dismiss();
        });
        dialog.show();
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the views of one item_my_cards_installed row, looked up once when the row is inflated
     * so binds reuse them.
     */
    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_card;
        TextView tv_statut;
        RelativeLayout lnr_iv_card;
        TextView tv_university_name;
        TextView tv_installation_date_value;
        TextView tv_last_update_value;
        TextView tv_version_value;
        Button btn_update;
        Button btn_uninstall;
        TextView tv_delay_not_activated;
        LinearLayout lin_card_delay_activation;
        CardView cardView;
        TextView tv_type_card_value;

        public MyAdapterViewHolder(View itemView) {
            super(itemView);
            iv_card = (ImageView) itemView.findViewById(R.id.iv_card);
            tv_statut = (TextView) itemView.findViewById(R.id.tv_statut);
            lnr_iv_card = (RelativeLayout) itemView.findViewById(R.id.lnr_iv_card);
            // The status text and delay row are hidden at creation. Binding shows the delay row
            // only for a card awaiting offline activation.
            tv_statut.setVisibility(View.GONE);
            tv_university_name = (TextView) itemView.findViewById(R.id.tv_university_name);
            tv_installation_date_value = (TextView) itemView.findViewById(R.id.tv_installation_date_value);
            tv_last_update_value = (TextView) itemView.findViewById(R.id.tv_last_update_value);
            tv_version_value = (TextView) itemView.findViewById(R.id.tv_version_value);
            btn_update = (Button) itemView.findViewById(R.id.btn_update);
            btn_uninstall = (Button) itemView.findViewById(R.id.btn_uninstall);
            tv_delay_not_activated = (TextView) itemView.findViewById(R.id.tv_delay_not_activated);
            lin_card_delay_activation = (LinearLayout) itemView.findViewById(R.id.lin_card_delay_activation);
            tv_type_card_value = (TextView) itemView.findViewById(R.id.tv_type_card_value);
            lin_card_delay_activation.setVisibility(View.GONE);
        }
    }
}
