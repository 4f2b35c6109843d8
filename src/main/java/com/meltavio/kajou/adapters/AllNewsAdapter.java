/*
 * Renders News items with an icon, type label, description, date and read or unread styling, and
 * routes taps to help, suggestions or a notification detail screen. Binding picks the icon from
 * type and newsType, shows a "today" label for today's dates, greys out consulted items and gives
 * unread ones a blinking dot. A tap marks the item consulted in the database, navigates, and
 * stores the position, a scroll value and the list name in static fields of AllNewsFragment.
 * setData replaces the list and rebinds every row.
 */
package com.meltavio.kajou.adapters;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.lms.News;
import com.meltavio.kajou.ui.all_news.AllNewsFragment;
import com.meltavio.kajou.ui.flash_info.FlashInfoFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AllNewsAdapter extends RecyclerView.Adapter<AllNewsAdapter.MyAdapterViewHolder> {

    private List<News> mData;

    public AllNewsAdapter(List<News> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_news, parent, false);
        return new MyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyAdapterViewHolder holder, final int position) {

        final News news = mData.get(position);

        // The separator is hidden only above the first row.
        if(position == 0) {
            holder.separator.setVisibility(View.GONE);
        } else {
            holder.separator.setVisibility(View.VISIBLE);
        }

        // getType must not be null. For "Kajou" items the icon depends on newsType, and others use
        // their stored drawable id. Items saved by the messaging service have newsType "Kajou",
        // which matches none of these checks, so they get the info icon.
        if (news.getType().equalsIgnoreCase("Kajou")) {
            if ("Profile".equalsIgnoreCase(news.getNewsType())) {
                holder.iv_icon.setImageResource(R.drawable.ics_profile);
            } else if ("Help".equalsIgnoreCase(news.getNewsType())) {
                holder.iv_icon.setImageResource(R.drawable.ics_aide);
            }else if ("FlashInfo".equalsIgnoreCase(news.getNewsType())) {
                holder.iv_icon.setImageResource(R.drawable.ic_sondage);
            }  else {
                holder.iv_icon.setImageResource(R.drawable.ics_info);
            }
        } else {
            holder.iv_icon.setImageResource(news.getImage());
        }


        if (mData.get(position).getNewsType() != null) {
            holder.tv_type.setText(Html.fromHtml(mData.get(position).getNewsType()));
            // colorString must be a colour parseColor accepts, such as "#bc4749", or this throws.
            holder.tv_type.setTextColor(Color.parseColor(news.getColorString()));

            // Posted so the line count is known after layout. A one-line type allows three
            // description lines and a two-line type allows two. Other counts keep the holder's
            // previous limit.
            holder.tv_type.post(new Runnable() {
                @Override
                public void run() {
                    int numLines = holder.tv_type.getLineCount();
                    if(numLines == 1){
                        holder.tv_content.setMaxLines(3);
                    }else if(numLines == 2){
                        holder.tv_content.setMaxLines(2);
                    }
                }
            });
        }

        holder.tv_content.setText(mData.get(position).getDescription());

         Calendar cal = Calendar.getInstance();
         // Stored dates come in either of these forms. For example, the messaging service stores
         // "dd/MM/yyyy à HH:mm", which contains today's "dd/MM/yyyy" as a substring. The long form
         // uses month names from the device locale.
         SimpleDateFormat sdf = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
         SimpleDateFormat sdfTest = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

         if(mData.get(position).getDate().contains(sdf.format(cal.getTime())) || mData.get(position).getDate().contains(sdfTest.format(cal.getTime()))) {
             holder.tv_date.setText(R.string.today);
         } else {
             holder.tv_date.setText(mData.get(position).getDate());
         }

        // This colour is overwritten with grey when the item is consulted.
        holder.frame.setBackgroundColor(Color.parseColor(mData.get(position).getColorString()));


        // A null consulted flag is treated as unread.
        if(mData.get(position).getConsulted() != null && mData.get(position).getConsulted()){
            holder.pointRouge.setVisibility(View.GONE);
            holder.frame.setBackgroundColor(ContextCompat.getColor(holder.frame.getContext(),R.color.colorGrayC4));
            holder.tv_type.setTextColor(ContextCompat.getColor(holder.frame.getContext(),R.color.colorGrayC4));
            holder.tv_content.setTextColor(ContextCompat.getColor(holder.frame.getContext(),R.color.colorGrayC4));
            holder.tv_date.setTextColor(ContextCompat.getColor(holder.frame.getContext(),R.color.colorGrayC4));
        }else {
            holder.pointRouge.setVisibility(View.VISIBLE);
            holder.tv_content.setTextColor(ContextCompat.getColor(holder.frame.getContext(),R.color.black));
            holder.tv_date.setTextColor(ContextCompat.getColor(holder.frame.getContext(),R.color.black));
            // set animation
            try{
                // Animation failures are printed and don't stop the bind.
                Animation animBlink = AnimationUtils.loadAnimation(holder.pointRouge.getContext(), R.anim.blink);
                holder.pointRouge.startAnimation(animBlink);
            }catch (Exception e){
                e.printStackTrace();
            }

        }


        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the item at the position captured when the row was bound.
                News news = mData.get(position);

                if (news != null) {


                    // Only the database row, found by defId, is updated. The News object in this
                    // adapter's list stays unchanged, so the row keeps its unread style until new
                    // data is set.
                    if(news.getConsulted() == null || !news.getConsulted()){
                        BSFDatabase database = BSFDatabase.getDataBase(v.getContext());
                        database.newsDao().updateAlreadyConsulted(news.getDefId(), true);
                    }
                    int i = -1; // error
                    // Maps newsType to a code, with -1 for null or unknown types. The match is
                    // case-sensitive, unlike the icon checks above. A newsType of "help" therefore
                    // gets the help icon but opens the detail screen.
                    switch(news.getNewsType() != null ? news.getNewsType() : "") {
                        case "Profile":
                            i = 2;
                            break;
                        case "Help":
                            i = 0;
                            break;
                        case "Suggestion":
                            i = 1;
                            break;
                        case "FlashInfo":
                            i = 3;
                            break;
                        default:
                    }

                    // Profile (2), FlashInfo (3) and unknown types (-1) all fall through to the
                    // detail screen.
                    switch(i){
                        case 0: // Help
                            Navigation.findNavController(v).navigate(R.id.navigation_aide);
                            break;
                        case 1: // Suggestion
                            Navigation.findNavController(v).navigate(R.id.mesSuggestionsFragment);
                            break;
                        default: // any other type opens the notification view
                            // Copies the title, content and date from the FlashInfoFragment bundle
                            // into the NOTIF_ keys, the same names the messaging service puts on
                            // its tap intent.
                            Bundle arguments = FlashInfoFragment.getNewBundle(mData.get(position));
                            arguments.putString("FROM_NOTIF","FROM_NOTIF");
                            arguments.putString("NOTIF_TITLE", arguments.getString("BUNDLE_TITLE_ARG"));
                            arguments.putString("NOTIF_MESSAGE", arguments.getString("BUNDLE_CONTENT_ARG"));
                            arguments.putString("NOTIF_DATE", arguments.getString("BUNDLE_DATE_ARG"));
                            arguments.putString("NOTIF_IMAGE", news.getImagePath());
                            arguments.putString("NOTIF_SENDER", mData.get(position).getType());
                            arguments.putString("NOTIF_DEFID", mData.get(position).getDefId() + "");

                            Navigation.findNavController(v).navigate(R.id.navigation_view_notification, arguments);
                            break;
                    }
                    // Static fields that AllNewsFragment can read after navigation returns.
                    AllNewsFragment.CLICKED_NEWS_POSITION = (int) position;
                    AllNewsFragment.CURRENT_Y_VALUE = (int) holder.iv_icon.getScrollY();
                    // Only these three types set LIST_CURRRENT; any other type leaves its earlier
                    // value. getType must not be null.
                    if(news.getType().equalsIgnoreCase("Flash info")) {
                        AllNewsFragment.LIST_CURRRENT = "Flashinfo";
                    } else if(news.getType().equalsIgnoreCase("Kajou")) {
                        AllNewsFragment.LIST_CURRRENT = "Kajou";
                    } else if(news.getType().equalsIgnoreCase("Partners")) {
                        AllNewsFragment.LIST_CURRRENT = "Partners";
                    }
                }
            }
        };

        holder.relative.setOnClickListener(onClickListener);

    }



    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return (mData != null) ? mData.size() : 0;
    }

    public void setData(List<News> newss) {
        // Rebinds every row, so styling follows the new items' consulted state.
        mData = newss;
        notifyDataSetChanged();
    }

    public class MyAdapterViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_icon;
        TextView tv_type,tv_content,tv_date;
        LinearLayout frame;
        RelativeLayout relative;
        View pointRouge;
        LinearLayout separator;


        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);

            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_content = (TextView) itemView.findViewById(R.id.tv_description);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            frame = (LinearLayout) itemView.findViewById(R.id.frame);
            relative= (RelativeLayout) itemView.findViewById(R.id.relative);
            pointRouge= (View) itemView.findViewById(R.id.point_rouge);
            separator = (LinearLayout) itemView.findViewById(R.id.separator);



        }

    }
}
