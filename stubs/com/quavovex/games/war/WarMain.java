// Stand-in for the game's main class, which is not part of this source: it only prints how it was
// started and which class loader defined it.
package com.quavovex.games.war;

import java.util.Arrays;

public class WarMain
{
    public WarMain(String config, String module, String[] args)
    {
        System.out.println("WarMain " + config + " " + module + " " + Arrays.toString(args)
            + " loaded by " + getClass().getClassLoader().getClass().getName());
    }
}
