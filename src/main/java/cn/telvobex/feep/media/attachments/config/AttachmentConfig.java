package cn.telvobex.feep.media.attachments.config;

import android.text.TextUtils;

import java.io.File;

import cn.telvobex.feep.core.CoreZygote;

/**
 * Who downloads attachments and where they are kept: the downloaded (cached) files and the readable
 * copies made from them, both under the base path.
 */
public class AttachmentConfig {

    private String userId;
    private String token;
    private String companyId;
    private String serverUrl;
    private String appVersion;
    private String osVersion;
    private String basePath;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    /** The folder the downloaded files are kept in. */
    public String getCachePath() {
        return dir("cache");
    }

    /** Same as getCachePath: the downloaded files are the encrypted ones. */
    public String getEncryptPath() {
        return getCachePath();
    }

    /** The folder of the readable copies that are opened. */
    public String getDecryptPath() {
        return dir("decrypt");
    }

    /** Same as getEncryptPath. */
    public String getEncryptedDir() {
        return getEncryptPath();
    }

    /** Same as getDecryptPath. */
    public String getDecryptedDir() {
        return getDecryptPath();
    }

    /** Where a finished download is looked for first: the download folder. */
    public String getPrimaryDir() {
        return getDownloadDir();
    }

    /** Where a finished download is looked for next: the readable copies. */
    public String getSecondaryDir() {
        return getDecryptPath();
    }

    /** The folder new downloads are written to (the encrypted cache). */
    public String getDownloadDir() {
        return getCachePath();
    }

    private String dir(String name) {
        String base = TextUtils.isEmpty(basePath)
                ? CoreZygote.getPathServices().getBasePath() : basePath;
        File dir = new File(base + File.separator + "attachments" + File.separator + name);
        dir.mkdirs();
        return dir.getPath();
    }

    /** Builds an AttachmentConfig from the values set on it. */
    public static class AttachmentConfigBuilder {
        private final AttachmentConfig config = new AttachmentConfig();

        public AttachmentConfigBuilder setUserId(String userId) {
            config.userId = userId;
            return this;
        }

        public AttachmentConfigBuilder setToken(String token) {
            config.token = token;
            return this;
        }

        public AttachmentConfigBuilder setCompanyId(String companyId) {
            config.companyId = companyId;
            return this;
        }

        public AttachmentConfigBuilder setServerUrl(String serverUrl) {
            config.serverUrl = serverUrl;
            return this;
        }

        public AttachmentConfigBuilder setAppVersion(String appVersion) {
            config.appVersion = appVersion;
            return this;
        }

        public AttachmentConfigBuilder setOsVersion(String osVersion) {
            config.osVersion = osVersion;
            return this;
        }

        public AttachmentConfigBuilder setBasePath(String basePath) {
            config.basePath = basePath;
            return this;
        }

        public AttachmentConfig build() {
            return config;
        }
    }
}
