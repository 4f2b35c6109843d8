package com.meltavio.kajou.adapters.lms;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.lms.CategorieLMS;
import com.meltavio.kajou.ui.course_categorie_page.CoursesCategoriePageFragment;

import java.util.ArrayList;

/**
 * Horizontal strip of the card's course categories, each tile in the category's own color. A tap
 * opens the category page with the category's title and color.
 */
public class AllCoursesAdapter extends RecyclerView.Adapter<AllCoursesAdapter.MyAdapterViewHolder> {
    private final FragmentActivity mContext;
    private final ArrayList<CategorieLMS> mData;

    /**
     * The calling screen's name is accepted like the other course adapters; the tiles look the
     * same on every screen, so it is not kept.
     */
    public AllCoursesAdapter(FragmentActivity mContext, ArrayList<CategorieLMS> mData, String fromActivity) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view_item = LayoutInflater.from(mContext).inflate(R.layout.item_all_cours, parent, false);
        return new MyAdapterViewHolder(view_item);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        CategorieLMS categorie = mData.get(position);

        holder.tv_categorie_title.setText(categorie.getTitle());
        // A category without a color gets the same orange gradient as its page header.
        if (categorie.getColorCategory() != null && !categorie.getColorCategory().isEmpty()) {
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // on any other text.
            holder.ll_categorie.setBackgroundColor(Color.parseColor(categorie.getColorCategory()));
        } else {
            // Both branches replace the background, so a recycled tile never keeps the previous
            // category's color.
            holder.ll_categorie.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gradient_orange));
        }

        // findNavController needs the tapped view to sit inside a navigation host.
        holder.itemView.setOnClickListener(v -> Navigation.findNavController(v)
                .navigate(R.id.navigation_course_categorie_page, getCategoryBundle(categorie)));
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Title and, when the category has one, its color, under the keys the category page reads.
     */
    static Bundle getCategoryBundle(CategorieLMS categorie) {
        Bundle bundle = CoursesCategoriePageFragment.getBundle(categorie.getTitle());
        if (categorie.getColorCategory() != null && !categorie.getColorCategory().isEmpty()) {
            bundle.putString(CoursesCategoriePageFragment.KEY_CATEGORIE_COLOR, categorie.getColorCategory());
        }
        return bundle;
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        View ll_categorie;
        TextView tv_categorie_title;

        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_categorie = itemView.findViewById(R.id.ll_categorie);
            tv_categorie_title = itemView.findViewById(R.id.tv_categorie_title);
        }
    }
}
