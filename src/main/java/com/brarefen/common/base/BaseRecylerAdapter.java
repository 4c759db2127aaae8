/*
 * A RecyclerView adapter for lists whose rows all share one layout. onCreateViewHolder inflates
 * itemLayoutId into a MyRecylerViewHolder. onBindViewHolder sets the row click and then calls the
 * subclass's convert to fill the row, and getItemCount reads mDatas. The list is stored as passed,
 * so a caller that changes it must notify the adapter before the rows are redrawn.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter on one item layout: subclasses fill a row in {@link #convert}, and a tap on a
 * row reaches the {@link OnItemClickLitener}.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected Context context;
    protected List<T> mDatas;
    protected int itemLayoutId;
    private OnItemClickLitener<T> onItemClickLitener;

    public interface OnItemClickLitener<T> {
        void onItemClick(View view, int position, T data);
    }

    public BaseRecylerAdapter(Context context, List<T> mDatas, int itemLayoutId) {
        this.context = context;
        this.mDatas = mDatas;
        this.itemLayoutId = itemLayoutId;
    }

    public void setOnItemClickLitener(OnItemClickLitener<T> onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params.
        return new MyRecylerViewHolder(LayoutInflater.from(context).inflate(itemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        // set before convert, so that a row may take the click for itself
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so a row that moved since binding reports where
            // it is now; NO_POSITION, as for a row being removed, sends no click.
            int pos = holder.getAdapterPosition();
            if (onItemClickLitener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickLitener.onItemClick(v, pos, mDatas.get(pos));
            }
        });
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
