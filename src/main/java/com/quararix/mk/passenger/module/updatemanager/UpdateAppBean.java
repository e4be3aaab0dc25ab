package com.quararix.mk.passenger.module.updatemanager;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.io.Serializable;

/**
 * Reply of the upgrade check. Serializable because the update dialog gets it in its arguments.
 */
public class UpdateAppBean extends BasePOJO implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Must stay Serializable as well: serializing the reply also writes this nested object, and a
     * non-serializable field here would make that throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * Status 3 is a forced update: the dialog cannot be dismissed.
         */
        private int status;
        private String appVersion;
        private String appSize;
        private String logUpdate;
        /**
         * Download address of the new APK.
         */
        private String softUrl;

        public int getStatus() {
            return status;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getAppSize() {
            return appSize;
        }

        public String getLogUpdate() {
            return logUpdate;
        }

        public String getSoftUrl() {
            return softUrl;
        }
    }
}
