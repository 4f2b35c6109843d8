/*
 * Shows ListEvent entries in the item_event_for_you card layout and sizes each card to a fraction
 * of the screen width. Otherwise it binds them like the main events list: a title, a description
 * cut to 200 characters with a clickable "Voir plus" tail, a drawable image found by name, and a
 * remaining-days line. The screen width is read from the window metrics each time a holder is
 * created and kept in screenWidth. Each bind then uses that width to set the card's layout width.
 * Taps on the "Voir plus" span or on ln_event go through openEvent, which fills a Bundle and
 * navigates to the event details screen.
 */
package com.meltavio.kajou.adapters.store;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.ListEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EventForYouAdapter  extends RecyclerView.Adapter<EventForYouAdapter.MyAdapterViewHolder>{

    private final Context mContext;
    private List<ListEvent> eventList;
    /**
     * Zero until the first onCreateViewHolder runs; a holder is always created before it is bound,
     * so the value is set by the time onBindViewHolder reads it.
     */
    private int screenWidth = 0;
    private long daysRemaining;

    public EventForYouAdapter(Context context, List<ListEvent> eventList) {
        this.mContext = context;
        this.eventList = eventList;
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(mContext);

        View view = layoutInflater.inflate(R.layout.item_event_for_you, parent, false);

        // Casts the context to MainActivity to reach its WindowManager, so the adapter must be
        // built with that activity; any other context type throws ClassCastException here.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((MainActivity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Full display width in pixels, read again for each new holder.
        screenWidth = displayMetrics.widthPixels;

        return  new MyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyAdapterViewHolder holder, int position) {

        ListEvent item = eventList.get(position);

        // Ajout de textaffichage
        holder.event_title.setText(item.getTitle());
        String description = item.getDescription();

        //Limiter la description à 200 caractères
        if (description.length() > 200) {

            // Same truncation as the main event list: 200 characters plus " ... Voir plus", 214
            // characters in all.
            String limitedDescription = description.substring(0, 200) + " ... Voir plus";

            SpannableString spannableString = new SpannableString(limitedDescription);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                    //Action de clic: naviguer vers une nouvelle vue
                    openEvent(item, widget);
                }

                // Keeps the base link styling but draws the tail in black and fake bold.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getResources().getColor(android.R.color.black));
                    ds.setFakeBoldText(true);
                }
            };

            // Appliquer le style clickableSpan au texte "Voir plus"
            int startIndex = limitedDescription.indexOf("Voir plus");
            int endIndex = limitedDescription.length();

            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.event_description.setText(spannableString);
            // Needed for the span to receive taps at all.
            holder.event_description.setMovementMethod(LinkMovementMethod.getInstance());

        } else {
            //La description est inférieure à 200 caractères, pas besoin de la limiter
            holder.event_description.setText(description);
        }

        // Resource lookup by name; 0 when the image string names no drawable.
        int resId = mContext.getResources().getIdentifier(eventList.get(position).getImage(),
                "drawable", mContext.getPackageName());

        holder.image_event.setImageResource(resId);

        // Calcul de la différence du temps
        String startDate = item.getDate();

        // Définir la largeur maximale
        int maxWidth = (int) (screenWidth / 1.25);

        // Mettre à jour la largeur de la constraintLayout
        ViewGroup.LayoutParams params = holder.linGeneral.getLayoutParams();
        // The card takes 80% of the screen: a 1080-pixel-wide screen gives 1080 / 1.25 = 864
        // pixels, truncated to int. The params are present because the row was inflated with its
        // parent.
        params.width = maxWidth;

        // Appliquer les changements
        holder.linGeneral.setLayoutParams(params);

        // Parses the date as local midnight, as in the main list.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try
        {
            Date dateDeFin = dateFormat.parse(startDate);

            Date dateCourante = new Date();

            // Ceiling of the difference in days: 1 hour ahead gives 1, 25 hours gives 2, and any
            // time after midnight on the date gives 0 or less.
            long differenceEnMillisecondes = dateDeFin.getTime() - dateCourante.getTime();

            // Convertir la différence en jours
            daysRemaining = (long) Math.ceil(differenceEnMillisecondes / (double) (24 * 60 * 60 * 1000));

        } catch (ParseException e) {
            //Gestion d'une exception
            e.printStackTrace();
        }

        // Only positive counts produce the countdown; the date itself and past dates show the
        // closed text.
        if (daysRemaining > 0) {
            String fin_event = mContext.getString(R.string.fin_event);
            String days_text = mContext.getString(R.string.days);

            String tempsRestant = fin_event + " " + String.valueOf(daysRemaining) + " " + days_text;
            holder.event_date_fin.setText(tempsRestant);
        } else {
            holder.event_date_fin.setText(R.string.close_event);
        }

        holder.ln_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the list at click time with the bound position, so that index must still
                // exist.
                ListEvent item = eventList.get(position);

                openEvent(item, view);
            }
        });

    }

    @Override
    public int getItemCount() {

        return (eventList != null? eventList.size() : 0);
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {

        ImageView image_event;
        TextView event_title, partenaire_name, event_date_fin, event_description;
        LinearLayout ln_event;
        ConstraintLayout linGeneral;

        public MyAdapterViewHolder(View itemView) {
            super(itemView);

            // Assure toi que les IDs correspondent aux composants dans votre fichier XML
            image_event = itemView.findViewById(R.id.image_event);
            event_title = itemView.findViewById(R.id.event_title);
            partenaire_name = itemView.findViewById(R.id.partenaire_name);
            event_date_fin = itemView.findViewById(R.id.event_date_fin);
            event_description = itemView.findViewById(R.id.event_description);
            ln_event = itemView.findViewById(R.id.ln_event);
            // The card whose width onBindViewHolder sets from screenWidth.
            linGeneral = itemView.findViewById(R.id.general);
        }
    }

    public interface OpenEventClickListener {
        void openClick(int position);
    }

    /**
     * Same navigation as the main events list: the full description, the drawable id resolved by
     * name, and the evenementFragment action. This list must therefore be shown where that action
     * is valid from the current destination.
     */
    private void openEvent(ListEvent item, View view) {

        Bundle bundle = new Bundle();
        bundle.putString("title", item.getTitle());
        bundle.putString("description", item.getDescription());
        bundle.putInt("imageResId", mContext.getResources().getIdentifier(item.getImage(), "drawable", mContext.getPackageName()) );

        Navigation.findNavController(view).navigate(R.id.action_evenementFragment_to_detailsEvenementFragment, bundle);
    }

    /**
     * Typed to EventAdapter's callback interface, not to this class's own OpenEventClickListener.
     */
    private EventAdapter.OpenEventClickListener openEventClickListener;

    public void setOnOpenClickListener(EventAdapter.OpenEventClickListener listener) {

        this.openEventClickListener = listener;
    }
}
