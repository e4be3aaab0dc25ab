/*
 * Reports a clicked list item's view and its position.
 */
package com.quararix.mk.passenger.module.base.listener;

import android.view.View;

/**
 * @des: Recyclerview的item点击事件
 */

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
