package app.ads;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds ad settings as mutable statics shared by every caller. The getters below read these
 * fields, and the nested companion forwards to those getters.
 */
public abstract class AdConfig {
    /**
     * Timeout for one AdMob interstitial request. InterstitialLoader passes it to a
     * CountDownTimer, so 7000 gives up after 7 seconds.
     */
    public static long timerMillis = 7000L;
    public static String prefix = "";
    public static String admobIdPrimary = "ADMOB_AD_UNIT_ID_1";
    public static String admobIdSecondary = "ADMOB_AD_UNIT_ID_2";
    public static String admobIdThird = "ADMOB_AD_UNIT_ID_3";
    public static String admobIdFourth = "ADMOB_AD_UNIT_ID_4";
    public static String admobIdFifth = "ADMOB_AD_UNIT_ID_5";
    public static String admobIdSixth = "ADMOB_AD_UNIT_ID_6";

    public static String fbIdPrimary = "";
    public static String fbIdSecondary = "FACEBOOK_PLACEMENT_ID";
    public static String fbIdTertiary = "";

    /**
     * Plain int settings with no range checks. Any code can reassign them directly; of these, only
     * retryLimit also has a setter.
     */
    public static int flagG=1,flagR = 3, flagT = 3, flagU = 1, flagV = 1, flagW = 1, flagX = 1, flagY = 1, flagZ = 1, flagA = 1, flagB = 1, flagC = 1, flagD = 1, flagE = 1, flagF = 1,
            flagL = 3, flagM = 3, flagN = 3, flagO = 3, flagP = 3, flagQ = 3,
            retryLimit =3;

    /**
     * Single shared instance built through the marker constructor, which ignores its argument.
     */
    public static final Companion companion = new Companion(null);

    /** The same instance under the name most callers use (AdConfig.Companion). */
    public static final Companion Companion = companion;

    /** AdConfigCompanion under the type name most callers use. */
    public static final class Companion extends AdConfigCompanion {
        public Companion(DefaultConstructorMarker kotlinConstructorMarker) {
            super(kotlinConstructorMarker);
        }

        /** Load order of the restore interstitial (RestoreTask): flagG. */
        public final int getDefaultPlacement() { return flagG; }

        /** Facebook placement of the restore interstitial (RestoreTask). */
        public final String getDefaultFormat() { return AdConfig.getFbIdSecondary(); }

        /** Load order of the delete interstitial (DeleteFilesTask): flagR. */
        public final int setNewList() { return flagR; }

        /** AdMob id of the delete interstitial (DeleteFilesTask): the prefix. */
        public final String setPrefixName() { return AdConfig.getPrefix(); }
    }



    /**
     * Holds no state of its own. Every method forwards to the matching static method of AdConfig.
     */
    public static class AdConfigCompanion {
        public AdConfigCompanion() {
        }

        /**
         * The marker parameter only makes this signature differ from the no-argument constructor;
         * it is never read.
         */
        public /* synthetic */ AdConfigCompanion(DefaultConstructorMarker kotlinConstructorMarker) {
            this();
        }

        public final long getTimerMillis() {
            return AdConfig.getTimerMillis();
        }

        public final String getPrefix() {
            return AdConfig.getPrefix();
        }

        public final String getAdmobIdPrimary() {
            return AdConfig.getAdmobIdPrimary();
        }

        public final String getAdmobIdSecondary() {
            return AdConfig.getAdmobIdSecondary();
        }

        public final String getAdmobIdFourth() {
            return AdConfig.getAdmobIdFourth();
        }

        public final String getAdmobIdThird() {
            return AdConfig.getAdmobIdThird();
        }

        public final String getFbIdSecondary() {
            return AdConfig.getFbIdSecondary();
        }

        public final String getFbIdPrimary() {
            return AdConfig.getFbIdPrimary();
        }

        public final int getFlagW() {
            return AdConfig.getFlagW();
        }

