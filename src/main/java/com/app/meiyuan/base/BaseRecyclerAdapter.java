/*
 * A generic RecyclerView adapter in which every row shares one layout. Subclasses supply convert,
 * and each bind passes it the holder, the item at that position, the position and a payload list.
 */
package com.app.meiyuan.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.meiyuan.adapter.ViewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list, each row inflated from one layout and bound by convert.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private final Context context;
    private final List<T> data;
    private final int layoutId;

    public BaseRecyclerAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.data = data == null ? new ArrayList<T>() : data;
        this.layoutId = layoutId;
    }

    protected abstract void convert(BaseViewHolder helper, T item, int position, List payloads);

    public Context getContext() {
        return context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The payload list is always a new empty one, so convert cannot rely on partial-update
        // payloads. The position indexes the list directly, so it must stay within data.size().
        convert(holder, data.get(position), position, new ArrayList<Object>());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
