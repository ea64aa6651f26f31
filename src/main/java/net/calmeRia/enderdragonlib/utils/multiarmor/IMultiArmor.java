/*
 * Declares an empty interface with no members.
 */
package net.calmeRia.enderdragonlib.utils.multiarmor;

public interface IMultiArmor {
}
