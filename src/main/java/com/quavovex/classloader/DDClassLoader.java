/*
 * Resolves each name in a fixed order: this loader's cache, then the platform class loader, then
 * findClass. findClass reads the class file through the parent's resources and defines it here.
 * The parent's loadClass is never asked, so application classes get this loader as their defining
 * loader.
 */
package com.quavovex.classloader;

import java.io.IOException;
import java.io.InputStream;

/**
 *  Leaves the JDK's classes to the platform class loader and defines every
 *  other class itself from the class file that its parent finds.
 */

public class DDClassLoader extends ClassLoader
{
    public DDClassLoader(ClassLoader parent)
    {
        super(parent);
    }

    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
    {
        // The cache check comes first because defineClass throws LinkageError if one loader
        // defines the same name twice. The method is synchronized so two threads cannot both miss
        // here.
        Class<?> c = findLoadedClass(name);
        if (c == null)
        {
            try
            {
                c = getPlatformClassLoader().loadClass(name);
            }
            catch (ClassNotFoundException cnfe)
            {
                c = findClass(name);
            }
        }
        if (resolve)
        {
            resolveClass(c);
        }
        return c;
    }

    protected Class<?> findClass(String name) throws ClassNotFoundException
    {
        // A binary name such as com.quavovex.games.war.WarMain becomes the resource path
        // com/quavovex/games/war/WarMain.class.
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class"))
        {
            if (in == null)
            {
                throw new ClassNotFoundException(name);
            }
            byte[] b = in.readAllBytes();
            return defineClass(name, b, 0, b.length);
        }
        catch (IOException ioe)
        {
            // Read failures surface as ClassNotFoundException, with the IOException kept as the
            // cause.
            throw new ClassNotFoundException(name, ioe);
        }
    }
}
