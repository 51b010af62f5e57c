// Stand-in for the InstallAnywhere API, which no registry serves; the actions call none of it.
package com.zerog.ia.api.pub;

public class UninstallerProxy
{
}
