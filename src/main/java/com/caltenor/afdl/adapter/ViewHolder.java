/*
 * Holds one list row's root view so an adapter can reuse it through the view's tag.
 */
package com.caltenor.afdl.adapter;

import android.view.View;

public class ViewHolder {
    private View itemView;

    public ViewHolder(View itemView){
        this.itemView=itemView;
    }
    public View getItemView(){
        return itemView;
    }

}
