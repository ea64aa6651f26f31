// Stand-in for Minecraft's AbstractButton: a left click inside it plays the down sound and presses it.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;

/**
 * Unlike Minecraft, no active or visible check is made, so disabled or hidden buttons still press.
 */
public abstract class AbstractButton {
    public int f_93620_;
    public int f_93621_;
    protected int f_93618_;
    protected int f_93619_;

    public AbstractButton(int x, int y, int width, int height, Component message) {
        this.f_93620_ = x;
        this.f_93621_ = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
    }

    public abstract void m_5691_();

    public abstract void m_7435_(SoundManager handler);

    public abstract void m_142291_(NarrationElementOutput output);

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button != 0 || mouseX < f_93620_ || mouseY < f_93621_ || mouseX >= f_93620_ + f_93618_ || mouseY >= f_93621_ + f_93619_) return false;
        m_7435_(Minecraft.m_91087_().m_91106_());
        m_5691_();
        return true;
    }
}