        public final int getFlagX() {
            return AdConfig.getFlagX();
        }

        public final int getFlagP() {
            return AdConfig.getFlagP();
        }

        public final int getFlagT() {
            return AdConfig.getFlagT();
        }

        public final int getFlagM() {
            return AdConfig.getFlagM();
        }

        public final int getFlagO() {
            return AdConfig.getFlagO();
        }

        public final int getFlagQ() {
            return AdConfig.getFlagQ();
        }

        public final int getFlagS() {
            return AdConfig.getFlagS();
        }

        public final int getFlagR() {
            return AdConfig.getFlagR();
        }

        public final int getFlagN() {
            return AdConfig.getFlagN();
        }

        public final void setRetryLimit(int retryLimit) {
            AdConfig.setRetryLimit(retryLimit);
        }

        /** Load order of the hide/move interstitial (HideMediaTask, MoveMediaTask): flagG. */
        public final int getPriority() {
            return AdConfig.flagG;
        }

        /** Facebook placement of the hide/move interstitial. */
        public final String getFbId() {
            return AdConfig.getFbIdPrimary();
        }
    }

    public static final long getTimerMillis() {
        return timerMillis;
    }

    public static final String getPrefix() {
        return prefix;
    }

    public static final String getAdmobIdPrimary() {
        return admobIdPrimary;
    }

    public static final String getAdmobIdSecondary() {
        return admobIdSecondary;
    }

    public static final String getAdmobIdThird() {
        return admobIdFourth;
    }

    public static final String getAdmobIdFourth() {
        return admobIdFifth;
    }

    public static final String getFbIdSecondary() {
        return fbIdPrimary;
    }

    public static final String getFbIdPrimary() {
        return fbIdSecondary;
    }

    public static final int getFlagW() {
        return flagW;
    }

    public static final int getFlagX() {
        return flagX;
    }

    public static final int getFlagP() {
        return flagP;
    }

    public static final int getFlagT() {
        return flagT;
    }

    public static final int getFlagM() {
        return flagM;
    }

    public static final int getFlagO() {
        return flagO;
    }

    public static final int getFlagQ() {
        return flagQ;
    }

    public static final int getFlagS() {
        return retryLimit;
    }

    /**
     * Overwrites the shared value for all callers. Any int is accepted, including zero and
     * negative values.
     */
    public static final void setRetryLimit(int i) {
        retryLimit = i;
    }

    public static final int getFlagR() {
        return flagR;
    }

    public static final int getFlagN() {
        return flagN;
    }

    // Settings of the interstitials and native ads that callers read under these names:
    // an int is the loader's order of networks, a String an ad unit or placement id.

    /** Order of the hide-files interstitial (HideMediaTask). */
    public static final int getPriority() {
        return flagL;
    }

    /** Facebook placement of the hide-files interstitial. */
    public static final String getFbId() {
        return fbIdSecondary;
    }

    /** Order of the restore interstitial (RestoreTask). */
    public static final int getDefaultPlacement() {
        return flagM;
    }

    /** Facebook placement of the restore interstitial. */
    public static final String getDefaultFormat() {
        return fbIdSecondary;
    }

    /** Order of the delete interstitial (DeleteFilesTask). */
    public static final int setNewList() {
        return flagN;
    }

    /** AdMob unit of the delete interstitial (the same unit as the other interstitials). */
    public static final String setPrefixName() {
        return prefix;
    }

    /** Facebook placement of the delete interstitial. */
    public static final String getRetryLimit() {
        return fbIdSecondary;
    }

    /** Order of the folder-list native ad (FolderListFragment). */
    public static final int getPrimaryId() {
        return flagO;
    }

    /** AdMob unit of the folder-list native ad. */
    public static final String getSecondaryId() {
        return admobIdSixth;
    }

    /** Facebook placement of the folder-list native ad. */
    public static final String getThirdId() {
        return fbIdTertiary;
    }
}
