/*
 * Supplies quiz groups to an expandable list, and each group expands into child rows that show H5P
 * content in a web view. Group rows are drawn by QuizzParentVH, and getGroupView copies the
 * expanded state into the group model. Child rows are drawn by QuizzChildrenVH, which gets its web
 * view once, when the row view is first inflated. getChildView loads content only when the group
 * model is marked expanded and the row view is not already showing that child. Ids are plain
 * positions and are declared unstable.
 */
package com.meltavio.kajou.adapters.klms.landing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.meltavio.kajou.R;
import com.meltavio.kajou.ui.klms.model.QuizzChildrenModel;
import com.meltavio.kajou.ui.klms.model.QuizzParentModel;

import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

public class QuizzAdapter extends BaseExpandableListAdapter {
	private List<QuizzParentModel> listParent;
	private HashMap<Long, List<QuizzChildrenModel>> listChild = new HashMap<>();
	private QuizzListener listener;
	/**
	 * The child model whose content each child row currently shows.
	 */
	private final WeakHashMap<View, QuizzChildrenModel> loadedChildren = new WeakHashMap<>();
	
	public QuizzAdapter(List<QuizzParentModel> listParent, QuizzListener listener) {
		this.listParent = listParent;
		this.listener = listener;
		// Children are indexed by group id, so a later group with a duplicate id overwrites the
		// earlier entry.
		for (QuizzParentModel m : listParent) {
			listChild.put(m.getId(), m.getListChildren());
		}
	}
	
	@Override
	public int getGroupCount() {
		return listParent.size();
	}
	
	@Override
	public int getChildrenCount(int groupPosition) {
		return getGroup(groupPosition).getListChildren().size();
	}
	
	@Override
	public QuizzParentModel getGroup(int groupPosition) {
		return listParent.get(groupPosition);
	}
	
	@Override
	public QuizzChildrenModel getChild(int groupPosition, int childPosition) {
		List<QuizzChildrenModel> listChildren = getGroup(groupPosition).getListChildren();
		// A position past the end of the list yields null instead of an exception.
		if (listChildren.size() > childPosition) {
			return listChildren.get(childPosition);
		}
		return null;
		
	}
	
	@Override
	public long getGroupId(int groupPosition) {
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
		QuizzParentVH viewHolder;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.klms_quizz_parent_item, parent, false);
			viewHolder = new QuizzParentVH(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (QuizzParentVH) convertView.getTag();
		}
		QuizzParentModel parentModel = getGroup(groupPosition);
		// This stored flag is the one that getChildView checks before loading content.
		parentModel.setExpand(isExpanded);
		viewHolder.bind(parentModel, groupPosition, isExpanded);
		
		return convertView;
	}
	
	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		QuizzChildrenVH viewHolder;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.klms_quizz_child_item, parent, false);
			viewHolder = new QuizzChildrenVH(convertView);
			// The web view is added only here, on first inflation, so recycled child rows keep the
			// web view they already have.
			viewHolder.initWebview();
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (QuizzChildrenVH) convertView.getTag();
		}
		QuizzChildrenModel childrenModel = getChild(groupPosition, childPosition);
		// The check compares references. A recycled view now showing a different child reloads,
		// while the same view redrawn for the same child keeps its page as it is instead of
		// reloading it.
		if (getGroup(groupPosition).isExpand() && loadedChildren.get(convertView) != childrenModel) {
			viewHolder.loadVideo(childrenModel, childPosition, listener, isLastChild);
			loadedChildren.put(convertView, childrenModel);
		}
		return convertView;
	}
	
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// ExpandableListView does not report child clicks for rows that are not selectable.
		return false;
	}
	
	public void refresh(List<QuizzParentModel> listQuizz) {
		listParent = listQuizz;
		// Ids from the earlier list stay in the map, because entries are only put and never
		// cleared.
		for (QuizzParentModel m : listQuizz) {
			listChild.put(m.getId(), m.getListChildren());
		}
		notifyDataSetChanged();
	}
	
	public interface QuizzListener {
		void clickChildItem(int groupPosition, QuizzChildrenModel childrenModel);
	}
}
