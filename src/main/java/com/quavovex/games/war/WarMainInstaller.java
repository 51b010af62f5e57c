/*
 * Starts the game by loading its main class through a custom class loader and constructing it by
 * reflection with two fixed strings plus the command-line arguments. All the work happens in the
 * constructor, and main only creates the instance. A successful construction returns normally,
 * while any failure is printed before the exit.
 */
package com.quavovex.games.war;

import com.quavovex.classloader.DDClassLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 *  Launcher class.  This is not, in fact, the real
 *  main class.  It calls the WarMain class using the DDClassLoader.
 *  The process exits with status 1 if WarMain cannot be created.
 */

public class WarMainInstaller
{
    public WarMainInstaller(String[] args)
    {
        ClassLoader system = ClassLoader.getSystemClassLoader();
        // The system class loader is given as the parent of the custom loader.
        DDClassLoader loader = new DDClassLoader(system);
        
        try
        {
            Class c = loader.loadClass("com.quavovex.games.war.WarMain");
            Constructor[] cons = c.getConstructors();
            
            // The array is passed whole as the argument list, so args fills the third constructor
            // parameter as one String[].
            Object[] defaultArgs = new Object[3];
            defaultArgs[0] = "war-aoi";
            defaultArgs[1] = "war-aoi";
            defaultArgs[2] = args;                  // command line arguments

            // Which public constructor comes first is unspecified, so this needs WarMain to have
            // exactly one, taking three matching parameters.
            cons[0].newInstance(defaultArgs);
            // Returning skips the exit below, and the new instance is not kept.
            return;
        }
        catch (ClassNotFoundException cnfe)
        {
            System.out.println("WarMainInstaller - Not found: " + cnfe);
        }
        catch (InstantiationException ie)
        {
            System.out.println("WarMainInstaller - Instantiation error: " + ie);
            ie.printStackTrace();
        }
        catch (IllegalAccessException iae)
        {
            System.out.println("WarMainInstaller - Access error: " + iae);
            iae.printStackTrace();
        }
        catch (InvocationTargetException ite)
        {
            // This wraps an exception thrown inside WarMain's own constructor.
            System.out.println("WarMainInstaller - Invocation error: " + ite);
            ite.printStackTrace();
        }
        catch (Throwable t)
        {
            // This also catches reflection failures such as an empty constructor array or
            // mismatched argument types.
            System.out.println("WarMainInstaller - Error: " + t);
            t.printStackTrace();
        }
        System.exit(1);
    }
    
    /**
     * Entry point.
     */
    public static void main(String[] args)
    {
        new WarMainInstaller(args);
    }
}
