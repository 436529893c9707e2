// Stand-in for MobSDK: only the members this app calls. It sends nothing; it records the
// privacy-policy consent result it was given.
package com.mob;

public class MobSDK {

    private static volatile Boolean policyGrantResult;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGrantResult = granted;
    }

    /** The last submitted consent, or null if none was submitted. */
    public static Boolean getPolicyGrantResult() {
        return policyGrantResult;
    }
}
