package com.quararix.mk.passenger.module.home.viewbinder;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.listener.OnItemClickListener;

/**
 * A row of a usual-address list: the address's name and full address. A click reports the row
 * (its id is item_usualaddress) and its position.
 */
public class UsualAddressItemViewBinder extends PoiItemViewBinder {

    public UsualAddressItemViewBinder(OnItemClickListener onItemClickListener) {
        // item_usualaddress must hold tv_name and tv_address, since the parent's holder looks both
        // up.
        super(onItemClickListener, R.layout.item_usualaddress);
    }
}
