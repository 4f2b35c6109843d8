/*
 * Shows lexicon entries as rows with a sentence and its translation, plus a transliteration when
 * the adapter is not built for the home screen. Each row's view holder owns an ExoPlayer for the
 * entry's MP3 clip. A full bind creates that player once per holder, then sets and prepares the
 * current entry's clip. Tapping a row toggles play and pause, and a player listener swaps the
 * speaker icon. Partial binds that carry a PAYLOADS value pause or release a row's player without
 * redrawing the row, and the speaker icon leaving the window also pauses it.
 */
package com.meltavio.kajou.adapters.klms.landing;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.klms.LexiconKLMS;
import com.meltavio.kajou.databinding.KlmsLayoutLexiqueItemBinding;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.Iterator;
import java.util.List;

public class LexiconKLMSAdapter extends RecyclerView.Adapter<LexiconKLMSAdapter.MyAdapterViewHolder> {
	/**
	 * Replaced as a whole by refresh; positions given to callbacks index into this list.
	 */
	private List<LexiconKLMS> mData;
	private final Context mContext;
	private LexiconListener listener;
	private boolean isHomeScreen;
	
	public LexiconKLMSAdapter(Context context, boolean isHomeScreen, List<LexiconKLMS> data) {
		this.mContext = context;
		this.mData = data;
		this.isHomeScreen = isHomeScreen;
		
	}
	
	@Override
	public void onBindViewHolder(@NonNull MyAdapterViewHolder holder, int position, @NonNull List<Object> payloads) {
		// RecyclerView's base implementation forwards to the two-argument onBindViewHolder, so an
		// empty payload list means a full bind.
		if (payloads.isEmpty()) {
			super.onBindViewHolder(holder, position, payloads);
		} else {
			// Payloads are handled one by one, so a full bind runs once for each payload that is
			// not a PAUSE_AUDIO or RELEASE_AUDIO value.
			for (Iterator<Object> iterator = payloads.iterator(); iterator.hasNext(); ) {
				Object payload = iterator.next();
				if (payload instanceof PAYLOADS) {
					PAYLOADS paylaod = (PAYLOADS) payload;
					if (paylaod == PAYLOADS.RELEASE_AUDIO) {
						releaseAudioItem(true, holder, position);
					} else if (paylaod == PAYLOADS.PAUSE_AUDIO) {
						releaseAudioItem(false, holder, position);
					} else {
						super.onBindViewHolder(holder, position, payloads);
					}
				} else {
					super.onBindViewHolder(holder, position, payloads);
				}
			}
		}
	}
	
