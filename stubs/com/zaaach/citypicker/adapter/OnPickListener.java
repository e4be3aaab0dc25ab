package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

/** Stand-in for the city picker library's OnPickListener: what the picker dialog reports. */
public interface OnPickListener {

    /** A city other than the located one was picked. */
    void onPick(int position, City data);

    /** The located city was picked. */
    void onlocationPick(City data);

    /** The user asked to locate again; answer with {@link com.zaaach.citypicker.CityPicker#locateComplete}. */
    void onLocate();

    /** The dialog was dismissed without a pick. */
    void onCancel();
}
