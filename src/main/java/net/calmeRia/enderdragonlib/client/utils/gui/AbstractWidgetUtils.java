/*
 * Button base that passes an empty Component label to AbstractButton, leaves m_5691_ and m_142291_
 * empty, and gates its sound on isLocked.
 */
package net.calmeRia.enderdragonlib.client.utils.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;

public class AbstractWidgetUtils extends AbstractButton {

    public final Minecraft MC = Minecraft.m_91087_();

    public AbstractWidgetUtils(int x, int y, int width, int height) {
        super(x, y, width, height, Component.m_237119_());
    }

    /**
     * Always false here, so m_7435_ plays its sound on every call unless a subclass overrides
     * this.
     */
    public boolean isLocked() {
        return false;
    }

    @Override
    public void m_5691_() {

    }

    @Override
    public void m_7435_(SoundManager handler) {
        // The sound is skipped entirely while locked, and no other feedback replaces it.
        if (!this.isLocked()) {
            handler.m_120367_(SimpleSoundInstance.m_119752_(SoundEvents.f_12490_, 1.0F));
        }
    }

    @Override
    public void m_142291_(NarrationElementOutput narrationOutput) {
    }
}
