/*
 * Stand-in for com.killua.ui.adapter (not served): a list adapter base that keeps its items and
 * reports taps and long presses on a row with the row's item.
 */
package com.killua.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context mContext;
    protected final List<T> mList = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;
    private OnItemLongClickLitener onItemLongClickLitener;

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T data);
    }

    public interface OnItemLongClickLitener {
        void onItemLongClick(View view, int position, Object data);
    }

    public BaseRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickLitener(OnItemLongClickLitener listener) {
        this.onItemLongClickLitener = listener;
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    public void addAllAndClear(Collection<? extends T> items) {
        mList.clear();
        mList.addAll(items);
        notifyDataSetChanged();
    }

    public void reMoveItem(int position) {
        if (position >= 0 && position < mList.size()) {
            mList.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /** Fills the row of the item. */
    protected abstract void onBind(RecyclerView.ViewHolder holder, int position, T item);

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBind(holder, position, getItem(position));
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, pos, getItem(pos));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemLongClickLitener == null || pos == RecyclerView.NO_POSITION) {
                return false;
            }
            onItemLongClickLitener.onItemLongClick(v, pos, getItem(pos));
            return true;
        });
    }
}
