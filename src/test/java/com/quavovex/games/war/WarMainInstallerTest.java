/*
 * Checks that WarMainInstaller prints one start line naming DDClassLoader as WarMain's loader, and
 * that DDClassLoader reports an unknown name as not found.
 */
package com.quavovex.games.war;

import static org.junit.Assert.assertEquals;

import com.quavovex.classloader.DDClassLoader;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class WarMainInstallerTest
{
    @Test
    public void startsWarMainThroughDDClassLoader()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try
        {
            new WarMainInstaller(new String[] {"-map", "europe"});
        }
        finally
        {
            // Restoring System.out in finally keeps later output on the console even if the
            // constructor throws.
            System.setOut(out);
        }
        // trim drops the line separator that println appends.
        assertEquals("WarMain war-aoi war-aoi [-map, europe] loaded by com.quavovex.classloader.DDClassLoader",
            buf.toString().trim());
    }

    @Test(expected = ClassNotFoundException.class)
    public void unknownClassIsNotFound() throws Exception
    {
        // Neither the platform loader nor the parent's resources hold this name, so findClass
        // throws.
        new DDClassLoader(ClassLoader.getSystemClassLoader()).loadClass("com.quavovex.games.war.NoSuchClass");
    }
}
