// Stand-in for the RMI over IIOP runtime: only the members that the tools call.
package com.ibm.rmi.util;

public class PartnerVersionUtil {

    public static final short ORB_MAJOR = 6;
}
