/*
 * Backs an expandable list where each group is a theme (ThemeParentModel) and its children are the
 * theme's sub-items. Group rows are drawn by ThemeParentVH and child rows by ThemeChildrenVH. Each
 * holder is created once per inflated view and kept as the view's tag for reuse. Child counts and
 * children are read live from each group's own list. Child taps and the view-all button on each
 * group's last child report to the ThemeListener.
 */
package com.meltavio.kajou.adapters.klms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.ui.klms.model.ThemeChildrenModel;
import com.meltavio.kajou.ui.klms.model.ThemeParentModel;

import java.util.HashMap;
import java.util.List;

public class ThemeAdapter extends BaseExpandableListAdapter {

    private List<ThemeParentModel> listParent;
    /**
     * Filled once in the constructor, mapping each parent id to its children list; a repeated id
     * keeps the last parent's list. The methods below read children from the groups themselves.
     */
    private HashMap<Long, List<ThemeChildrenModel>> listChild = new HashMap<>();

    private ThemeListener listener;
    private CourseKLMS courseKLMS;


    public ThemeAdapter(List<ThemeParentModel> parentModels, CourseKLMS courseKLMS, ThemeListener listener) {
        this.listParent = parentModels;
        this.listener = listener;
        this.courseKLMS = courseKLMS;
        // An empty parent list leaves this map empty and getGroupCount at 0.
        for (ThemeParentModel item : parentModels) {
            listChild.put(item.getId(), item.getListChildren());
        }

    }

    @Override
    public int getGroupCount() {
        return this.listParent.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getGroup(groupPosition).getListChildren().size();
    }

    @Override
    public ThemeParentModel getGroup(int groupPosition) {
        return this.listParent.get(groupPosition);
    }

    @Override
    public ThemeChildrenModel getChild(int groupPosition, int childPosition) {
        List<ThemeChildrenModel> listChild = this.getGroup(groupPosition).getListChildren();
        // A child position past the end returns null instead of throwing.
        if (listChild.size() > childPosition) {
            return listChild.get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition){
        // Ids are plain positions and hasStableIds is false, so items are not tracked by id across
        // data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ThemeParentVH holder;
        // On reuse, the holder stored in the view's tag is taken back instead of creating a new
        // one.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.klms_theme_item, parent, false);
            holder = new ThemeParentVH(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ThemeParentVH) convertView.getTag();
        }

        holder.bind(this.listParent.get(groupPosition), groupPosition, isExpanded);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ThemeChildrenVH holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.klms_subtheme_item, parent, false);
            // The course is passed so the holder can build its course-language resources once per
            // view.
            holder = new ThemeChildrenVH(convertView, this.courseKLMS);
            convertView.setTag(holder);
        } else {
            holder = (ThemeChildrenVH) convertView.getTag();
        }

        ThemeParentModel parentModel = this.getGroup(groupPosition);
        ThemeChildrenModel child = this.getChild(groupPosition, childPosition);

        holder.bind(child, parentModel, childPosition, this.listener, isLastChild);

        // Attached again on each bind so a recycled child row reports its current position and
        // item.
        holder.binding.getRoot().setOnClickListener(v -> {listener.clickChildItem(childPosition, child);});

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public interface ThemeListener {
        void clickChildItem(int position, ThemeChildrenModel item);
        void viewAllTheme(long id, ThemeParentModel item);
    }
}
