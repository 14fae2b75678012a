/*
 * Tests the tools' Version class in three settings: what its main method prints, what it reports
 * when the runtime classes are on the classpath, and what it reports when loaded where they cannot
 * be seen. The last test calls methods by reflection because the separately loaded class is a
 * different type from Version.
 */
package com.ibm.tools.rmic.iiop;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import org.junit.Test;

public class VersionTest {

    @Test
    public void printsToolsBuild() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            Version.main(new String[0]);
        } finally {
            // Restoring System.out in finally keeps later tests printing normally even if main
            // throws.
            System.setOut(out);
        }
        assertTrue(printed.toString().trim().endsWith(" build orb626-20150521.00"));
    }

    @Test
    public void findsCompatibleRuntime() {
        assertTrue(Version.runtimeIsLoadable());
        assertEquals(com.ibm.rmi.util.Version.getBuildLevel(), Version.getRuntimeBuildLevel());
        assertTrue(Version.runtimeAndToolsAreCompatible());
    }

    @Test
    public void withoutRuntime() throws Exception {
        URL classes = Version.class.getProtectionDomain().getCodeSource().getLocation();
        // A null parent leaves only the bootstrap loader and the tools' own code location, so the
        // runtime classes are not visible to this copy.
        Class<?> tools = new URLClassLoader(new URL[] {classes}, null).loadClass(Version.class.getName());
        assertEquals(false, tools.getMethod("runtimeIsLoadable").invoke(null));
        assertNull(tools.getMethod("getRuntimeBuildLevel").invoke(null));
        assertEquals(false, tools.getMethod("runtimeAndToolsAreCompatible").invoke(null));
    }
}
