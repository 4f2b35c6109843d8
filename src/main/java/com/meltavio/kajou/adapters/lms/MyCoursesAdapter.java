/*
 * Binds a vertical list of course rows and navigates to the tapped course. Each bind fills the
 * title and shows or hides the category line depending on the screen name given at construction.
 * It then clamps and shows the progress, asks LmsViewModel for the picture URL and loads it with
 * Picasso. Last, it sets the tap to open the single course page with a bundle built from the
 * title.
 */
package com.meltavio.kajou.adapters.lms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
 * Vertical list of courses with their picture and progress. A tap opens the course page by title.
 * The category line is shown everywhere except on a category page, whose header already names it.
 */
public class MyCoursesAdapter extends RecyclerView.Adapter<MyCoursesAdapter.MyAdapterViewHolder> {
    private final FragmentActivity mContext;
    private final ArrayList<CourseTitleLMS> mData;
    /**
     * Compared against the literal courseCategoriePageActivity only; any other value, including
     * null, shows the category line.
     */
    private final String fromActivity;

    public MyCoursesAdapter(FragmentActivity mContext, ArrayList<CourseTitleLMS> mData, String fromActivity) {
        this.mContext = mContext;
        this.mData = mData;
        this.fromActivity = fromActivity;
    }

    @NonNull
    @Override
    public MyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view_item = LayoutInflater.from(mContext).inflate(R.layout.item_my_courses, parent, false);
        return new MyAdapterViewHolder(view_item);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position) {
        CourseTitleLMS course = mData.get(position);

        holder.tv_course_title.setText(course.getTitle());
        // Both branches set visibility because a recycled holder may still carry the other state
        // from an earlier row.
        if ("courseCategoriePageActivity".equals(fromActivity)) {
            holder.tv_course_categorie.setVisibility(View.GONE);
        } else {
            holder.tv_course_categorie.setVisibility(View.VISIBLE);
            holder.tv_course_categorie.setText(course.getCategorie());
        }

        // Progress is a percentage kept by the course screen; the install stores -1 for a course
        // never opened, shown as 0.
        int progress = Math.max(0, course.getProgress());
        // Math.max clamps any negative value to 0, so -1 shows 0 and 0%, while 37 stays 37. The
        // label is plain concatenation, not locale-formatted.
        holder.pb_course_progress.setProgress(progress);
        holder.tv_text_percent.setText(progress + "%");

        // Boolean.TRUE.equals treats a null updated flag as false, and the card id and name are
        // passed either way. fit() sizes the image to the ImageView's measured bounds, and
        // centerCrop fills them, trimming the overflow.
        String url = LmsViewModel.getCoursePicture(mContext, course.getReference(),
                Boolean.TRUE.equals(course.getUpdated()), course.getCardIdUpdated(), course.getCardNameUpdated());
        Picasso.get().load(url).fit().centerCrop().into(holder.iv_course);

        // The course is identified by its title alone, in the bundle SingleCoursesFragment builds.
        holder.itemView.setOnClickListener(v -> Navigation.findNavController(v)
                .navigate(R.id.navigation_single_course_page, SingleCoursesFragment.getBundle(course.getTitle())));
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_course;
        TextView tv_course_title, tv_course_categorie, tv_text_percent;
        ProgressBar pb_course_progress;

        public MyAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_course = itemView.findViewById(R.id.iv_course);
            tv_course_title = itemView.findViewById(R.id.tv_course_title);
            tv_course_categorie = itemView.findViewById(R.id.tv_course_categorie);
            tv_text_percent = itemView.findViewById(R.id.tv_text_percent);
            pb_course_progress = itemView.findViewById(R.id.pb_course_progress);
        }
    }
}