	/**
	 * Does nothing if the holder has no player yet. In both cases the icon is reset to the idle
	 * speaker, because after a release no listener remains to update it.
	 */
	private void releaseAudioItem(boolean isRelease, MyAdapterViewHolder holder, int position) {
		SimpleExoPlayer audioPlayer = (SimpleExoPlayer) holder.binding.playerView.getPlayer();
		if (audioPlayer != null) {
			if (isRelease) {
				// The released player is taken off the view, so a later bind builds a new one.
				audioPlayer.release();
				holder.binding.playerView.setPlayer(null);
			} else {
				audioPlayer.pause();
			}
			holder.binding.ivSpeaker.setImageResource(R.drawable.ic_landing_np_speaker);
		}
	}
	
	
	@Override
	public MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View root = LayoutInflater.from(mContext).inflate(R.layout.klms_layout_lexique_item, parent, false);
		return new MyAdapterViewHolder(root);
	}
	
	@Override
	public void onBindViewHolder(final MyAdapterViewHolder holder, final int position) {
		LexiconKLMS data = mData.get(position);
		
		holder.binding.tvSentence.setText(data.getSentence());
		holder.binding.tvTranslation.setText(data.getTranslation());
		
		// isHomeScreen is fixed for the adapter's lifetime, so every recycled row goes through the
		// same branch each time.
		if (isHomeScreen) {
			holder.binding.tvTransliteration.setVisibility(View.GONE);
			holder.binding.tvTranslation.setTextColor(ContextCompat.getColor(mContext, R.color.colorBleuSpecial));
			ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.binding.line.getLayoutParams();
			// Both side margins of the divider are set to the same 12dp value, converted to
			// pixels.
			params.rightMargin = params.leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_12);
			holder.binding.line.setLayoutParams(params);
		} else {
			holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBackgroundApp));
			ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.binding.line.getLayoutParams();
			// LayoutParams sizes are in pixels, so this divider is 30 px tall whatever the screen
			// density.
			params.height = 30;
			holder.binding.line.setLayoutParams(params);
			holder.binding.line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
			holder.binding.tvTransliteration.setText(data.getTransliteration());
			holder.binding.tvTransliteration.setVisibility(View.VISIBLE);
			holder.binding.tvTranslation.setTextColor(ContextCompat.getColor(mContext, R.color.colorTestGreen));
		}
		
		
		// Only starting playback is reported to the listener, with the position captured at this
		// bind and isPlaying always true. Pausing is not reported.
		holder.binding.getRoot().setOnClickListener(v -> {
			SimpleExoPlayer audioPlayer = (SimpleExoPlayer) holder.binding.playerView.getPlayer();
			if (audioPlayer != null) {
				if (audioPlayer.isPlaying()) {
					audioPlayer.pause();
				} else {
					audioPlayer.play();
					if (listener != null) listener.playItem(position, true);
				}
			}
		});
		
		// Pauses without releasing, for example when the row scrolls out of view, so the prepared
		// clip can resume on the next tap.
		holder.binding.ivSpeaker.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
			
			}
			
			@Override
			public void onViewDetachedFromWindow(View v) {
				releaseAudioItem(false, holder, position);
			}
		});
		
		SimpleExoPlayer audioPlayer = (SimpleExoPlayer) holder.binding.playerView.getPlayer();
		// The player survives rebinds of the same holder, so its listener is attached only once,
		// at creation.
		if (audioPlayer == null) {
			audioPlayer = new SimpleExoPlayer.Builder(mContext).build();
			holder.binding.playerView.setPlayer(audioPlayer);
			
			audioPlayer.addListener(new Player.Listener() {
				@Override
				public void onIsPlayingChanged(boolean isPlaying) {
					if (isPlaying) {
						holder.binding.ivSpeaker.setImageResource(R.drawable.ic_speaker_pause);
					} else {
						holder.binding.ivSpeaker.setImageResource(R.drawable.ic_landing_np_speaker);
					}
				}
				
				@Override
				public void onPlaybackStateChanged(int state) {
					// Rewinding and clearing playWhenReady at the end leaves the clip paused at
					// its start, so the next tap replays it from the beginning.
					if (state == Player.STATE_ENDED) {
						SimpleExoPlayer audioPlayer = (SimpleExoPlayer) holder.binding.playerView.getPlayer();
						if (audioPlayer != null) {
							audioPlayer.seekTo(0, 0);
							audioPlayer.setPlayWhenReady(false);
						}
					}
				}
			});
		}
		
		// remote URLs are used as-is, other paths are relative to the kajou folder on external storage
		String absoluteUrl = data.getFolderName() + "/" + data.getLexiconMP3();
		// For example, folder "lessons/a" and file "w.mp3" become "lessons/a/w.mp3", which is then
		// read from "<external storage>/kajou/lessons/a/w.mp3".
		MediaItem mediaItemAudio1 = MediaItem.fromUri(Uri.parse(absoluteUrl.startsWith("http") ? absoluteUrl : Environment.getExternalStorageDirectory() + "/kajou/" + absoluteUrl));
		// Every full bind replaces the media item and prepares it again, so a recycled holder
		// plays the clip of the entry it now shows.
		audioPlayer.setMediaItem(mediaItemAudio1);
		audioPlayer.prepare();
		
	}
	
	@Override
	public int getItemCount() {
		return mData.size();
	}
	
	public static class MyAdapterViewHolder extends RecyclerView.ViewHolder {
		KlmsLayoutLexiqueItemBinding binding;
		
		public MyAdapterViewHolder(View itemView) {
			super(itemView);
			// The binding comes from the inflated klms_layout_lexique_item root and is reused for
			// every bind of this holder.
			binding = DataBindingUtil.bind(itemView);
		}
	}
	
	public void refresh(List<LexiconKLMS> lexiconKLMS) {
		this.mData = lexiconKLMS;
		// Redraws every row; rows with a player keep it and just load the new entry's clip.
		this.notifyDataSetChanged();

	}
	
	public void setListener(LexiconKLMSAdapter.LexiconListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Sent as change payloads, for example through notifyItemChanged(position,
	 * PAYLOADS.PAUSE_AUDIO), to stop a row's audio without rebinding it.
	 */
	public enum PAYLOADS {
		RELEASE_AUDIO,
		PAUSE_AUDIO
	}
	
	public interface LexiconListener {
		void playItem(int position, boolean isPlaying);
	}
}
