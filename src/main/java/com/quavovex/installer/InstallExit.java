/*
 * Installer custom action whose install step stops the installation through the proxy with exit
 * code -1. Its uninstall step does nothing, and both status messages are empty.
 */
package com.quavovex.installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

/**
 * This class is used to abort the installer.
 */
public class InstallExit extends CustomCodeAction
{
	public InstallExit()
	{
		super();
	}

	public String getInstallStatusMessage()
	{
		return "";
	}

	public String getUninstallStatusMessage()
	{
		return "";
	}

	public void install(InstallerProxy ip) throws InstallException
	{
		ip.abortInstallation(-1);
	}

	public void uninstall(UninstallerProxy up) throws InstallException
	{
	}
}
