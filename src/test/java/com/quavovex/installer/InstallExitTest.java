/*
 * Runs InstallerProxy's main in a separate JVM, using the current java binary and classpath,
 * because a System.exit status can only be seen from outside the process.
 */
package com.quavovex.installer;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

public class InstallExitTest
{
    @Test
    public void abortsTheInstallerWithStatus255() throws Exception
    {
        Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-cp", System.getProperty("java.class.path"), "com.zerog.ia.api.pub.InstallerProxy",
            InstallExit.class.getName()).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // Output is discarded, so waitFor returns only the child's exit status.
        assertEquals(255, p.waitFor());
    }
}
