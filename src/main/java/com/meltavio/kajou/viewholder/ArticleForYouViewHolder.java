package com.meltavio.kajou.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;

/**
 * Article row of the "For you" feed (item_article_for_you). The adapter fills the texts, picture
 * and buttons; this holder formats the duration and picks the theme icon.
 */
public class ArticleForYouViewHolder extends RecyclerView.ViewHolder {

    public TextView article_title, supplier_article, type_article, duree_article;
    public ImageView btn_play_video, btn_play_pdf, vignette_article, image_thematique, detail_article;
    public View separator, item_article;

    public ArticleForYouViewHolder(@NonNull View itemView) {
        super(itemView);
        article_title = itemView.findViewById(R.id.article_title);
        supplier_article = itemView.findViewById(R.id.supplier_article);
        btn_play_video = itemView.findViewById(R.id.btn_play_video);
        btn_play_pdf = itemView.findViewById(R.id.btn_play_pdf);
        image_thematique = itemView.findViewById(R.id.image_thematique);
        vignette_article = itemView.findViewById(R.id.vignette_article);
        item_article = itemView.findViewById(R.id.item_article);
        duree_article = itemView.findViewById(R.id.duree_article);
        type_article = itemView.findViewById(R.id.type_article);
        detail_article = itemView.findViewById(R.id.detail_article);
        separator = itemView.findViewById(R.id.separator);
    }

    /**
     * "00:00" and "0" hide the label; "#N/A" and empty show nothing; an "h:m:s" value with a "00"
     * hour is shortened to "m:s" with whole seconds, e.g. "00:03:07.8" gives "03:07".
     */
    public void initDuree(String duree) {
        // Visibility is decided on the raw value before any shortening. A null value leaves the
        // label visible with empty text.
        if (duree != null && (duree.equalsIgnoreCase("00:00") || duree.equalsIgnoreCase("0"))) {
            duree_article.setVisibility(View.GONE);
        } else {
            duree_article.setVisibility(View.VISIBLE);
        }
        if (duree != null && !duree.isEmpty() && !duree.equalsIgnoreCase("#N/A")) {
            String[] durationAr = duree.split(":");
            // Only a three-part value whose hour is exactly "00" is shortened. "01:03:07" and
            // "03:07" are shown as given.
            if (durationAr.length == 3 && durationAr[0].equalsIgnoreCase("00")) {
                // The minutes are kept as written: "00:3:07.8" gives "3:07".
                duree = durationAr[1] + ":" + convertFloat(durationAr[2]);
            }
        } else duree = "";

        duree_article.setText(duree);
    }

    /**
     * Truncates to whole seconds and pads below ten: "7.8" gives "07". Unparsable text is returned
     * unchanged.
     */
    private String convertFloat(String dur) {
        try {
            // intValue truncates, so "59.9" gives "59", not "60".
            int rounded = Float.valueOf(dur).intValue();
            return rounded < 10 ? "0" + rounded : String.valueOf(rounded);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return dur;
    }

    /**
     * Same theme labels (French or English, matched as part of each group) and icons as the other
     * store article rows; unknown or null themes get the agriculture icon.
     */
    public void initThematiqueImage(String thematique) {
        // This is the icon for null or unmatched themes.
        int res = R.drawable.ic_prefs_agric;
        if (thematique != null) {
            String theme = thematique.toLowerCase();
            // contains tests the whole group string, so any part of a label matches. Groups are
            // tried in this order and the first that contains the theme wins; "&" already matches
            // the first group.
            if ("éveil et jeunesse|awakening & youth".contains(theme)) {
                res = R.drawable.ic_prefs_jeunesse;
            } else if ("orientation & métiers|orientation et métiers|orientation & job".contains(theme)) {
                res = R.drawable.ic_prefs_orientation;
            } else if ("entrepreneuriat|entrepreneurship".contains(theme)) {
                res = R.drawable.ic_prefs_entrep;
            } else if ("sciences & numérique|sciences et numérique|sciences & digital".contains(theme)) {
                res = R.drawable.ic_prefs_sciences;
            } else if ("culture & loisirs|culture et loisirs|culture & hobby|culture and hobby".contains(theme)) {
                res = R.drawable.ic_prefs_sports;
            } else if ("éducation|education".contains(theme)) {
                res = R.drawable.ic_prefs_education;
            } else if ("santé|health".contains(theme)) {
                res = R.drawable.ic_prefs_health;
            } else if ("bricolage & artisanat|bricolage et artisanat|diy & crafts".contains(theme)) {
                res = R.drawable.ic_prefs_metiers;
            }
        }
        image_thematique.setImageResource(res);
    }
}
