/*
 * Base list adapter that splits row rendering into three subclass steps: inflate a row view, wrap
 * it in a holder, then bind one data item to that holder. getView runs the first two steps only
 * for new rows and stores the holder in the view's tag, so recycled rows go straight to binding.
 * One item list backs getCount, getItem and getItemAt. Subclasses must also supply getItemId,
 * which BaseAdapter leaves abstract.
 */
package com.caltenor.afdl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewHolderAdapter<DATA, BaseViewHolder> extends BaseAdapter {
    private Context context;
    /**
     * Starts empty, so getCount returns 0 before any items are set. setItems replaces it with the
     * caller's own list object, so later addItems calls change that list.
     */
    private List<DATA> items = new ArrayList<>();

    public ViewHolderAdapter(Context context){
        if(context == null){
            throw new IllegalArgumentException("you must give me your context first!");
        }
        this.context=context;
    }

    /**
     * 创建itemView
     *
     * @param position 当前位置
     * @param inflater inflater
     * @param type     item类型
     */
    public abstract View createItemView(int position, LayoutInflater inflater, int type);

    /**
     * 创建ViewHolder
     *
     * @param position 当前位置
     * @param itemView item根视图
     * @param type     item类型
     */
    public abstract BaseViewHolder createViewHolder(int position, View itemView, int type);

    /**
     * 绑定视图数据
     *
     * @param viewHolder view hodler
     * @param position   position
     * @param data       绑定数据
     * @param type       item类型
     */
    public abstract void bindViewHolder(BaseViewHolder viewHolder, int position, DATA data, int type);

    public void setItems(List<DATA> items) {
        this.items = items;
    }
    public List<DATA> getItems() {
        return items;
    }
    /**
     * With append false the current list is cleared first, so addItems(false, page) replaces all
     * rows. Both paths then call notifyDataSetChanged, which setItems does not call.
     */
    public void addItems(boolean append,List<DATA> items){
        if(!append){
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }
    protected Context getContext(){
        return context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DATA getItem(int position) {
        return items.get(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        int vType = getItemViewType(position);
        BaseViewHolder viewHolder;

        // A recycled row arrives carrying the holder this method stored in its tag. ListView
        // reuses a view only for a row of the same view type, so the cast matches the holder that
        // type created.
        if (convertView == null) {
            convertView = createItemView(position, LayoutInflater.from(parent.getContext()), vType);
            viewHolder = createViewHolder(position, convertView, vType);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (BaseViewHolder) convertView.getTag();
        }
        bindViewHolder(viewHolder,position,getItemAt(position),vType);
        return convertView;
    }

    public  DATA getItemAt(int position) {
        return getItem(position);
    }

}
