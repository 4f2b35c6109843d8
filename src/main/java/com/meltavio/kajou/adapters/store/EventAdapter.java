/*
 * Lists ListEvent entries with a title, a description cut to 200 characters with a clickable "Voir
 * plus" tail, a drawable image found by name, and a countdown line. Two entry points lead to the
 * same detail screen. Both the "Voir plus" span and the open_event layout call openEvent, which
 * packs the title, the full description and the resolved drawable id into a Bundle and navigates
 * from the events screen to the event details screen. The remaining days are computed on each bind
 * from the event's yyyy-MM-dd date against the current time. They are stored in daysRemaining
 * before being formatted.
 */
package com.meltavio.kajou.adapters.store;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.ListEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EventAdapter  extends RecyclerView.Adapter<EventAdapter.MyAdapterViewHolder>{

    private final Context mContext;
    private List<ListEvent> dataList;
    /**
     * Written during each bind by the date calculation and read right after it to choose the
     * countdown text.
     */
    private long daysRemaining;

    public EventAdapter(Context context, List<ListEvent> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @Override
    public MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);

        // Utiliser le fichier XML de l'élément actuel
        View view = inflater.inflate(R.layout.item_evenement, parent, false);

        // Retourner un nouveau ViewHolder avec la vue de l'élément actuel
        return  new MyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyAdapterViewHolder holder, int position) {

        // Read once here and captured by the span's click handler below.
        ListEvent item = dataList.get(position);

        // Ajout de textaffichage
        holder.event_name.setText(item.getTitle());
        String description = item.getDescription();

        //Limiter la description à 200 caractères
       if (description.length() > 200) {

           // Example: a 250-character description keeps characters 0 to 199 and becomes 200 + 14 =
           // 214 characters, ending in " ... Voir plus".
           String limitedDescription = description.substring(0, 200) + " ... Voir plus";

           SpannableString spannableString = new SpannableString(limitedDescription);

           // Only the "Voir plus" tail is clickable; tapping it opens the same details screen as
           // the row's open layout.
           ClickableSpan clickableSpan = new ClickableSpan() {
               @Override
               public void onClick(@NonNull View widget) {

                   //Action de clic: naviguer vers une nouvelle vue
                   openEvent(item, widget);
               }

               // Keeps the base link styling but replaces the link colour with black and draws the
               // text in fake bold.
               @Override
               public void updateDrawState(@NonNull TextPaint ds) {
                   super.updateDrawState(ds);
                   ds.setColor(mContext.getResources().getColor(android.R.color.black));
                   ds.setFakeBoldText(true);
               }
           };

           // Appliquer le style clickableSpan au texte "Voir plus"
           int startIndex = limitedDescription.indexOf("Voir plus");
           // When the first 200 characters do not contain the phrase, the span covers indices 205
           // to 214, the appended "Voir plus".
           int endIndex = limitedDescription.length();

           spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           holder.event_description.setText(spannableString);
           // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan,
           // and the link would do nothing.
           holder.event_description.setMovementMethod(LinkMovementMethod.getInstance());

       } else {
           //La description est inférieure à 200 caractères, pas besoin de la limiter
           holder.event_description.setText(description);
       }

        // Finds the drawable whose resource name equals the item's image string; getIdentifier
        // returns 0 when no such drawable exists.
        int resId = mContext.getResources().getIdentifier(dataList.get(position).getImage(),
                "drawable", mContext.getPackageName());

        holder.image_event.setImageResource(resId);


        // Calcul de la différence du temps
        String startDate = item.getDate();

        // Parses in the device's default time zone, so the date becomes local midnight at the
        // start of that day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try
        {
            Date dateDeFin = dateFormat.parse(startDate);

            Date dateCourante = new Date();

            // Example: at noon two days before the date, the difference is 36 hours, which is 1.5
            // days and rounds up to 2. At noon on the date itself it is -12 hours, and ceil gives
            // -0.0, which casts to 0.
            long differenceEnMillisecondes = dateDeFin.getTime() - dateCourante.getTime();

            // Convertir la différence en jours
            daysRemaining = (long) Math.ceil(differenceEnMillisecondes / (double) (24 * 60 * 60 * 1000));

        } catch (ParseException e) {
            //Gestion d'une exception
            e.printStackTrace();
        }

        // Only a strictly positive count shows the time left; zero or below shows the closed text,
        // which covers the event date itself and any past date.
        if (daysRemaining > 0) {
            String fin_event = mContext.getString(R.string.fin_event);
            String days_text = mContext.getString(R.string.days);

            // Joins the two localized strings around the number, for example the fin_event text,
            // then 3, then the days text.
            String tempsRestant = fin_event + " " + String.valueOf(daysRemaining) + " " + days_text;
            holder.event_date_fin.setText(tempsRestant);
        } else {
            holder.event_date_fin.setText(R.string.close_event);
        }

        // Reads dataList at click time with the bound position, so the list must still contain
        // that index.
        holder.open_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ListEvent item = dataList.get(position);

                openEvent(item, view);
            }
        });

    }

    @Override
    public int getItemCount() {

        return (dataList != null? dataList.size() : 0);
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {

        ImageView image_event;
        TextView event_name, event_date_fin, event_description;
        LinearLayout open_event;

        public MyAdapterViewHolder(View itemView) {
            super(itemView);

            // Assure toi que les IDs correspondent aux composants dans votre fichier XML
            image_event = itemView.findViewById(R.id.image_event);
            event_name = itemView.findViewById(R.id.event_name);
            event_date_fin = itemView.findViewById(R.id.event_date_fin);
            event_description = itemView.findViewById(R.id.event_description);
            open_event = itemView.findViewById(R.id.open_event);
        }
    }

    /**
     * Position-based callback that a host can register with setOnOpenClickListener.
     */
    public interface OpenEventClickListener {
        void openClick(int position);
    }

    /**
     * Passes the full, untruncated description and resolves the drawable id again from the image
     * name, so the details screen gets an int id rather than the name. navigate throws if the
     * current destination does not define this action.
     */
    private void openEvent(ListEvent item, View view) {

        Bundle bundle = new Bundle();
        bundle.putString("title", item.getTitle());
        bundle.putString("description", item.getDescription());
        bundle.putInt("imageResId", mContext.getResources().getIdentifier(item.getImage(), "drawable", mContext.getPackageName()) );

        Navigation.findNavController(view).navigate(R.id.action_evenementFragment_to_detailsEvenementFragment, bundle);
    }

    private OpenEventClickListener openEventClickListener;

    public void setOnOpenClickListener(OpenEventClickListener listener) {

        this.openEventClickListener = listener;
    }
}
