/*
 * Small reflection helpers that name classes and load a class by name with a subtype check.
 */
package net.calmeRia.enderdragonlib.utils;

public class ClassHelper
{
    public static String getClassName(Class<?> clazz) {return clazz.getSimpleName();}

    /**
     * Returns the fully qualified name, such as "java.lang.String", not just the package.
     */
    public static String getClassPackage(Class<?> clazz) {return clazz.getName();}

    public static Class<?> getClassInPackage(Class<?> parentClass, String className)
    {
        try
        {
            // className must be fully qualified, and parentClass is used only for the check below.
            // A class that fails the check throws a RuntimeException with no message.
            Class<?> c = Class.forName(className);

            if (!parentClass.isAssignableFrom(c))
                throw new RuntimeException();

            return c;
        } catch (ClassNotFoundException e)
        {
            throw new RuntimeException(e);
        }
    }
}
