/*
 * Runs WarInstallCheck against a temporary install folder and checks the WARFOUND variable it
 * sets. It expects "false" when there is no client.properties, no option.endturns.default key or a
 * value of 11. It expects "true" for 12 or for a value that is not a number.
 */
package com.quavovex.installer;

import static org.junit.Assert.assertEquals;

import com.zerog.ia.api.pub.InstallerProxy;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WarInstallCheckTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private Object warFound(String props) throws Exception
    {
        // Each test gets a fresh TemporaryFolder, so null means no file exists. A second call in
        // one test overwrites the file written by the first.
        if (props != null)
        {
            File file = new File(dir.getRoot(), "config/war-aoi/client.properties");
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), props);
        }
        InstallerProxy ip = new InstallerProxy();
        ip.setVariable("USER_INSTALL_DIR", dir.getRoot().getPath());
        new WarInstallCheck().install(ip);
        // If the action never sets WARFOUND this returns null, and the string comparisons fail.
        return ip.getVariable("WARFOUND");
    }

    @Test
    public void noPropertiesFileIsNotFound() throws Exception
    {
        assertEquals("false", warFound(null));
    }

    @Test
    public void demoEndTurnsAreNotFound() throws Exception
    {
        assertEquals("false", warFound("option.endturns.default=11"));
        assertEquals("false", warFound("other=40"));
    }

    @Test
    public void fullEndTurnsOrUnreadableValueAreFound() throws Exception
    {
        assertEquals("true", warFound("option.endturns.default=12"));
        assertEquals("true", warFound("option.endturns.default=many"));
    }
}
