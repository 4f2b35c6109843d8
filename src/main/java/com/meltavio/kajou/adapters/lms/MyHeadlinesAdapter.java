/*
 * Binds a horizontal strip of course cards and navigates to the tapped course. Each bind sets the
 * title and category text, builds the picture URL through LmsViewModel from the course reference
 * and its update fields, and loads it with Picasso. It then sets the tap to open the single course
 * page by title. Unlike MyCoursesAdapter, it shows no progress and ignores the calling screen.
 */
package com.meltavio.kajou.adapters.lms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.lms.CourseTitleLMS;
import com.meltavio.kajou.ui.lms.LmsViewModel;
import com.meltavio.kajou.ui.single_courses.SingleCoursesFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Horizontal strip of the card's headline courses: picture, title and category. A tap opens the
 * course page by title.
 */
public class MyHeadlinesAdapter extends RecyclerView.Adapter<MyHeadlinesAdapter.MyAdapterViewHolder> {
    private final FragmentActivity mContext;
    private final ArrayList<CourseTitleLMS> mData;

    /**
     * The calling screen's name is accepted like the other course adapters; headlines look the
     * same on every screen, so it is not kept.
     */
    public MyHeadlinesAdapter(FragmentActivity mContext, ArrayList<CourseTitleLMS> mData, String fromActivity) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view_item = LayoutInflater.from(mContext).inflate(R.layout.item_headlines, parent, false);
        return new MyAdapterViewHolder(view_item);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        CourseTitleLMS course = mData.get(position);

        holder.tv_course_title.setText(course.getTitle());
        // The category line is always shown here, whatever screen built the strip.
        holder.tv_course_categorie.setText(course.getCategorie());

        // A null updated flag counts as false through Boolean.TRUE.equals; fit() then centerCrop
        // scales the picture to fill the card's measured image bounds.
        String url = LmsViewModel.getCoursePicture(mContext, course.getReference(),
                Boolean.TRUE.equals(course.getUpdated()), course.getCardIdUpdated(), course.getCardNameUpdated());
        Picasso.get().load(url).fit().centerCrop().into(holder.iv_course);

        // Reset on each bind so a recycled card opens the course it now shows; the title is the
        // only key sent.
        holder.itemView.setOnClickListener(v -> Navigation.findNavController(v)
                .navigate(R.id.navigation_single_course_page, SingleCoursesFragment.getBundle(course.getTitle())));
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty strip.
        return mData != null ? mData.size() : 0;
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_course;
        TextView tv_course_title, tv_course_categorie;

        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_course = itemView.findViewById(R.id.iv_course);
            tv_course_title = itemView.findViewById(R.id.tv_course_title);
            tv_course_categorie = itemView.findViewById(R.id.tv_course_categorie);
        }
    }
}
