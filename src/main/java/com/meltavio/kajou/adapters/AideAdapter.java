/*
 * Shows a list of help entries in which tapping a title expands or collapses its description.
 * Contact buttons appear on only one row. The expanded state is stored on each Aide object: the
 * click handler flips it and asks for a rebind, and onBindViewHolder sets visibility from it.
 */
package com.meltavio.kajou.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.Aide;

import java.util.List;

public class AideAdapter extends RecyclerView.Adapter<AideAdapter.MyAdapterViewHolder>{

    private Context mContext;
    /**
     * Holds the view inflated most recently.
     */
    View view;
    List<Aide> aideList;


    public AideAdapter(Context context, List<Aide> list) {
        this.mContext = context;
        this.aideList = list;

    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(mContext).inflate(
                                        R.layout.item_aide, parent, false);
        return new MyAdapterViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, final int position) {

        final Aide aide = aideList.get(position);
        // Titles and descriptions are HTML and rendered as styled text.
        holder.titreAide.setText(Html.fromHtml(aide.getTitre()));
        holder.descAide.setText(Html.fromHtml(aide.getDescription()));
        boolean isExpanded = aideList.get(position).isExpanded();
        holder.expandableLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        // The contact block is shown only at adapter position 6, the seventh entry. Every other
        // position hides it explicitly, because recycled holders may still show it from an earlier
        // bind.
        final int position_list = holder.getAbsoluteAdapterPosition();


        switch (position_list){
            case 6:
                holder.mlinearLayout.setVisibility(View.VISIBLE);
                break;
            default:
                holder.mlinearLayout.setVisibility(View.GONE);
        }


        // Opens the support chat URL with ACTION_VIEW in whatever app handles it; the listener is
        // set again on every bind.
        holder.lin_contact_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://api.whatsapp.com/send?phone=10000000000"));
                mContext.startActivity(i);
            }
        });


        holder.lin_contact_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A mailto URI passes the support address to the user's mail app.
                Intent i = new Intent(Intent.ACTION_VIEW , Uri.parse("mailto:contact@support.example"));
                mContext.startActivity(i);
            }
        });


    }

    @Override
    public int getItemCount() {
        // aideList must not be null.
        return aideList.size();
    }

    public class MyAdapterViewHolder extends RecyclerView.ViewHolder{

        TextView titreAide,descAide;
        ConstraintLayout expandableLayout;
        LinearLayout mlinearLayout , lin_contact_whatsapp , lin_contact_mail;

        public MyAdapterViewHolder(View itemView) {
            super(itemView);

            titreAide = (TextView) itemView.findViewById(R.id.titre_aide_id);
            descAide = (TextView) itemView.findViewById(R.id.desc_aide_id);
            expandableLayout = (ConstraintLayout) itemView.findViewById(R.id.expandableLayout);
            mlinearLayout = itemView.findViewById(R.id.wh);
            lin_contact_whatsapp = (LinearLayout) itemView.findViewById(R.id.lin_contact_whatsapp);
            lin_contact_mail = (LinearLayout) itemView.findViewById(R.id.lin_contact_mail);

            // The item is looked up from the position at click time, not the bound position.
            // notifyItemChanged then runs onBindViewHolder again, which shows or hides
            // expandableLayout from the flipped flag.
            titreAide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Aide aide = aideList.get(getAdapterPosition());
                    aide.setExpanded(!aide.isExpanded());
                    notifyItemChanged(getAdapterPosition());

                }
            });
        }
    }


}
