/*
 * Empties a directory tree by deleting every file and subdirectory beneath the given one, leaving
 * the given directory itself in place.
 */
package com.quararix.mk.passenger.common.util;

import java.io.File;

public class FilesUtils {
    /**
     * 递归删除所有文件
     */
    public static void deleteAllFiles(File file) {
        try {
            File files[] = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    // Children are cleared before each subdirectory is deleted, since File.delete
                    // cannot remove a non-empty directory. For a plain file the recursive call
                    // gets null from listFiles and does nothing. Failed deletions are not
                    // reported.
                    if (f.isDirectory()) { // 判断是否为文件夹
                        deleteAllFiles(f);
                        try {
                            f.delete();
                        } catch (Exception ex) {
                        }
                    } else {
                        if (f.exists()) { // 判断是否存在
                            deleteAllFiles(f);
                            try {
                                f.delete();
                            } catch (Exception ex) {
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
