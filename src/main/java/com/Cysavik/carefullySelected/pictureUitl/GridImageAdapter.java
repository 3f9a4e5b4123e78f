/*
 * Shows picked pictures in a RecyclerView grid with a trailing add cell. setList and setSelectMax
 * replace the state and redraw; the item count and view type both come from the list size against
 * selectMax, so the add cell sits at position list.size() only while room remains. Deleting edits
 * the adapter's own copy first and then reports the index, which the caller must apply to its own
 * list to keep the two in step.
 */
package com.Cysavik.carefullySelected.pictureUitl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Cysavik.carefullySelected.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked photos (paths or content Uris) followed by an add cell while fewer than selectMax
 * are shown. The add cell calls onAddPicClick; a photo's delete mark removes it from the grid and
 * then calls delete(position).
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<String> list = new ArrayList<>();
    private int selectMax = 9;

    public interface onAddPicClickListener {
        void onAddPicClick();

        void delete(int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.mContext = context;
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
        notifyDataSetChanged();
    }

    /**
     * Shows a copy of the list, so the caller's list changes only through its own delete callback.
     */
    public void setList(List<String> list) {
        this.list = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three photos give four cells, the fourth being the add cell; nine
        // photos give nine cells and no add cell. A selectMax below the list size still shows
        // every photo.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the grid is full no position equals list.size(), so no add cell appears.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // A recycled holder may still have a photo load pending; clearing it keeps that load
            // from replacing the add icon.
            Glide.with(mContext).clear(holder.mImg);
            holder.mImg.setImageResource(android.R.drawable.ic_input_add);
            // INVISIBLE rather than GONE keeps the delete mark's space in the layout.
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            Glide.with(mContext).load(list.get(position)).centerCrop().into(holder.mImg);
            // Removes the add listener a recycled holder may still carry.
            holder.mImg.setOnClickListener(null);
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, because the one passed to
                    // onBindViewHolder goes stale after earlier deletions; the check skips a
                    // holder being removed and the add cell.
                    int index = holder.getAdapterPosition();
                    if (index == RecyclerView.NO_POSITION || index >= list.size()) {
                        return;
                    }
                    list.remove(index);
                    notifyDataSetChanged();
                    mOnAddPicClickListener.delete(index);
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
        }
    }
}
