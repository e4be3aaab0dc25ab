/*
 * Joins control of the refresh spinner with swapping in a new multitype Items list.
 */
package com.quararix.mk.passenger.module.base.view;

import me.drakeet.multitype.Items;

public interface ILoadView extends IRefreshView,IBaseView {

    void refreshItems(Items items);

}
