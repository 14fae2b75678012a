package com.ibm.tools.rmic.iiop;

import com.ibm.rmi.util.PartnerVersionUtil;

public class Version {

    public static final String PROJECT_NAME = "IBM Compiler for RMI over IIOP";

    public static final String BUILD = getBuildId();

    /**
     * BUILD must stay declared above FULL, because static fields initialise in textual order and
     * FULL would otherwise embed "null".
     */
    public static final String FULL = PROJECT_NAME+" build "+BUILD;

    private static String runtimeBuildLevel;

    private static short runtimeVersionMajor = 0;

    private static short inlineVersionMajor = PartnerVersionUtil.ORB_MAJOR;
    
    static {
        
        // is the runtime loadable?
        try {
            // Loading the class by name tests whether the runtime is present; if it is absent,
            // runtimeBuildLevel stays null.
            Class.forName("com.ibm.rmi.util.Version");
            
            // We are here because the try was successful
            // So getting the runtime build level
            try {
                runtimeBuildLevel = com.ibm.rmi.util.Version.getBuildLevel();
            } catch (NoSuchMethodError error) {
                // this is an old runtime, just assign "unknown" to the property
                runtimeBuildLevel = "unknown";
            }
            
            // get the runtime major version, used to check compatibility with the tools
            try {
                // On an older runtime without this method, the major version stays 0.
                // Compatibility then holds only if the inline major is also 0.
                runtimeVersionMajor = com.ibm.rmi.util.Version.getVersionMajor();
            } catch (NoSuchMethodError error) {
                runtimeVersionMajor = 0;
            }
        } catch (ClassNotFoundException error) {
            // could not load the runtime, but this is ok
            runtimeBuildLevel = null;
        }
        
    }

    private static String getBuildId(){
        return "orb626-"+"20150521"+".00";
    }

    public static String asString(){
        return FULL;
    }
    
    public static String getBuildLevel(){
        return BUILD;
    }
    
    public static String getRuntimeBuildLevel() {
        return runtimeBuildLevel;
    }
    
    /**
     * A runtime reporting "unknown" still counts as loadable here.
     */
    public static boolean runtimeIsLoadable() {
        return (runtimeBuildLevel != null);
    }
    
    public static boolean runtimeAndToolsAreCompatible() {
        return (runtimeVersionMajor==inlineVersionMajor);
    }

    public static short getVersionMajor() {
        return inlineVersionMajor;
    }
    
    public static short getRuntimeVersionMajor() {
        return runtimeVersionMajor;
    }

    public static void main(String[] arg){
        System.out.println(Version.asString());
    }
}
