/*
 * Empty marker interface that the view contracts in this package extend.
 */
package com.quararix.mk.passenger.module.base.view;

public interface IBaseView {

}
