/*
 * Renders a dialogue as chat bubbles, placing each line on the left or right according to the
 * item's isRight flag. getItemViewType maps each position to LEFT_TYPE or RIGHT_TYPE,
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder hands the item to the
 * matching holder's bind method. That method fills the French, UA and transliteration texts. Both
 * holder types fill the same three fields, so only the layout differs between the two sides.
 * refresh swaps in a new list and redraws all rows.
 */
package com.meltavio.kajou.adapters.klms.landing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.klms.DialogueConversationKLMS;
import com.meltavio.kajou.database.entities.klms.DialogueKLMS;
import com.meltavio.kajou.databinding.KlmsMessageLeftItemBinding;
import com.meltavio.kajou.databinding.KlmsMessageRightItemBinding;

import java.util.List;

public class ConversationKLMSAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private ConversationListener listener;
    private List<DialogueConversationKLMS> mData;
    private static final int LEFT_TYPE = 0;
    private static final int RIGHT_TYPE = 1;

    public ConversationKLMSAdapter(Context mContext, List<DialogueConversationKLMS> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // 0 is LEFT_TYPE; any other value, which getItemViewType can only return as RIGHT_TYPE,
        // gets the right-side layout.
        if (viewType == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.klms_message_left_item, parent, false);
            return new LeftConversationVH(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.klms_message_right_item, parent, false);
            return new RightConversationVH(view);
        }
    }





    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DialogueConversationKLMS item = mData.get(position);
        // Holders come only from onCreateViewHolder, so each one is a LeftConversationVH or a
        // RightConversationVH and one of these two branches matches.
        if (holder instanceof LeftConversationVH) {
            ((LeftConversationVH) holder).bind(item, position);
        } else if (holder instanceof RightConversationVH) {
            ((RightConversationVH) holder).bind(item, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // isRight true gives RIGHT_TYPE (1) and false gives LEFT_TYPE (0); RecyclerView reuses a
        // holder only for rows of the same type, so a left bubble is never rebound as a right one.
        if (mData.get(position).isRight()) {
            return RIGHT_TYPE;
        } else {
            return LEFT_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Stores the given list itself and redraws every bubble; getItemCount reads its size, so the
     * list must not be null.
     */
    public void refresh(List<DialogueConversationKLMS> lexiconKLMS) {
        mData = lexiconKLMS;
        notifyDataSetChanged();
    }

    public void setListener(ConversationListener listener) {
        this.listener = listener;
    }

    public static class LeftConversationVH extends RecyclerView.ViewHolder {
        KlmsMessageLeftItemBinding binding;

        public LeftConversationVH(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Copies the French, UA and transliteration lines of the item into the left bubble's three
         * text views.
         */
        public void bind(DialogueConversationKLMS item, int position) {
            binding.tvLineFr.setText(item.getLineFR());
            binding.tvLineUA.setText(item.getLineUA());
            binding.tvLineTrans.setText(item.getLineTransliteration());
        }
    }

    public static class RightConversationVH extends RecyclerView.ViewHolder {
        KlmsMessageRightItemBinding binding;

        public RightConversationVH(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Same filling as LeftConversationVH.bind, but into the text views of the right bubble
         * layout.
         */
        public void bind(DialogueConversationKLMS item, int position) {
            binding.tvLineFr.setText(item.getLineFR());
            binding.tvLineUA.setText(item.getLineUA());
            binding.tvLineTrans.setText(item.getLineTransliteration());
        }
    }

    public interface ConversationListener {
        void onItemClick(DialogueKLMS dialogueKLMS);
    }
}
