/*
 * Installer custom action that sets the WARFOUND installer variable from a client.properties file
 * under the chosen install directory. A missing file gives "false". Otherwise the file is loaded
 * and its option.endturns.default value decides: 11 or less gives "false", and a larger value
 * gives "true". Uninstall does nothing.
 */
package com.quavovex.installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.GUIAccess;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class WarInstallCheck extends CustomCodeAction {
    public WarInstallCheck() {
        super();
    }
    public String getInstallStatusMessage() {
        return "";
    }
    public String getUninstallStatusMessage() {
        return "";
    }
    public void install(InstallerProxy ip) throws InstallException {
    	GUIAccess gui = (GUIAccess) ip.getService(GUIAccess.class);

        // The proxy expands the installer variable here into the directory path the user chose.
        String instDir = ip.substitute("$USER_INSTALL_DIR$");
        log("Installdir: " + instDir);
        File file =  new File(instDir, "config/war-aoi/client.properties");
        if (!file.exists()) {
          log("File not found: " + file.getAbsolutePath());
          ip.setVariable("WARFOUND", "false");
        } else {
          try {
            FileInputStream fis = new FileInputStream(file);
            Properties info = new Properties();
            try {
              info.load(fis);
            } finally {
              fis.close();
            }

            // a low end-turns default marks a demo install
            String sDemoTest = info.getProperty("option.endturns.default", "0");
            // A missing key falls back to "0", which is 11 or less, so the result is "false". A
            // value of 12 would pass on to "true".
            int num = Integer.parseInt(sDemoTest);
            if (num <= 11)
            {
	           log("Attempting to install over demo");
               ip.setVariable("WARFOUND", "false");
	           return;
            }
          } catch (Throwable e) {
              // A failure to read the file or to parse the number, such as a non-numeric value, is
              // only printed, and control falls through to set WARFOUND to "true".
              e.printStackTrace();
          }
          ip.setVariable("WARFOUND", "true");
        }
    }
    public void uninstall(UninstallerProxy up) throws InstallException {
    }

    private void log(String s) {
        System.out.println(s);
    }
}
