/*
 * Displays a list of DossierThematique entries as cards. Each card shows a theme label, a title, a
 * description and an image that Picasso loads from the entry's image value. The adapter reads from
 * a list given at construction or replaced through setData. It does not navigate itself: a tap on
 * an item's ln_dt layout is passed to the DossierThematiqueListener with the bound position, and
 * the host decides what to open.
 */
package com.meltavio.kajou.adapters.store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.entities.store.DossierThematique;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DossierThematiqueAdapter
    extends RecyclerView.Adapter<DossierThematiqueAdapter.MyAdapterViewHolder> {

  /**
   * Backing list; it may be null, and then getItemCount reports zero so no row is ever bound
   * against it.
   */
  private List<DossierThematique> mData;
  private final Context mContext;
  /**
   * May be null; taps are then ignored rather than dispatched.
   */
  private DossierThematiqueListener mdossierThematiqueListener;

  public DossierThematiqueAdapter(List<DossierThematique> data, Context context, DossierThematiqueListener dossierThematiqueListener) {
    this.mData = data;
    this.mContext = context;
    this.mdossierThematiqueListener = dossierThematiqueListener;
  }

  /**
   * Implemented by the host to react to a tap; it receives the adapter position, so the host must
   * index into the same list this adapter shows.
   */
  public interface DossierThematiqueListener {
    void goToDossierThematique(int position);
  }

  @Override
  public DossierThematiqueAdapter.MyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(mContext);

    // Utiliser le fichier XML de l'élément actuel
    View view = inflater.inflate(R.layout.item_dossier_thematique, parent, false);

    // Retourner un nouveau ViewHolder avec la vue de l'élément actuel
    return new MyAdapterViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull DossierThematiqueAdapter.MyAdapterViewHolder holder, @SuppressLint("RecyclerView") int position) {

      holder.thematique.setText(mData.get(position).getThematique());
      holder.title_dossier_thematique.setText(mData.get(position).getTitle());
      holder.description_dossier_thematique.setText(mData.get(position).getDescription());
      // Picasso loads asynchronously and cancels an earlier request aimed at the same ImageView,
      // so a recycled holder does not end up showing a previous item's image.
      Picasso.get().load(mData.get(position).getImage()).into(holder.image_dossier_thematique);

      // A new listener replaces the old one on each bind, so a recycled holder reports the
      // position it was last bound to.
      holder.ln_dt.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              if(mdossierThematiqueListener != null){
                  mdossierThematiqueListener.goToDossierThematique(position);
              }
          }
      });
  }

  @Override
  public int getItemCount() {
    return (mData != null) ? mData.size() : 0;
  }

  /**
   * Swaps the list reference without notifying observers, so callers must trigger a notify call
   * for the RecyclerView to redraw.
   */
  public void setData(List<DossierThematique> newData) {
    this.mData = newData;
  }

  /**
   * Caches the views of one inflated item_dossier_thematique row so binding does not repeat
   * findViewById.
   */
  public class MyAdapterViewHolder extends RecyclerView.ViewHolder {
    ImageView image_dossier_thematique;
    TextView thematique;
    TextView title_dossier_thematique;
    TextView description_dossier_thematique;
    LinearLayout open_dt;
    LinearLayout ln_dt;

    public MyAdapterViewHolder(View itemView) {
      super(itemView);

      image_dossier_thematique = itemView.findViewById(R.id.image_dossier_thematique);
      thematique = itemView.findViewById(R.id.thematique);
      title_dossier_thematique = itemView.findViewById(R.id.title_dossier_thematique);
      description_dossier_thematique = itemView.findViewById(R.id.description_dossier_thematique);
      description_dossier_thematique = itemView.findViewById(R.id.description_dossier_thematique);
      open_dt = itemView.findViewById(R.id.ln_bt_open_dt);
      ln_dt = itemView.findViewById(R.id.ln_dt);
    }

  }
}
