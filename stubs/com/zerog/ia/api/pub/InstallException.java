// Stand-in for the InstallAnywhere API, which no registry serves.
package com.zerog.ia.api.pub;

public class InstallException extends Exception
{
}
