// Stand-in for the InstallAnywhere installer, which is not rebuilt: it keeps the installer's
// variables, and its main runs one custom code action as the installer would.
package com.zerog.ia.api.pub;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InstallerProxy
{
    private final Map<String, Object> variables = new LinkedHashMap<>();

    public void setVariable(String name, Object value)
    {
        variables.put(name, value);
    }

    public Object getVariable(String name)
    {
        return variables.get(name);
    }

    /** Replaces each $NAME$ of a set variable with its value. */
    public String substitute(String text)
    {
        return Pattern.compile("\\$(\\w+)\\$").matcher(text).replaceAll(m -> Matcher.quoteReplacement(
            variables.containsKey(m.group(1)) ? String.valueOf(variables.get(m.group(1))) : m.group()));
    }

    /**
     * Always null in this stub, where InstallAnywhere returns the requested service, such as a
     * GUIAccess.
     */
    public Object getService(Class<?> service)
    {
        return null;
    }

    public void abortInstallation(int status)
    {
        System.out.println("Installation aborted");
        System.exit(status);
    }

    public static void main(String[] args) throws Exception
    {
        InstallerProxy ip = new InstallerProxy();
        for (int i = 1; i < args.length; i++)
        {
            int eq = args[i].indexOf('=');
            ip.setVariable(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        CustomCodeAction action = (CustomCodeAction) Class.forName(args[0]).getConstructor().newInstance();
        action.install(ip);
        for (Map.Entry<String, Object> e : ip.variables.entrySet())
        {
            System.out.println(e.getKey() + "=" + e.getValue());
        }
    }
}
