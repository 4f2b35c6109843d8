/*
 * Builds the course page as a vertical list of category rows, each holding its own horizontal
 * MyHeadlinesAdapter. Binding a row sets and colors the title and wires its tap to the category
 * page through the bundle AllCoursesAdapter builds. It then fills the inner strip from the
 * category's course titles. Nothing is cached between binds: each one creates a new layout manager
 * and a new inner adapter.
 */
package com.meltavio.kajou.adapters.lms;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.lms.CategorieLMS;
import com.meltavio.kajou.database.entities.lms.CourseTitleLMS;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per course category of the active card: the category title, in the category's color,
 * over a horizontal strip of its courses. A tap on the title opens the category page.
 */
public class CoursesPageAdapter extends RecyclerView.Adapter<CoursesPageAdapter.MyAdapterViewHolder> {
    private final FragmentActivity mContext;
    private final List<CategorieLMS> mData;

    public CoursesPageAdapter(FragmentActivity mContext, List<CategorieLMS> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view_item = LayoutInflater.from(mContext).inflate(R.layout.item_courses_page, parent, false);
        return new MyAdapterViewHolder(view_item);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        CategorieLMS categorie = mData.get(position);

        holder.tv_categorie_title.setText(categorie.getTitle());
        // A non-empty color must be a string Color.parseColor accepts, such as #RRGGBB; otherwise
        // parsing throws IllegalArgumentException and the bind fails.
        if (categorie.getColorCategory() != null && !categorie.getColorCategory().isEmpty()) {
            holder.tv_categorie_title.setTextColor(Color.parseColor(categorie.getColorCategory()));
        }
        // Using the shared getCategoryBundle keeps the keys the same as those sent from the
        // category tiles, so the category page reads both alike.
        holder.tv_categorie_title.setOnClickListener(v -> Navigation.findNavController(v)
                .navigate(R.id.navigation_course_categorie_page, AllCoursesAdapter.getCategoryBundle(categorie)));

        // The course titles are filled by CardViewModel.getCategoriesLMS; a category read without
        // them shows an empty strip.
        ArrayList<CourseTitleLMS> courses = categorie.getCourseTitlesLMS() != null
                ? new ArrayList<>(categorie.getCourseTitlesLMS()) : new ArrayList<>();
        // Each bind gives the inner list a new horizontal layout manager and a new adapter over an
        // ArrayList copy, the list type MyHeadlinesAdapter takes. The screen name passed along is
        // not kept by that adapter.
        holder.rv_courses.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.rv_courses.setAdapter(new MyHeadlinesAdapter(mContext, courses, "coursesPageActivity"));
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return mData != null ? mData.size() : 0;
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView tv_categorie_title;
        RecyclerView rv_courses;

        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_categorie_title = itemView.findViewById(R.id.tv_categorie_title);
            rv_courses = itemView.findViewById(R.id.rv_courses);
        }
    }
}
