/*
 * Callback type that receives an Exception through its single method.
 */
package com.quararix.mk.passenger.module.updatemanager;

/**
 * Desc 异常处理器
 */
public interface ExceptionHandler {
    void onException(Exception e);
}
