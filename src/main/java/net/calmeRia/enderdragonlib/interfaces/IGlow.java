/*
 * Single-method interface whose implementers build a GlowData, so a lambda fits.
 */
package net.calmeRia.enderdragonlib.interfaces;

import net.calmeRia.enderdragonlib.client.glow.GlowData;

@FunctionalInterface
public interface IGlow {

    GlowData constructGlowData();
}
