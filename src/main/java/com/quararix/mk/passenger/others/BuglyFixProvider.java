package com.quararix.mk.passenger.others;

import android.support.v4.content.FileProvider;

/**
 * Bugly热修复使用的FileProvider
 */
public class BuglyFixProvider extends FileProvider {

}
