/*
 * The two sides a one-sided curio model can be worn on; CurioSidedModel picks one from the parity
 * of the slot index.
 */
package net.calmeRia.enderdragonlib.client.curios.model;

public enum ModelSide {
    RIGHT, LEFT
}
