/*
 * Holds one ExceptionHandler in a static field: after init stores a non-null handler, later init
 * calls change nothing, and getInstance returns null until then.
 */
package com.quararix.mk.passenger.module.updatemanager;

/**
 * Desc 异常处理器单例
 */
public class ExceptionHandlerHelper {

    private static ExceptionHandler instance;

    public static void init(ExceptionHandler e){
        if(instance == null){
            synchronized (ExceptionHandlerHelper.class){
                if(instance == null){
                    instance = e;
                }
            }
        }
    }

    public static ExceptionHandler getInstance() {
        return instance;
    }

}
