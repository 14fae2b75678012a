// Stand-in for the RMI over IIOP runtime: only the members that the tools call.
package com.ibm.rmi.util;

public class Version {

    public static String getBuildLevel() {
        return "stub-1";
    }

    public static short getVersionMajor() {
        return PartnerVersionUtil.ORB_MAJOR;
    }
}
