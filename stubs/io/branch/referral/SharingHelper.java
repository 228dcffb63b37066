/* Stand-in for the Branch SDK (not available here): the apps a share sheet can prefer. */
package io.branch.referral;

public class SharingHelper {
    private SharingHelper() {
    }

    /**
     * Only three apps are listed here; the real SHARE_WITH enum has many more channels, such as
     * email.
     */
    public enum SHARE_WITH {
        FACEBOOK("Facebook", "com.facebook.katana"),
        INSTAGRAM("Instagram", "com.instagram.android"),
        WHATS_APP("WhatsApp", "com.whatsapp");

        private final String appName;
        private final String packageName;

        SHARE_WITH(String appName, String packageName) {
            this.appName = appName;
            this.packageName = packageName;
        }

        public String getAppName() {
            return appName;
        }

        public String getPackageName() {
            return packageName;
        }

        @Override
        public String toString() {
            return appName;
        }
    }
}
