/*
 * A base button with an empty label. It does nothing in its m_5691_ hook and writes no narration.
 * When m_7435_ is called, it plays SoundEvents.f_12490_ through the given SoundManager, but only
 * while isLocked() returns false. Here isLocked() always returns false, so a subclass that
 * overrides it can silence a locked widget.
 */
package net.calmeRia.enderdragonlib.client.utils.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;

public class AbstractWidget extends AbstractButton {

  /**
   * The client instance is captured once, when each widget is built.
   */
  public final Minecraft MC = Minecraft.m_91087_();

  public AbstractWidget(int x, int y, int width, int height) {
    super(x, y, width, height, Component.m_237119_());
  }

  public boolean isLocked() {
    return false;
  }

  @Override
  public void m_5691_() {
  }

  @Override
  public void m_7435_(SoundManager handler) {
    // The sound instance is built and played only when the widget is not locked; a locked widget
    // stays silent.
    if (!isLocked()) {
      handler.m_120367_(SimpleSoundInstance.m_119752_(SoundEvents.f_12490_, 1.0F));
    }
  }

  @Override
  public void m_142291_(NarrationElementOutput output) {

  }
}
