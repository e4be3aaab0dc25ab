/*
 * Feeds a list of strings to an AdapterView, one item_content row per string, and reuses recycled
 * rows through a ViewHolder kept in each row's tag.
 */
package com.quararix.mk.passenger.module.invoice.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quararix.mk.passenger.R;

import java.util.List;

/**
 * 服务内容WindowAdapter
 */
public class ContentListAdapter extends BaseAdapter {
    /**
     * Held by reference, so the caller's later edits change what getCount and getView report; it
     * must not be null.
     */
    private List<String> mList;
    private Context mContext;


    public ContentListAdapter( Context context,List<String> list) {

        mList=list;
        mContext = context;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay attached to an item when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when there is no recycled view; otherwise the cached holder saves
        // another findViewById call.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_content,parent,false);
            holder.tv_poi = convertView.findViewById(R.id.tv_poi);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
            holder.tv_poi.setText(mList.get(position));

        return convertView;
    }

    class ViewHolder{
        TextView tv_poi;
    }


}
