package net.calmeRia.enderdragonlib.utils;

import java.util.Arrays;

public class ClassHelper
{
    public static String getClassName(Class<?> clazz) {return clazz.getSimpleName();}

    public static String getClassPackage(Class<?> clazz) {return clazz.getName();}

    public static Class<?> getClassInPackage(Class<?> parentClass, String packagee)
    {
        try
        {
            Class<?> c = Class.forName(packagee);

            if (!Arrays.asList(c.getInterfaces()).contains(parentClass))
                throw new RuntimeException();

            return c;
        } catch (ClassNotFoundException e)
        {
            throw new RuntimeException(e);
        }
    }
}
