/*
 * Binds a quiz group header row. It sets the title and translated title, and rotates the arrow 90
 * degrees when the group is expanded or 0 degrees when collapsed. The background alternates by
 * position: even positions such as 0 and 2 get colorButtonGray, and odd positions such as 3 (3 % 2
 * = 1) get colorBorder.
 */
package com.meltavio.kajou.adapters.klms.landing;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.meltavio.kajou.R;
import com.meltavio.kajou.databinding.KlmsQuizzParentItemBinding;
import com.meltavio.kajou.ui.klms.model.QuizzParentModel;

public class QuizzParentVH {
	KlmsQuizzParentItemBinding binding;
	
	public QuizzParentVH(View view) {
		binding = DataBindingUtil.bind(view);
	}
	
	public void bind(QuizzParentModel model, int position, boolean isExpanded) {
		binding.tvQuizzTitle.setText(model.getTitle());
		binding.tvQuizzTitleTrans.setText(model.getTitleTrans());
		if (isExpanded) {
			binding.ivArrow.setRotation(90);
		} else {
			binding.ivArrow.setRotation(0);
		}
		if (position % 2 == 0) {
			binding.getRoot().setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.colorButtonGray));
		} else {
			binding.getRoot().setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.colorBorder));
		}
	}
}
