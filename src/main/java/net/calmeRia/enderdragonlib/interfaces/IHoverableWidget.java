/*
 * Hover callback given a PoseStack and x, y, where isHover defaults to true so a lambda only
 * supplies onHovered.
 */
package net.calmeRia.enderdragonlib.interfaces;

import com.mojang.blaze3d.vertex.PoseStack;

@FunctionalInterface
public interface IHoverableWidget {

    void onHovered(PoseStack stack, int x, int y);
    default boolean isHover() {
        return true;
    }
}
